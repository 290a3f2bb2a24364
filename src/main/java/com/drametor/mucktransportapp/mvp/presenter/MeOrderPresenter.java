/*
 * Loads the order reminder counts for each status and gives them to the view as one
 * OrderCountBean, through RxUtils.applySchedulers and a ResultSubscriber on the injected error
 * handler.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.OrderCountBean;
import com.drametor.mucktransportapp.mvp.contract.MeOrderContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MeOrderPresenter extends BasePresenter<MeOrderContract.Model, MeOrderContract.View> {
    /**
     * Handed to the ResultSubscriber so that request errors go through the shared handler.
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
    public MeOrderPresenter(MeOrderContract.Model model, MeOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are cleared so the
        // presenter keeps none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 各状态订单的未读数
     */
    public void getRemind() {
        // No arguments are sent. On success the whole OrderCountBean goes to setCount, and a
        // non-success result leaves the shown counts unchanged.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getRemind())
                .subscribe(new ResultSubscriber<BaseBean<OrderCountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<OrderCountBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.setCount(result.getData());
                        }
                    }
                });
    }
}
