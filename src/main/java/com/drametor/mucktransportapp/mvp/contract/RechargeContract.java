/*
 * Backs the recharge screen. The Model starts wxPay or aliPay for a money string, pages through
 * recharge records and fetches the user's Auth. The View has one callback per payload type: two
 * onSucess overloads, save and record.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.AlipayBean;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.RechargeEntity;
import com.drametor.mucktransportapp.bean.WxBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RechargeContract {
    interface View extends IView {
        void onSucess(WxBean wxBean);

        void onSucess(AlipayBean bean);


        void save(Auth data);

        void record(RechargeEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseBean<WxBean>> wxPay(String money);

        Observable<BaseBean<AlipayBean>> aliPay(String money);

        Observable<BaseBean<RechargeEntity>> recharge(int page);

        Observable<BaseBean<Auth>> getUserMessage();

    }
}
