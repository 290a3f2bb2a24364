/*
 * Backs the task-list flow with two requests, both obtained from the repository manager: a paged
 * task list for the signed-in user through ConsumtiveService, and a receive reminder through
 * CarService. The user id is read from AuthManager each time the request is built, so every
 * request uses whichever auth record is current then. Gson and Application are injected and
 * cleared on destroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AbsorotiveTaskContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.drametor.mucktransportapp.mvp.model.api.service.ConsumtiveService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AbsorotiveTaskModel extends BaseModel implements AbsorotiveTaskContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AbsorotiveTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes pageNumber with the fixed page size from AppConstants, the current user id and the
     * constant 1 to myTaskList. For example, page 2 is requested with AppConstants.pageSize rows.
     */
    @Override
    public Observable<BaseBean<List<AbsorptiveTaskBean>>> taskList(String moneyType, int pageNumber, String goodsName, double longitude, double latitude, String city, String orderType) {
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).myTaskList(pageNumber,AppConstants.pageSize, AuthManager.getAuth().getId(),1);
    }

    /**
     * Forwards type, taskId and carId unchanged to CarService and returns the bare BaseBean
     * result.
     */
    @Override
    public Observable<BaseBean> remindReceive(int type, int taskId, int carId) {
        return mRepositoryManager.obtainRetrofitService(CarService.class).remindReceive(type, taskId, carId);
    }
}
