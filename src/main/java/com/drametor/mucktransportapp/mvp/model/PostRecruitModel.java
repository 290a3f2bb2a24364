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
    public Observable<BaseBean> recruitmenPublish(String pub_id, String pos_id, String publish, String pos_title, String salary, String pos_type, String pos_num,String pos_dec,String timelimit,String welfare_id) {
        return mRepositoryManager.obtainRetrofitService(RecruitmentService.class).recruitmenPublish(pub_id,pos_id,publish,pos_title,salary,pos_type,pos_num,pos_dec,timelimit,welfare_id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
