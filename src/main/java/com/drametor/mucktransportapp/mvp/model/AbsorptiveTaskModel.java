/*
 * Supplies data for a task-list screen: tasks filtered and sorted by several criteria, the areas
 * for a type, and the goods types. Every method fetches a Retrofit service interface from the
 * injected IRepositoryManager and returns its Observable unchanged, leaving scheduling and
 * subscription to the caller. mGson and mApplication are field-injected after construction and set
 * to null in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveTaskContract;
import com.drametor.mucktransportapp.mvp.model.api.service.ConsumtiveService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * * 渣土任务
 * ================================================
 */


@FragmentScope
public class AbsorptiveTaskModel extends BaseModel implements AbsorptiveTaskContract.Model {

    /**
     * Null inside the constructor and again after onDestroy. It is only valid between field
     * injection and destruction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public AbsorptiveTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<AbsorptiveTaskBean>>> taskList(String moneyType, int page, String goodsName, double longitude, double latitude, String areas, String orderType) {
        // Arguments are passed in the same order, with AppConstants.pageSize inserted right after
        // page. Longitude and latitude go through as raw doubles with no range check, and the
        // string filters go through unchanged.
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).taskList(moneyType,page,AppConstants.pageSize,goodsName,longitude,latitude,areas,orderType);
    }

    @Override
    public Observable<BaseBean<List<AreasBean>>> consumtiveAreas(int type) {
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).consumtiveAreas(type);
    }

    @Override
    public Observable<BaseBean<List<GoodsTypeBean>>> getGoodsType() {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).goodsType();
    }
}
