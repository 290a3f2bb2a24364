/*
 * Presenter for adding or editing an employee: it fetches the assignable permission list and
 * submits new or changed staff records. Each call runs the model's Observable through the
 * RxUtils.applySchedulers transformer bound to the view and a ResultSubscriber with the injected
 * error handler. The view is told only about successful results. Add and edit share the same
 * argument-free onSucess callback, while the permission fetch uses the onSucess overload that
 * takes the list.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.PermissionItemBean;
import com.drametor.mucktransportapp.mvp.contract.AddEmployeeContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddEmployeePresenter extends BasePresenter<AddEmployeeContract.Model, AddEmployeeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddEmployeePresenter(AddEmployeeContract.Model model, AddEmployeeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取可分配的员工权限列表
     */
    public void getPermissionList(int type) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getPermissionList(type))
                .subscribe(new ResultSubscriber<BaseBean<List<PermissionItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<PermissionItemBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The permission list goes to the view exactly as received, with no
                            // filtering or sorting.
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }

    /**
     * 新增员工
     */
    public void addStaff(String name, String phone, int positionId, String positionName, String photo, int pId,
                         String personnelIds, int type) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.addStaff(name, phone, positionId, positionName, photo, pId, personnelIds, type))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        // A failed add is not passed to the view here; it gets onSucess only when
                        // isSuccess is true.
                        if (result.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }

    /**
     * 编辑员工
     */
    public void editStaff(String id, String userId, String phone, int positionId, String positionName, String photo,
                          int pId, String personnelIds, int type) {
        // Edit identifies the record by id and userId, and unlike addStaff it forwards no name
        // value. The remaining arguments keep the same order as in addStaff.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.editStaff(id, userId, phone, positionId, positionName, photo, pId, personnelIds, type))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }
}
