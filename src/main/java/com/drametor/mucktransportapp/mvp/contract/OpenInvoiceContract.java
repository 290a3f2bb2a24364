/*
 * Declares an invoice request that sends 15 String fields and returns Observable<BaseBean>. The
 * View only receives a success callback.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface OpenInvoiceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSucess();
    }

    //Model层定义
    interface Model extends IModel {
        /**
         * order_ids is a single String, so several orders have to be packed into one string before
         * this call. invoice_money is also passed as text.
         */
        Observable<BaseBean> openInvoice(String order_ids, String invoice_type, String invoice_title, String invoice_account, String invoice_content, String invoice_money, String account_bank, String account, String phone, String address, String note, String recipient_name, String recipient_phone, String recipient_area, String detailed_address);
    }
}
