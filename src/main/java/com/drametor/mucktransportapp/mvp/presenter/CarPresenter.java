/*
 * Fetches one car's details and sends the accept or reject decision on an order application, for
 * an activity-scoped view. Both methods run the model's request through the RxUtils transformer
 * bound to mRootView and subscribe a ResultSubscriber that carries mErrorHandler. The view's
 * overloaded onSucess is called only on a successful reply: with the details object in one case
 * and with the status code in the other.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarInfoBean;
import com.drametor.mucktransportapp.mvp.contract.CarContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CarPresenter extends BasePresenter<CarContract.Model, CarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarPresenter(CarContract.Model model, CarContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The injected fields are cleared after the base teardown. A request method called after
        // this point would hand a null handler to ResultSubscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** 车辆详情 */
    public void carDetails(int carId) {
        // carId is forwarded as is. If the reply is unsuccessful, onSucess is not called, so the
        // screen keeps showing its previous details, if any.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.carDetails(carId))
                .subscribe(new ResultSubscriber<BaseBean<CarInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<CarInfoBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }

    /** 同意或拒绝车辆的接单申请 */
    public void isAgree(String applyId, int status) {
        // The anonymous subscriber captures status, so the parameter must stay effectively final.
        // The subscriber echoes it back so the view learns which decision went through. For
        // example, isAgree(id, 1) ends in onSucess(1) on success and in no call otherwise.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.isAgree(applyId, status))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess(status);
                        }
                    }
                });
    }
}
