/*
 * Pairs a profile View with a Model that can both save profile fields and fetch the user's
 * message. Each call emits a BaseBean wrapping Auth, which the View takes through save(Auth);
 * saveSucess is a separate callback.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PersionContract {
    interface View extends IView {
        void save(Auth data);

        void saveSucess();
    }

    interface Model extends IModel {
        Observable<BaseBean<Auth>> save(String img, String name, String sex, String phone, String companyName, String storeName, String companyAddress, String businessLicense);

        Observable<BaseBean<Auth>> getUserMessage();

    }
}
