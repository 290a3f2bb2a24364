/*
 * Supplies the balance screen's data by passing four requests to Retrofit services taken from the
 * repository manager: the cash pledge check through BankService, and the user's approval record,
 * the pledge refund and pages of the pledge log through UserService. Every request is keyed by the
 * id from AuthManager.getAuth(). That id is read each time a method is called and never stored, so
 * it follows whichever auth is current.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.PledgeBean;
import com.drametor.mucktransportapp.bean.PledgeLog;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.BalanceContract;
import com.drametor.mucktransportapp.mvp.model.api.service.BankService;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BalanceModel extends BaseModel implements BalanceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * super.onDestroy() runs first so the base class does its own teardown; then the injected Gson
     * and Application references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<PledgeBean>> cashPledge() {
        return mRepositoryManager.obtainRetrofitService(BankService.class).checkCash(AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean<Auth>> getUserMessage() {
        // Here the id is turned into a String by concatenation, while cashPledge and returnMoney
        // pass getId() as it is, so these service methods take different parameter types.
        return mRepositoryManager.obtainRetrofitService(UserService.class).userApprove(AuthManager.getAuth().getId() + "");
    }
    @Override
    public Observable<BaseBean> returnMoney() {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).returnMoney(AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean<List<PledgeLog>>> pledgeLog( int page) {
        // Only the page number changes from call to call; the page size is always
        // AppConstants.pageSize, so a caller loads more entries by asking for the next page.
        return mRepositoryManager.obtainRetrofitService(UserService.class).pledgeLog(AuthManager.getAuth().getId(),page,AppConstants.pageSize);
    }
}
