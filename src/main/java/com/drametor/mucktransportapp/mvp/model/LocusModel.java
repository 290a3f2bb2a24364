/*
 * Requests a vehicle's historical track for a given time value from UserdCarService, which it
 * obtains through the repository manager. The signed-in user's id is appended to each request.
 * Gson and Application arrive by field injection after construction and are nulled in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.LocusLogBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.LocusContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserdCarService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LocusModel extends BaseModel implements LocusContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LocusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are released only after the base class has finished its own destroy work.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<LocusLogBean>> getCarHisTrackByCarNumber(String carNumber, String time) {
        // The arguments are passed through unchanged in the order plate number, time, user id. The
        // id is read from AuthManager when this method runs and is turned into text by
        // concatenation, so 7 becomes "7".
        return mRepositoryManager
                .obtainRetrofitService(UserdCarService.class)
                .getCarHisTrackByCarNumber(carNumber, time, AuthManager.getAuth().getId() + "");
    }
}
