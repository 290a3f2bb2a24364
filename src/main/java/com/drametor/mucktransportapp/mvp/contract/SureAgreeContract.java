/*
 * The View and the isAgree method match those in PayStyleContract, but this Model has none of that
 * contract's other three requests.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SureAgreeContract {
    interface View extends IView {
        void onResult(String type);

        void apply();
    }

    interface Model extends IModel {
        Observable<BaseBean> isAgree(String applyId, int state, String payType, String isInvoice);
    }
}
