/*
 * Declares the pay-money screen's MVP pair. The Model exposes four requests as RxJava Observables
 * that emit a BaseBean, and the View takes their results through three onSucess overloads: one
 * with no payload, one for AlipayBean and one for WxBean.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.AlipayBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.WxBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PayMoneyContract {
    interface View extends IView {
        void onSucess();

        void onSucess(AlipayBean bean);

        void onSucess(WxBean wxBean);
    }

    interface Model extends IModel {
        Observable<BaseBean<AlipayBean>> aliPay(String money);

        Observable<BaseBean<WxBean>> wxPay(String money);

        Observable<BaseBean> recharge(int oilCardId, String money);

        Observable<BaseBean> payPledge(String money, int payType);

    }
}
