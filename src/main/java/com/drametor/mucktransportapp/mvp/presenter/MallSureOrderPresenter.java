/*
 * Supports the order-confirmation screen: it loads the default delivery address into the view and
 * submits a CreateOrderBean. The two requests are independent. Each goes through
 * RxUtils.applySchedulers and a ResultSubscriber on the injected error handler, and each touches
 * the view only on a success result.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.AddressBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CreateOrderBean;
import com.drametor.mucktransportapp.mvp.contract.MallSureOrdeContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MallSureOrderPresenter extends BasePresenter<MallSureOrdeContract.Model, MallSureOrdeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MallSureOrderPresenter(MallSureOrdeContract.Model model, MallSureOrdeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then clears the injected references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取默认收货地址
     */
    public void getDefault() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getDefault())
                .subscribe(new ResultSubscriber<BaseBean<AddressBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<AddressBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The AddressBean is passed on as received, so setAddress gets
                            // whatever getData returns, including null.
                            mRootView.setAddress(result.getData());
                        }
                    }
                });
    }

    /**
     * 提交订单
     */
    public void createOrder(CreateOrderBean bean) {
        // The bean is sent as the caller built it. On success the view gets onSuccess with no
        // data; on a non-success result nothing on the view is called.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.createOrder(bean))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSuccess();
                        }
                    }
                });
    }
}
