/*
 * Sends the real-name verification request. realApply gets UserService from the repository
 * manager, passes all seven strings in order to userRealApply, and returns the Observable for the
 * caller to subscribe to. Gson and Application are injected after construction and set to null in
 * onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.RealNameContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RealNameModel extends BaseModel implements RealNameContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RealNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> realApply(String id, String userId, String realName, String idCard, String positiveImg, String negativeImg, String handImg) {
        // Both id and userId come from the caller and AuthManager is not consulted, so the caller
        // decides which user the request covers.
        return mRepositoryManager.obtainRetrofitService(UserService.class).userRealApply(id, userId, realName, idCard, positiveImg, negativeImg, handImg);
    }
}
