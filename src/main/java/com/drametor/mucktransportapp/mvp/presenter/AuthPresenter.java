/*
 * Drives an activity's authentication screen through two model calls. auth fetches the current
 * auth data; check sends a key and fetches a status for it. Both wrap the model's observable with
 * RxUtils.applySchedulers bound to the view. Data reaches the view only when the reply reports
 * success.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.AuthStatusBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.AuthContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AuthPresenter extends BasePresenter<AuthContract.Model, AuthContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AuthPresenter(AuthContract.Model model, AuthContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base class teardown so none outlive the screen.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Passes the Auth data to the view's onSucess on success; an unsuccessful reply makes no view
     * call here.
     */
    public void auth() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getAuth())
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Auth> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.onSucess(baseBean.getData());
                        }
                    }
                });
    }

    /**
     * The key is captured by the subscriber and handed back with the status, so the view receives
     * each result together with the key it was requested for.
     */
    public void check(String key) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCheck(key))
                .subscribe(new ResultSubscriber<BaseBean<AuthStatusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<AuthStatusBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.check(baseBean.getData(), key);
                        }
                    }
                });
    }

}
