/*
 * Provides the login screen's network calls through the UserService Retrofit client obtained from
 * the repository manager. It covers requesting an SMS code, logging in with a password, logging in
 * with a phone code, and logging in with a third-party token. Each call returns the service's
 * Observable untouched, so subscribing and handling errors are left to the caller. Gson and
 * Application are field-injected and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.LoginContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Both references are cleared after the base teardown has run.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<Object>> getCode(String phone) {
        // Passes the fixed value 2 as the second argument of getSecurityCode; the service defines
        // what that value selects.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSecurityCode(phone, 2);
    }

    @Override
    public Observable<BaseBean<Auth>> login(String account, String password) {
        // Account and password are forwarded unchanged, with no validation or hashing in this
        // layer.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .login(account, password);
    }

    @Override
    public Observable<BaseBean<Auth>> loginPhone(String phone, String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .loginPhone(phone, code);
    }

    @Override
    public Observable<BaseBean<Auth>> loginByToken(String token, int type) {
        // Maps the type number to a provider string: 0 sends "qq", and every other value, whether
        // 1 or -3, sends "wx".
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .thirdLogin(token, type == 0 ? "qq" : "wx");
    }
}
