/*
 * Fetches the about-page data and the version list for the presenter. Each call becomes a Retrofit
 * request through the repository manager that BaseModel supplies. The injected Gson and
 * Application live for the activity scope and are cleared in onDestroy; neither of the two request
 * methods reads them.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.AboutUsBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.VersionBean;
import com.drametor.mucktransportapp.mvp.contract.AboutContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AboutModel extends BaseModel implements AboutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base teardown, so the model no longer holds the
     * Application once the activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<AboutUsBean>> aboutUs() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).aboutUs();
    }

    /**
     * Sends the fixed platform string "android" as the only argument, and returns the list to the
     * presenter wrapped in BaseBean.
     */
    @Override
    public Observable<BaseBean<List<VersionBean>>> update() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).update("android");
    }
}
