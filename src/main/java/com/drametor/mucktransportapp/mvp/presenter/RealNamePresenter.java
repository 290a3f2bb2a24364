/*
 * Activity-scoped presenter that submits a real-name verification request. realApply forwards the
 * identity fields and image references to the model through the RxUtils transformer for mRootView.
 * It tells the view only when the returned BaseBean reports success.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.RealNameContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RealNamePresenter extends BasePresenter<RealNameContract.Model, RealNameContract.View> {
    /**
     * Filled in by Dagger. The four injected fields are set to null in onDestroy after the base
     * teardown.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RealNamePresenter(RealNameContract.Model model, RealNameContract.View rootView) {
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
     * 提交实名认证
     */
    public void realApply(String id, String userId, String realName, String idNumber, String identityPositive,
                          String identityReverse, String handIdentityPositive) {
        // The seven strings are passed to the model in the order received, with no checks or
        // conversions here.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.realApply(id, userId, realName, idNumber, identityPositive, identityReverse,
                        handIdentityPositive))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        // A failed reply produces no view callback, so the view stays on its form.
                        if (result.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }
}
