/*
 * Sets out the pay-style screen's MVP pair. The View gets a String result type and an apply
 * callback. The Model sends four approval or application requests, each carrying payType and
 * isInvoice strings and emitting a bare BaseBean.
 */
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
        Observable<BaseBean> isAgree(String applyId, int state, String payType, String isInvoice);

        Observable<BaseBean> carApplyGoods(int goodsSideTaskId, int staffId, String carId, String payType, String isInvoice, double expectedAmount);

        Observable<BaseBean> carApplyCon(int consumptiveTaskId, String carId, int staffId, String goodsId, String payType, String isInvoice, double expectedAmount);

        Observable<BaseBean> isConAgree(String applyId, int type, int applyType, String payType, String isInvoice);
    }
}
