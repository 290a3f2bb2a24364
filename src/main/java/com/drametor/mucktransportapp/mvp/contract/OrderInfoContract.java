/*
 * Drives a single-order detail view: getOrderDetails takes an objectId and returns the
 * OrderInfoBean that the one-argument onSucess accepts. Most other Model calls act on that order
 * and return an untyped BaseBean. getCarHisTrackByCarNumber returns a LocusOrderBean, the type the
 * two-argument onSucess takes together with a String. checkEvaluate and aboutUs carry untyped
 * Object payloads, and the View declares a boolean isEvalute and an Object-taking contactTerrace
 * callback.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.amap.api.navi.AmapNaviParams;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.LocusOrderBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.OrderInfoBean;
import com.drametor.mucktransportapp.bean.Proportion;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface OrderInfoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSucess(OrderInfoBean bean);

        void startNav(AmapNaviParams naviParams);

        void sureArrive();

        void onSure();

        void call(OrderBean bean);

        void selectContact(ContactListBean bean);

        void cancel();

        void getProprotion(Proportion data);

        /**
         * This overload takes a LocusOrderBean plus a String, while the one-argument form takes an
         * OrderInfoBean, so the argument types at each call site pick which method runs.
         */
        void onSucess(LocusOrderBean bean, String data);

        void isEvalute(boolean isSuccess);

        void contactTerrace(Object data);
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean> cancel(String id, String cancelMoney);

        Observable<BaseBean> isCall(String objectId);

        Observable<BaseBean> carChange(String id);

        Observable<BaseBean<Proportion>> getProportion();

        Observable<BaseBean<OrderInfoBean>> getOrderDetails(String objectId);


        Observable<BaseBean> sureSend(String objectId);

        /**
         * orderDelivery and orderConfirm share the (String, String, int) parameter types, while
         * conOrderConfirm drops the unit id and takes only an order id and an amount.
         */
        Observable<BaseBean> orderDelivery(String id, String amount, int unitId);

        Observable<BaseBean> carApplyGoods(int goodsSideTaskId, int staffId, String carId, String expectedAmount, String receiptStaffName, String receiptStaffPhone);

        Observable<BaseBean> orderConfirm(String id, String amount, int unitId);

        /**
         * The second argument is an order id, unlike LocusContract's method of the same name,
         * which takes a date and returns a LocusLogBean.
         */
        Observable<BaseBean<LocusOrderBean>> getCarHisTrackByCarNumber(String carNumber, String orderId);

        Observable<BaseBean> conOrderConfirm(String orderId, String amount);

        Observable<BaseBean<Object>> checkEvaluate(String orderNo);

        Observable<BaseBean<Object>> aboutUs();
    }
}
