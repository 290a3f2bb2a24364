/*
 * Data access for the order list screen. Each method obtains a Retrofit service from the
 * repository manager, adds the current user id from AuthManager.getAuth() at call time, and
 * returns the Observable for the caller to subscribe to. getOrder fetches one page of orders, and
 * the other calls act on a single order identified by its code. Gson and Application are injected
 * after construction and released in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.MallOrderContract;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MallOrderModel extends BaseModel implements MallOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MallOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<OrderBean>>> getOrder(int page, int status, int type) {

        // page, status and type are passed through unchanged. The page size always comes from
        // AppConstants.pageSize, and the last argument is the constant 2 on every call, so callers
        // cannot vary either one.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getOrder(page, AppConstants.pageSize, AuthManager.getAuth().getId(), status, type,2);
    }

    @Override
    public Observable<BaseBean> carChange(String orderCode) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).carChange(orderCode, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> orderConfirm(String orderCode, String amount, int unitId) {
        // Sends the same order confirmation as MallOrderDetModel, through GoodsService with the
        // user id appended last.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).orderConfirm(orderCode, amount, unitId,AuthManager.getAuth().getId());

    }


    @Override
    public Observable<BaseBean> cancel(String orderCode, String cancelMoney) {
        // The argument order is order code, user id, then cancelMoney, matching
        // OrderService.getCancel; cancelMoney is forwarded as text without checks.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getCancel(orderCode, AuthManager.getAuth().getId(), cancelMoney);

    }

    @Override
    public Observable<BaseBean> isCall(String orderCode) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).isCall(orderCode,AuthManager.getAuth().getId());
    }
}
