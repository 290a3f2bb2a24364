/*
 * Wraps three UserService and OrderService requests: calling bindThird with a phone, token, type
 * and code; requesting a security code for a phone; and saving eleven profile values together with
 * the current user's id. Each method obtains the matching Retrofit service and returns its
 * Observable unsubscribed. Gson and Application are set after construction and cleared in
 * onDestroy.
 */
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

    /**
     * Releases the injected references only after BaseModel has finished its cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Reorders the arguments: the service receives phone first, then token, type and code, so
     * callers must follow this method's order, not the service's.
     */
    @Override
    public Observable<BaseBean<Auth>> bind(String token, String type, String phone, String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindThird(phone, token, type, code);
    }

    /**
     * Always sends the fixed value 4 with the phone number; callers cannot choose it.
     */
    @Override
    public Observable<BaseBean<Object>> getCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSecurityCode(phone, 4);
    }

    /**
     * Puts the current user's id, read on each call, in front of the eleven profile values, which
     * pass through in the order received.
     */
    @Override
    public Observable<BaseBean<WxAuthBean>> saveWx(String screenName, String nickname, String unionId, String gender, String province, String city, String openId, String headImgUrl, String iconUrl, String uid, String country) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).saveWx(AuthManager.getAuth().getId(), screenName, nickname, unionId, gender, province, city, openId, headImgUrl, iconUrl, uid, country);
    }
}
