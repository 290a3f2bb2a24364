/*
 * Uploads a receiptImg string for an int oid and reports onSuccess to the View.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UploadCertContract {
    interface View extends IView {
        void onSuccess();
    }

    interface Model extends IModel {
        Observable<BaseBean> uploadCert(int oid, String receiptImg);
    }
}
