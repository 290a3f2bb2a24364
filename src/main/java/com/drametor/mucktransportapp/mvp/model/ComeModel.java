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
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<Unit>>> unit() {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getGoodsUnit();
    }

    @Override
    public Observable<BaseBean> publishTask(int goodsId, String goods, String startPlace, String startDate, String endDate, double price, double weight, String s8, String s9, String s10, String s11, String s12, String s13, String s14, String s15, String s16, String s17, String s18, String s19, String s20, String s21, String s22, String s23, String s24, String s25, String s26) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).publishTask(AuthManager.getAuth().getId(), goodsId, goods, startPlace, price + "", weight + "", "", "", startDate + ":00", endDate + ":59", "", "", "", s8, s9, s10, s11, s12, s13, s14, "", "", s15, s16, "", s17, s18, "", s19, s20, s21, s22, "", "1", s23, s24, s25, s26);
    }

    @Override
    public Observable<BaseBean<JurisdictionBean>> getJurisdiction() {
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).queryStaff(AuthManager.getAuth().getId());
    }
}
