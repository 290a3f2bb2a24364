/*
 * Carries either a FindGoodsBean or an AbsorptiveTaskBean. Each constructor fills only its own
 * field, so the other stays null and receivers must check which getter returns a value.
 */
package com.drametor.mucktransportapp.event;

import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;

public class AgainOrderEvent {
    public AgainOrderEvent(FindGoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    private FindGoodsBean goodsBean;

    public FindGoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(FindGoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    /**
     * Takes the absorptive-task path, so goodsBean remains null here.
     */
    public AgainOrderEvent(AbsorptiveTaskBean bean) {
        this.bean = bean;
    }

    private AbsorptiveTaskBean bean;

    public AbsorptiveTaskBean getBean() {
        return bean;
    }

    public void setBean(AbsorptiveTaskBean bean) {
        this.bean = bean;
    }
}
