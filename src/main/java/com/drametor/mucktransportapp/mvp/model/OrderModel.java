/*
 * Serves a fragment-scoped order list. Each method gets a Retrofit service from the repository
 * manager and returns the Observable of one call without subscribing. The three list methods
 * differ only in the service they call: goods, car or consumable orders. Each sends the page
 * index, the fixed AppConstants.pageSize, the current user's id and a status filter. The other
 * methods pass the same arguments to the same service methods as OrderInfoModel's methods of the
 * same names.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.Proportion;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.OrderContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.drametor.mucktransportapp.mvp.model.api.service.ConsumtiveService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class OrderModel extends BaseModel implements OrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls BaseModel's teardown first, then nulls the injected fields so they read null after the
     * fragment scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    /**
     * The caller picks only the page index and status; the page size always comes from
     * AppConstants.
     */
    @Override
    public Observable<BaseBean<List<OrderBean>>> getOrder(int page, int status) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getOrder(page,AppConstants.pageSize,AuthManager.getAuth().getId(),status);
    }

    /**
     * Same argument order as getOrder, sent to CarService's getOrder instead.
     */
    @Override
    public Observable<BaseBean<List<OrderBean>>> getCarOrder(int page, int status) {
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .getOrder(page,AppConstants.pageSize,AuthManager.getAuth().getId(),status);
    }

    /**
     * Same arguments as the other list calls, but the consumable service names its endpoint
     * orderList.
     */
    @Override
    public Observable<BaseBean<List<OrderBean>>> getConOrder(int page, int status) {
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class)
                .orderList(page,AppConstants.pageSize,AuthManager.getAuth().getId(),status);
    }

    /**
     * cancelMoney is passed as text after the user id.
     */
    @Override
    public Observable<BaseBean> cancel(String id, String cancelMoney) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getCancel(id,AuthManager.getAuth().getId(),cancelMoney);
    }

    @Override
    public Observable<BaseBean> carChange(String id) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).
                carChange(id,
                        AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> sureSend(String id) {
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .orderRemind(id);
    }

    @Override
    public Observable<BaseBean> isCall(String id) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).isCall(id, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean<Proportion>> getProportion() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getOrderProportion();
    }

    /**
     * The two arguments after carId are fixed literals. The user id sits between expectedAmount
     * and the receipt contact details.
     */
    @Override
    public Observable<BaseBean> carApplyGoods(int goodsSideTaskId, int staffId, String carId, String expectedAmount, String receiptStaffName, String receiptStaffPhone) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).carApplyGoods(goodsSideTaskId,staffId,carId,"","0",expectedAmount,AuthManager.getAuth().getId(),receiptStaffName,receiptStaffPhone);
    }
}
