/*
 * Submits an invoice request built from fifteen string fields and tells the view when the server
 * accepts it. The call goes through RxUtils.applySchedulers and a ResultSubscriber on the injected
 * error handler.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.OpenInvoiceContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OpenInvoicePresenter extends BasePresenter<OpenInvoiceContract.Model, OpenInvoiceContract.View> {
    /**
     * Passed into the ResultSubscriber so that failures of the submit are handled in one place.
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
    public OpenInvoicePresenter(OpenInvoiceContract.Model model, OpenInvoiceContract.View rootView) {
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
     * 申请开发票
     */
    public void openInvoice(String order_ids, String invoice_type, String invoice_title, String invoice_account,
                            String invoice_content, String invoice_money, String account_bank, String account,
                            String phone, String address, String note, String recipient_name,
                            String recipient_phone, String recipient_area, String detailed_address) {
        // All fifteen values are Strings passed to openInvoice by position, so two swapped
        // arguments compile without complaint. The order here must match the model's parameter
        // list. No field is checked before sending, and on a non-success result the view is not
        // called.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.openInvoice(order_ids, invoice_type, invoice_title, invoice_account, invoice_content,
                        invoice_money, account_bank, account, phone, address, note, recipient_name, recipient_phone,
                        recipient_area, detailed_address))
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
