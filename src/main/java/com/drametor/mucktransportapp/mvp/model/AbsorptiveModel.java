/*
 * Gathers the requests for one consumptive task: staff permissions, task details, a rate looked up
 * by key, the user's cars, and the car application itself. Each method obtains its Retrofit
 * interface from the repository manager when called and returns the Observable untouched, so
 * threading and error handling rest with the presenter that subscribes. Several calls fill in the
 * signed-in user's id from AuthManager at call time.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveContract;
import com.drametor.mucktransportapp.mvp.model.api.service.ConsumtiveService;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AbsorptiveModel extends BaseModel implements AbsorptiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AbsorptiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Queries staff data by the current user's id, read from AuthManager when this method runs.
     */
    @Override
    public Observable<BaseBean<JurisdictionBean>> getJurisdiction() {
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).queryStaff(AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean<AbsorptiveTaskBean>> getTaskDetails(int scheduledTaskId) {
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).taskDetails(scheduledTaskId);
    }

    /**
     * Forwards the key unchanged to OrderService.getTaxRate and adds no processing around the
     * result.
     */
    @Override
    public Observable<BaseBean<TaxRate>> serviceCharge(String key) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getTaxRate(key);
    }

    /**
     * Passes the caller's task, car, staff, goods and amount arguments, two fixed string values,
     * and finally the current user id. The fixed values are the same on every call, so callers
     * cannot change them through this method.
     */
    @Override
    public Observable<BaseBean> carApplyCon(int consumptiveTaskId, String carId, int staffId, String goodsId, double expectedAmount) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).carApplyCon(consumptiveTaskId, carId, staffId, goodsId,"","0", expectedAmount, AuthManager.getAuth().getId());
    }

    /**
     * Looks up cars by the current user's id from AuthManager, evaluated before any subscription
     * happens.
     */
    @Override
    public Observable<BaseBean<List<CarBean>>> getUserCar() {
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).getUserCar(AuthManager.getAuth().getId());
    }


}
