/*
 * Backs the main screen with two server calls: a version check whose list goes to the view, and an
 * upload of the device's location fields. Both go through RxUtils.applySchedulers on the view and
 * a ResultSubscriber built on the injected error handler.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.VersionBean;
import com.drametor.mucktransportapp.mvp.contract.MainContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 检查新版本
     */
    public void update() {
        // The whole VersionBean list goes to the view unfiltered, and a non-success result does
        // not reach the view at all.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.update())
                .subscribe(new ResultSubscriber<BaseBean<List<VersionBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<VersionBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.update(result.getData());
                        }
                    }
                });
    }

    /**
     * 上传位置信息
     */
    public void updateLatLng(String latitude, String longitude, String presentAddress, String province, String city,
                             String district, String street, String number, String country) {
        // Fire-and-forget: the subscriber overrides nothing, so only ResultSubscriber's own
        // handling sees the result and the view is never told. All nine values are Strings passed
        // by position, so two swapped arguments still compile.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.updateLatLng(latitude, longitude, presentAddress, province, city, district, street,
                        number, country))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                });
    }
}
