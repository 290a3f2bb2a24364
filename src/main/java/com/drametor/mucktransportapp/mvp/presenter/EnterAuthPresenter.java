/*
 * Submits a consumption-site owner's entry application for an activity-scoped view. The single
 * method passes every form field to the model, routes the request through the RxUtils transformer
 * bound to mRootView, and subscribes a ResultSubscriber that carries mErrorHandler. The view is
 * told only when the reply reports success; a failure gives it no call.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.EnterAuthContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EnterAuthPresenter extends BasePresenter<EnterAuthContract.Model, EnterAuthContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EnterAuthPresenter(EnterAuthContract.Model model, EnterAuthContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are cleared.
        // consumptiveApply should not be called after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 提交消纳场主入驻申请
     */
    public void consumptiveApply(String id, String duration, String enter, String userId, String phone, String venueName,
                                 String conAddress, String conLongitude, String conLatitude, String conInfo,
                                 String absorptiveAllow, String raisedustApproval, String villageCommittee,
                                 String company, String bankNo, String accountName) {
        // Sixteen strings, including coordinates and bank details, are passed in signature order.
        // Because they are all strings, a swapped argument compiles unnoticed, and the method
        // applies no check before sending. A successful reply calls onSucess with no payload.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.consumptiveApply(id, duration, enter, userId, phone, venueName, conAddress, conLongitude,
                        conLatitude, conInfo, absorptiveAllow, raisedustApproval, villageCommittee, company, bankNo,
                        accountName))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }
}
