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
    public Observable<BaseBean> carApply(String auth_car_brand, String auth_car_model, String auth_car_color, String auth_car_vic, String auth_car_engine, String auth_car_number, String auth_car_time, String auth_car_owner, String auth_car_owner_tel, String auth_car_owner_auth) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).carApply(auth_car_brand,auth_car_model,auth_car_color,auth_car_vic,auth_car_engine,auth_car_number,auth_car_time,auth_car_owner,auth_car_owner_tel,auth_car_owner_auth);
    }

}
