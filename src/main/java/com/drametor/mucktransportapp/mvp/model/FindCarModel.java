/*
 * Supplies the car-search screen with RxJava Observables: paged car and owner searches, area lists
 * and car types. Each method obtains a Retrofit service from the inherited repository manager and
 * forwards its arguments. Gson and Application are field-injected after construction and nulled in
 * onDestroy, so the model holds no reference to them once destroyed.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.CarTypeBean;
import com.drametor.mucktransportapp.bean.OwnerBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.mvp.contract.FindCarContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.drametor.mucktransportapp.mvp.model.api.service.ConsumtiveService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FindCarModel extends BaseModel implements FindCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base teardown; reading them later yields
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<CarBean>>> searchCar(int page, String areas, String typeId, String carLong, String carWidth, String carHigh, String volume, double longitude, double latitude) {
        // The caller passes only the page number. The page size is always AppConstants.pageSize,
        // inserted right after it, followed by the area, type, dimension and volume filters and
        // then longitude and latitude.
        return mRepositoryManager.obtainRetrofitService(CarService.class).searchCar(page, AppConstants.pageSize, areas, typeId, carLong, carWidth, carHigh, volume, longitude, latitude);
    }

    @Override
    public Observable<BaseBean<List<AreasBean>>> consumtiveAreas(int type) {
        // The type is passed through unchanged, unlike FindGoodsModel.getAreas, which calls the
        // same endpoint with a fixed type.
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).consumtiveAreas(type);
    }

    @Override
    public Observable<BaseBean<List<CarTypeBean>>> getCarTypeList() {
        // Takes no arguments and returns the car type list.
        return mRepositoryManager.obtainRetrofitService(CarService.class).carTypeList();
    }

    @Override
    public Observable<BaseBean<List<OwnerBean>>> ownerCar(int page, String province, String city, String area, String typeId, double longitude, double latitude) {
        // Uses the same paging scheme as searchCar: the fixed AppConstants.pageSize goes right
        // after page, then the province, city, area and type filters.
        return mRepositoryManager.obtainRetrofitService(CarService.class).ownerCar(page,AppConstants.pageSize,province,city,area,typeId,latitude,longitude);
    }
}
