/*
 * Activity-scoped source of the car type list. It obtains CarService through the repository
 * manager, returns that service's Observable, and releases the injected Gson and Application in
 * onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarTypeBean;
import com.drametor.mucktransportapp.mvp.contract.CarTypeContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CarTypeModel extends BaseModel implements CarTypeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<CarTypeBean>>> getCarTypeList() {
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .carTypeList();
    }
}
