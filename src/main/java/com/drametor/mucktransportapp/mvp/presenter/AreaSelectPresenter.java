/*
 * Loads the three levels of an area choice, provinces, their cities and the cities' districts,
 * from the server and passes each list to the view. The three requests are independent, but
 * getCity needs a province id and getArea a city id, so each level depends on an id taken from the
 * level above. Every method follows the same pattern: the model call is wrapped by
 * RxUtils.applySchedulers(mRootView), subscribed with a ResultSubscriber on the injected error
 * handler, and the matching view method is called only when isSuccess() is true. The presenter
 * keeps no selection state; the view holds which province and city were chosen.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.city.Area;
import com.drametor.mucktransportapp.bean.city.CityBean;
import com.drametor.mucktransportapp.bean.city.Province;
import com.drametor.mucktransportapp.mvp.contract.AreaSelectContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AreaSelectPresenter extends BasePresenter<AreaSelectContract.Model, AreaSelectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AreaSelectPresenter(AreaSelectContract.Model model, AreaSelectContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected helpers are cleared, keeping them available to it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取省份列表
     */
    public void getProvince() {
        // Takes no argument because provinces are the top level of the choice.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getProvince())
                .subscribe(new ResultSubscriber<BaseBean<List<Province>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<Province>> result) {
                        // super.onNext runs for every result, before the success check decides
                        // whether the view is told.
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onProvince(result.getData());
                        }
                    }
                });
    }

    /**
     * 获取省份下的城市列表
     */
    public void getCity(String provinceId) {
        // provinceId is passed to the model unchanged as a string; no parsing or check happens
        // here.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCity(provinceId))
                .subscribe(new ResultSubscriber<BaseBean<List<CityBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CityBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // On success the view receives the whole city list in one call; a
                            // failed result makes no onCity call, so the city list already shown
                            // stays as it was.
                            mRootView.onCity(result.getData());
                        }
                    }
                });
    }

    /**
     * 获取城市下的区县列表
     */
    public void getArea(String cityId) {
        // cityId is a string id from the city level and is forwarded unchanged.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getArea(cityId))
                .subscribe(new ResultSubscriber<BaseBean<List<Area>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<Area>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // Same rule as the other levels: a failed result leaves the view's
                            // district list untouched because onArea is not called.
                            mRootView.onArea(result.getData());
                        }
                    }
                });
    }
}
