/*
 * Submits a real-name application. realApply sends name, idCard and three image values, all as
 * Strings, and the View only hears onSucess.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RealNameContract {
    interface View extends IView {
        void onSucess();
    }

    interface Model extends IModel {
        Observable<BaseBean> realApply(String id, String userId, String realName, String idCard, String positiveImg, String negativeImg, String handImg);
    }
}
