/*
 * Fetches paged apply lists, sends an isAgree decision for an apply id, and runs the staff query
 * for the signed-in user. Each method gets a Retrofit service from the repository manager and
 * returns its Observable, which sends the request only on subscription. Gson and Application are
 * set on the fields after construction and dropped in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.ConAgreeContract;
import com.drametor.mucktransportapp.mvp.model.api.service.ConsumtiveService;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ConAgreeModel extends BaseModel implements ConAgreeContract.Model {
   @Inject
   Gson mGson;
   @Inject
   Application mApplication;

   @Inject
   public ConAgreeModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.mGson = null;
      this.mApplication = null;
   }

   @Override
   public Observable<BaseBean<List<CarBean>>> sideApplyList(int pageNum, int id) {
      // The page size is fixed by AppConstants.pageSize, while pageNum and id are passed through
      // unchanged.
      return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).applyCarList(pageNum, AppConstants.pageSize, id);
   }

   @Override
   public Observable<BaseBean> isAgree(String applyId, int type, int applyType) {
      // After the caller's applyId, type and applyType come two fixed literals, "" and "0". The
      // current user's id, read when the call runs, comes last.
      return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).isAgree(applyId, type, applyType, "", "0", AuthManager.getAuth().getId());
   }

   @Override
   public Observable<BaseBean<JurisdictionBean>> getJurisdiction() {
      return mRepositoryManager.obtainRetrofitService(EmployeeService.class).queryStaff(AuthManager.getAuth().getId());
   }
}
