/*
 * Fragment-scoped model for an invite screen, making two UserService calls keyed by the signed-in
 * user's id. getRecommend fetches one page of InviteResponse data. recommendRecord sends the id to
 * the recommendRecharge endpoint and gets back an untyped BaseBean. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.InviteResponse;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.MyInviteContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyInviteModel extends BaseModel implements MyInviteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyInviteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<InviteResponse>> getRecommend(int page) {
        // The page size is fixed at AppConstants.pageSize; only the page number varies per call.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getRecommend(AuthManager.getAuth().getId(), page, AppConstants.pageSize);
    }

    @Override
    public Observable<BaseBean> recommendRecord() {
        // The only argument is the user id. The result is a raw BaseBean, so callers receive no
        // typed payload from this request.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .recommendRecharge(AuthManager.getAuth().getId());
    }
}
