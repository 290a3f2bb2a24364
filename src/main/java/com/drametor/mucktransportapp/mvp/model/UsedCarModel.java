/*
 * Activity-scoped model that loads one page of UsedCarBean items. usedCarList passes the requested
 * page, the shared AppConstants.pageSize and the id from AuthManager to
 * UserdCarService.getMyCarList. It returns the list wrapped in BaseBean as an Observable. Gson and
 * Application are field-injected and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.UsedCarBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.UsedCarContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserdCarService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UsedCarModel extends BaseModel implements UsedCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UsedCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseBean<List<UsedCarBean>>> usedCarList(int page) {
        // The page size comes from the shared constant and not from the caller, so every page uses
        // the same size. AuthManager.getAuth() must not be null when this runs.
        return mRepositoryManager.obtainRetrofitService(UserdCarService.class)
                .getMyCarList(page, AppConstants.pageSize, AuthManager.getAuth().getId());
    }

}
