/*
 * Loads a list of PositionBean entries for a given type through EmployeeService, which comes from
 * the repository manager that BaseModel holds. Gson and Application are set by field injection
 * after the constructor runs. onDestroy first runs the base cleanup and then drops both
 * references.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.PositionBean;
import com.drametor.mucktransportapp.mvp.contract.PositionContract;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PositionModel extends BaseModel implements PositionContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PositionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<PositionBean>>> getPositionList(int type ){

        // The int type is passed on unchanged as the only request argument. The request is made by
        // whoever subscribes to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).getPositionList(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are cleared after super.onDestroy, so any use of them after destruction
        // finds null.
        this.mGson = null;
        this.mApplication = null;
    }

}
