package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CarAuthContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSucess();
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean> carApply(String auth_car_brand, String auth_car_model, String auth_car_color, String auth_car_vic, String auth_car_engine, String auth_car_number, String auth_car_time, String auth_car_owner, String auth_car_owner_tel, String auth_car_owner_auth);
    }
}
