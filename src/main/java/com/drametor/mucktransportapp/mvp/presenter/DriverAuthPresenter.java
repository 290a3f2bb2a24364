/*
 * Submits a driver certification form for an activity-scoped view. The single method forwards
 * every form field to the model, runs the request through the RxUtils transformer bound to
 * mRootView, and subscribes a ResultSubscriber with mErrorHandler. The view hears back only when
 * the reply reports success.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.DriverAuthContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DriverAuthPresenter extends BasePresenter<DriverAuthContract.Model, DriverAuthContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DriverAuthPresenter(DriverAuthContract.Model model, DriverAuthContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected fields are set to null.
        // carDriverApply belongs before this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 提交驾驶认证
     */
    public void carDriverApply(String id, String userId, String phone, String name, String driverPositive,
                               String driverReverse, String occupationStatus) {
        // All seven strings go to the model in signature order. Since they share one type, a
        // misordered call still compiles. The method performs no checks of its own, and onSucess
        // receives no data, only the fact that the reply succeeded.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.carDriverApply(id, userId, phone, name, driverPositive, driverReverse, occupationStatus))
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
}
