/*
 * Lists goods orders, car orders and concrete orders by page and status; all three return
 * OrderBean lists, the type View.onSucess takes. carChange, isCall, cancel, sureSend and
 * carApplyGoods act on a single order and each return an untyped BaseBean. getProportion returns a
 * Proportion, the type View.getProprotion accepts.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.amap.api.navi.AmapNaviParams;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.Proportion;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface OrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSucess(List<OrderBean> data);

        void startNav(AmapNaviParams naviParams);

        void sureArrive();

        void selectContact(ContactListBean bean);

        void call(OrderBean bean);

        void cancel();

        void getProprotion(Proportion data);
    }

    //Model层定义
    interface Model extends IModel {
        /**
         * getOrder, getCarOrder and getConOrder share one signature, so they differ only in the
         * request each implementation sends.
         */
        Observable<BaseBean<List<OrderBean>>> getOrder(int page, int status);

        Observable<BaseBean<List<OrderBean>>> getCarOrder(int page, int status);

        Observable<BaseBean<List<OrderBean>>> getConOrder(int page, int status);

        Observable<BaseBean> carChange(String id);

        Observable<BaseBean> isCall(String objectId);

        Observable<BaseBean> cancel(String id, String cancelMoney);

        Observable<BaseBean> sureSend(String objectId);

        /**
         * Takes two int ids first, then four positional Strings: carId, expectedAmount,
         * receiptStaffName and receiptStaffPhone. Swapping any two of the Strings still compiles,
         * so their order must be kept by hand.
         */
        Observable<BaseBean> carApplyGoods(int goodsSideTaskId, int staffId, String carId, String expectedAmount, String receiptStaffName, String receiptStaffPhone);

        Observable<BaseBean<Proportion>> getProportion();
    }
}
