/*
 * Fragment-scoped source for the list of agreed car orders and for cancelling an application. Each
 * call fetches the CarService interface from the repository manager and returns its Observable
 * untouched. The injected Gson and Application are nulled in onDestroy after the base teardown.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarOrderBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.CarOrderContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CarOrderModel extends BaseModel implements CarOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<CarOrderBean>>> carAgreeList(int page) {
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .getAgreeList(page, AppConstants.pageSize, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean> applyCancel(String id) {
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .applyCancel(id, AuthManager.getAuth().getId());
    }
}
