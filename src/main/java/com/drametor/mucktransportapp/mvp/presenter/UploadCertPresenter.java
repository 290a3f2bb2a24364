/*
 * Uploads proof images for an order and signals the view through onSuccess when the server accepts
 * them.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.UploadCertContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UploadCertPresenter extends BasePresenter<UploadCertContract.Model, UploadCertContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UploadCertPresenter(UploadCertContract.Model model, UploadCertContract.View rootView) {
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
     * 上传订单凭证 (多张图片以逗号分隔)
     */
    public void uploadCert(int orderId, String images) {
        // images is one string, not a list: several pictures are joined with commas before the
        // call, so two files become "a.jpg,b.jpg". It is sent unchanged together with orderId.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.uploadCert(orderId, images))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        // This view's callback is spelled onSuccess, unlike the onSucess used by
                        // the other views in these files. A non-success response gets no call.
                        if (result.isSuccess()) {
                            mRootView.onSuccess();
                        }
                    }
                });
    }
}
