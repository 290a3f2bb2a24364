/*
 * Backs an evaluation list screen with two remote calls, both keyed by the signed-in user's id.
 * getAuth fetches an Auth record through UserService.userApprove. getEvalute fetches one page of
 * EvaluteBean items through OrderService.getEvaluate. Both Retrofit interfaces come from the
 * repository manager held by BaseModel. The injected Gson and Application fields are cleared in
 * onDestroy; nothing in this class reads them.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.EvaluteBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.MyEvaluteContract;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyEvaluteModel extends BaseModel implements MyEvaluteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyEvaluteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<Auth>> getAuth() {
        // The numeric id is turned into text by string concatenation before it is passed to
        // userApprove.
        return mRepositoryManager.obtainRetrofitService(UserService.class).userApprove(AuthManager.getAuth().getId() + "");
    }

    @Override
    public Observable<BaseBean<List<EvaluteBean>>> getEvalute(int page) {

        // Unlike the UserService paging calls, the argument order here is page, then the fixed
        // AppConstants.pageSize, then the user id as text.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getEvaluate(page, AppConstants.pageSize, AuthManager.getAuth().getId() + "");
    }
}
