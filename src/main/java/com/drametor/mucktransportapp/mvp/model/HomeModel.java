/*
 * Loads the home screen's data: staff permissions, knowledge entries, banners for the saved city,
 * order reminders, user approval status and oil-card details. Each item comes from a single
 * Retrofit call through the repository manager. Four of the six calls pass the logged-in user's id
 * from AuthManager, read when the method is called; getKnow passes only the page and getBanner
 * only the city. The injected Gson and Application fields are cleared in onDestroy and are not
 * read by any of these methods.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.KnowBean;
import com.drametor.mucktransportapp.bean.OrderCountBean;
import com.drametor.mucktransportapp.bean.oil.OilResponse;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.HomeContract;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.drametor.mucktransportapp.mvp.model.api.service.InfoService;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.drametor.mucktransportapp.mvp.model.api.service.UserService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JurisdictionBean>> getJurisdiction() {
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class)
                .queryStaff(AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean<List<KnowBean>>> getKnow(int page) {
        return mRepositoryManager.obtainRetrofitService(InfoService.class)
                .getKnow(page, 30);
    }

    @Override
    public Observable<BaseBean<List<KnowBean>>> getBanner() {
        // TextUtils.isEmpty treats both null and an empty value as missing, so with no "city"
        // saved (e.g. before any city was stored) the banners for 成都市 are requested.
        String city = TextUtils.isEmpty(SPUtils.getInstance().getString("city")) ? "成都市" : SPUtils.getInstance().getString("city");

        // Banners are not paged by the caller: the first page with AppConstants.pageSize is always
        // requested.
        return mRepositoryManager.obtainRetrofitService(InfoService.class)
                .getBanner(1, AppConstants.pageSize, city);
    }

    @Override
    public Observable<BaseBean<OrderCountBean>> getRemind() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getRemind(AuthManager.getAuth().getId());
    }


    @Override
    public Observable<BaseBean<Auth>> getAuth() {
        // Appending the id to a string literal hands it to the service as text, as userApprove
        // takes it.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .userApprove(AuthManager.getAuth().getId() + "");
    }

    @Override
    public Observable<BaseBean<OilResponse>> getOilCard() {
        // The id is converted to text in the same way as in getAuth; the body is read as
        // OilResponse.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOilCard(AuthManager.getAuth().getId() + "");
    }


}
