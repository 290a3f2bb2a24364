/*
 * Model behind a goods-side application for one activity scope. It forwards the values given to
 * goodsApply to the UserService Retrofit interface, obtained from the repository manager, and
 * returns the resulting Observable untouched.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.GoodsAuthContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GoodsAuthModel extends BaseModel implements GoodsAuthContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsAuthModel(IRepositoryManager repositoryManager) {
        // BaseModel keeps the manager as mRepositoryManager, the field goodsApply reads to build
        // its service.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dagger fills these fields after the constructor runs. Clearing them at teardown means
        // any access after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> goodsApply(String id, String duration, String user_id, String phone, String side_name, String goodsAddress, String goodsLongitude, String goodsLatitude, String goodsInfo, String goodsArea, String workImg, String company, String bank_no, String accountName) {
        // Arguments are forwarded unchanged and in the same order, so the request is only as
        // complete as the caller's values.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .goodsApply(id, duration, user_id, phone, side_name, goodsAddress, goodsLongitude, goodsLatitude, goodsInfo, goodsArea, workImg, company, bank_no, accountName);
    }
}
