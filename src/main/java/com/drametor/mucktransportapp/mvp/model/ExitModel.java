/*
 * Makes two calls to a UserService client obtained from the repository manager. One requests a
 * security code for a phone number; the other sends the current user's id and the entered code to
 * writtenOff. Both return the service's Observable unchanged. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.ExitContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExitModel extends BaseModel implements ExitContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<Object>> getCode(String phone) {
        // The phone is passed on as given, with the constant 6 as the second argument of
        // getSecurityCode. No check is done on the phone here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSecurityCode(phone,6);
    }

    @Override
    public Observable<BaseBean<Object>> exit(String phone, String code) {
        // The user id from AuthManager is read when exit is called, not on subscription, and is
        // turned into a String by concatenation. The code goes through unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).writtenOff(AuthManager.getAuth().getId() + "",code);
    }
}
