/*
 * Sends the apply and agree requests that carry a chosen payment type and invoice flag. Car
 * applications for goods and for consumptive tasks go through OrderService, while approvals go to
 * GoodsService or ConsumtiveService. Every call appends the signed-in user's id from AuthManager
 * as its final argument and returns the service's Observable unchanged.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.PayStyleContract;
import com.drametor.mucktransportapp.mvp.model.api.service.ConsumtiveService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PayStyleModel extends BaseModel implements PayStyleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayStyleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is destroyed first; the injected references are then dropped so the model
        // retains neither object.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseBean> carApplyGoods(int goodsSideTaskId, int staffId, String carId, String payType, String isInvoice, double expectedAmount) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).
                carApplyGoods(goodsSideTaskId, staffId, carId, payType, isInvoice, expectedAmount, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> isAgree(String applyId, int state, String payType, String isInvoice) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).
                isAgree(applyId, state, payType, isInvoice, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> carApplyCon(int consumptiveTaskId, String carId, int staffId, String goodsId, String payType, String isInvoice, double expectedAmount) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).
                carApplyCon(consumptiveTaskId, carId, staffId, goodsId, payType, isInvoice, expectedAmount, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> isConAgree(String applyId, int type, int applyType, String payType, String isInvoice) {
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).
                isAgree(applyId, type, applyType, payType, isInvoice, AuthManager.getAuth().getId());
    }
}
