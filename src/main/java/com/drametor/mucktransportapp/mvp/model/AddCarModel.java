/*
 * Implements the car contract's two requests by obtaining the CarService Retrofit interface from
 * the repository manager and returning its Observable<BaseBean> unchanged. Dagger builds the model
 * through the injected constructor and then fills the Gson and Application fields; onDestroy
 * clears both after BaseModel's cleanup. No threading, retry or error mapping happens here, so the
 * subscriber chooses the schedulers and handles failures.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.AddCarContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ActivityScope makes the scoped component reuse a single instance of this model rather than
 * create one per injection.
 */
@ActivityScope
public class AddCarModel extends BaseModel implements AddCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger calls this with the repository manager, which BaseModel keeps as mRepositoryManager
     * for the two request methods; the annotated fields are injected only after the constructor
     * returns.
     */
    @Inject
    public AddCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's cleanup first, then drops the Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 添加车辆 (app/car/add_car), 参数依 AddCarActivity 的顺序: 第 14 个 (空) 没有对应的字段
     */
    @Override
    public Observable<BaseBean> addCar(String cover_img, int user_id, String areas, String driver_id, String driver_name, String car_number, int type_id, String type_name, String car_long, String car_width, String car_high, String volume, String load_capacity, String unused, String driver_license_positive, String driver_license_reverse, String muck_transport_permit, String goods_transport_permit, String road_transport, String policy, String company_name, String freight_price, String freight_price_end, String muck_transport_permit_reverse, String vice_positive, String vice_reverse, String vice_car_number) {
        // Arguments reach CarService by position, so adding or reordering a parameter here shifts
        // every later value into the wrong request field. The Observable is returned without being
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .addCar(cover_img, user_id, areas, driver_id, driver_name, car_number, type_id, type_name, car_long, car_width, car_high, volume, load_capacity, driver_license_positive, driver_license_reverse, muck_transport_permit, goods_transport_permit, road_transport, policy, company_name, freight_price, freight_price_end, muck_transport_permit_reverse, vice_positive, vice_reverse, vice_car_number);
    }

    /**
     * 修改车辆 (app/car/add_edit)
     */
    @Override
    public Observable<BaseBean> editSave(int id, String cover_img, int user_id, String areas, String driver_id, String driver_name, String car_number, int type_id, String type_name, String car_long, String car_width, String car_high, String volume, String load_capacity, String unused, String driver_license_positive, String driver_license_reverse, String muck_transport_permit, String goods_transport_permit, String road_transport, String policy, String company_name, String freight_price, String freight_price_end, String muck_transport_permit_reverse, String vice_positive, String vice_reverse, String vice_car_number) {
        // Forwards arguments the same way as addCar, with id first and unused likewise left out,
        // so editCar receives 27 values.
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .editCar(id, cover_img, user_id, areas, driver_id, driver_name, car_number, type_id, type_name, car_long, car_width, car_high, volume, load_capacity, driver_license_positive, driver_license_reverse, muck_transport_permit, goods_transport_permit, road_transport, policy, company_name, freight_price, freight_price_end, muck_transport_permit_reverse, vice_positive, vice_reverse, vice_car_number);
    }
}
