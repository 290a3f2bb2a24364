/*
 * Drives the invitations page: it loads invite records and referral rewards page by page, and
 * moves the referral reward into the balance. It is fragment-scoped, unlike the activity-scoped
 * presenters beside it. Both requests go through RxUtils.applySchedulers and a ResultSubscriber on
 * the injected error handler.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.InviteResponse;
import com.drametor.mucktransportapp.mvp.contract.MyInviteContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MyInvitePresenter extends BasePresenter<MyInviteContract.Model, MyInviteContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyInvitePresenter(MyInviteContract.Model model, MyInviteContract.View rootView) {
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

    /**
     * 获取我的邀请记录与推荐奖励 (分页)
     */
    public void getRecommend(int page) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getRecommend(page))
                .subscribe(new ResultSubscriber<BaseBean<InviteResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<InviteResponse> result) {
                        super.onNext(result);
                        // A success alone is not enough here. A success with null data is dropped,
                        // so onSucess always receives a non-null InviteResponse.
                        if (result.isSuccess() && result.getData() != null) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }

    /**
     * 推荐奖励转入余额
     */
    public void recommendRecharge() {
        // The transfer is sent through the model's recommendRecord call. On success a fixed toast
        // is shown before the no-argument onSucess overload is called.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.recommendRecord())
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            MyToast.show("转入成功");
                            mRootView.onSucess();
                        }
                    }
                });
    }
}
