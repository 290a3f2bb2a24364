/*
 * Adding and editing a staff member both return a BaseBean with no type argument and are paired
 * with the argument-less onSucess. The permission list for an int type arrives through the
 * overload of onSucess that takes List<PermissionItemBean>.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.PermissionItemBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AddEmployeeContract {
    //对于经常使用的关于视图刷新的方法可以定义到基类,如显示加载框,隐藏进度条等
    interface View extends IView {
        void onSucess(List<PermissionItemBean> roleId);
        void onSucess();
    }

    interface Model extends IModel {
        Observable<BaseBean> addStaff(String name, String phone, int positionId, String positionName, String photo, int pId, String personnelIds, int type);
        /**
         * Starts with id and userId where addStaff starts with name; the rest of its arguments
         * follow addStaff's order and types.
         */
        Observable<BaseBean> editStaff(String id, String userId, String phone, int positionId, String positionName, String photo, int pId, String personnelIds, int type);
        Observable<BaseBean<List<PermissionItemBean>>> getPermissionList(int type);
    }
}
