/*
 * Starts payments for the payment screen. The Alipay and WeChat requests return the order data the
 * view needs to open those apps, while the fuel card recharge and the pledge payment only report
 * success. All four go through RxUtils.applySchedulers and a ResultSubscriber on the injected
 * error handler, and each reaches the view only on a success result. The view tells the cases
 * apart by which onSucess overload is called.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.AlipayBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.WxBean;
import com.drametor.mucktransportapp.mvp.contract.PayMoneyContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PayMoneyPresenter extends BasePresenter<PayMoneyContract.Model, PayMoneyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PayMoneyPresenter(PayMoneyContract.Model model, PayMoneyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 支付宝支付, 成功后拿到订单信息去调起支付宝
     */
    public void aliPay(String money) {
        // money is sent as the caller's string, without parsing. The static type AlipayBean picks
        // the matching onSucess overload at compile time.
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

    /**
     * 微信支付, 成功后拿到预支付信息去调起微信
     */
    public void wxPay(String money) {
        // Same flow as aliPay, but the WxBean type selects the WeChat overload of onSucess.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.wxPay(money))
                .subscribe(new ResultSubscriber<BaseBean<WxBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<WxBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }

    /**
     * 给油卡充值
     */
    public void recharge(int id, String money) {
        // id and money are passed on unchanged. Success carries no data, so the no-argument
        // onSucess is called.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.recharge(id, money))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }

    /**
     * 缴纳履约保证金
     */
    public void payPledge(String money, int payType) {
        // payType is passed on as given and is not checked here. As with recharge, success calls
        // the no-argument onSucess, so the callback alone does not tell a recharge from a pledge.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.payPledge(money, payType))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }
}
