/*
 * Declares a job application post: the Model sends twelve String fields and returns
 * Observable<BaseBean>. The View receives an address and area pair and a success callback.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PostJobContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadAreas(String address, String area);

        void onSucess();
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean> publishApplyJob(String userId, String name, String phone, String areas, String drivingAge, String salary, String intro, String driversLicense, String driversLicenseThe, String qualificationCertificate, String idCard, String idCardThe);
    }
}
