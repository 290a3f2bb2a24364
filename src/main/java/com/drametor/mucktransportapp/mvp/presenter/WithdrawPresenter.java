/*
 * Backs the withdrawal screen. It loads bound bank cards and the service charge rate, sends an SMS
 * code with a 60-second countdown, and submits the withdrawal. Each server call goes through
 * RxUtils.applySchedulers with the view and reaches the view only on a successful response. The
 * countdown is the one piece of state kept here: a Disposable that onDestroy releases before the
 * base teardown.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BankBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.mvp.contract.WithdrawContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WithdrawPresenter extends BasePresenter<WithdrawContract.Model, WithdrawContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Handle to the running countdown. It is null until a code request first succeeds, and each
     * later successful request replaces it.
     */
    private Disposable mCountDown;

    @Inject
    public WithdrawPresenter(WithdrawContract.Model model, WithdrawContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Disposing first stops interval ticks from calling codeTime or codeStatus on a view that
        // is being torn down.
        if (mCountDown != null) {
            mCountDown.dispose();
        }
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取短信验证码(发到当前账号的手机), 成功后倒计时 60 秒
     */
    public void getCode() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCode())
                .subscribe(new ResultSubscriber<BaseBean<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Object> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // interval(0, 1 s).take(60) emits 0 at once, then 1, 2 and so on each
                            // second, and ends with 59 about 59 seconds later; completion then
                            // calls codeStatus(true). observeOn moves the ticks from the timer
                            // thread to the main thread so the view can update. codeTime receives
                            // the elapsed tick, not the seconds left, for example 59 on the last
                            // tick.
                            mCountDown = Observable.interval(0, 1, TimeUnit.SECONDS)
                                    .take(60)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(time -> mRootView.codeTime(time), Throwable::printStackTrace,
                                            () -> mRootView.codeStatus(true));
                        }
                    }
                });
    }

    /**
     * 申请提现
     */
    public void withdraw(int bankId, String code, int type, String actualMoney, String serviceMoney, String money) {
        // All three amounts are strings sent as given, with no parsing or arithmetic here. They go
        // alongside the bank card id, the SMS code and type.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.withdraw(bankId, code, type, actualMoney, serviceMoney, money))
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
     * 已绑定的银行卡
     */
    public void bank() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.bank())
                .subscribe(new ResultSubscriber<BaseBean<List<BankBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<BankBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.bank(result.getData());
                        }
                    }
                });
    }

    /**
     * 提现手续费率
     */
    public void serviceCharge() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.serviceCharge())
                .subscribe(new ResultSubscriber<BaseBean<TaxRate>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TaxRate> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The fee rate arrives as a TaxRate object, the same type the order
                            // screen's tax lookup returns. Any fee arithmetic happens outside this
                            // class.
                            mRootView.serviceCharge(result.getData());
                        }
                    }
                });
    }
}
