/*
 * Backs withdrawal. The Model requests a verification code without any argument, lists BankBean
 * records, fetches a service-charge TaxRate and posts the withdrawal with three money strings. The
 * View has a callback for each result, plus codeStatus and codeTime.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BankBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawContract {
    interface View extends IView {
        void onSucess();

        void codeTime(long time);

        void codeStatus(boolean enabled);

        void bank(List<BankBean> data);

        void serviceCharge(TaxRate result);
    }

    interface Model extends IModel {
        Observable<BaseBean<Object>> getCode();

        Observable<BaseBean> withdraw(int bankId, String payVerifyCode, int withdrawType, String actualMoney, String withdrawServiceMoney, String money);

        Observable<BaseBean<List<BankBean>>> bank();

        Observable<BaseBean<TaxRate>> serviceCharge();
    }
}
