/*
 * Activity-scoped model for role choice and verification status. Each method builds a UserService
 * call through the inherited repository manager and returns its Observable as is. getAuth,
 * getCheck and chooseRole fill in the current user's id from AuthManager. getCertity and
 * checkVerify take the user id from the caller instead, as an int and a String respectively.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.AuthStatusBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.RoleContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RoleModel extends BaseModel implements RoleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RoleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; none of the request methods here read these fields.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> getCertity(int userId, int type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCertity(userId, type);
    }

    @Override
    public Observable<BaseBean> checkVerify(int type, String userId) {
        // Arguments pass through in the order given, type before userId, which is the reverse of
        // getCertity's parameter order.
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkVerify(type, userId);
    }

    @Override
    public Observable<BaseBean<Auth>> getAuth() {
        // The id is turned into a String by appending an empty string; the same happens in
        // getCheck, while chooseRole passes the id as returned.
        return mRepositoryManager.obtainRetrofitService(UserService.class).userApprove(AuthManager.getAuth().getId() + "");
    }

    @Override
    public Observable<BaseBean<AuthStatusBean>> getCheck(String type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).userCheck(AuthManager.getAuth().getId() + "", type);
    }

    @Override
    public Observable<BaseBean> chooseRole(int role) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).chooseRole(AuthManager.getAuth().getId(), role);
    }
}
