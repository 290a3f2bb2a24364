package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.PostJobContract;
import com.drametor.mucktransportapp.mvp.model.api.service.RecruitmentService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PostJobModel extends BaseModel implements PostJobContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PostJobModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean> publishApplyJob(String projectName, String projectAddress, String holder, String holderTel, String projectTel,
                                                String projectPeople, String begintime, String endtime, String workName, String earnings,
                                                String content, String org_id) {
        return mRepositoryManager.obtainRetrofitService(RecruitmentService.class).publishApplyJob(projectName,
                projectAddress,holder,holderTel,projectTel,projectPeople,begintime,endtime,workName,earnings,content,org_id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
