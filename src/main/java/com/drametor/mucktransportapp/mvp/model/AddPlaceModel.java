/*
 * Creates and edits site records through ConsumtiveService. Both methods fetch the Retrofit
 * interface from the injected IRepositoryManager and return its Observable without subscribing, so
 * threading and error handling belong to the caller. mGson and mApplication are field-injected
 * after construction and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.AddPlaceContract;
import com.drametor.mucktransportapp.mvp.model.api.service.ConsumtiveService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * * 渣土场
 * ================================================
 */


@ActivityScope
public class AddPlaceModel extends BaseModel implements AddPlaceContract.Model {

    /**
     * Unavailable inside the constructor and after onDestroy, when it is null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public AddPlaceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> addConsumtiveSize(int consumptiveId, int userId, String siteName, String address, double longitude, double latitude, String phone, String receive, String refused, String img, String license, String dustApproval, String other, String idCardIs, String idCardThe, String areas) {
        // All sixteen values are forwarded in their declared order. With this many adjacent String
        // parameters, swapping two of them still compiles, so callers must match the order
        // exactly.
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).addConsumtiveSize(consumptiveId,userId,siteName,address,longitude,latitude,phone,receive,refused,img,license,dustApproval,other,idCardIs,idCardThe,areas);
    }

    @Override
    public Observable<BaseBean> editConsumtiveSize(int id, int userId, String siteName, String address, double longitude, double latitude, String phone, String receive, String refused, String img, String license, String dustApproval, String other, String idCardIs, String idCardThe, String areas) {
        // The record is chosen by id. It is followed by the fields from siteName to areas, in the
        // same order as in addConsumtiveSize, with coordinates sent as given.
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).editConsumtiveSize(id,siteName,address,longitude,latitude,phone,receive,refused,img,license,dustApproval,other,idCardIs,idCardThe,areas);
    }
}
