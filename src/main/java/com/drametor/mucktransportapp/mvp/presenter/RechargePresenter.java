/*
 * Activity-scoped presenter for the recharge screen, with four independent requests.
 * getUserMessage fetches the account balance, recharge fetches one page of recharge history, and
 * wxPay and aliPay start WeChat or Alipay top-ups. Each one follows the same path: a model call,
 * the RxUtils transformer for mRootView, then a ResultSubscriber on the injected error handler.
 * Each reaches the view only when the BaseBean reports success.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.AlipayBean;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.RechargeEntity;
import com.drametor.mucktransportapp.bean.WxBean;
import com.drametor.mucktransportapp.mvp.contract.RechargeContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RechargePresenter extends BasePresenter<RechargeContract.Model, RechargeContract.View> {
    /**
     * Filled in by Dagger and set to null in onDestroy, so the requests below must not start after
     * teardown.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RechargePresenter(RechargeContract.Model model, RechargeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取用户信息(账户余额)
     */
    public void getUserMessage() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getUserMessage())
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Auth> result) {
                        super.onNext(result);
                        // The Auth is only shown, not stored in AuthManager, and null data is
                        // passed on unchanged.
                        if (result.isSuccess()) {
                            mRootView.save(result.getData());
                        }
                    }
                });
    }

    /**
     * 充值明细
     */
    public void recharge(int page) {
        // The page number goes to the model as given; paging state is kept by the caller.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.recharge(page))
                .subscribe(new ResultSubscriber<BaseBean<RechargeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<RechargeEntity> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.record(result.getData());
                        }
                    }
                });
    }

    /**
     * 微信充值
     */
    public void wxPay(String money) {
        // The amount stays the String the caller supplied and is not parsed here.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.wxPay(money))
                .subscribe(new ResultSubscriber<BaseBean<WxBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<WxBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // onSucess receives a WxBean here and an AlipayBean in aliPay, so for
                            // this to compile the view contract must accept both types.
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }

    /**
     * 支付宝充值
     */
    public void aliPay(String money) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.aliPay(money))
                .subscribe(new ResultSubscriber<BaseBean<AlipayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<AlipayBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }
}
