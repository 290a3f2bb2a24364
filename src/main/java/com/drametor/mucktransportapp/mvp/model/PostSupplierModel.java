/*
 * Backs the form for publishing a transport task. unit loads goods units from GoodsService,
 * publishTask sends the task through GoodsService, and getJurisdiction reads the current user's
 * staff record from EmployeeService. publishTask reshapes some input before sending it: it
 * prepends the user id from AuthManager, turns four coordinates into strings, pads both times with
 * seconds, and adds one fixed argument. Gson and Application are injected into fields and cleared
 * on onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.PostSupplierContract;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PostSupplierModel extends BaseModel implements PostSupplierContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PostSupplierModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseBean<List<Unit>>> unit() {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getGoodsUnit();
    }

    @Override
    public Observable<BaseBean> publishTask(int taskType, String outsetTitle, String outsetAddress, double outsetLongitude, double outsetLatitude,
                                            String purposeTitle, String purposeAddress, String startTime, String endTime, double purposeLongitude, double purposeLatitude, String distance,
                                            String carCount, String carClaim, String goodsId, String goodsName, String unitId, String unitName, String unitPrice, String consumptiveId, String consumptiveTaskId,
                                            String moneyType, String deliveryContact, String receivingContact, String remarks, String deliveryContactRadio, String receivingContactRadio, String areas, String province, String city, String deliveryImg,
                                            String receivingImg, String appearanceId, String presentId, String purposeProvince, String purposeCity, String purposeAreas, String specifyPhone) {
        // Coordinates become strings through Double.toString, so 113.25 becomes "113.25", but a
        // value below 0.001 in size, such as 0.0005, becomes "5.0E-4". startTime gets ":00" and
        // endTime gets ":59", so "08:30" turns into "08:30:00" and "17:45" into "17:45:59".
        // Callers should therefore pass times without seconds. The literal "1" is added after
        // receivingImg, which moves every later argument one place to the right of where the
        // parameter list would put it.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).publishTask(AuthManager.getAuth().getId(), taskType, outsetTitle, outsetAddress, ""+outsetLongitude,  ""+outsetLatitude,
                purposeTitle, purposeAddress, startTime + ":00", endTime + ":59", ""+purposeLongitude, ""+purposeLatitude, distance,
                carCount, carClaim, goodsId, goodsName, unitId, unitName, unitPrice, consumptiveId, consumptiveTaskId,
                moneyType, deliveryContact, receivingContact, remarks, deliveryContactRadio, receivingContactRadio, areas, province, city, deliveryImg, receivingImg, "1", appearanceId, presentId, purposeProvince, purposeCity, purposeAreas, specifyPhone);
    }


    @Override
    public Observable<BaseBean<JurisdictionBean>> getJurisdiction() {
        // The user id is read when the call runs, just as in publishTask.
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).queryStaff(AuthManager.getAuth().getId());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared only after the base cleanup finishes.
        this.mGson = null;
        this.mApplication = null;
    }

}
