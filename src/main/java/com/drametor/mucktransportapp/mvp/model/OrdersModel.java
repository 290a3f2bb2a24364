/*
 * An activity-scoped model with one request, getRemind. It gets OrderService from the repository
 * manager and returns the Observable of its getRemind call, typed as an OrderCountBean, for the
 * current user's id. That id is read from AuthManager when the method runs. The injected Gson and
 * Application fields are cleared again in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.OrderCountBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.OrdersContract;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrdersModel extends BaseModel implements OrdersContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrdersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls BaseModel's teardown first, then releases the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the user id raw, not as text. Nothing is requested until the returned Observable is
     * subscribed.
     */
    @Override
    public Observable<BaseBean<OrderCountBean>> getRemind() {
        return  mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getRemind(AuthManager.getAuth().getId());
    }
}
