/*
 * Loads the full list of car types from the model and hands it to an activity-scoped view. The one
 * request method applies the RxUtils transformer built from mRootView and subscribes a
 * ResultSubscriber that holds mErrorHandler. It forwards the data only when the reply reports
 * success.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarTypeBean;
import com.drametor.mucktransportapp.mvp.contract.CarTypeContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CarTypePresenter extends BasePresenter<CarTypeContract.Model, CarTypeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarTypePresenter(CarTypeContract.Model model, CarTypeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected fields are set to null.
        // getCarTypeList is meant to be called only before this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 车辆类型列表
     */
    public void getCarTypeList() {
        // No page argument is sent, so each call asks for the whole list. A reply that fails the
        // isSuccess check produces no view call and leaves the earlier list in place.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCarTypeList())
                .subscribe(new ResultSubscriber<BaseBean<List<CarTypeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CarTypeBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.carTypeList(result.getData());
                        }
                    }
                });
    }
}
