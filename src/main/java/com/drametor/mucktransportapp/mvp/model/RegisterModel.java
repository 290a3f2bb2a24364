/*
 * Activity-scoped model for sign-up, code requests, password reset and saveWx. Each method obtains
 * a Retrofit service from the inherited repository manager and returns that service's Observable
 * without adding operators. UserService carries the code, register and reset calls, while saveWx
 * goes through OrderService. The injected Gson and Application are dropped in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.WxAuthBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.RegisterContract;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after BaseModel's teardown; the request methods below do not use them, so they
        // keep working until the repository manager itself is torn down.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<Object>> getCode(String phone) {
        // getCode and getForgetCode share getSecurityCode and differ only in its second argument,
        // 0 here and 3 there; changing either constant changes the request the service receives.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSecurityCode(phone, 0);
    }

    @Override
    public Observable<BaseBean<Object>> getForgetCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSecurityCode(phone, 3);
    }

    @Override
    public Observable<BaseBean<Auth>> register(String phone, String code, String password, String headImage, String nickName, String address, String city,  String inviterPhone,int roleType) {
        // The service receives password before code, the reverse of this method's parameter list,
        // and the remaining seven values in the order given; keep the two orders matched when
        // editing either signature.
        return mRepositoryManager.obtainRetrofitService(UserService.class).register(phone, password, code, headImage, nickName, address,city, inviterPhone,roleType);
    }

    @Override
    public Observable<BaseBean<Auth>> forget(String phone, String code, String password) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).forget(phone, code, password);
    }

    @Override
    public Observable<BaseBean<WxAuthBean>> saveWx(String screenName, String nickname, String unionId, String sex,
                                                   String province,String city,String openId,String headImgUrl,String iconUrl
                                                    ,String uid ,String country) {
        // The current user's id is read from AuthManager when saveWx runs and placed before the
        // eleven caller-supplied values, which follow in the same order as this method's
        // parameters.
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .saveWx(AuthManager.getAuth().getId(), screenName,nickname,unionId,sex,province,city,openId ,headImgUrl,iconUrl
                        ,uid ,country);
    }
}
