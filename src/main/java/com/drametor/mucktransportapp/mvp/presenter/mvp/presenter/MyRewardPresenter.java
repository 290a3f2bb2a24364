/*
 * Drives the reward screen. It asks the model for a page of rebate data or for a rebate recharge,
 * applies RxUtils scheduling tied to the view, and subscribes with a ResultSubscriber built on the
 * injected error handler. Successful responses reach the view through its two onSucess callbacks;
 * the server message is shown as a toast. Field injection must finish before either request method
 * runs, because both read mErrorHandler when they subscribe.
 */
package com.drametor.mucktransportapp.mvp.presenter.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.InviteResponse;
import com.drametor.mucktransportapp.mvp.presenter.mvp.contract.MyRewardContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MyRewardPresenter extends BasePresenter<MyRewardContract.Model, MyRewardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyRewardPresenter(MyRewardContract.Model model, MyRewardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the four injected helpers after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getRebate(int page) {
        Observable<BaseBean<InviteResponse>> observable = mModel.getRebate(page);
        RxUtils.applySchedulers(mRootView).apply(observable).subscribe(new ResultSubscriber<BaseBean<InviteResponse>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<InviteResponse> tBaseBean) {
                super.onNext(tBaseBean);
                // A response whose isSuccess is false never reaches the view; only its message is
                // toasted.
                if (tBaseBean.isSuccess()) {
                    mRootView.onSucess(tBaseBean.getData());
                } else {
                    MyToast.show(tBaseBean.getMsg());
                }
            }
        });
    }

    public void rebateRecharge() {
        Observable<BaseBean> observable = mModel.rebateRecharge();
        RxUtils.applySchedulers(mRootView).apply(observable).subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean tBaseBean) {
                // The toast comes before the success check, so the message shows for both
                // outcomes. The view's no-argument callback follows only when the response
                // succeeds.
                MyToast.show(tBaseBean.getMsg());
                super.onNext(tBaseBean);
                if (tBaseBean.isSuccess()) {
                    mRootView.onSucess();
                }
            }
        });
    }
}
