/*
 * Fetches all goods types with no page or filter argument, as a BaseBean-wrapped GoodsTypeBean
 * list, which is the list type the View's goodsType takes.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsContract {
    interface View extends IView {
        void goodsType(List<GoodsTypeBean> goodsTypes);

    }

    interface Model extends IModel {
        Observable<BaseBean<List<GoodsTypeBean>>> getGoodsType();

    }
}
