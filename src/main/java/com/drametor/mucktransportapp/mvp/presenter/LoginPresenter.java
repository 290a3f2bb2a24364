/*
 * Drives the login screen: it requests an SMS code and then runs a 60-second countdown, logs in
 * with a phone code or a password, and logs in through a ShareSDK platform. Server calls go
 * through RxUtils.applySchedulers on the view and a ResultSubscriber built on the injected error
 * handler. A successful login stores the Auth with AuthManager.save before the view is told. The
 * only state of its own is the countdown subscription, which onDestroy disposes.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.LoginContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Running SMS countdown; it stays null until the first successful code request.
     */
    private Disposable mCountDown;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy so that no later tick or completion reaches mRootView
        // during teardown.
        if (mCountDown != null) {
            mCountDown.dispose();
        }
        super.onDestroy();
        // Drops the injected references after the base teardown so the presenter keeps none of
        // them.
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
                            // String.valueOf on Object data gives the text "null" when the server
                            // sends no data.
                            mRootView.code(String.valueOf(result.getData()));
                            // Emits 0 at once, then one value each second up to 59, and completion
                            // about 59 seconds later calls codeStatus(true). observeOn moves the
                            // ticks to the main thread, since interval emits on a background
                            // scheduler.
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
     * 登录
     *
     * @param isPhone true: 短信验证码登录, false: 密码登录
     */
    public void login(String phone, String password, boolean isPhone) {
        // The second argument goes to loginPhone when isPhone is true and to login otherwise, and
        // both results are handled the same way.
        RxUtils.applySchedulers(mRootView)
                .apply(isPhone ? mModel.loginPhone(phone, password) : mModel.login(phone, password))
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Auth> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // Saved before loginResult so the view already finds the stored Auth
                            // when it reacts.
                            AuthManager.save(result.getData());
                            mRootView.loginResult();
                        }
                    }
                });
    }

    /**
     * QQ / 微信授权登录: 已绑定的账户直接登录, 否则让用户选择绑定老账户或注册新账户
     */
    public void authorization(Activity activity, String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // Each callback posts its view work with runOnUiThread, since ShareSDK can call back off
        // the UI thread.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> map) {
                String token = platform.getDb().getToken();
                // 新用户注册时用平台的昵称和头像 (LoginActivity.thridLogin 读 name / iconurl)
                map.put("name", platform.getDb().getUserName());
                map.put("iconurl", platform.getDb().getUserIcon());
                // QQ.NAME sends platform code 0 and the tag "qq"; any other platform name sends 1
                // and "wx".
                boolean isQQ = QQ.NAME.equals(platformName);
                activity.runOnUiThread(() -> RxUtils.applySchedulers(mRootView)
                        .apply(mModel.loginByToken(token, isQQ ? 0 : 1))
                        .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseBean<Auth> result) {
                                // super.onNext is not called here. Any non-success result is read
                                // as an unbound account, so the filled map and the token go to
                                // thridLogin.
                                if (result.isSuccess()) {
                                    AuthManager.save(result.getData());
                                    mRootView.loginResult();
                                } else {
                                    mRootView.thridLogin(map, token, isQQ ? "qq" : "wx");
                                }
                            }
                        }));
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // Error and cancel both just call result(), and no login request is made.
                activity.runOnUiThread(() -> mRootView.result());
            }

            @Override
            public void onCancel(Platform platform, int action) {
                activity.runOnUiThread(() -> mRootView.result());
            }
        });
        // Starts the authorization; the result arrives later through the listener set above.
        platform.showUser(null);
    }
}
