/*
 * Activity-scoped data source for one car's details and for agreeing to a request. Each method
 * looks up a Retrofit service through the repository manager and returns its Observable as is,
 * leaving subscription, threading and errors to the caller. mGson and mApplication are set by
 * injection after the constructor and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarInfoBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.CarContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CarModel extends BaseModel implements CarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<CarInfoBean>> carDetails(int id) {
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .carDetails(id);
    }

    @Override
    public Observable<BaseBean> isAgree(String id, int status) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .isAgree(id, status, "", "0", AuthManager.getAuth().getId());
    }
}
