/*
 * Loads one page of the used-car list, filtered by a title and an area string, and passes it to
 * the view's loadUsed. The request goes through the RxUtils scheduler stream with the injected
 * error handler, and the view is called only when isSuccess() is true.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.UsedCarBean;
import com.drametor.mucktransportapp.mvp.contract.CarDriveContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CarDrivePresenter extends BasePresenter<CarDriveContract.Model, CarDriveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarDrivePresenter(CarDriveContract.Model model, CarDriveContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected helpers are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** 二手车列表 */
    public void usedCarList(int pageNumber, String title, String areas) {
        // The model takes areas before title, the reverse of this method's parameters, so callers
        // and the model signature have to keep this swap in step.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.usedCarList(pageNumber, areas, title))
                .subscribe(new ResultSubscriber<BaseBean<List<UsedCarBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<UsedCarBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // Each successful page is handed over as received; merging it with
                            // earlier pages is up to the view.
                            mRootView.loadUsed(result.getData());
                        }
                    }
                });
    }
}
