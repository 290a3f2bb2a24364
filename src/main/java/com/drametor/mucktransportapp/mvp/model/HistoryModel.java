/*
 * Provides the history screen's data: paged task lists by state and the shelves request by task
 * id. Both calls obtain GoodsService from the repository manager and add the logged-in user's id
 * from AuthManager. The Gson and Application fields are field-injected after construction and set
 * to null in onDestroy; neither call uses them.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.HistoryContract;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HistoryModel extends BaseModel implements HistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<FindGoodsBean>>> getTaskList(int page,int state) {
        return mRepositoryManager
                .obtainRetrofitService(GoodsService.class).myTaskList(page, AppConstants.pageSize, AuthManager.getAuth().getId(),state);
    }

    @Override
    public Observable<BaseBean> shelves(int taskid) {
        return mRepositoryManager
                .obtainRetrofitService(GoodsService.class).shelves(taskid,AuthManager.getAuth().getId());
    }
}
