/*
 * Loads the pages of order applications made by the car side and cancels a single application,
 * updating a fragment-scoped view from the server replies. Each public method takes an observable
 * from the model, applies the RxUtils transformer built from mRootView, and subscribes a
 * ResultSubscriber that is given mErrorHandler. The view is called only when the reply reports
 * success. onDestroy drops the injected fields, so the request methods belong before it.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarOrderBean;
import com.drametor.mucktransportapp.mvp.contract.CarOrderContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger builds one instance per fragment-scoped component through the constructor below, then
 * fills the four injected fields after construction.
 */
@FragmentScope
public class CarOrderPresenter extends BasePresenter<CarOrderContract.Model, CarOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarOrderPresenter(CarOrderContract.Model model, CarOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class teardown runs first, and then the injected references are cleared. A
        // subscriber created earlier keeps the handler reference it got in its constructor, so
        // clearing mErrorHandler does not affect requests already in flight.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 车方申请的订单列表
     */
    public void carAgreeList(int page) {
        // page goes to the model unchanged. A reply whose isSuccess is false causes no view call,
        // so the list keeps whatever it showed before.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.carAgreeList(page))
                .subscribe(new ResultSubscriber<BaseBean<List<CarOrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CarOrderBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.carOrder(result.getData());
                        }
                    }
                });
    }

    /**
     * 取消接单申请
     */
    public void applyCancel(String applyId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.applyCancel(applyId))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        // cancel receives no id. Nothing here tells the view which application was
                        // removed, so the caller has to track that.
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.cancel();
                        }
                    }
                });
    }
}
