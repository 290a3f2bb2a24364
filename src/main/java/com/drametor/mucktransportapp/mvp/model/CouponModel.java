/*
 * Fetches a page of the current user's coupons through the UserService Retrofit interface and
 * returns the service's Observable unchanged. The model is activity-scoped and takes the
 * repository manager in its constructor. Gson and Application arrive by field injection and are
 * cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.Coupon;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.CouponContract;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CouponModel extends BaseModel implements CouponContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<Coupon>>> getCoupon(int page) {
        // The string concatenation sends the user id as text, so an id of 42 becomes "42". Page
        // size is fixed at AppConstants.pageSize.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCoupon(AuthManager.getAuth().getId()+"",page,AppConstants.pageSize);
    }
}
