/*
 * Fetches one page of KnowBean items through InfoService. Gson and Application are set after
 * construction and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.KnowBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.mvp.contract.KnowContract;
import com.drametor.mucktransportapp.mvp.model.api.service.InfoService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped, so one instance is shared within an activity's component.
 */
@ActivityScope
public class KnowModel extends BaseModel implements KnowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public KnowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references only after BaseModel's own cleanup has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The caller picks only the page number, passed on unchanged; the page size always comes from
     * AppConstants.pageSize. The Observable sends nothing until it is subscribed.
     */
    @Override
    public Observable<BaseBean<List<KnowBean>>> getKnow(int page) {
        return mRepositoryManager.obtainRetrofitService(InfoService.class)
                .getKnow(page, AppConstants.pageSize);
    }
}
