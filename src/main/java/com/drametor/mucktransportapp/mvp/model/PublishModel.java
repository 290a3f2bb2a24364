package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.PublishContract;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PublishModel extends BaseModel implements PublishContract.Model {

    @Inject
    public PublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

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
    public Observable<BaseBean> publishTask(int isGoods, String start_site, String end_site, double start_lng, double start_lat,
                                            String start_province, String start_city, String start_date,
                                            String end_date, double end_lng, double end_lat,
                                            String end_province, String end_city, String end_area,
                                            String goods_name, String goods_category,
                                            String goods_weight, String goods_volume, String vehicle_category,
                                            String vehicle_length, String load_mode, String pay_type,
                                            String calculate_method, String has_invoice, String insurance,
                                            String consignor_name, String consignor_tel, String unit_name,
                                            String unit_address, String remark, String tag,
                                            String can_rob, String extra1, String extra2,
                                            String extra3, String extra4, int bids_quantity) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).publishTask(
                AuthManager.getAuth().getId(), isGoods, start_site, end_site,
                start_lng + "", start_lat + "", start_province,
                start_city, start_date + ":00", end_date + ":59",
                end_lng + "", end_lat + "", end_province,
                end_city, end_area, goods_name,
                goods_category, goods_weight, goods_volume,
                vehicle_category, vehicle_length, load_mode,
                pay_type, calculate_method, has_invoice,
                insurance, consignor_name, consignor_tel,
                unit_name, unit_address, remark,
                tag, can_rob, "1", extra1,
                extra2, extra3, extra4,
                bids_quantity);
    }

    @Override
    public Observable<BaseBean<JurisdictionBean>> getJurisdiction() {
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).queryStaff(AuthManager.getAuth().getId());
    }
}
