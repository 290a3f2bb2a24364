/*
 * Loads coupons one page at a time and passes each successful page to an activity-scoped view. The
 * method runs the model's observable through the RxUtils transformer bound to mRootView and
 * subscribes a ResultSubscriber that holds mErrorHandler. A reply that fails the isSuccess check
 * causes no view call.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.Coupon;
import com.drametor.mucktransportapp.mvp.contract.CouponContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CouponPresenter(CouponContract.Model model, CouponContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are cleared. getCoupon
        // must not run after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 优惠券列表
     */
    public void getCoupon(int page) {
        // page goes to the model as is. coupon receives just that page, so accumulating pages is
        // left to the view.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCoupon(page))
                .subscribe(new ResultSubscriber<BaseBean<List<Coupon>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<Coupon>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.coupon(result.getData());
                        }
                    }
                });
    }
}
