/*
 * Supports order confirmation. The Model looks up a TaxRate by a String key and lists the user's
 * CarBean records, each wrapped in a BaseBean, and the View takes each payload in its own
 * callback.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SureOrderContract {
    interface View extends IView {
        void taxRate(TaxRate result);

        void carInfo(List<CarBean> data);
    }

    interface Model extends IModel {
        Observable<BaseBean<TaxRate>> getTaxRate(String key);

        Observable<BaseBean<List<CarBean>>> getUserCar();

    }
}
