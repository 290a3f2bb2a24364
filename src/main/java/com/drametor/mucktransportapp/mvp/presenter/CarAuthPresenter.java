/*
 * Submits the vehicle owner certification form in one request and reports acceptance to the view.
 * carApply forwards its ten string arguments to the model in the same order, through the RxUtils
 * scheduler stream with the injected error handler, and the view's onSucess is called only when
 * isSuccess() is true.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.CarAuthContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CarAuthPresenter extends BasePresenter<CarAuthContract.Model, CarAuthContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarAuthPresenter(CarAuthContract.Model model, CarAuthContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The injected helpers are cleared after the base onDestroy so none outlives the
        // presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 提交车主认证
     */
    public void carApply(String id, String userId, String phone, String driverLicense, String muckTransportPermit,
                         String goodsTransportPermit, String policy, String companyName, String bankNo, String bankType) {
        // Every value keeps its own position; since all ten parameters are strings, swapping two
        // at a call site would compile and send the wrong fields.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.carApply(id, userId, phone, driverLicense, muckTransportPermit, goodsTransportPermit,
                        policy, companyName, bankNo, bankType))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        // A rejected form gets no view callback here, so the view keeps its
                        // entered data.
                        if (result.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }
}
