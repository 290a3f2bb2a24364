/*
 * Submits a driver application as seven strings: ids, phone, driver name, and three licence or
 * proof fields. The result is an untyped BaseBean, and the View's onSucess receives no data.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DriverAuthContract {
    interface View extends IView {
        void onSucess();
    }

    interface Model extends IModel {
        Observable<BaseBean> carDriverApply(String id, String userId, String phone, String driverName, String driversLicensePositive, String driversLicenseAnti, String professionalProve);
    }
}
