/*
 * Supports the order confirmation screen with two independent lookups: the tax rate for a money
 * type and the current user's vehicles. Each runs the model request through
 * RxUtils.applySchedulers with the view. It forwards the data only when the response reports
 * success, via taxRate or carInfo. The two calls share no state here, so they can be issued in any
 * order.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.mvp.contract.SureOrderContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SureOrderPresenter extends BasePresenter<SureOrderContract.Model, SureOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SureOrderPresenter(SureOrderContract.Model model, SureOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取税率
     */
    public void getTaxRate(String moneyType) {
        // moneyType is passed to the model unchanged. The returned TaxRate reaches the view as a
        // whole object, with no calculation done here.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getTaxRate(moneyType))
                .subscribe(new ResultSubscriber<BaseBean<TaxRate>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TaxRate> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.taxRate(result.getData());
                        }
                    }
                });
    }

    /**
     * 获取当前用户的车辆
     */
    public void getUserCar() {
        // No user id is passed from here. Whatever vehicle list the success response holds is
        // handed to carInfo unchanged.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getUserCar())
                .subscribe(new ResultSubscriber<BaseBean<List<CarBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CarBean>> result) {
                        super.onNext(result);
                        // On a non-success response carInfo is not called, so the view keeps its
                        // previous vehicle list.
                        if (result.isSuccess()) {
                            mRootView.carInfo(result.getData());
                        }
                    }
                });
    }
}
