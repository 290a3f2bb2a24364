/*
 * Defines both sides of the add/edit car form. The Model turns the form fields into
 * Observable<BaseBean> requests, one creating a car and one changing an existing car. The View
 * receives the chosen areas string and a no-argument success callback.
 */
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
        /**
         * Takes 27 positional parameters, of which only user_id and type_id are ints. The 14th,
         * unused, sits between load_capacity and driver_license_positive, so callers must still
         * pass a value in that slot.
         */
        Observable<BaseBean> addCar(String cover_img, int user_id, String areas, String driver_id, String driver_name, String car_number, int type_id, String type_name, String car_long, String car_width, String car_high, String volume, String load_capacity, String unused, String driver_license_positive, String driver_license_reverse, String muck_transport_permit, String goods_transport_permit, String road_transport, String policy, String company_name, String freight_price, String freight_price_end, String muck_transport_permit_reverse, String vice_positive, String vice_reverse, String vice_car_number);

        /**
         * Same 27 fields in the same order, preceded by the int id of the car being edited, 28 in
         * all.
         */
        Observable<BaseBean> editSave(int id, String cover_img, int user_id, String areas, String driver_id, String driver_name, String car_number, int type_id, String type_name, String car_long, String car_width, String car_high, String volume, String load_capacity, String unused, String driver_license_positive, String driver_license_reverse, String muck_transport_permit, String goods_transport_permit, String road_transport, String policy, String company_name, String freight_price, String freight_price_end, String muck_transport_permit_reverse, String vice_positive, String vice_reverse, String vice_car_number);
    }
}
