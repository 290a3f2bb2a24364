/*
 * Runs the account-cancellation screen in three steps: it asks the model to send an SMS code to a
 * phone number, starts a 60-second countdown on screen once that request succeeds, and then
 * submits the phone number and code to cancel the account. Each request is wrapped by
 * RxUtils.applySchedulers with the view and consumed by a ResultSubscriber built on the injected
 * error handler. Only responses whose isSuccess() is true lead to a view call. The countdown
 * subscription is kept in mCountDown so that onDestroy can stop it.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.ExitContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ExitPresenter extends BasePresenter<ExitContract.Model, ExitContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Handle to the running countdown. It is null until the first successful code request and is
     * replaced by each later one.
     */
    private Disposable mCountDown;

    @Inject
    public ExitPresenter(ExitContract.Model model, ExitContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Disposing stops further codeTime and codeStatus calls into a view that is being torn
        // down. The null check covers a screen that closes before any code was sent.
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
     * 获取注销账号的短信验证码, 成功后倒计时 60 秒
     */
    public void code(String phone) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCode(phone))
                .subscribe(new ResultSubscriber<BaseBean<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Object> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The payload is turned into text with String.valueOf, so a null
                            // payload reaches the view as the string "null".
                            mRootView.code(String.valueOf(result.getData()));
                            // Emits 0, 1, …, 59 at one-second steps, with the first value at once,
                            // so codeTime gets 60 ticks over about 59 seconds; codeStatus(true)
                            // follows on completion. observeOn moves the ticks to the main thread
                            // for the view. Errors are only printed.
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
     * 注销账号
     */
    public void exit(String phone, String code) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.exit(phone, code))
                .subscribe(new ResultSubscriber<BaseBean<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Object> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // onSuccess carries no data, and a failed response makes no view call
                            // here.
                            mRootView.onSuccess();
                        }
                    }
                });
    }
}
