package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddCarContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadAreas(String areas);

        void onSucess();
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean> addCar(String token, int transportation, String plate_number, String carriage, String carriage_model, String color, int capacity, String plate_type_ver, String emission_standard, String breeding_start_date, String breeding_deadline, String copy_driving_license, String driving_license, String copy_driving_permit, String driving_permit, String copy_driving, String car_other, String copy_transportation, String transportation_certificate, String carriage_model_ver, String carriage_good_ver, String carriage_door_ver, String carriage_identification, String carriage_number, String identification_ver, String car_photos, String car_id_card);

        Observable<BaseBean> editSave(int id, String token, int transportation, String plate_number, String carriage, String carriage_model, String color, int capacity, String plate_type_ver, String emission_standard, String breeding_start_date, String breeding_deadline, String copy_driving_license, String driving_license, String copy_driving_permit, String driving_permit, String copy_driving, String car_other, String copy_transportation, String transportation_certificate, String carriage_model_ver, String carriage_good_ver, String carriage_door_ver, String carriage_identification, String carriage_number, String identification_ver, String car_photos, String car_id_card);
    }
}
