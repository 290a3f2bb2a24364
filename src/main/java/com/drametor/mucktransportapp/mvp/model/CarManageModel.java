/*
 * Model behind a car management screen: it lists the user's cars page by page and deletes a car
 * through CarService, and fetches a car's past track through UserdCarService. Each request reads
 * the user id from AuthManager at call time, so the id sent follows whoever is signed in when the
 * call is made.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.LocusLogBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.CarManageContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.drametor.mucktransportapp.mvp.model.api.service.UserdCarService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CarManageModel extends BaseModel implements CarManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Unlike CarListModel this never consults isCar(); it always asks for the full carList with
     * AppConstants.pageSize.
     */
    @Override
    public Observable<BaseBean<List<CarBean>>> getCarList(int pageNum) {
        return mRepositoryManager.obtainRetrofitService(CarService.class).carList(pageNum, AppConstants.pageSize, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> delete(int carId) {
        // The auth id is passed as getId() returns it, whereas the track query below turns it into
        // a String.
        return mRepositoryManager.obtainRetrofitService(CarService.class).del(carId, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean<LocusLogBean>> getCarHisTrackByCarNumber(String carNumber, String LocateTime) {
        // carNumber and LocateTime are forwarded unchanged; the id is appended to "" so that, for
        // example, 15 is sent as "15".
        return mRepositoryManager.obtainRetrofitService(UserdCarService.class).getCarHisTrackByCarNumber(carNumber, LocateTime, AuthManager.getAuth().getId() + "");
    }
}
