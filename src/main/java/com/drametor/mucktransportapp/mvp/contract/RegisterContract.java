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

        Observable<BaseBean<Auth>> register(String password,String code, String phone, String address, String nickname, String openID, String unionId, String userImg, int role);

        Observable<BaseBean<Auth>> forget(String password,String phone, String code);

        Observable<BaseBean<WxAuthBean>> saveWx(String accountNo, String address, String image, String idForntImg, String idReverseImg, String idNumber, String name, String nickname, String openId, String phone, String unionId);
    }
}
