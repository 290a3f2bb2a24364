/*
 * Wraps the account's payment requests: WeChat and Alipay top-up orders, the paged recharge
 * history, and the current user's profile. Each method gets UserService from the repository
 * manager, inserts the id from AuthManager.getAuth(), and returns the service's Observable as is.
 * The injected Gson and Application are released in onDestroy after the base teardown.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.AlipayBean;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.RechargeEntity;
import com.drametor.mucktransportapp.bean.WxBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.RechargeContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RechargeModel extends BaseModel implements RechargeContract.Model {

    @Inject
    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * price is passed on as given, with no parsing or formatting here. The aliPay call below does
     * the same.
     */
    @Override
    public Observable<BaseBean<WxBean>> wxPay(String price) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).wxPay(AuthManager.getAuth().getId(), price);
    }

    @Override
    public Observable<BaseBean<AlipayBean>> aliPay(String price) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).aliPay(AuthManager.getAuth().getId(), price);
    }

    /**
     * page is forwarded unchanged and the page size is always AppConstants.pageSize, so the caller
     * only advances the page number.
     */
    @Override
    public Observable<BaseBean<RechargeEntity>> recharge(int page) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).recharge(AuthManager.getAuth().getId(), page, AppConstants.pageSize);
    }

    @Override
    public Observable<BaseBean<Auth>> getUserMessage() {
        // The id is turned into a String here by appending "", so 42 becomes "42". The other three
        // calls pass getId() without conversion.
        return mRepositoryManager.obtainRetrofitService(UserService.class).userApprove(AuthManager.getAuth().getId() + "");
    }
}
