/*
 * Shares the method name feedBack with FeedBackContract, but here it takes only a page number. It
 * returns FeedBean lists inside a BaseBean, the list type that the View's onSucess takes.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FeedBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FeedListContract {
    interface View extends IView {
        void onSucess(List<FeedBean> feedBackBeans);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<FeedBean>>> feedBack(int page);
    }
}
