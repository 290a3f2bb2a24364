/*
 * Pages FindGoodsBean tasks by page number and an int state, and calls shelves on one task id,
 * which returns an untyped BaseBean. The View takes the list or a bare cancel.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsOrderContract {
    interface View extends IView {

        void onSucess(List<FindGoodsBean> goodsBeans);

        void cancel();
    }

    interface Model extends IModel {
        Observable<BaseBean<List<FindGoodsBean>>> getTaskList(int page, int state);

        Observable<BaseBean> shelves(int id);
    }
}
