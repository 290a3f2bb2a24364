/*
 * Serves the goods-detail screen with server calls across five Retrofit services: staff
 * permissions, goods details, tax rate, car applications, the user's cars, call status, meetings
 * and user lookup. Each method gets its service from the repository manager and returns that
 * service's Observable unchanged. Most calls add the signed-in user's id from AuthManager,
 * getGoodsDetail checks isLogin first, and serviceCharge and getById send no user id. Gson and
 * Application are injected after construction and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.GoodsDetContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class GoodsDetModel extends BaseModel implements GoodsDetContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsDetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Both fields are null from here on, so none of the calls below should rely on them after
        // destruction.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JurisdictionBean>> getJurisdiction() {
        // Sends only the current user's id to EmployeeService.queryStaff, with no login check.
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class)
                .queryStaff(AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean<FindGoodsBean>> getGoodsDetail(int id) {
        // This is the one call that tolerates a logged-out user: a signed-in user's id is boxed
        // with Integer.valueOf, otherwise null is sent in its place. For example, when isLogin()
        // is false the request carries the goods id and a null user id.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).
                goodsDetails(id, AuthManager.isLogin() ? Integer.valueOf(AuthManager.getAuth().getId()) : null);
    }

    @Override
    public Observable<BaseBean<TaxRate>> serviceCharge(String key) {
        // The key string is forwarded unchanged to OrderService.getTaxRate, and no user id is
        // added.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).
                getTaxRate(key);
    }

    @Override
    public Observable<BaseBean> carApplyGoods(int goodsSideTaskId, int staffId, String carId, String expectedAmount, String receiptStaffName, String receiptStaffPhone) {
        // Besides the caller's arguments, the request inserts an empty string and "0" after carId,
        // then the signed-in user's id before the receipt name and phone. Keep this order if the
        // service signature changes, because the arguments are matched by position.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).
                carApplyGoods(goodsSideTaskId, staffId, carId, "", "0", expectedAmount, AuthManager.getAuth().getId(), receiptStaffName, receiptStaffPhone);
    }

    @Override
    public Observable<BaseBean<List<CarBean>>> getUserCar() {
        // Returns the cars listed for the current user's id, and assumes getAuth() is non-null.
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).getUserCar(AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean<Integer>> isCall() {
        // The response wraps an Integer, which the caller interprets. Only the current user's id
        // is sent.
        return mRepositoryManager.obtainRetrofitService(CarService.class).isCall(AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> addMeeting(int taskId, String phone) {
        // The phone is passed as given, with no format check here, alongside the task id and the
        // current user's id.
        return mRepositoryManager.obtainRetrofitService(CarService.class).
                addMeeting(taskId, AuthManager.getAuth().getId(), phone);
    }

    @Override
    public Observable<BaseBean<Auth>> getById(int id) {
        // Looks up the given id rather than the signed-in user, so it needs no login.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getById(id);
    }
}
