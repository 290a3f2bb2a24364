/*
 * Backs the role screen. The Model fetches Auth, checks certification and verification status, and
 * sets a role by int. The View gets selection, success and update callbacks plus two check
 * overloads, one of which takes the real-identity SDK's RPResult.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.alibaba.security.realidentity.RPResult;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.AuthStatusBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RoleContract {
    interface View extends IView {
        void select(int type);


        void onSucess(Auth auth);

        void onSucess(String auth);

        void check(RPResult result);

        void check(AuthStatusBean status, String accountNo);

        void onUpdate();
    }

    interface Model extends IModel {
        Observable<BaseBean<Auth>> getAuth();

        Observable<BaseBean> getCertity(int userId, int type);

        Observable<BaseBean> checkVerify(int type, String userId);

        Observable<BaseBean<AuthStatusBean>> getCheck(String type);

        Observable<BaseBean> chooseRole(int role);
    }
}
