/*
 * Fetches the consumptive sites linked to the signed-in user by passing the id from AuthManager to
 * ConsumtiveService.getConsumtiveList. The Retrofit service is obtained from the repository
 * manager on each call. The injected Gson and Application are released in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveListContract;
import com.drametor.mucktransportapp.mvp.model.api.service.ConsumtiveService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AbsorptiveListModel extends BaseModel implements AbsorptiveListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AbsorptiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The user id is evaluated when this method runs, before anything subscribes, so a later
     * change of account does not alter an Observable that already exists.
     */
    @Override
    public Observable<BaseBean<List<ConsumtiveSiteBean>>> siteList() {
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).getConsumtiveList(AuthManager.getAuth().getId());
    }
}
