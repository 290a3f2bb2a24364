/*
 * The Model has getCode, which takes a phone, and exit, which takes the phone plus a code; both
 * return BaseBean<Object>. The View callbacks take a success signal, a boolean enable flag, a long
 * time and a content string.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ExitContract {
    interface View extends IView {
        void onSuccess();

        void codeStatus(boolean enable);

        void codeTime(long time);

        void code(String content);
    }

    interface Model extends IModel {

        Observable<BaseBean<Object>> exit(String phone, String code);

        Observable<BaseBean<Object>> getCode(String phone);
    }
}
