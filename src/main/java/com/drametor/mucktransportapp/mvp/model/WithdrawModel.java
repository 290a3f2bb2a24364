/*
 * Supplies withdrawal-related network calls: each method obtains a Retrofit service from the
 * repository manager and returns its Observable without subscribing, so the caller picks threads
 * and starts the request. The user's id or phone is read from AuthManager.getAuth() at call time,
 * so for every method except serviceCharge that call must return a non-null value. The injected
 * Gson and Application are held only until onDestroy clears them.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BankBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.WithdrawContract;
import com.drametor.mucktransportapp.mvp.model.api.service.BankService;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WithdrawModel extends BaseModel implements WithdrawContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<BankBean>>> bank() {
        // The id is turned into text for bankList, while withdraw below passes the numeric id
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(BankService.class).bankList(AuthManager.getAuth().getId()+"");
    }

    @Override
    public Observable<BaseBean> withdraw(int bankId, String payVerifyCode, int withdrawType, String actualMoney,
                                         String withdrawServiceMoney, String money) {
        // Type 3 sends the bank id, actual money and fee amount along with the code, type and
        // money; every other type uses the shorter overload, so bankId, actualMoney and
        // withdrawServiceMoney are dropped.
        if(withdrawType == 3) {
            return mRepositoryManager.obtainRetrofitService(BankService.class).withdraw(AuthManager.getAuth().getId(),
                    bankId, payVerifyCode, withdrawType, actualMoney, withdrawServiceMoney, money);
        }else {
            return mRepositoryManager.obtainRetrofitService(BankService.class).withdraw(AuthManager.getAuth().getId(),
                    payVerifyCode, withdrawType, money);
        }
    }

    @Override
    public Observable<BaseBean<TaxRate>> serviceCharge() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getTaxRate("poundage");
    }

    @Override
    public Observable<BaseBean<Object>> getCode() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSecurityCode(AuthManager.getAuth().getPhone(), 1);
    }
}
