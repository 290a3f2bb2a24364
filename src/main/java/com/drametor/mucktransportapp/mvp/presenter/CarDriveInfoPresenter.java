/*
 * Deletes one of the user's own used-car listings by id and tells the view when the server
 * confirms it. The request goes through the RxUtils scheduler stream with the injected error
 * handler; onSucess is called only when isSuccess() is true, and a refused delete makes no view
 * call.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.CarDriveInfoContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CarDriveInfoPresenter extends BasePresenter<CarDriveInfoContract.Model, CarDriveInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarDriveInfoPresenter(CarDriveInfoContract.Model model, CarDriveInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Drops the injected helpers after the base class has cleaned up.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** 删除自己发布的二手车信息 */
    public void delete(int id) {
        // id is passed unchanged to the model's delete; one call removes one listing.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.delete(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The view should leave or refresh only on this callback, since
                            // failure produces no call.
                            mRootView.onSucess();
                        }
                    }
                });
    }
}
