/*
 * Data layer for a store screen. Each method obtains a Retrofit service from the repository
 * manager and returns that service's Observable unchanged, so a request runs only when a caller
 * subscribes, and its errors reach that subscriber. Three of the calls read the current user's id
 * from AuthManager at the moment the method is called, so they need a non-null Auth. The task list
 * instead uses the userId its caller passes in. onDestroy runs BaseModel's onDestroy first and
 * then drops the two injected references.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.StoreContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class StoreModel extends BaseModel implements StoreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<FindGoodsBean>>> userTaskList(int userId,int page, int type) {
        // Page size is always AppConstants.pageSize; callers choose only the user, the page number
        // and the type.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).userTaskList(userId,AppConstants.pageSize,page,type);
    }

    @Override
    public Observable<BaseBean<Auth>> getById(int id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getById(id);
    }

    @Override
    public Observable<BaseBean<Integer>> isCall() {
        // If AuthManager.getAuth() returns null, this line throws a NullPointerException before
        // any Observable is created.
        return mRepositoryManager.obtainRetrofitService(CarService.class).isCall(AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> addMeeting(String phone) {
        return mRepositoryManager.obtainRetrofitService(CarService.class).addMeeting(null,AuthManager.getAuth().getId(),phone);
    }
}
