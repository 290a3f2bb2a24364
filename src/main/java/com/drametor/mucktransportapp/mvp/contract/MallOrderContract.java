/*
 * Lists orders by page, status and type, and acts on single orders. carChange, orderConfirm,
 * cancel and isCall each return an untyped BaseBean, so only getOrder carries typed data, an
 * OrderBean list for View.onSuccess. The other View callbacks either take no arguments or take a
 * chosen OrderBean or ContactListBean.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MallOrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSuccess(List<OrderBean> list);

        void call(OrderBean bean);

        void onSure();

        void cancel();

        void sureArrive();

        void selectContact(ContactListBean bean);
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean<List<OrderBean>>> getOrder(int page, int status, int type);

        Observable<BaseBean> carChange(String orderCode);

        /**
         * The amount travels as a String while unitId is an int; MallOrderDetContract declares the
         * same signature.
         */
        Observable<BaseBean> orderConfirm(String objectId, String amount, int unitId);

        Observable<BaseBean> cancel(String orderCode, String cancelMoney);

        Observable<BaseBean> isCall(String objectId);
    }
}
