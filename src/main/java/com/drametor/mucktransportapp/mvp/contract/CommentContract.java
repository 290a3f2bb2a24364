/*
 * Declares a comment submission: the Model sends an order id, content text and an integer score
 * and gets back a BaseBean<Object>, while the View's onSuccess carries no data.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CommentContract {
    interface View extends IView {
        void onSuccess();
    }

    interface Model extends IModel {
        Observable<BaseBean<Object>> comment(String orderId, String content, final int score);
    }
}
