/*
 * Wraps two GoodsService calls, one that lists suppliers and one that sends an approval status.
 * Both add the current user's id from AuthManager, read when the method runs, and return the
 * Observable without subscribing to it. onDestroy lets BaseModel clean up first and then clears
 * the injected Gson and Application references.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.SupplierBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.SupplierActivityContract;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SupplierActivityModel extends BaseModel implements SupplierActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SupplierActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<SupplierBean>>> getSupplier(int type,int goodsId) {
        // The literals 1000 and 0 are fixed arguments to GoodsService.getSupplier, so callers can
        // vary only type and goodsId.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getSupplier(AuthManager.getAuth().getId(),type,1000,goodsId,0);
    }

    @Override
    public Observable<BaseBean> agree(int id,String status,int type) {
        // The status is a String and goes to the service unchanged, together with id and type.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).agree(AuthManager.getAuth().getId(),id,status,type);
    }
}
