/*
 * Loads the three levels of a region picker as RxJava Observables from the UserService Retrofit
 * interface: provinces first, then cities, then areas. The injected Gson and Application fields
 * are set after construction and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.city.Area;
import com.drametor.mucktransportapp.bean.city.CityBean;
import com.drametor.mucktransportapp.bean.city.Province;
import com.drametor.mucktransportapp.mvp.contract.AreaSelectContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AreaSelectModel extends BaseModel implements AreaSelectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AreaSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<Province>>> getProvince() {
        // Needs no parent id, so the selector string is paired with an empty id.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProvince("all_province", "");
    }

    @Override
    public Observable<BaseBean<List<CityBean>>> getCity(String id) {
        // Passes the id unchanged as the second argument, after a fixed selector string. getArea
        // follows the same pattern one level down. The id is not checked, so a null or empty value
        // reaches the request as given.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCity("province", id);
    }

    @Override
    public Observable<BaseBean<List<Area>>> getArea(String id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getArea("city", id);
    }
}
