package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.WxAuthBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.LockOldContract;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LockOldModel extends BaseModel implements LockOldContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LockOldModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<Auth>> bind(String uuid, String accessToken, String identifier, String vcode) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindThird(identifier, uuid, accessToken, vcode);
    }

    @Override
    public Observable<BaseBean<Object>> getCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSecurityCode(phone, 4);
    }

    @Override
    public Observable<BaseBean<WxAuthBean>> saveWx(String openId, String nickname, String avatarUrl, String gender, String province, String city, String country, String unionid, String personalSignature, String authCode, String distributionId) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).saveWx(AuthManager.getAuth().getId(), openId, nickname, avatarUrl, gender, province, city, country, unionid, personalSignature, authCode, distributionId);
    }
}
