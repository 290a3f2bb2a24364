/*
 * An activity-scoped model for a car owner's vehicle screen. Each method returns the Observable of
 * a single CarService call, with the service obtained through the repository manager. getCar pages
 * with the fixed AppConstants.pageSize for an owner id given by the caller. isCall and addMeeting
 * read the current user's id from AuthManager when they run. onDestroy clears the injected fields.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.OwnerCarInfoResponse;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.OwnerCarInfoContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OwnerCarInfoModel extends BaseModel implements OwnerCarInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OwnerCarInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls BaseModel's teardown first, then drops the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The owner id comes from the caller, not from AuthManager, so the list is for whatever owner
     * id is passed in.
     */
    @Override
    public Observable<BaseBean<OwnerCarInfoResponse>> getCar(int page, int carOwnerId) {
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .getCar(page,AppConstants.pageSize,carOwnerId);
    }

    /**
     * Takes no order id, unlike the order models' isCall. The result is typed as
     * BaseBean<Integer>.
     */
    @Override
    public Observable<BaseBean<Integer>> isCall() {
        return mRepositoryManager.obtainRetrofitService(CarService.class).isCall(AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> addMeeting(int id, String phone) {
        return mRepositoryManager.obtainRetrofitService(CarService.class).addMeeting(null,AuthManager.getAuth().getId(),phone);
    }
}
