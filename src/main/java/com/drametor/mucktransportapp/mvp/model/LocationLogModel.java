/*
 * Requests one page of LocationLogBean history for the current user through UserdCarService, with
 * the page size fixed by AppConstants.pageSize. Gson and Application are injected after
 * construction and nulled in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.LocationLogBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.LocationLogContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserdCarService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LocationLogModel extends BaseModel implements LocationLogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LocationLogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's cleanup first, then releases the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The user id is read on every call and turned into text by appending an empty string, so an
     * id of 42 is sent as "42". The literal 1 in the third position is passed unchanged.
     */
    @Override
    public Observable<BaseBean<List<LocationLogBean>>> getSearchHistory(int page) {
        return mRepositoryManager.obtainRetrofitService(UserdCarService.class)
                .getSearchLocationHistory(page, AppConstants.pageSize, 1, AuthManager.getAuth().getId() + "");
    }
}
