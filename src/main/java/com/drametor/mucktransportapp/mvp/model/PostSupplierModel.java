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
    public Observable<BaseBean> publishTask(int id, String title, String phone, double startlng, double startlat,
                                            String startaddress, String endaddress, String f1, String f2, double number, double endlng, String endlat,
                                            String unit_id, String startprice, String end_price, String quantity, String pay, String sureman, String contact, String jiesuan, String suo,
                                            String jiao, String yun, String hua, String clean, String tie, String zhuan, String zhi, String chu, String main, String content1,
                                            String content2, String needs, String count, String dc, String sf, String cs, String jz) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).publishTask(AuthManager.getAuth().getId(), id, title, phone, ""+startlng,  ""+startlat,
                startaddress, endaddress, f1 + ":00", f2 + ":59", ""+number, ""+endlng, endlat,
                unit_id, startprice, end_price, quantity, pay, sureman, contact, jiesuan, suo,
                jiao, yun, hua, clean, tie, zhuan, zhi, chu, main, content1, content2, "1", needs, count, dc, sf, cs, jz);
    }


    @Override
    public Observable<BaseBean<JurisdictionBean>> getJurisdiction() {
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).queryStaff(AuthManager.getAuth().getId());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
