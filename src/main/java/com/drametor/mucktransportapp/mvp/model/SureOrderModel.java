/*
 * Supplies two lookups: a tax rate by key from OrderService, and the current user's cars from
 * EmployeeService. Both return the Retrofit Observable without subscribing, so each request
 * happens on subscription. Only getUserCar reads AuthManager, so getTaxRate works without a
 * logged-in Auth. onDestroy runs BaseModel's onDestroy, then clears the injected fields.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.SureOrderContract;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SureOrderModel extends BaseModel implements SureOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SureOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<TaxRate>> getTaxRate(String key) {
        // The key goes to the service exactly as given; no check or default is applied here.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getTaxRate(key);
    }

    @Override
    public Observable<BaseBean<List<CarBean>>> getUserCar() {
        // The user id is read when this method is called, not later when the Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).getUserCar(AuthManager.getAuth().getId());
    }
}
