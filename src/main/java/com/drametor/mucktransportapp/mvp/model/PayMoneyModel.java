/*
 * Issues the payment requests for the signed-in user: paying a pledge, recharging an oil card, and
 * the wxPay and aliPay requests. Each method obtains its Retrofit service from the repository
 * manager, adds the current user id from AuthManager, and returns the resulting Observable to the
 * caller. Gson and Application are injected here but are not used by these methods, and both are
 * released in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.AlipayBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.WxBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.PayMoneyContract;
import com.drametor.mucktransportapp.mvp.model.api.service.BankService;
import com.drametor.mucktransportapp.mvp.model.api.service.OilService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PayMoneyModel extends BaseModel implements PayMoneyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> payPledge(String money, int payType) {
        return mRepositoryManager.obtainRetrofitService(BankService.class).
                payPledge(AuthManager.getAuth().getId(), money, payType);
    }

    @Override
    public Observable<BaseBean> recharge(int oilCardId, String money) {
        return mRepositoryManager.obtainRetrofitService(OilService.class).
                recharge(oilCardId, money, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean<WxBean>> wxPay(String money) {
        return mRepositoryManager.obtainRetrofitService(BankService.class).
                wxPay(AuthManager.getAuth().getId(), money, 1);
    }


    @Override
    public Observable<BaseBean<AlipayBean>> aliPay(String money) {
        return mRepositoryManager.obtainRetrofitService(BankService.class).
                aliPay(AuthManager.getAuth().getId(), money, 1);
    }
}
