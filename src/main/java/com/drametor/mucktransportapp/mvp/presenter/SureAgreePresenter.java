/*
 * Confirms, in one request, that a vehicle side's order is accepted and paid for. The view hears
 * back through apply() on success and through onResult(message) otherwise.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.SureAgreeContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SureAgreePresenter extends BasePresenter<SureAgreeContract.Model, SureAgreeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SureAgreePresenter(SureAgreeContract.Model model, SureAgreeContract.View rootView) {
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
     * 同意车方接单并支付
     */
    public void isAgree(String ids, String payType, String isInvoice) {
        // The model's second argument is fixed at 0 for every call from this method. ids, payType
        // and isInvoice are forwarded as strings without checks.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.isAgree(ids, 0, payType, isInvoice))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        // Unlike the other presenters in these files, this onNext does not call
                        // super.onNext, so both outcomes are handled only by the branches below.
                        if (result.isSuccess()) {
                            mRootView.apply();
                        } else {
                            // A missing message becomes an empty string, so onResult never
                            // receives null from this path.
                            mRootView.onResult(result.getMsg() == null ? "" : result.getMsg());
                        }
                    }
                });
    }
}
