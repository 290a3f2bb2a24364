/*
 * Lists and deletes staff through EmployeeService, and each call carries the current user's id
 * from AuthManager, read at call time. Results come back as unsubscribed Observables, so the
 * network work and any error happen only when a caller subscribes. onDestroy runs BaseModel's
 * onDestroy before clearing the injected Gson and Application.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.EmployeeBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.TeamManageContract;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TeamManageModel extends BaseModel implements TeamManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeamManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<EmployeeBean>>> getStaffList(int type) {
        // type goes first and the user id second, in the order EmployeeService.getStaffList takes
        // them.
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).getStaffList(type, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> delete(int staffId) {
        // delete maps onto the service's del method, with the staff id first and the user id
        // second.
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).del(staffId,AuthManager.getAuth().getId());
    }
}
