/*
 * Declares the address form's calls: edit updates an existing address by id, and add creates one.
 * The View needs only a success callback.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddressEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSuccess();
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean> edit(int addressId, String detailedAddress, String street, String district, String city, String country, String latitude, String longitude, String phone, String province, String receiveName, int isDefault);

        /**
         * Takes the same eleven values as edit, in the same order, without the leading addressId.
         * Latitude precedes longitude, which is easy to swap by mistake.
         */
        Observable<BaseBean> add(String detailedAddress, String street, String district, String city, String country, String latitude, String longitude, String phone, String province, String receiveName, int isDefault);
    }
}
