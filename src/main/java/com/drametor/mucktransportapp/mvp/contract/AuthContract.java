/*
 * Loads an Auth record and a status check chosen by a String type. The View receives the status
 * together with an authId string.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.AuthStatusBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AuthContract {
    //对于经常使用的关于视图刷新的方法可以定义到基类,如显示加载框,隐藏进度条等
    interface View extends IView {
        void onSucess(Auth auth);
        /**
         * Takes an authId String that getCheck does not take as an argument.
         */
        void check(AuthStatusBean status, String authId);
    }

    interface Model extends IModel {
        Observable<BaseBean<Auth>> getAuth();
        Observable<BaseBean<AuthStatusBean>> getCheck(String type);
    }
}
