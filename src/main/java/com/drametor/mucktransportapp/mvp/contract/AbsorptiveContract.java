/*
 * Groups the calls behind a single task's screen: one task fetched by id, the user's jurisdiction,
 * the user's cars, a TaxRate looked up by a string key, and a car application. Each Model method
 * returns an Observable of BaseBean. The typed payloads match the View callbacks details,
 * loadJurisdiction, carInfo, charges and charge. carApplyCon's result has no type argument and is
 * paired only with the argument-less apply.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AbsorptiveContract {
    //对于经常使用的关于视图刷新的方法可以定义到基类,如显示加载框,隐藏进度条等
    interface View extends IView {
        void details(AbsorptiveTaskBean absorptiveTaskBean);
        void loadJurisdiction(JurisdictionBean jurisdictionBean);
        void carInfo(List<CarBean> carBeans);
        /**
         * No Model method in this contract yields a ContactListBean.
         */
        void selectContact(ContactListBean contactBean);
        void apply();
        /**
         * charges and charge both take a TaxRate, the payload type of serviceCharge, and differ
         * only in the string passed with it.
         */
        void charges(String startProvince, TaxRate taxRate);
        void charge(String type, TaxRate taxRate);

    }

    interface Model extends IModel {
        Observable<BaseBean<AbsorptiveTaskBean>> getTaskDetails(int id);
        Observable<BaseBean<JurisdictionBean>> getJurisdiction();
        Observable<BaseBean<List<CarBean>>> getUserCar();
        /**
         * Mixes id types: consumptiveTaskId and staffId are ints, carId and goodsId are Strings,
         * and expectedAmount is a double.
         */
        Observable<BaseBean> carApplyCon(int consumptiveTaskId, String carId, int staffId,String goodsId,double expectedAmount);
        Observable<BaseBean<TaxRate>> serviceCharge(String key);

    }
}
