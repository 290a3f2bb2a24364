/*
 * Serves the main screen with two network calls obtained through the repository manager. One is a
 * version check on UserService, and the other uploads the current position and address breakdown
 * on EmployeeService. Both return the service Observable without any transformation. Gson and
 * Application arrive by field injection and are cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.VersionBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.MainContract;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Released after the base class has finished its own teardown.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<VersionBean>>> update() {
        // Always sends the fixed platform string "android"; the response is a list of version
        // entries, which may be empty.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .update("android");
    }

    /**
     * 上传位置信息
     */
    @Override
    public Observable<BaseBean> updateLatLng(String latitude, String longitude, String presentAddress,
                                             String province, String city, String district,
                                             String street, String number, String country) {
        // The user id is passed as returned by getId(), without the string concatenation that the
        // locus models use, and it is read when this method runs. The nine location strings follow
        // it in the same order as this method's parameters, so reordering either signature would
        // silently send the wrong fields. The raw BaseBean return type carries no typed payload.
        return mRepositoryManager
                .obtainRetrofitService(EmployeeService.class)
                .updateLatLng(
                        AuthManager.getAuth().getId(),
                        latitude,
                        longitude,
                        presentAddress,
                        province,
                        city,
                        district,
                        street,
                        number,
                        country
                );
    }
}
