/*
 * myApplyList takes a page number and returns DrivingBean lists inside a BaseBean. That element
 * type is the one the View's onLoadDriving accepts.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.DrivingBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EmployContract {
    interface View extends IView {
        void onLoadDriving(List<DrivingBean> drivingBeans);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<DrivingBean>>> myApplyList(int page);
    }
}
