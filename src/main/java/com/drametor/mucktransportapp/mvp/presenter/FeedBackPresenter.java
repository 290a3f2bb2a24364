/*
 * Submits user feedback. feedBack passes the text and an images string to the model, runs the
 * request through RxUtils.applySchedulers with the view, and calls the view's onSucess only when
 * the response reports success. The injected helpers are released in onDestroy after the base
 * teardown.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FeedBackBean;
import com.drametor.mucktransportapp.mvp.contract.FeedBackContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Then the injected references are dropped, so this
        // activity-scoped presenter holds nothing after it is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 提交意见反馈
     */
    public void feedBack(String content, String images) {
        // images is one String, not a list, so any joining of several images belongs to the caller
        // and the model. The FeedBackBean payload is never read; only the success flag decides
        // whether the view is told.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.feedBack(content, images))
                .subscribe(new ResultSubscriber<BaseBean<FeedBackBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<FeedBackBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }
}
