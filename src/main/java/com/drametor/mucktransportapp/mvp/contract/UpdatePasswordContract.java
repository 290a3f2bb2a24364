/*
 * Changes the password. update sends the old and new password strings, and the View only gets
 * onSucess.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UpdatePasswordContract {
    interface View extends IView {
        void onSucess();
    }

    interface Model extends IModel {
        Observable<BaseBean> update(String old, String password);
    }
}
