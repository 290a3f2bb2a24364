/*
 * Submits a cargo-owner certification request. goodsApply forwards fourteen string fields to the
 * model in one call, covering identity, contact details, location coordinates, goods details, a
 * work image, the company and a bank account. When the server reports success, the view gets a
 * bare onSucess call.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.GoodsAuthContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GoodsAuthPresenter extends BasePresenter<GoodsAuthContract.Model, GoodsAuthContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public GoodsAuthPresenter(GoodsAuthContract.Model model, GoodsAuthContract.View rootView) {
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
     * 货主认证申请
     */
    public void goodsApply(String id, String duration, String user_id, String phone, String side_name, String goodsAddress,
                           String goodsLongitude, String goodsLatitude, String goodsInfo, String goodsArea,
                           String workImg, String company, String bank_no, String accountName) {
        // Every value, including longitude, latitude and duration, travels as a String and passes
        // through unchanged in parameter order, so any checking or formatting must happen before
        // this call. The raw BaseBean reply is only tested for success; its data is ignored, and a
        // failure makes no view call here.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.goodsApply(id, duration, user_id, phone, side_name, goodsAddress, goodsLongitude,
                        goodsLatitude, goodsInfo, goodsArea, workImg, company, bank_no, accountName))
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
