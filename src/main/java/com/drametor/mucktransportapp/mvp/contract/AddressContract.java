/*
 * Lets the address list screen fetch all addresses wrapped in one BaseBean, edit an address by id,
 * or delete an address by id. The View receives the fetched list through setList.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.AddressBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AddressContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setList(List<AddressBean> addressList);
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean<List<AddressBean>>> getAddressList();

        /**
         * isDefault is an int flag, while latitude and longitude are Strings, with latitude placed
         * before longitude.
         */
        Observable<BaseBean> edit(int addressId, String detailedAddress, String street, String district, String city, String country, String latitude, String longitude, String phone, String province, String receiveName, int isDefault);

        Observable<BaseBean> del(int addressId);
    }
}
