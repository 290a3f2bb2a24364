/*
 * Activity-scoped model that makes one request. delete gets RecruitmentService from the repository
 * manager and returns its deleteApply call for the given id as an Observable of BaseBean. Gson and
 * Application are set by field injection after construction and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.ToEmployContract;
import com.drametor.mucktransportapp.mvp.model.api.service.RecruitmentService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ToEmployModel extends BaseModel implements ToEmployContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ToEmployModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> delete(int id) {
        // The service is fetched from the repository manager on every call and is not kept in a
        // field.
        return mRepositoryManager.obtainRetrofitService(RecruitmentService.class)
                .deleteApply(id);
    }
}
