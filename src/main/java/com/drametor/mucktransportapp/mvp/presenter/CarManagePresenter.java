/*
 * Manages the user's vehicles: it pages through the vehicle list, deletes a vehicle and fetches
 * one vehicle's track for a given day. Each request runs through the RxUtils scheduler stream with
 * the injected error handler. Only del reports failure: it calls onFail both when the server
 * answers without success and when the request errors, so the view hears an outcome either way.
 * getCarHisTrackByCarNumber returns the plate number along with the track, letting the view match
 * the data to a vehicle.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.LocusLogBean;
import com.drametor.mucktransportapp.mvp.contract.CarManageContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CarManagePresenter extends BasePresenter<CarManageContract.Model, CarManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarManagePresenter(CarManageContract.Model model, CarManageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Helpers are cleared after the base onDestroy, leaving no references once the screen is
        // gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** 我的车辆列表 */
    public void carList(int pageNumber) {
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

    /** 删除车辆 */
    public void del(int id) {
        // Deletes through the model's delete method; id is the vehicle id from the list.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.delete(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess();
                        } else {
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the base error handling still happens, then
                        // the view is told the delete failed.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }

    /** 查询车辆某天的历史轨迹 */
    public void getCarHisTrackByCarNumber(String carNumber, String time) {
        // time names the day of the track and is forwarded as a string; its format is whatever the
        // model and server accept.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCarHisTrackByCarNumber(carNumber, time))
                .subscribe(new ResultSubscriber<BaseBean<LocusLogBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<LocusLogBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // carNumber comes from the method argument captured by this
                            // subscriber, so overlapping requests for different vehicles each
                            // return with their own plate number.
                            mRootView.onSucess(result.getData(), carNumber);
                        }
                    }
                });
    }
}
