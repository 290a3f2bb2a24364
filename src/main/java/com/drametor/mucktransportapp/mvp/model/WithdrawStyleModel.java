/*
 * Supplies network calls for withdrawal records and the user's Wx data: each method gets
 * OrderService from the repository manager and returns the Observable without subscribing. The
 * user id is read from AuthManager.getAuth() when a method runs, so that call must return a
 * non-null value then. getUserWx reads the stored Wx data and saveWx sends profile fields to store
 * it; both emit a WxAuthBean. onDestroy drops the injected Gson and Application.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.WithdrawEntity;
import com.drametor.mucktransportapp.bean.WxAuthBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.WithdrawStyleContract;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WithdrawStyleModel extends BaseModel implements WithdrawStyleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WithdrawStyleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<WithdrawEntity>> withdrawRecord(int page) {
        // Page size is the fixed AppConstants.pageSize, so only page varies and callers step it to
        // load further records.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).withdrawRecord(AuthManager.getAuth().getId(),AppConstants.pageSize,page);
    }

    @Override
    public Observable<BaseBean<WxAuthBean>> getUserWx() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getUserWx(AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean<WxAuthBean>> saveWx(String screenName, String nickname,
                                                   String unionId,
                                                   String sex, String province,
                                                   String city,
                                                   String openId, String headImgUrl, String iconUrl,
                                                   String uid, String country) {
        // Arguments follow the user id in declared order; since all are strings, swapping two
        // would still compile but send values under the wrong fields.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).saveWx(AuthManager.getAuth().getId(),
                screenName, nickname, unionId, sex, province, city, openId,
                headImgUrl, iconUrl, uid, country);
    }
}
