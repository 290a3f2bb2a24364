/*
 * Supplies the request for publishing a used-car listing. add gets UserdCarService from the
 * repository manager and returns its Observable unchanged, leaving subscription and error handling
 * to the caller. The injected Gson and Application are set to null in onDestroy after the base
 * teardown runs.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.PublishUsedContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserdCarService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PublishUsedModel extends BaseModel implements PublishUsedContract.Model {

    @Inject
    public PublishUsedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> add(int userId, String img, String title, String content, String phone, String mileage, String price, String areas) {
        // The user id comes from the caller, not from AuthManager. The eight arguments are
        // forwarded in the same order they arrive.
        return mRepositoryManager.obtainRetrofitService(UserdCarService.class).add(userId, img, title, content, phone, mileage, price, areas);
    }
}
