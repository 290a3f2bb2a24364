/*
 * Works on one order: getOrderDetails takes an objectId and returns the OrderInfoBean that
 * View.onSucess accepts. carChange, orderConfirm, cancel and isCall have the same signatures as in
 * MallOrderContract, so one Model class can implement both contracts with a single method for
 * each.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.OrderInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MallOrderDetContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSucess(OrderInfoBean bean);

        void call(OrderBean bean);

        void onSure();

        void cancel();

        void sureArrive();

        void selectContact(ContactListBean bean);
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean<OrderInfoBean>> getOrderDetails(String objectId);

        Observable<BaseBean> carChange(String orderCode);

        Observable<BaseBean> orderConfirm(String objectId, String amount, int unitId);

        /**
         * cancelMoney is passed as a String, so any number formatting or parsing happens outside
         * this interface.
         */
        Observable<BaseBean> cancel(String orderCode, String cancelMoney);

        Observable<BaseBean> isCall(String objectId);
    }
}
