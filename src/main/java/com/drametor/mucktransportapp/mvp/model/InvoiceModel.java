/*
 * Fetches the current user's invoices a page at a time through the order service, as the
 * activity-scoped model for the invoice screen. Gson and Application arrive by field injection and
 * are cleared in onDestroy; the invoice call does not use them.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.InvoiceBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.InvoiceContract;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class InvoiceModel extends BaseModel implements InvoiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InvoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<InvoiceBean>>> getInvoice(int page) {
        // Page size is passed before the page number here, the reverse of the task-list calls, so
        // the order must match getInvoice's declared parameters. The user id is read when this
        // method runs.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getInvoice(AppConstants.pageSize, page, AuthManager.getAuth().getId());
    }
}
