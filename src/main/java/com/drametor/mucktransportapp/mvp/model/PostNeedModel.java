/*
 * Supports posting a consumable task with three remote calls: goods units from GoodsService, the
 * task submission through ConsumtiveService, and the current user's staff record from
 * EmployeeService. publishTask and getJurisdiction read the user id from AuthManager when they run
 * rather than taking it as an argument. Gson and Application are injected into fields and cleared
 * on onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.PostNeedContract;
import com.drametor.mucktransportapp.mvp.model.api.service.ConsumtiveService;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PostNeedModel extends BaseModel implements PostNeedContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PostNeedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<Unit>>> unit() {
        // Takes no arguments. The call returns a list of Unit values wrapped in BaseBean.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getGoodsUnit();
    }

    @Override
    public Observable<BaseBean> publishTask( String areas, int consumptiveSiteId, String moneyType, String receivingContact, String goodsList, String remarks, String contactRadio, String siteImg, String openTime, String endTime) {
        // The id from AuthManager goes first, followed by the caller's ten values unchanged and in
        // declaration order. consumptiveSiteId stays an int, while every other argument is a
        // string passed as is.
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).postConsumtiveTask(AuthManager.getAuth().getId(),areas,  consumptiveSiteId,moneyType,receivingContact,goodsList,remarks,contactRadio,siteImg,openTime,endTime);
    }

    @Override
    public  Observable<BaseBean<JurisdictionBean>>getJurisdiction(){
        // The id is read again on each call, so if the auth that AuthManager holds changes between
        // calls, the query uses the new id.
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).queryStaff(AuthManager.getAuth().getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
