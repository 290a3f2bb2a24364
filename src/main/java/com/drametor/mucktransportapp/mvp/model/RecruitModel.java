/*
 * Fragment-scoped model that sends recruitment requests through RecruitmentService, obtained from
 * the repository manager inherited from BaseModel, and returns the service's Observables
 * unchanged. Subscribing and threading are left to the caller. Gson and the Application arrive by
 * field injection after construction and are released in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.RecruitMentBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.RecruitContract;
import com.drametor.mucktransportapp.mvp.model.api.service.RecruitmentService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RecruitModel extends BaseModel implements RecruitContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecruitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; any use of these fields after destruction sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<RecruitMentBean>>> myRecruitmentList(int page) {
        // The user id is read from AuthManager when this method runs, not when the Observable is
        // subscribed, and the page size is fixed by AppConstants, so callers choose only the page
        // number.
        return mRepositoryManager.obtainRetrofitService(RecruitmentService.class).myRecruitMentList(AuthManager.getAuth().getId(), page, AppConstants.pageSize);
    }

    @Override
    public Observable<BaseBean> delete(int id) {
        return mRepositoryManager.obtainRetrofitService(RecruitmentService.class).delete(id);
    }
}
