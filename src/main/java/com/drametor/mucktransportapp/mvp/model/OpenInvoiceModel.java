/*
 * Model behind invoice requests for one activity scope. It passes the caller's invoice details to
 * the OrderService Retrofit interface, taken from the repository manager, and fills in the user id
 * itself.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.OpenInvoiceContract;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OpenInvoiceModel extends BaseModel implements OpenInvoiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OpenInvoiceModel(IRepositoryManager repositoryManager) {
        // BaseModel keeps the manager as mRepositoryManager, which openInvoice uses to build
        // OrderService.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The user id is not a parameter. It is read from AuthManager at call time and placed first,
     * matching the user_id query that leads OrderService.openInvoice. The fifteen remaining
     * Strings follow in the same order, so a swapped pair would be sent under the wrong query
     * names without any compile error.
     */
    @Override
    public Observable<BaseBean> openInvoice(String order_ids, String invoice_type, String invoice_title, String invoice_account, String invoice_content, String invoice_money, String account_bank, String account, String phone, String address, String note, String recipient_name, String recipient_phone, String recipient_area, String detailed_address) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .openInvoice(AuthManager.getAuth().getId(), order_ids, invoice_type, invoice_title, invoice_account, invoice_content, invoice_money, account_bank, account, phone, address, note, recipient_name, recipient_phone, recipient_area, detailed_address);
    }
}
