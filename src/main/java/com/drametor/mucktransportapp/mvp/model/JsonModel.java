package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.JsonContract;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class JsonModel extends BaseModel implements JsonContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JsonModel(IRepositoryManager repositoryManager) {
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
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getGoodsUnit();
    }

    @Override
    public Observable<BaseBean> publishTask(int goodsType, String goodsName, String weight, double rangelatitude, double rangelongitude, String rangefromPlace, String rangetoPlace, String fromDate, String toDate, double tolatitude, double tolongitude, String secondaryClass, String orderType, String carSeriesId, String carLengthId, String carTypeId, String carModelId, String carStructId, String fromLabelId, String toLabelId, String remark, String loadingWay, String loadingNotice, String loadingOnName, String loadingOnMobile, String loadingOnCode, String loadingDownName, String loadingDownMobile, String loadingDownCode, String invoiceRequire, String invoiceType, String payType, String publishType, String onTheNet, String ok, String pickUpInTwoHours) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .publishTask(AuthManager.getAuth().getId(), goodsType, goodsName, weight, rangelatitude + "", rangelongitude + "", rangefromPlace, rangetoPlace, fromDate + ":00", toDate + ":59", tolatitude + "", tolongitude + "", secondaryClass, orderType, carSeriesId, carLengthId, carTypeId, carModelId, carStructId, fromLabelId, toLabelId, remark, loadingWay, loadingNotice, loadingOnName, loadingOnMobile, loadingOnCode, loadingDownName, loadingDownMobile, loadingDownCode, invoiceRequire, invoiceType, payType, "1", publishType, onTheNet, ok, pickUpInTwoHours);
    }

    @Override
    public Observable<BaseBean<JurisdictionBean>> getJurisdiction() {
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class)
                .queryStaff(AuthManager.getAuth().getId());
    }
}
