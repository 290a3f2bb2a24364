/*
 * Backs the vehicle owner screen: it loads the owner's details with a page of vehicles, and
 * registers a meeting before the view contacts the owner. Both requests go through
 * RxUtils.applySchedulers and a ResultSubscriber on the injected error handler. Neither reaches
 * the view on a non-success result.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.OwnerCarInfoResponse;
import com.drametor.mucktransportapp.mvp.contract.OwnerCarInfoContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OwnerCarInfoPresenter extends BasePresenter<OwnerCarInfoContract.Model, OwnerCarInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OwnerCarInfoPresenter(OwnerCarInfoContract.Model model, OwnerCarInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** 车主信息及其车辆列表 */
    public void getCar(int pageNumber, int id) {
        // pageNumber and id are passed on as given, and the whole OwnerCarInfoResponse goes to the
        // view.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCar(pageNumber, id))
                .subscribe(new ResultSubscriber<BaseBean<OwnerCarInfoResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<OwnerCarInfoResponse> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }

    /** 加入会议, 成功后联系车主 */
    public void addMeeting(int id, String phone) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.addMeeting(id, phone))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The phone handed to the view is the caller's own argument, captured
                            // by the anonymous subscriber, not a value from the response. The
                            // contact step therefore starts only after the server has accepted the
                            // meeting.
                            mRootView.addMeeting(phone);
                        }
                    }
                });
    }
}
