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
    public Observable<BaseBean> edit(int addressId, String province, String city, String county, String area,
                                     String consignee, String cellPhone, String telPhone, String detailAddress, String address, String remark, int sex) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).edit(addressId, province, city, county, area,
                consignee, cellPhone, telPhone, detailAddress, address, remark, sex);
    }

    @Override
    public Observable<BaseBean> add(String province, String city, String county, String area,
                                    String consignee, String cellPhone, String telPhone, String detailAddress, String address, String remark, int sex) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).addAddress(province, city, county, area,
                consignee, cellPhone, telPhone, detailAddress, address, remark, sex);
    }

}
