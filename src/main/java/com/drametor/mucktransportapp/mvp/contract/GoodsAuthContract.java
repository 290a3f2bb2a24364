/*
 * Declares one apply call taking 14 Strings, including ids, coordinates and bank details, that
 * returns Observable<BaseBean>. The View needs only a success callback.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface GoodsAuthContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSucess();
    }

    //Model层定义
    interface Model extends IModel {
        /**
         * With an all-String signature, misordered arguments compile without any error.
         */
        Observable<BaseBean> goodsApply(String id, String duration, String user_id, String phone, String side_name, String goodsAddress, String goodsLongitude, String goodsLatitude, String goodsInfo, String goodsArea, String workImg, String company, String bank_no, String accountName);
    }
}
