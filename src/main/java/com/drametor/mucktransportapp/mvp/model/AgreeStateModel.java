/*
 * Fetches the detail of one application as an RxJava Observable through the GoodsService Retrofit
 * interface. Gson and Application are set by field injection after construction and are cleared in
 * onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.apply.ApplyDetailBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AgreeStateContract;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AgreeStateModel extends BaseModel implements AgreeStateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AgreeStateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<ApplyDetailBean>> applyDetail(String applyId) {
        // The current user's id is read when this method is called, not when the Observable is
        // subscribed. If AuthManager.getAuth() returns null, the call throws a
        // NullPointerException at once.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).applyDetail(applyId, AuthManager.getAuth().getId());
    }
}
