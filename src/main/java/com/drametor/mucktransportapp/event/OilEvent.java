/*
 * Pairs an OilBean with an int type code. Both are stored exactly as passed, with no setter and no
 * check, so a null bean reaches receivers unchanged.
 */
package com.drametor.mucktransportapp.event;

import com.drametor.mucktransportapp.bean.OilBean;

/** 油卡操作的事件 */
public class OilEvent {

    private OilBean bean;
    private int type;

    public OilEvent(OilBean bean, int type) {
        this.bean = bean;
        this.type = type;
    }

    public OilBean getBean() {
        return bean;
    }

    public int getType() {
        return type;
    }
}
