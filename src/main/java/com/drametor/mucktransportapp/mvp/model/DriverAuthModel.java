/*
 * Submits a driver authentication application through the UserService Retrofit interface. It
 * forwards seven strings in the same order and returns the service's Observable unchanged. The
 * user id comes from the caller rather than from AuthManager. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.DriverAuthContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DriverAuthModel extends BaseModel implements DriverAuthContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DriverAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> carDriverApply(String id, String userId, String phone, String driverName, String driversLicensePositive, String driversLicenseAnti, String professionalProve) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).carDriverApply(id,userId,phone,driverName,driversLicensePositive,driversLicenseAnti,professionalProve);
    }
}
