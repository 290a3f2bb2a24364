/*
 * Declares the same members as FindGoodsInfoContract, but as a separate type, so a change to one
 * contract does not reach the other. The Model covers detail, auth, the call check, jurisdiction,
 * user cars, service charge, addMeeting and carApplyGoods. The View has a callback for each of
 * these, plus apply and selectContact.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsDetContract {
    interface View extends IView {
        void details(FindGoodsBean goodsBean);

        /**
         * call receives an int id, while isCall emits a BaseBean<Integer>; the contract itself
         * does not tie the two together.
         */
        void call(int id);

        void loadJurisdiction(JurisdictionBean jurisdictionBean);

        void addMeeting(String name);

        void carInfo(List<CarBean> carBeans);

        void apply();

        void onAuth(Auth message);

        void charge(String type, TaxRate taxRate);

        void charges(String type, TaxRate taxRate);

        void selectContact(ContactListBean contactListBean);
    }

    interface Model extends IModel {

        Observable<BaseBean<Auth>> getById(int userId);

        Observable<BaseBean<FindGoodsBean>> getGoodsDetail(int id);

        Observable<BaseBean<Integer>> isCall();

        /**
         * Takes an int taskId and a phone String, whereas the View's addMeeting receives a name
         * String.
         */
        Observable<BaseBean> addMeeting(int taskId, String phone);

        Observable<BaseBean<JurisdictionBean>> getJurisdiction();

        Observable<BaseBean<List<CarBean>>> getUserCar();

        Observable<BaseBean> carApplyGoods(int goodsSideTaskId, int staffId, String carId, String expectedAmount, String receiptStaffName, String receiptStaffPhone);

        Observable<BaseBean<TaxRate>> serviceCharge(String key);
    }
}
