/*
 * Model for a car list screen that also submits applications for tasks. Listing goes through
 * CarService, choosing the free-car list or the full list from AuthManager.isCar(), while both
 * apply calls go through OrderService. Every request adds the user id from AuthManager.getAuth(),
 * read at call time.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.CarListContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CarListModel extends BaseModel implements CarListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<CarBean>>> getCarList(int pageNum) {
        // With isCar() true and pageNum 2, freeCarList receives 2, AppConstants.pageSize and the
        // auth id; otherwise carList receives the same three arguments.
        if (AuthManager.isCar())
            return mRepositoryManager.obtainRetrofitService(CarService.class).freeCarList(pageNum, AppConstants.pageSize, AuthManager.getAuth().getId());
        else
            return mRepositoryManager.obtainRetrofitService(CarService.class).carList(pageNum, AppConstants.pageSize, AuthManager.getAuth().getId());
    }
    @Override
    public Observable<BaseBean> carApplyGoods(int goodsSideTaskId, int staffId, String carId,String expectedAmount, String receiptStaffName, String receiptStaffPhone) {
        // Two fixed arguments, an empty string and "0", sit between carId and expectedAmount; the
        // auth id follows expectedAmount, before the receipt name and phone.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).carApplyGoods(goodsSideTaskId, staffId, carId, "", "0", expectedAmount,AuthManager.getAuth().getId(), receiptStaffName, receiptStaffPhone);
    }

    @Override
    public Observable<BaseBean> carApplyCon(int consumptiveTaskId, String carId, int staffId, String goodsId, double expectedAmount) {
        // Same fixed "" and "0" after goodsId; expectedAmount is a double here, unlike the String
        // taken by carApplyGoods.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).carApplyCon(consumptiveTaskId, carId, staffId, goodsId, "", "0", expectedAmount, AuthManager.getAuth().getId());
    }

}
