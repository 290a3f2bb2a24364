/*
 * Activity-scoped presenter for the pay-style screen. It sends four kinds of
 * accept-or-apply-and-pay requests through the model. Each public method builds the model's
 * request observable, applies the transformer from RxUtils.applySchedulers(mRootView), and
 * subscribes a ResultSubscriber built on the injected RxErrorHandler. Every reply is split the
 * same way: a successful BaseBean ends in mRootView.apply(), and any other ends in
 * mRootView.onResult with the server message. The methods share no state besides the injected
 * fields, so the view may call them in any order until onDestroy.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.PayStyleContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PayStylePresenter extends BasePresenter<PayStyleContract.Model, PayStyleContract.View> {
    /**
     * Filled in by Dagger through the field annotations. All four injected fields are set to null
     * in onDestroy, so none of them may be used after it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * super stores the model and view as mModel and mRootView, which every request below reads.
     */
    @Inject
    public PayStylePresenter(PayStyleContract.Model model, PayStyleContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so the destroyed
        // presenter holds none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 同意车方接单并支付(货源)
     */
    public void isAgree(String applyId, String payType, String isInvoice) {
        // The second model argument is fixed at 0 here. isConAgree, by contrast, takes its type
        // values from the caller.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.isAgree(applyId, 0, payType, isInvoice))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        // The reply is handled entirely here, without super.onNext. A null message
                        // is replaced by an empty string, so onResult never receives null.
                        if (result.isSuccess()) {
                            mRootView.apply();
                        } else {
                            mRootView.onResult(result.getMsg() == null ? "" : result.getMsg());
                        }
                    }
                });
    }

    /**
     * 车方申请货源并支付
     */
    public void carApplyGoods(int taskId, int staffId, String carId, String payType, String isInvoice, double expectedAmount) {
        // The arguments are forwarded in the same order, and the expected amount stays a double.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.carApplyGoods(taskId, staffId, carId, payType, isInvoice, expectedAmount))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        if (result.isSuccess()) {
                            mRootView.apply();
                        } else {
                            mRootView.onResult(result.getMsg() == null ? "" : result.getMsg());
                        }
                    }
                });
    }

    /**
     * 车方申请消纳场并支付
     */
    public void carApplyCon(int taskId, String carId, int staffId, String goodsId, String payType, String isInvoice, double expectedAmount) {
        // The argument order differs from carApplyGoods: carId comes before staffId, and goodsId
        // is added.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.carApplyCon(taskId, carId, staffId, goodsId, payType, isInvoice, expectedAmount))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        if (result.isSuccess()) {
                            mRootView.apply();
                        } else {
                            mRootView.onResult(result.getMsg() == null ? "" : result.getMsg());
                        }
                    }
                });
    }

    /**
     * 同意车方申请消纳场并支付
     */
    public void isConAgree(String applyId, int type, int applyType, String payType, String isInvoice) {
        // Both int flags come from the caller and go to the model unchanged. The reply is split
        // exactly as in the other three methods.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.isConAgree(applyId, type, applyType, payType, isInvoice))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        if (result.isSuccess()) {
                            mRootView.apply();
                        } else {
                            mRootView.onResult(result.getMsg() == null ? "" : result.getMsg());
                        }
                    }
                });
    }
}
