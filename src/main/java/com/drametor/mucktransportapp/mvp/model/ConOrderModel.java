/*
 * Gives its caller two network calls, both made through the ConsumtiveService Retrofit interface
 * taken from the repository manager; the returned Observable is passed on unchanged. Each call
 * adds the signed-in user's id, which AuthManager supplies when the method runs, so authentication
 * must already be in place. Gson and Application arrive by field injection and are dropped in
 * onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.ConOrderContract;
import com.drametor.mucktransportapp.mvp.model.api.service.ConsumtiveService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ConOrderModel extends BaseModel implements ConOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<AbsorptiveTaskBean>>> getConTaskList(int page, int type) {
        // Paging pairs the caller's page with the fixed AppConstants.pageSize. The argument order
        // here must match myTaskList's parameters.
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).myTaskList(page, AppConstants.pageSize, AuthManager.getAuth().getId(), type);
    }

    @Override
    public Observable<BaseBean> conShelves(int tid) {
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).conShelves(tid,AuthManager.getAuth().getId());
    }
}
