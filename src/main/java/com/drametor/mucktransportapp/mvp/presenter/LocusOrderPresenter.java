/*
 * Looks up the current position of a vehicle tied to an order. getCarLocationByCarNumber sends the
 * plate and application id to the model and passes the resulting LocationLogBean to onSucess.
 * Unlike the other request methods in these presenters, it also reports failures by sending the
 * server message to onResult.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.LocationLogBean;
import com.drametor.mucktransportapp.mvp.contract.LocusOrderContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LocusOrderPresenter extends BasePresenter<LocusOrderContract.Model, LocusOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LocusOrderPresenter(LocusOrderContract.Model model, LocusOrderContract.View rootView) {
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
     * 查询订单中车辆的位置
     */
    public void getCarLocationByCarNumber(String applyId, String carNumber) {
        // The model takes carNumber first and applyId second, the reverse of this method's
        // parameter order.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCarLocationByCarNumber(carNumber, applyId))
                .subscribe(new ResultSubscriber<BaseBean<LocationLogBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<LocationLogBean> result) {
                        // This override does not call super.onNext; the response goes straight to
                        // the success-or-failure branch.
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        } else {
                            // A null message becomes "", so onResult always receives a non-null
                            // string.
                            mRootView.onResult(result.getMsg() == null ? "" : result.getMsg());
                        }
                    }
                });
    }
}
