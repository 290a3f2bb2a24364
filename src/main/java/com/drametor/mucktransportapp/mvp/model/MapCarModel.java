/*
 * Fetches vehicle locations for the map screen, choosing the CarService endpoint by user type.
 * Both branches send the current user id, read from AuthManager.getAuth() at call time, and return
 * the Observable for the caller to subscribe to. Gson and Application are injected after
 * construction and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.LocationLogBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.MapCarContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MapCarModel extends BaseModel implements MapCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MapCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<LocationLogBean>> getCarLocationsByUser(int userType,int taskId) {
        // A userType of exactly 1 requests getCarLocationsByUser with taskId. Any other value, for
        // example 0 or 2, falls through to getCarOwnerCarLocations, which is called without
        // taskId, so taskId is ignored in that case.
        if (userType==1)return  mRepositoryManager.obtainRetrofitService(CarService.class).getCarLocationsByUser( AuthManager.getAuth().getId(),taskId);
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCarOwnerCarLocations( AuthManager.getAuth().getId());
    }
}
