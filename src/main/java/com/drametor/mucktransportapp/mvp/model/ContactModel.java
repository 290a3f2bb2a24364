/*
 * Offers three contact-related network calls. Each one gets the CarService Retrofit interface from
 * the repository manager and returns its Observable without change. Every call puts the current
 * user's id from AuthManager first, and that id is read when the method is called, not when the
 * Observable is subscribed. Gson and Application come in by field injection and are cleared in
 * onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ContactsBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.ContactContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ContactModel extends BaseModel implements ContactContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContactModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<ContactsBean>>> getContact(int page) {
        // Page size is fixed at AppConstants.pageSize; only the page index varies.
        return mRepositoryManager.obtainRetrofitService(CarService.class).getContact(AuthManager.getAuth().getId(),page,AppConstants.pageSize);
    }

    @Override
    public Observable<BaseBean> isTop(int id) {
        return mRepositoryManager.obtainRetrofitService(CarService.class).isTop(AuthManager.getAuth().getId(),id);
    }

    /**
     * addMeet maps to the service's addCall, sending the user id and then the given id in that
     * order.
     */
    @Override
    public Observable<BaseBean> addMeet(int id) {
        return mRepositoryManager.obtainRetrofitService(CarService.class).addCall(AuthManager.getAuth().getId(),id);
    }
}
