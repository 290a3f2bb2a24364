/*
 * Fetches a vehicle's past track for one date. getCarHisTrackByCarNumber sends the plate and date
 * to the model and, on a successful response, gives the view a single LocusLogBean to draw. A
 * failed response makes no view call.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.LocusLogBean;
import com.drametor.mucktransportapp.mvp.contract.LocusContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LocusPresenter extends BasePresenter<LocusContract.Model, LocusContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LocusPresenter(LocusContract.Model model, LocusContract.View rootView) {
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
     * 按车牌号和日期查询车辆历史轨迹
     */
    public void getCarHisTrackByCarNumber(String carNumber, String date) {
        // date is a string in whatever format the model expects. One request returns one track
        // object for that plate and day, not a list, and nothing is cached between calls.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCarHisTrackByCarNumber(carNumber, date))
                .subscribe(new ResultSubscriber<BaseBean<LocusLogBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<LocusLogBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }
}
