/*
 * Submits an oil card application through the OilService Retrofit interface and returns the
 * response as an RxJava Observable. The injected Gson and Application fields are set after
 * construction and released in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.ApplyOilCardContract;
import com.drametor.mucktransportapp.mvp.model.api.service.OilService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ApplyOilCardModel extends BaseModel implements ApplyOilCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ApplyOilCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> addOilCard(String name, String phone, String idCard, String carNumber, int provinceId, int cityId) {
        // Forwards all six values unchanged and in the same order. It does not read the current
        // user's id from AuthManager, so the request carries only what the caller passes.
        return mRepositoryManager.obtainRetrofitService(OilService.class).addOilCard(name, phone, idCard, carNumber, provinceId, cityId);
    }
}
