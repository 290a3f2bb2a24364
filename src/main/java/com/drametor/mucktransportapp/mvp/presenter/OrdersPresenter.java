/*
 * Fetches an OrderCountBean for the orders screen, which is scoped to an activity. getRemind
 * passes the model's request through RxUtils.applySchedulers, bound to the view, and on a
 * successful BaseBean hands the data to the view's remind callback. The injected fields are set
 * after construction by OrdersPresenter_MembersInjector and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.OrderCountBean;
import com.drametor.mucktransportapp.mvp.contract.OrdersContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OrdersPresenter extends BasePresenter<OrdersContract.Model, OrdersContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrdersPresenter(OrdersContract.Model model, OrdersContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown; a getRemind call made later would give its subscriber
        // a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Only a successful response reaches remind; a failed one leaves the view as it was.
     */
    public void getRemind() {

        RxUtils.applySchedulers(mRootView).
                apply(mModel.getRemind())
                .subscribe(new ResultSubscriber<BaseBean<OrderCountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<OrderCountBean> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.remind(bean.getData());
                        }
                    }

                });
    }
}
