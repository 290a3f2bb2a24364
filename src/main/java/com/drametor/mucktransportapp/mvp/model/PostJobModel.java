/*
 * Submits a job application made of twelve string fields through RecruitmentService, which comes
 * from the repository manager that BaseModel holds. The server's BaseBean reply is returned as an
 * Observable. Gson and Application are injected into fields after construction and cleared in
 * onDestroy.
 */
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
    public Observable<BaseBean> publishApplyJob(String userId, String name, String phone, String areas, String drivingAge,
                                                String salary, String intro, String driversLicense, String driversLicenseThe, String qualificationCertificate,
                                                String idCard, String idCardThe) {
        // The arguments are forwarded in the order they are declared, with no checks or
        // conversion, so a null or empty string reaches the service call unchanged. Because the
        // match is by position, renaming or reordering parameters here and in RecruitmentService
        // has to be done together.
        return mRepositoryManager.obtainRetrofitService(RecruitmentService.class).publishApplyJob(userId,
                name,phone,areas,drivingAge,salary,intro,driversLicense,driversLicenseThe,qualificationCertificate,idCard,idCardThe);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
