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
    public Observable<BaseBean> addConsumtiveSize(int areaId, int belongTo, String cSName, String cSShotName, double ctent, double volume, String cSAbbreviation, String contact, String phone, String startPoint, String capacity, String fullCapacity, String idleCapacity, String flyashArea, String dumpArea, String remark) {
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).addConsumtiveSize(areaId,belongTo,cSName,cSShotName,ctent,volume,cSAbbreviation,contact,phone,startPoint,capacity,fullCapacity,idleCapacity,flyashArea,dumpArea,remark);
    }

    @Override
    public Observable<BaseBean> editConsumtiveSize(int id, int areaId, String cSName, String cSShotName, double ctent, double volume, String cSAbbreviation, String contact, String phone, String startPoint, String capacity, String fullCapacity, String idleCapacity, String flyashArea, String dumpArea, String remark) {
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).editConsumtiveSize(id,cSName,cSShotName,ctent,volume,cSAbbreviation,contact,phone,startPoint,capacity,fullCapacity,idleCapacity,flyashArea,dumpArea,remark);
    }
}
