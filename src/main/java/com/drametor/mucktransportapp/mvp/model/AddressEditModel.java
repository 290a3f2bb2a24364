/*
 * Backs an address form with two remote calls, one to update a stored address and one to create a
 * new one. Both get UserService from the repository manager and hand back its Observable without
 * changes. mGson and mApplication are filled by injection after the constructor runs and are
 * cleared in onDestroy, so they hold values only between those two points.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.AddressEditContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddressEditModel extends BaseModel implements AddressEditContract.Model {
    /**
     * Null until field injection runs, and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddressEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> edit(int addressId, String detailedAddress, String street, String district, String city,
                                     String country, String latitude, String longitude, String phone, String province, String receiveName, int isDefault) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).edit(addressId, detailedAddress, street, district, city,
                country, latitude, longitude, phone, province, receiveName, isDefault);
    }

    @Override
    public Observable<BaseBean> add(String detailedAddress, String street, String district, String city,
                                    String country, String latitude, String longitude, String phone, String province, String receiveName, int isDefault) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).addAddress(detailedAddress, street, district, city,
                country, latitude, longitude, phone, province, receiveName, isDefault);
    }

}
