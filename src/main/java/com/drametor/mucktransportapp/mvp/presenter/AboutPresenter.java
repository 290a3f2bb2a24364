/*
 * Presenter for the about screen: it asks the model for the about-us details and for version data,
 * and hands each successful result to the view. Both requests take the same path. The model's
 * Observable goes through the transformer from RxUtils.applySchedulers bound to the view, and a
 * ResultSubscriber built with the injected error handler receives it. A result whose isSuccess is
 * false never reaches the view.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.AboutUsBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.VersionBean;
import com.drametor.mucktransportapp.mvp.contract.AboutContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AboutPresenter extends BasePresenter<AboutContract.Model, AboutContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AboutPresenter(AboutContract.Model model, AboutContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, and the injected references are released afterwards so the
     * destroyed presenter no longer holds any of them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 关于我们: 客服微信、电话、用户协议
     */
    public void aboutUs() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.aboutUs())
                .subscribe(new ResultSubscriber<BaseBean<AboutUsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<AboutUsBean> result) {
                        super.onNext(result);
                        // Only a successful result reaches the view. For a failed one nothing is
                        // called here, after ResultSubscriber's own onNext has already seen it.
                        if (result.isSuccess()) {
                            mRootView.showAboutUs(result.getData());
                        }
                    }
                });
    }

    /**
     * 检查新版本
     */
    public void update() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.update())
                .subscribe(new ResultSubscriber<BaseBean<List<VersionBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<VersionBean>> result) {
                        super.onNext(result);
                        // The version data arrives as a list and is passed to the view whole; no
                        // entry is picked or compared here.
                        if (result.isSuccess()) {
                            mRootView.update(result.getData());
                        }
                    }
                });
    }
}
