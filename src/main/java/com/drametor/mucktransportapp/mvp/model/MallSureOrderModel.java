/*
 * Data access for the order confirmation screen. getDefault asks UserService for the default
 * address, and createOrder sends a CreateOrderBean through OrderService; each returns the
 * Observable for the caller to subscribe to. Unlike the other order models, neither call adds the
 * AuthManager user id. Gson and Application are injected after construction and cleared in
 * onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.AddressBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CreateOrderBean;
import com.drametor.mucktransportapp.mvp.contract.MallSureOrdeContract;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MallSureOrderModel extends BaseModel implements MallSureOrdeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MallSureOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<AddressBean>> getDefault() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).defaultAddress();

    }

    @Override
    public Observable<BaseBean> createOrder(CreateOrderBean bean) {
        // The bean is forwarded unmodified, so any field the caller leaves unset is sent unset.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).createOrder(bean);

    }
}
