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
    public Observable<BaseBean> publishTask(int taskType, String fromCity, String toCity, String startDate, String stopDate, double startLatitude, double startLongitude, String goodsName, String goodsType, String goodsWeight, String goodsVolume, String point, String contact, String contactPhone, String planNum, String planUnit, String isPlatformFreight, String priceType, String goodsNum, String invoice, String bond, String payType, String receivingMethod, String wayNum, String wayAddress, String wayContact) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).publishTask(AuthManager.getAuth().getId(), taskType, "", "", "", "", fromCity, toCity, startDate + ":00", stopDate + ":59", startLatitude + "", startLongitude + "", "", goodsName, goodsType, goodsWeight, goodsVolume, point, contact, contactPhone, "", "", planNum, "", planUnit, isPlatformFreight, "", priceType, goodsNum, invoice, bond, "", payType, "1", receivingMethod, wayNum, wayAddress, wayContact);
    }

    @Override
    public Observable<BaseBean<JurisdictionBean>> getJurisdiction() {
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).queryStaff(AuthManager.getAuth().getId());
    }
}
