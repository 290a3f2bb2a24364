/*
 * Requests the current user's Auth record through userApprove and a check status through userCheck
 * on the UserService Retrofit interface, and returns both as RxJava Observables. Gson and
 * Application are injected after construction and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.AuthStatusBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AuthContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AuthModel extends BaseModel implements AuthContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<Auth>> getAuth() {
        // Appending an empty string sends the user id as text, whatever its declared type. The id
        // is read when this method runs, so a null AuthManager.getAuth() throws here rather than
        // on subscription.
        return mRepositoryManager.obtainRetrofitService(UserService.class).userApprove(AuthManager.getAuth().getId() + "");
    }

    @Override
    public Observable<BaseBean<AuthStatusBean>> getCheck(String type) {
        // Uses the same id conversion, and passes type unchanged as the second argument.
        return mRepositoryManager.obtainRetrofitService(UserService.class).userCheck(AuthManager.getAuth().getId() + "", type);
    }
}
