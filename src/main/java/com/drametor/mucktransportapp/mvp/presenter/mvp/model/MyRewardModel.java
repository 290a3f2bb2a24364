/*
 * Fetches a page of rebate data and triggers a rebate recharge for the current user. Each call
 * obtains the Retrofit UserService from the repository manager and passes the id from AuthManager.
 * The methods return Observables without subscribing; the presenter schedules and consumes them.
 */
package com.drametor.mucktransportapp.mvp.presenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.InviteResponse;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.drametor.mucktransportapp.mvp.presenter.mvp.contract.MyRewardContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyRewardModel extends BaseModel implements MyRewardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyRewardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the injected Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<InviteResponse>> getRebate(int page) {
        // Page size is fixed at 10, so page selects which block of ten entries is requested. This
        // requires AuthManager.getAuth() to return a non-null value at call time.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRebate(AuthManager.getAuth().getId(),page,10);
    }

    @Override
    public Observable<BaseBean> rebateRecharge() {
        // The user id is read at call time rather than stored, so a change of signed-in user is
        // picked up by the next call.
        return mRepositoryManager.obtainRetrofitService(UserService.class).rebateRecharge(AuthManager.getAuth().getId());
    }
}
