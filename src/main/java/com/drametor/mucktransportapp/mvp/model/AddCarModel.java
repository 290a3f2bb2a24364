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

@ActivityScope
public class AddCarModel extends BaseModel implements AddCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> addCar(String token, int transportation, String plate_number, String carriage, String carriage_model, String color, int capacity, String plate_type_ver, String emission_standard, String breeding_start_date, String breeding_deadline, String copy_driving_license, String driving_license, String copy_driving_permit, String driving_permit, String copy_driving, String car_other, String copy_transportation, String transportation_certificate, String carriage_model_ver, String carriage_good_ver, String carriage_door_ver, String carriage_identification, String carriage_number, String identification_ver, String car_photos, String car_id_card) {
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .addCarInfo(token, transportation, plate_number, carriage, carriage_model, color, capacity, plate_type_ver, emission_standard, breeding_start_date, breeding_deadline, copy_driving_license, driving_license, copy_driving_permit, driving_permit, copy_driving, car_other, copy_transportation, transportation_certificate, carriage_model_ver, carriage_good_ver, carriage_door_ver, carriage_identification, carriage_number, identification_ver, car_photos, car_id_card);
    }

    @Override
    public Observable<BaseBean> editSave(int id, String token, int transportation, String plate_number, String carriage, String carriage_model, String color, int capacity, String plate_type_ver, String emission_standard, String breeding_start_date, String breeding_deadline, String copy_driving_license, String driving_license, String copy_driving_permit, String driving_permit, String copy_driving, String car_other, String copy_transportation, String transportation_certificate, String carriage_model_ver, String carriage_good_ver, String carriage_door_ver, String carriage_identification, String carriage_number, String identification_ver, String car_photos, String car_id_card) {
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .editCarInfo(id, token, transportation, plate_number, carriage, carriage_model, color, capacity, plate_type_ver, emission_standard, breeding_start_date, breeding_deadline, copy_driving_license, driving_license, copy_driving_permit, driving_permit, copy_driving, car_other, copy_transportation, transportation_certificate, carriage_model_ver, carriage_good_ver, carriage_door_ver, carriage_identification, carriage_number, identification_ver, car_photos, car_id_card);
    }
}
