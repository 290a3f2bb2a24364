/*
 * Fetches orders that can be invoiced, one page at a time. getInvoice(page) asks the model for
 * that page and, when the response reports success, passes the InvoiceBean list to the view's
 * invoice callback. No paging state is kept here.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.InvoiceBean;
import com.drametor.mucktransportapp.mvp.contract.InvoiceContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class InvoicePresenter extends BasePresenter<InvoiceContract.Model, InvoiceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public InvoicePresenter(InvoiceContract.Model model, InvoiceContract.View rootView) {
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
     * 可开发票的订单, 分页
     */
    public void getInvoice(int page) {
        // Each page request stands alone, so the caller tracks the next page and whether to append
        // or replace. A failed response ends without any view call from this class.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getInvoice(page))
                .subscribe(new ResultSubscriber<BaseBean<List<InvoiceBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<InvoiceBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.invoice(result.getData());
                        }
                    }
                });
    }
}
