/*
 * Supplies this screen's server calls as RxJava Observables. Each call gets a Retrofit service
 * interface from the repository manager inherited from BaseModel, then calls one endpoint. record
 * and getTaskList page through FindGoodsBean lists using the shared AppConstants.pageSize and the
 * current user's id, while remindReceive goes through CarService. The injected Gson and
 * Application are set after the constructor runs and are cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.FindRecordContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FindRecordModel extends BaseModel implements FindRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy() means any read of mGson or mApplication after
        // destruction sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<FindGoodsBean>>> record(int page) {
        // AuthManager.getAuth() is dereferenced with no isLogin check, so this call assumes a
        // signed-in user. The page number is passed through unchanged, and the page size is always
        // the app-wide constant.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).
                record(AuthManager.getAuth().getId(), page, AppConstants.pageSize);
    }

    @Override
    public Observable<BaseBean<List<FindGoodsBean>>> getTaskList(String city, String type, String goodsId, int page, double longitude, double latitude, String orderType) {
        // The request carries the page, the shared page size, the current user's id and the
        // constant 1 to GoodsService.myTaskList. Like record, it needs a signed-in user for
        // getAuth().getId().
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).
                myTaskList(page, AppConstants.pageSize, AuthManager.getAuth().getId(), 1);
    }

    @Override
    public Observable<BaseBean> remindReceive(int type, int taskId, int carId) {
        // The three ids go to CarService.remindReceive unchanged, and no user id is added here, so
        // this call does not touch AuthManager.
        return mRepositoryManager.obtainRetrofitService(CarService.class).remindReceive(type, taskId, carId);
    }
}
