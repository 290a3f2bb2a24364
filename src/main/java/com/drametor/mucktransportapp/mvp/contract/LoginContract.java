/*
 * Covers code-based, password-based and token-based login: getCode returns an Object payload,
 * while loginPhone, login and loginByToken each return an Auth. The View receives a long countdown
 * value and a boolean status for the code, the code string, argument-free loginResult and result
 * callbacks, and thridLogin, which takes a HashMap of values plus a token and a type string.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void codeTime(long time);

        void codeStatus(boolean status);

        void loginResult();

        void code(String code);

        void thridLogin(HashMap<String, Object> map, String token, String type);

        void result();
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean<Object>> getCode(String phone);

        Observable<BaseBean<Auth>> loginPhone(String phone, String code);

        Observable<BaseBean<Auth>> login(String username, String password);

        Observable<BaseBean<Auth>> loginByToken(String s, int i);

    }
}
