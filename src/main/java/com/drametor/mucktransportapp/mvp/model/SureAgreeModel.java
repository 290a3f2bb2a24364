/*
 * Sends one confirmation request through GoodsService.isAgree and appends the logged-in user's id
 * from AuthManager. The returned Observable is not subscribed here, so the request runs only when
 * the caller subscribes. onDestroy calls BaseModel's onDestroy before clearing the injected
 * references.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.SureAgreeContract;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SureAgreeModel extends BaseModel implements SureAgreeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SureAgreeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> isAgree(String applyId, int state, String payType, String isInvoice) {
        // applyId, payType and isInvoice are passed through unchanged as Strings. If
        // AuthManager.getAuth() returns null, the call throws before any request is built.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).isAgree(applyId,state,payType,isInvoice, AuthManager.getAuth().getId());
    }
}
