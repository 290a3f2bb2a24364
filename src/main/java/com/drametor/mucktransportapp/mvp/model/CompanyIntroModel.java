/*
 * Fetches a car list for a given id, queries isCall for the signed-in user, and adds a meeting
 * with a phone number. All three calls go through CarService from the repository manager and
 * return Observables that run only on subscription. Gson and Application are set on the fields
 * after construction and released in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.CompanyIntroContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CompanyIntroModel extends BaseModel implements CompanyIntroContract.Model {
   @Inject
   Gson mGson;
   @Inject
   Application mApplication;

   @Inject
   public CompanyIntroModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.mGson = null;
      this.mApplication = null;
   }

   @Override
   public Observable<BaseBean<List<CarBean>>> companyCar(int id) {
      // The id is forwarded unchanged. Unlike the other two calls, no user id is attached here.
      return mRepositoryManager.obtainRetrofitService(CarService.class).getCars(id);
   }

   @Override
   public Observable<BaseBean<Integer>> isCall() {
      return mRepositoryManager.obtainRetrofitService(CarService.class).isCall(AuthManager.getAuth().getId());
   }

   @Override
   public Observable<BaseBean> addMeeting(String phone) {
      // The first argument is passed as null, followed by the signed-in user's id and the given
      // phone.
      return mRepositoryManager.obtainRetrofitService(CarService.class).addMeeting(null, AuthManager.getAuth().getId(), phone);
   }
}
