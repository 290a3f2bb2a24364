package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PayStyleContract {
    interface View extends IView {
        void onResult(String type);

        void apply();
    }

    interface Model extends IModel {
        Observable<BaseBean> isAgree(String phone, int taskId, String reason, String name);

        Observable<BaseBean> carApplyGoods(int carId, int taskId, String reason, String name, String phone, double money);

        Observable<BaseBean> carApplyCon(int taskId, String carNo, int carId, String owner, String driverName, String driverPhone, double deposit);

        Observable<BaseBean> isConAgree(String phone, int recordId, int type, String message, String name);
    }
}
