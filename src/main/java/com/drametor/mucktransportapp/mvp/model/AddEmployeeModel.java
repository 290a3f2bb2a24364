/*
 * Sends employee-related requests: the permission list for a type, and creating or editing a staff
 * record. Each method gets the EmployeeService Retrofit interface from the injected
 * IRepositoryManager and returns its Observable without subscribing. Gson and Application are
 * field-injected after construction and released in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.PermissionItemBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AddEmployeeContract;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddEmployeeModel extends BaseModel implements AddEmployeeContract.Model {

    /**
     * Null during the constructor and after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddEmployeeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseBean<List<PermissionItemBean>>> getPermissionList(int type) {
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).getPermissionList(type);
    }

    @Override
    public Observable<BaseBean> editStaff(String id, String userId, String phone, int positionId, String positionName, String photo, int pId, String personnelIds, int type) {
        // The user id sent is read from AuthManager.getAuth() at call time, so an auth record must
        // exist or getId() fails with a NullPointerException. The other arguments pass through in
        // the order declared.
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).editStaff(id,"" + AuthManager.getAuth().getId(),phone,positionId,positionName,photo,pId,personnelIds,type);
    }

    @Override
    public Observable<BaseBean> addStaff(String name, String phone, int positionId, String positionName, String photo, int pId, String personnelIds, int type) {
        // A new record is sent without an id. Name takes the place that editStaff gives to the id,
        // and the remaining fields follow in the same order.
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).addStaff(name,phone,positionId,positionName,photo,pId,personnelIds,type);
    }
}
