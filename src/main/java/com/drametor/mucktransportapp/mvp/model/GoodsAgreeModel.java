/*
 * Wraps the agreement calls for applications made against a consumptive task. Both methods get
 * ConsumtiveService from the repository manager and return its Observable unchanged, to be
 * consumed by whoever subscribes. Gson and Application are injected after construction and cleared
 * in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.GoodsAgreeContract;
import com.drametor.mucktransportapp.mvp.model.api.service.ConsumtiveService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class GoodsAgreeModel extends BaseModel implements GoodsAgreeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsAgreeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // After onDestroy both fields are null, so they must not be read once the model is
        // destroyed.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<FindGoodsBean>>> applyGoodsList(int pageIndex, int consumptiveTaskId) {
        // The argument order differs from this method's own: the task id goes first, then the page
        // index, then the shared AppConstants.pageSize.
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).
                applyGoodsList(consumptiveTaskId, pageIndex, AppConstants.pageSize);
    }

    @Override
    public Observable<BaseBean> isAgree(String applyId, int type, int applyType) {
        // applyId, type and applyType pass through unchanged, two empty strings are sent as is,
        // and the signed-in user's id is appended last. getAuth() is not null-checked, so this
        // call expects a logged-in user.
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).
                isAgree(applyId, type, applyType, "", "", AuthManager.getAuth().getId());
    }
}
