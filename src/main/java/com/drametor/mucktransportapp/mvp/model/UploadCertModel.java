/*
 * Activity-scoped model whose uploadCert call sends an order id and a receipt image string to
 * OrderService.receiptImg and returns the reply as an Observable of BaseBean. Gson and Application
 * are injected into fields after construction and set to null in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.UploadCertContract;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UploadCertModel extends BaseModel implements UploadCertContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UploadCertModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseBean> uploadCert(int oid, String receiptImg) {
        // The repository manager supplies the service on each call; the model holds no reference
        // to it.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).receiptImg(oid, receiptImg);
    }
}
