/*
 * Loads goods units, publishes a task, and queries staff data for the signed-in user. Each method
 * gets a Retrofit service from the repository manager and returns its Observable unsubscribed, so
 * no request is sent until a caller subscribes. Gson and Application are set on the fields after
 * construction and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.ComeContract;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ComeModel extends BaseModel implements ComeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ComeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after the base teardown means the destroyed model holds neither
        // reference, and any later read of them gets null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<Unit>>> unit() {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getGoodsUnit();
    }

    @Override
    public Observable<BaseBean> publishTask(int taskType, String outsetTitle, String outsetAddress, String startDate, String endDate, double outsetLongitude, double outsetLatitude, String carCount, String carClaim, String goodsId, String goodsName, String unitId, String unitName, String unitPrice, String moneyType, String deliveryContact, String remarks, String deliveryContactRadio, String areas, String province, String city, String deliveryImg, String purposeProvince, String purposeCity, String purposeAreas, String specifyPhone) {
        // Seconds are added to the times before sending: the start gets ":00" and the end ":59",
        // so an end of 18:30 becomes 18:30:59 and covers that whole minute. The coordinates become
        // strings by concatenation, so 116.4 is sent as "116.4". The user id comes from
        // AuthManager. The positions passed as "" or "1" are fixed literals and do not come from
        // the parameters.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).publishTask(AuthManager.getAuth().getId(), taskType, outsetTitle, outsetAddress, outsetLongitude + "", outsetLatitude + "", "", "", startDate + ":00", endDate + ":59", "", "", "", carCount, carClaim, goodsId, goodsName, unitId, unitName, unitPrice, "", "", moneyType, deliveryContact, "", remarks, deliveryContactRadio, "", areas, province, city, deliveryImg, "", "1", purposeProvince, purposeCity, purposeAreas, specifyPhone);
    }

    @Override
    public Observable<BaseBean<JurisdictionBean>> getJurisdiction() {
        // The staff query uses the signed-in user's id, read when this method runs rather than
        // when the model is built.
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).queryStaff(AuthManager.getAuth().getId());
    }
}
