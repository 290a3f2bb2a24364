/*
 * Sends the device's position and address parts to the server and fetches version records.
 * View.update receives the List of VersionBean that the update call returns.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.VersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void update(List<VersionBean> list);
    }

    //Model层定义
    interface Model extends IModel {
        /**
         * Takes nine positional Strings and returns a raw BaseBean with no type argument, so the
         * payload's type is not checked at compile time.
         */
        Observable<BaseBean> updateLatLng(String latitude, String longitude, String presentAddress, String province, String city, String district, String street, String number, String country);

        Observable<BaseBean<List<VersionBean>>> update();
    }
}
