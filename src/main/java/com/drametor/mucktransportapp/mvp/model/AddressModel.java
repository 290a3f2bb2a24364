/*
 * Serves an address list screen with three remote calls on UserService: fetch the saved addresses,
 * update one, and delete one by id. Each method gets the service from the repository manager and
 * returns its Observable unchanged, leaving subscription and threading to the caller. The injected
 * Gson and Application are released in onDestroy after the base cleanup.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.AddressBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.AddressContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddressModel extends BaseModel implements AddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these fields after teardown keeps the model from holding a reference to the
        // Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<AddressBean>>> getAddressList() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddressList();
    }

    @Override
    public Observable<BaseBean> edit(int addressId, String detailedAddress, String street, String district, String city,
                                     String country, String latitude, String longitude, String phone, String province, String receiveName, int isDefault) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).edit(addressId, detailedAddress, street, district, city,
                country, latitude, longitude, phone, province, receiveName, isDefault);
    }

    @Override
    public Observable<BaseBean> del(int addressId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).del(addressId);
    }

}
