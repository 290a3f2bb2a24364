/*
 * Supports an approval screen with three remote calls. It lists the applications for a side task
 * filtered by state, approves or rejects one application, and looks up the current user's staff
 * record. Goods calls go to GoodsService and the staff lookup to EmployeeService. Two of the three
 * read the user id from AuthManager at call time, so they need a signed-in user.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AgreeContract;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AgreeModel extends BaseModel implements AgreeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AgreeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Clears the injected fields once the base cleanup has run.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<CarBean>>> sideApplyList(int page,int goodsSideTaskId,int state) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).sideApplyList(page,1000,goodsSideTaskId,state);
    }

    @Override
    public Observable<BaseBean> isAgree(String applyId, int state) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).isAgree(applyId, state, "", "0", AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean<JurisdictionBean>> getJurisdiction() {
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).queryStaff(AuthManager.getAuth().getId());
    }
}
