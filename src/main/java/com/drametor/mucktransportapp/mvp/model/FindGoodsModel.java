/*
 * Feeds the goods-search screen with RxJava Observables for staff permissions, area lists, the
 * paged task list and goods types. Each method obtains a Retrofit service from the inherited
 * repository manager and forwards its arguments. Gson and Application are field-injected after
 * construction and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.constants.AppConstants;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.FindGoodsContract;
import com.drametor.mucktransportapp.mvp.model.api.service.ConsumtiveService;
import com.drametor.mucktransportapp.mvp.model.api.service.EmployeeService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FindGoodsModel extends BaseModel implements FindGoodsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base teardown; later reads yield null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JurisdictionBean>> getJurisdiction() {
        // The signed-in user's id is read from AuthManager when this method is called.
        return mRepositoryManager.obtainRetrofitService(EmployeeService.class).queryStaff(AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseBean<List<AreasBean>>> getAreas() {
        // The area type is fixed at 3 here, so callers cannot choose it, unlike
        // FindCarModel.consumtiveAreas.
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class).consumtiveAreas(3);
    }


    @Override
    public Observable<BaseBean<List<FindGoodsBean>>> getTaskList(String province, String city, String areas, String transportType, String goodsId, int page, double longitude, double latitude,String orderType) {
        // The page size is AppConstants.pageSize, placed right after page. The trailing user id is
        // null when AuthManager.isLogin() is false, and getAuth() is read only otherwise, so
        // listing never touches the auth object when nobody is signed in.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getTaskList(province,city,areas,transportType,goodsId, page,AppConstants.pageSize,longitude,latitude,orderType,AuthManager.isLogin()?AuthManager.getAuth().getId():null);
    }

    @Override
    public Observable<BaseBean<List<GoodsTypeBean>>> getGoodsType() {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).goodsType();
    }
}
