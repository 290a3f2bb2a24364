/*
 * Fetches the paged list of agreed goods orders for a fragment. On every request it reads the
 * current user's id from AuthManager and fixes the page size to AppConstants.pageSize. Gson and
 * Application are injected fields cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarOrderBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AgreeGoodsContract;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AgreeGoodsModel extends BaseModel implements AgreeGoodsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AgreeGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown releases the injected references after the base cleanup.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<CarOrderBean>>> goodsAgreeList(int page) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).goodsAgreeList(page, AppConstants.pageSize, AuthManager.getAuth().getId());
    }
}
