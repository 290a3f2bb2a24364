/*
 * Fetches one page of finance records for the signed-in user through the BankService that the
 * repository manager supplies, and returns the request as an RxJava Observable. The injected Gson
 * and Application references are cleared when the model is destroyed.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FinanceEntity;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.ParticularsContract;
import com.drametor.mucktransportapp.mvp.model.api.service.BankService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ParticularsModel extends BaseModel implements ParticularsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ParticularsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first; the two fields are then nulled so that the model no
        // longer holds the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<FinanceEntity>>> getParticulars(int pageNumber) {
        return mRepositoryManager.obtainRetrofitService(BankService.class).
                getParticulars(AuthManager.getAuth().getId(), pageNumber, 15);
    }
}
