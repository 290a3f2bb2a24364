/*
 * Fetches the details of one application and hands them to the agree-state view. applyDetail asks
 * the model for the data and wraps that request in the stream from
 * RxUtils.applySchedulers(mRootView). It subscribes with a ResultSubscriber built on the injected
 * error handler, and the view's onSucess is called only for a result whose isSuccess() is true.
 * onDestroy lets the base class tear down first, then drops the injected helpers.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.apply.ApplyDetailBean;
import com.drametor.mucktransportapp.mvp.contract.AgreeStateContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AgreeStatePresenter extends BasePresenter<AgreeStateContract.Model, AgreeStateContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AgreeStatePresenter(AgreeStateContract.Model model, AgreeStateContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() so the base cleanup still has these fields; clearing them
        // means the presenter no longer holds the Application or the other helpers once destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 申请详情
     */
    public void applyDetail(String applyId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.applyDetail(applyId))
                .subscribe(new ResultSubscriber<BaseBean<ApplyDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ApplyDetailBean> result) {
                        super.onNext(result);
                        // When isSuccess() is false, nothing beyond super.onNext runs, so the view
                        // receives no data and no failure callback from here.
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }
}
