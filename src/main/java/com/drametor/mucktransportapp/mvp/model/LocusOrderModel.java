/*
 * Fetches the location record of a vehicle tied to a particular application id for the order-locus
 * screen. It obtains UserdCarService from the repository manager and sends the plate number, the
 * application id and the signed-in user's id. Gson and Application are injected into fields and
 * cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.LocationLogBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.LocusOrderContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserdCarService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LocusOrderModel extends BaseModel implements LocusOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LocusOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; nothing later in this model should read these fields.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<LocationLogBean>> getCarLocationByCarNumber(String carNumber, String applyId) {
        // This is the three-argument overload of the service call, with arguments ordered plate
        // number, application id, user id. The user id is read when the method runs, not at
        // subscription, and is stringified by concatenation, so 15 becomes "15".
        return mRepositoryManager.obtainRetrofitService(UserdCarService.class)
                .getCarLocationByCarNumber(carNumber, applyId, AuthManager.getAuth().getId() + "" );
    }
}
