/*
 * Serves finance statistics and staff-permission queries as RxJava Observables. Each method
 * obtains a Retrofit service from the repository manager inherited from BaseModel and forwards its
 * arguments. Gson and Application arrive by field injection after construction and are cleared in
 * onDestroy. The staff methods read the current user's id from AuthManager when the method is
 * called, not when the request is later subscribed.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.StatisticalBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.FinanceContract;
import com.drametor.mucktransportapp.mvp.model.api.service.BankService;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FinanceModel extends BaseModel implements FinanceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FinanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the injected references. Any later read of mGson
        // or mApplication in this model sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<StatisticalBean>> account(int userId, int roleType, String startTime, String endTime, int pageNumber, int isFinancial) {
        // The caller never chooses the page size; it is always AppConstants.pageSize. In this
        // service call it sits between endTime and pageNumber.
        return mRepositoryManager.obtainRetrofitService(BankService.class).account(userId,roleType,startTime,endTime,AppConstants.pageSize,pageNumber,isFinancial);
    }

    @Override
    public Observable<BaseBean<JurisdictionBean>> getJurisdiction() {
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).queryStaff(AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean<StatisticalBean>> accountStaff(String startTime, String endTime, int pageNumber) {
        // Here the order is different from account: the page size goes after pageNumber, because
        // arguments are positional and must match this service method's signature.
        return mRepositoryManager.obtainRetrofitService(BankService.class).accountStaff(AuthManager.getAuth().getId(),startTime,endTime,pageNumber,AppConstants.pageSize);
    }
}
