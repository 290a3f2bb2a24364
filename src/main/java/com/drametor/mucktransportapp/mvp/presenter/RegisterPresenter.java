/*
 * Activity-scoped presenter for the registration and forgot-password screen. code requests an SMS
 * code and starts a 60-step countdown held in mCountDown, which onDestroy disposes. register
 * creates the account and stores the returned Auth; when a third-party token came with it, it
 * chains into bindThird before reporting. forget resets the password. register, bindThird and
 * forget all end in registerResult, so the view handles both flows with one callback.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.WxAuthBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.RegisterContract;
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
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    /**
     * Filled in by Dagger and set to null in onDestroy.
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
     * Holds the most recent countdown subscription. It outlives the request that started it, so
     * onDestroy disposes it.
     */
    private Disposable mCountDown;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The countdown is stopped before the base teardown, so no tick or completion reaches
        // mRootView afterwards.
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
     * 获取短信验证码 (注册或找回密码), 成功后倒计时 60 秒
     */
    public void code(String phone, boolean isRegister) {
        RxUtils.applySchedulers(mRootView)
                .apply(isRegister ? mModel.getCode(phone) : mModel.getForgetCode(phone))
                .subscribe(new ResultSubscriber<BaseBean<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Object> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // String.valueOf turns null data into the text "null".
                            mRootView.code(String.valueOf(result.getData()));
                            // interval(0, 1 s) emits 0 at once and then one value every second,
                            // and take(60) keeps 0 to 59. So codeTime receives 0 through 59, and
                            // codeStatus(true) runs on completion about 59 s after the code was
                            // sent. observeOn moves all three callbacks to the main thread.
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
     * 注册; 由 QQ / 微信授权而来时 (token 不为空), 注册后绑定该第三方账户
     */
    public void register(String phone, String code, String password, String headImage, String nickName,
                         String token, String tokenType) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.register(phone, code, password, headImage, nickName, "", "", "", 0))
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Auth> result) {
                        super.onNext(result);
                        // A failed reply stops here without calling registerResult.
                        if (!result.isSuccess()) {
                            return;
                        }
                        // The Auth is stored before either branch, so it is kept even if the later
                        // bind fails.
                        AuthManager.save(result.getData());
                        // Only null skips binding; an empty token string still goes to bindThird.
                        if (token == null) {
                            mRootView.registerResult(true);
                        } else {
                            bindThird(headImage, nickName, token, tokenType);
                        }
                    }
                });
    }

    /**
     * 绑定第三方账户 (参数依次为接口的 screen_name, nickname, unionid, sex, province, city, openid, headimgurl, iconurl, uid, country)
     */
    private void bindThird(String headImage, String nickName, String token, String tokenType) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.saveWx(nickName, nickName, "", "", "", "", token, headImage, headImage, tokenType, ""))
                .subscribe(new ResultSubscriber<BaseBean<WxAuthBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<WxAuthBean> result) {
                        super.onNext(result);
                        // Both outcomes are reported here, unlike register, which sends nothing
                        // when it fails.
                        mRootView.registerResult(result.isSuccess());
                    }
                });
    }

    /**
     * 找回密码
     */
    public void forget(String phone, String code, String password) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.forget(phone, code, password))
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Auth> result) {
                        super.onNext(result);
                        // Success is signalled with the same registerResult(true) as registration;
                        // a failure sends nothing.
                        if (result.isSuccess()) {
                            mRootView.registerResult(true);
                        }
                    }
                });
    }
}
