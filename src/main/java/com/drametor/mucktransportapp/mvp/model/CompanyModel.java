/*
 * Loads one page of company records. getCompany gets CarService through the repository manager and
 * returns an Observable that sends the request when subscribed. Gson and Application are set on
 * the fields after construction and set to null in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CompanyBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.mvp.contract.CompanyContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CompanyModel extends BaseModel implements CompanyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CompanyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<CompanyBean>>> getCompany(int pageNum) {
        // Only the page number changes from call to call, and the page size comes from
        // AppConstants.pageSize. With a pageSize of 20, getCompany(2) sends 2 and 20.
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCompnay(pageNum,AppConstants.pageSize);
    }
}
