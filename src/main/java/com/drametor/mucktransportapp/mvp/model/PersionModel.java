/*
 * Saves and reloads the signed-in user's profile through UserService, and both calls return the
 * user's Auth data wrapped in a BaseBean. Before each request the current user id from AuthManager
 * is converted to a String, because both UserService methods take the id in that form. Gson and
 * Application are injected but are cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.PersionContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PersionModel extends BaseModel implements PersionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first; the injected references are then released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<Auth>> save(String img, String name, String sex, String phone, String companyName,
                                           String storeName, String companyAddress, String businessLicense) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                userEdit(AuthManager.getAuth().getId() + "", name, phone, img, sex, companyName, storeName, companyAddress, businessLicense);
    }

    @Override
    public Observable<BaseBean<Auth>> getUserMessage() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                userApprove(AuthManager.getAuth().getId() + "");
    }
}
