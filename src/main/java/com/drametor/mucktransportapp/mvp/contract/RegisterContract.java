/*
 * Handles registration. The Model requests a code by phone, either for sign-up or for a forgotten
 * password, then registers or resets the password with that code; saveWx stores account fields.
 * The View takes a code-enabled flag, a long time value, the code, a boolean result and a role
 * string.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.WxAuthBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RegisterContract {
    interface View extends IView {
        void codeStatus(boolean enabled);

        void codeTime(long time);

        void code(String code);

        void registerResult(boolean result);

        void showRole(String role);
    }

    interface Model extends IModel {
        Observable<BaseBean<Object>> getCode(String phone);

        Observable<BaseBean<Object>> getForgetCode(String phone);

        /**
         * roleType is the only int argument here, and both register and forget emit the resulting
         * Auth.
         */
        Observable<BaseBean<Auth>> register(String phone,String code, String password, String headImage, String nickName, String address, String city, String inviterPhone, int roleType);

        Observable<BaseBean<Auth>> forget(String phone,String code, String password);

        Observable<BaseBean<WxAuthBean>> saveWx(String screenName, String nickname, String unionId, String sex, String province, String city, String openId, String headImgUrl, String iconUrl, String uid, String country);
    }
}
