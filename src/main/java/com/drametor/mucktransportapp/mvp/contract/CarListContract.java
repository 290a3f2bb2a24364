/*
 * Pages through the user's cars and offers two application calls. Both applications return a
 * BaseBean with no type argument and are paired with the argument-less apply.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CarListContract {
    //对于经常使用的关于视图刷新的方法可以定义到基类,如显示加载框,隐藏进度条等
    interface View extends IView {
        void carList(List<CarBean> carBeans);
        void apply();
    }

    interface Model extends IModel {
        Observable<BaseBean<List<CarBean>>> getCarList(int pageNum);
        /**
         * Has the same signature as carApplyCon in AbsorptiveContract.
         */
        Observable<BaseBean> carApplyCon(int consumptiveTaskId, String carId, int staffId,String goodsId,double expectedAmount);
        /**
         * expectedAmount is a String here, whereas carApplyCon takes a double, so callers must
         * format the amount before passing it.
         */
        Observable<BaseBean> carApplyGoods(int goodsSideTaskId,int staffId, String carId, String expectedAmount, String receiptStaffName,String receiptStaffPhone);
    }
}
