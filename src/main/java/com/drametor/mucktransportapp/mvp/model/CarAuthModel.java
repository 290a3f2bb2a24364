/*
 * Submits a vehicle authentication application by passing ten text fields straight to
 * UserService.carApply. Unlike the other models in this package, it takes the user id from the
 * caller, not from AuthManager.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.CarAuthContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CarAuthModel extends BaseModel implements CarAuthContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> carApply(String id, String userId, String phone, String driverLicense, String muckTransportPermit, String goodsTransportPermit, String policy, String companyName, String account, String accountName) {
        // Arguments go through in the order they are declared, with no checks or conversion, so
        // the caller must give every field in the form the service expects.
        return mRepositoryManager.obtainRetrofitService(UserService.class).carApply(id,userId,phone,driverLicense,muckTransportPermit,goodsTransportPermit,policy,companyName,account,accountName);
    }

}
