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
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseBean> carApplyGoods(int carId, int goodsId, String startDate, String endDate, String remark, double goodsAmount) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).
                carApplyGoods(carId, goodsId, startDate, endDate, remark, goodsAmount, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> isAgree(String auditRemark, int isAgree, String priceType, String price) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).
                isAgree(auditRemark, isAgree, priceType, price, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> carApplyCon(int carId, String startDate, int consumtiveId, String endDate, String goodsAmount, String require, double carTicketTotalPrice) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).
                carApplyCon(carId, startDate, consumtiveId, endDate, goodsAmount, require, carTicketTotalPrice, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> isConAgree(String orderId, int isAgree, int accountType, String addressTheGarden, String remark) {
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).
                isAgree(orderId, isAgree, accountType, addressTheGarden, remark, AuthManager.getAuth().getId());
    }
}
