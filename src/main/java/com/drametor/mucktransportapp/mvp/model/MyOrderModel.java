/*
 * Fetches and changes the user's orders and tasks. Each method gets one of CarService,
 * GoodsService, ConsumtiveService or OrderService from the inherited repository manager and
 * returns its Observable without subscribing. The list calls take a page number from the caller
 * and add the fixed AppConstants.pageSize and the current user's id. The action calls take an
 * order, apply or task id and usually add the user id too. That id is read from AuthManager on
 * every call, never kept in a field.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarOrderBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.Proportion;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.MyOrderContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.drametor.mucktransportapp.mvp.model.api.service.ConsumtiveService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity scope means one instance per activity component.
 */
@ActivityScope
public class MyOrderModel extends BaseModel implements MyOrderContract.Model {
    /**
     * Set by injection after the constructor and cleared to null by onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<CarOrderBean>>> carAgreeList(int page) {
        // The page number and pageSize go out exactly as given, so the server decides how a page
        // number maps to rows. Nothing here checks for zero or negative pages.
        return mRepositoryManager.obtainRetrofitService(CarService.class).getAgreeList(page,AppConstants.pageSize,AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean<List<FindGoodsBean>>> getTaskList(int pager) {
        // Sends a fixed 1 as the last argument, where getOrder passes the caller's orderStatus.
        // getConTaskList does the same against ConsumtiveService.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).myTaskList(pager, AppConstants.pageSize, AuthManager.getAuth().getId(), 1);
    }

    @Override
    public Observable<BaseBean<List<AbsorptiveTaskBean>>> getConTaskList(int pager) {
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).myTaskList(pager, AppConstants.pageSize, AuthManager.getAuth().getId(), 1);
    }

    @Override
    public Observable<BaseBean<List<OrderBean>>> getOrder(int pager, int orderStatus) {
        // getOrder, getCarOrder and getConOrder have the same parameters and the same
        // List<OrderBean> result and differ only in the service they call. A caller can switch the
        // source without changing how it reads the response.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getOrder(pager, AppConstants.pageSize, AuthManager.getAuth().getId(), orderStatus);
    }

    @Override
    public Observable<BaseBean<List<OrderBean>>> getCarOrder(int page, int orderStatus) {
        return mRepositoryManager.obtainRetrofitService(CarService.class).getOrder(page, AppConstants.pageSize, AuthManager.getAuth().getId(), orderStatus);
    }

    @Override
    public Observable<BaseBean<List<OrderBean>>> getConOrder(int page, int orderStatus) {
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).orderList(page,AppConstants.pageSize,AuthManager.getAuth().getId(),orderStatus);
    }

    @Override
    public Observable<BaseBean> carChange(String orderId) {
        // carChange and cancel go to OrderService, while applyCancel goes to CarService. All three
        // add the current user id after the given id.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).carChange(orderId,AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> applyCancel(String applyId) {
        return mRepositoryManager.obtainRetrofitService(CarService.class).applyCancel(applyId,AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> sureSend(String orderId) {
        // Calls the service's orderRemind with the order id alone, so no user id is sent for this
        // action.
        return mRepositoryManager.obtainRetrofitService(CarService.class).orderRemind(orderId);
    }

    @Override
    public Observable<BaseBean> cancel(String orderId, String cancelMoney) {
        // cancelMoney is forwarded as the given String; this class does not parse or range-check
        // the amount.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getCancel(orderId,AuthManager.getAuth().getId(),cancelMoney);
    }

    @Override
    public Observable<BaseBean<Proportion>> getProportion() {
        // Takes no arguments and sends no user id.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getOrderProportion();
    }

    @Override
    public Observable<BaseBean> shelves(int goodsId) {
        // shelves and conShelves both take an int id and add the user id. They differ only in
        // using GoodsService or ConsumtiveService.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).shelves(goodsId,AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> conShelves(int consumtiveTaskId) {
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).conShelves(consumtiveTaskId,AuthManager.getAuth().getId());
    }


}
