/*
 * Loads one page of the current user's applications, scoped to a fragment. It gets a
 * RecruitmentService client from the repository manager and returns the client's Observable
 * unchanged. Gson and Application are field-injected after construction and set to null in
 * onDestroy, so neither is available once the model is torn down.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.DrivingBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.EmployContract;
import com.drametor.mucktransportapp.mvp.model.api.service.RecruitmentService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class EmployModel extends BaseModel implements EmployContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EmployModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Once this runs, both fields are null. Nothing may use them after the fragment's model is
        // destroyed.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<DrivingBean>>> myApplyList(int page) {
        // The arguments are the user id from AuthManager, the caller's page number and the shared
        // AppConstants.pageSize. The id is read at call time, so auth must be in place before this
        // is invoked.
        return mRepositoryManager.obtainRetrofitService(RecruitmentService.class).myApplyList(AuthManager.getAuth().getId(),page,AppConstants.pageSize);
    }
}
