/*
 * Loads paged lists for the advertising screens from RecruitmentService. It covers recruitment
 * posts and driving applications, each as a list filtered by type and as a keyword search with an
 * order type. Every call fixes the page size to AppConstants.pageSize, so callers only choose the
 * page. Gson and Application are injected fields released in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.DrivingBean;
import com.drametor.mucktransportapp.bean.RecruitMentBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.mvp.contract.AdvertiseContract;
import com.drametor.mucktransportapp.mvp.model.api.service.RecruitmentService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AdvertiseModel extends BaseModel implements AdvertiseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdvertiseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Dropping the references after the base cleanup means a destroyed model keeps no hold on
        // the Application.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<RecruitMentBean>>> getRecruitmentList(String type, int page) {
        return mRepositoryManager.obtainRetrofitService(RecruitmentService.class).recruitMentList(type, page, AppConstants.pageSize);
    }

    @Override
    public Observable<BaseBean<List<RecruitMentBean>>> searchRecruitmentList(String positionName, int page, String orderType) {
        return mRepositoryManager.obtainRetrofitService(RecruitmentService.class).recruitmentSearch(positionName, orderType, page, AppConstants.pageSize);
    }

    @Override
    public Observable<BaseBean<List<DrivingBean>>> getApplyList(String type, int page) {
        return mRepositoryManager.obtainRetrofitService(RecruitmentService.class).applyList(type,page,AppConstants.pageSize);
    }

    @Override
    public Observable<BaseBean<List<DrivingBean>>> searchApplyList(String name, int page, String orderType) {
        return mRepositoryManager.obtainRetrofitService(RecruitmentService.class).applySearch(name, orderType, page, AppConstants.pageSize);
    }
}
