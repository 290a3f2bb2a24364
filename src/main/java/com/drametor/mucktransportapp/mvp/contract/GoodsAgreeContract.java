/*
 * Pages FindGoodsBean applications for one consumptiveTaskId and posts isAgree with the same
 * parameters as ConAgreeContract: a String applyId and two ints. onSucess is overloaded, taking
 * either the list or an int type.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsAgreeContract {
    interface View extends IView{
        void onSucess(List<FindGoodsBean> goodsBeans);

        void onSucess(int type);
    }

    interface Model extends IModel{
        Observable<BaseBean<List<FindGoodsBean>>> applyGoodsList(int page, int consumptiveTaskId);
        Observable<BaseBean> isAgree(String applyId, int type, int applyType);
    }
}
