/*
 * Links a third-party login token to an existing phone-number account. code requests an SMS code
 * and, on success, starts a 60-second countdown. bind then sends the token, its type, the phone
 * number and the code, stores the returned Auth through AuthManager.save and hands it to the view.
 * saveWx separately uploads WeChat profile fields. All three use RxUtils.applySchedulers with the
 * view and act only on successful responses; mCountDown is the only mutable state and is disposed
 * in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.WxAuthBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.LockOldContract;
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
public class LockOldPresenter extends BasePresenter<LockOldContract.Model, LockOldContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Countdown subscription. It is null until a code request succeeds and is replaced by each
     * later success.
     */
    private Disposable mCountDown;

    @Inject
    public LockOldPresenter(LockOldContract.Model model, LockOldContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Stops pending ticks so that codeTime and codeStatus are not called after destruction.
        // mCountDown stays null when no code was ever sent.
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
     * 获取短信验证码, 成功后倒计时 60 秒
     */
    public void code(String phone) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCode(phone))
                .subscribe(new ResultSubscriber<BaseBean<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Object> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // Produces 60 ticks numbered 0 to 59, the first at once and then one
                            // per second, so the last arrives about 59 seconds in and completion
                            // calls codeStatus(true). The ticks are moved to the main thread for
                            // the view. Unlike the cancellation screen, no response data is passed
                            // to the view before the countdown starts.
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
     * 把第三方账户绑定到已有的手机号账户并登录
     *
     * @param token     第三方授权的 token
     * @param tokenType 第三方类型 qq / wx
     */
    public void bind(String token, String tokenType, String phone, String code) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.bind(token, tokenType, phone, code))
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Auth> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The Auth is saved before the view is notified, so by the time
                            // onSucess runs, the stored Auth is the one passed along.
                            AuthManager.save(result.getData());
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }

    /**
     * 保存微信用户信息
     */
    public void saveWx(String screenName, String nickname, String unionId, String gender, String province, String city,
                       String openId, String headImgUrl, String iconUrl, String uid, String country) {
        // All eleven profile fields are forwarded unchanged in parameter order. The WxAuthBean
        // payload is not read, and success is reported with a bare success() call.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.saveWx(screenName, nickname, unionId, gender, province, city, openId, headImgUrl,
                        iconUrl, uid, country))
                .subscribe(new ResultSubscriber<BaseBean<WxAuthBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<WxAuthBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.success();
                        }
                    }
                });
    }
}
