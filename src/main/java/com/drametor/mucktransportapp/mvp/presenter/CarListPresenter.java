/*
 * Serves a screen where the user picks one of their vehicles and uses it to take an order, either
 * from a goods source or from a disposal task. carList loads a page of vehicles for the view;
 * carApplyGoods and carApplyCon each submit one order request. Both order methods report success
 * through the same view method, apply, so the view cannot tell from that callback alone which kind
 * of order went through. All three requests use the RxUtils scheduler stream with the injected
 * error handler and call the view only when isSuccess() is true.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.mvp.contract.CarListContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CarListPresenter extends BasePresenter<CarListContract.Model, CarListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarListPresenter(CarListContract.Model model, CarListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The injected helpers are released after the base class has torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** 可选的车辆列表 */
    public void carList(int pageNumber) {
        // Uses the model's getCarList with the given page number; the result goes to the view's
        // carList.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCarList(pageNumber))
                .subscribe(new ResultSubscriber<BaseBean<List<CarBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CarBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.carList(result.getData());
                        }
                    }
                });
    }

    /** 车辆接货源的单 */
    public void carApplyGoods(int taskId, int staffId, String carId, String count, String name, String phone) {
        // Goods orders carry count as a string plus a contact name and phone, all forwarded in the
        // method's own parameter order.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.carApplyGoods(taskId, staffId, carId, count, name, phone))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.apply();
                        }
                    }
                });
    }

    /** 车辆接消纳任务的单 */
    public void carApplyCon(int taskId, String carId, int staffId, String goodsId, double count) {
        // Disposal orders pass carId before staffId, unlike carApplyGoods where staffId comes
        // first, and send count as a double.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.carApplyCon(taskId, carId, staffId, goodsId, count))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // Shares the apply callback with carApplyGoods; a failure in either
                            // makes no view call.
                            mRootView.apply();
                        }
                    }
                });
    }
}
