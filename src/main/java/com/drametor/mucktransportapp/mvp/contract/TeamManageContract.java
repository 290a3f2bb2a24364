/*
 * Manages staff. The Model lists EmployeeBean records by int type and deletes one by int id, and
 * the View gets the list, onSucess or onFail.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.EmployeeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TeamManageContract {
    interface View extends IView {
        void loadStaffList(List<EmployeeBean> list);

        void onFail();

        void onSucess();
    }

    interface Model extends IModel {
        Observable<BaseBean<List<EmployeeBean>>> getStaffList(int type);


        Observable<BaseBean> delete(int id);
    }
}
