/*
 * Supplies the data calls behind this screen. Each method gets a Retrofit service from the
 * repository manager inherited from BaseModel and returns that service's Observable of a
 * BaseBean-wrapped result. Nothing here subscribes or picks threads; that is left to the caller.
 * Four of the five calls add the current user's id, read from AuthManager at call time rather than
 * stored, so a change of login is picked up on the next request.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.OrderCountBean;
import com.drametor.mucktransportapp.bean.oil.OilResponse;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.MyContract;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fragment scope means one instance is shared by everything injected from the same fragment
 * component.
 */
@FragmentScope
public class MyModel extends BaseModel implements MyContract.Model {
    /**
     * Filled by field injection only after the constructor has run, so it is null during
     * construction and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops both injected references; any code reading them
        // afterwards gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseBean<Object>> servicePhone() {
        // This is the only call in this class that sends no user id.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getServicePhone();
    }

    @Override
    public Observable<BaseBean<Auth>> getUserMessage() {
        // userApprove and getOilCard receive the id as a String made by concatenation, while
        // getLink and getRemind pass getId() unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).userApprove(AuthManager.getAuth().getId()+"");
    }

    @Override
    public Observable<BaseBean<OilResponse>> getOilCard() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOilCard(AuthManager.getAuth().getId()+"");
    }

    @Override
    public Observable<BaseBean<String>> getLink() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLink(AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean<OrderCountBean>> getRemind() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRemind(AuthManager.getAuth().getId());
    }

}
