/*
 * getInvoice takes a page number and emits a BaseBean-wrapped InvoiceBean list, which is the list
 * type the View's invoice callback accepts.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.InvoiceBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface InvoiceContract {
    interface View extends IView {
        void invoice(List<InvoiceBean> invoiceBeans);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<InvoiceBean>>> getInvoice(int page);
    }
}
