/*
 * feedBack posts content plus a single images string and emits BaseBean<FeedBackBean>. The View's
 * onSucess takes no argument, so no payload type reaches the View through this contract.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FeedBackBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FeedBackContract {
    interface View extends IView {
        void onSucess();
    }

    interface Model extends IModel {
        Observable<BaseBean<FeedBackBean>> feedBack(String content, String images);
    }
}
