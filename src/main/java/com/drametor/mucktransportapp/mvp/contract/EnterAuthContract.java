/*
 * Declares a car certification call that sends ten String fields, ids included, and returns
 * Observable<BaseBean>. The View only gets a success callback.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EnterAuthContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSucess();
    }

    //Model层定义
    interface Model extends IModel {
        /**
         * Declares one apply call whose 16 parameters are all Strings, ids and coordinates
         * included, returning Observable<BaseBean>. Because every parameter is a String, swapped
         * arguments still compile, so their order is the only guard.
         */
        Observable<BaseBean> consumptiveApply(String id, String duration, String enter, String user_id, String phone, String venue_name, String conAddress, String conLongitude, String conLatitude, String conInfo, String absorptive_allow, String raisedust_approval, String village_committee, String company, String bank_no, String accountName);
    }
}
