/*
 * Drives the supplier list screen. It loads suppliers for a type and goods id, and approves or
 * rejects a supplier. Both calls run the model request through RxUtils.applySchedulers with the
 * view and report to the view only on a successful response. The list arrives through
 * onSucess(list), and a decision is confirmed through the bare onSucess().
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.SupplierBean;
import com.drametor.mucktransportapp.mvp.contract.SupplierActivityContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SupplierActivityPresenter extends BasePresenter<SupplierActivityContract.Model, SupplierActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SupplierActivityPresenter(SupplierActivityContract.Model model, SupplierActivityContract.View rootView) {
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
     * 供应商列表
     */
    public void getSupplier(int type, int goodsId) {
        // type and goodsId go to the model in the same order. The list in the response is passed
        // on as returned, with no filtering or sorting here.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getSupplier(type, goodsId))
                .subscribe(new ResultSubscriber<BaseBean<List<SupplierBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<SupplierBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }

    /**
     * 同意 / 拒绝供应商
     */
    public void agree(int id, String isAgree, int type) {
        // isAgree is sent as a string, unchanged, together with the record id and type; this
        // method does not look at its value.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.agree(id, isAgree, type))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The no-argument onSucess tells the view the decision was saved but
                            // carries no updated data.
                            mRootView.onSucess();
                        }
                    }
                });
    }
}
