/*
 * Fetches the list of goods types through GoodsService, returning Retrofit's Observable without
 * transforming it. Gson and Application are injected after construction and released in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.mvp.contract.GoodsContract;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class GoodsModel extends BaseModel implements GoodsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Both fields read as null after this point.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<GoodsTypeBean>>> getGoodsType() {
        // Sends no user id or paging, so unlike the other goods calls it does not depend on
        // AuthManager.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).goodsType();
    }
}
