/*
 * Loads one CarInfoBean by carId and sends an agree call with a status. The two results reach the
 * View through overloads of onSucess, one taking the bean and one taking an int.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CarContract {
    //对于经常使用的关于视图刷新的方法可以定义到基类,如显示加载框,隐藏进度条等
    interface View extends IView {
        void onSucess(CarInfoBean carInfoBean);
        void onSucess(int type);
    }

    interface Model extends IModel {
        Observable<BaseBean<CarInfoBean>> carDetails(int carId);
        /**
         * applyId is a String, while carDetails takes an int carId.
         */
        Observable<BaseBean> isAgree(String applyId, int status);

    }
}
