/*
 * Backs a fragment-scoped screen with three requests, each returned as an RxJava Observable from a
 * Retrofit interface: the goods unit list, publishing a task, and the staff query for the current
 * user. Publishing maps the screen's fields onto a much longer positional service call. Gson and
 * Application are injected after construction and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.ArriveContract;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ArriveModel extends BaseModel implements ArriveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArriveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<Unit>>> unit() {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getGoodsUnit();
    }

    @Override
    public Observable<BaseBean> publishTask(int taskType, String purposeTitle, String purposeAddress, String startDate, String stopDate, double purposeLongitude, double purposeLatitude, String carCount, String carClaim, String goodsId, String goodsName, String unitId, String unitName, String unitPrice, String moneyType, String receivingContact, String remarks, String receivingContactRadio, String areas, String province, String city, String receivingImg, String purposeProvince, String purposeCity, String purposeAreas, String specifyPhone) {
        // Turns the 26 parameters into 38 positional arguments. The current user's id comes first,
        // ten positions get empty strings, one gets the constant "1", and the rest keep the
        // parameter order. Because of this, a reordered service signature would mis-assign String
        // fields without any compile error. startDate gains ":00" and stopDate gains ":59", so
        // "10:15" and "18:30" are sent as "10:15:00" and "18:30:59". The coordinates become text
        // by concatenation, so 113.25 is sent as "113.25".
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).publishTask(AuthManager.getAuth().getId(), taskType, "", "", "", "", purposeTitle, purposeAddress, startDate + ":00", stopDate + ":59", purposeLongitude + "", purposeLatitude + "", "", carCount, carClaim, goodsId, goodsName, unitId, unitName, unitPrice, "", "", moneyType, "", receivingContact, remarks, "", receivingContactRadio, areas, province, city, "", receivingImg, "1", purposeProvince, purposeCity, purposeAreas, specifyPhone);
    }

    @Override
    public Observable<BaseBean<JurisdictionBean>> getJurisdiction() {
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).queryStaff(AuthManager.getAuth().getId());
    }
}
