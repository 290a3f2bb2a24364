/*
 * Posts a recruitment listing of ten strings through RecruitmentService, which comes from the
 * repository manager held by BaseModel. The server's BaseBean reply is returned as an Observable.
 * Gson and Application are injected into fields after construction and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.PostRecruitContract;
import com.drametor.mucktransportapp.mvp.model.api.service.RecruitmentService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PostRecruitModel extends BaseModel implements PostRecruitContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PostRecruitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseBean> recruitmenPublish(String userId, String positionName, String label, String compensation, String companyIntro, String jobDescription, String contactPhone,String areas,String address,String name) {
        // The ten strings go on unchanged in declaration order, and nulls or empty strings are not
        // checked here. The service is matched by position, so any reordering has to change both
        // sides together.
        return mRepositoryManager.obtainRetrofitService(RecruitmentService.class).recruitmenPublish(userId,positionName,label,compensation,companyIntro,jobDescription,contactPhone,areas,address,name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
