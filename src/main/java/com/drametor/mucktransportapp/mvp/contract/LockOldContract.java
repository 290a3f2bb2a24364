/*
 * Defines the calls for saving a set of third-party profile fields, requesting a verification code
 * for a phone and binding that phone to a token. getCode's payload is typed Object, so the View
 * learns the outcome through codeStatus and a long value in codeTime rather than through data.
 * bind yields an Auth, the type View.onSucess takes.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.WxAuthBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LockOldContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void codeStatus(boolean status);

        void codeTime(long time);

        void onSucess(Auth auth);

        void success();
    }

    //Model层定义
    interface Model extends IModel {
        /**
         * All eleven parameters are Strings taken by position, so swapping two of them still
         * compiles; callers must keep this exact order.
         */
        Observable<BaseBean<WxAuthBean>> saveWx(String screenName, String nickname, String unionId, String gender, String province, String city, String openId, String headImgUrl, String iconUrl, String uid, String country);

        Observable<BaseBean<Object>> getCode(String phone);

        /**
         * bind's four parameters are also all Strings, so the same positional care applies.
         */
        Observable<BaseBean<Auth>> bind(String token, String type, String phone, String code);


    }
}
