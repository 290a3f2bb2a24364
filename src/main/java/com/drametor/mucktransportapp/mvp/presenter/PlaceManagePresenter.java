/*
 * Activity-scoped presenter with a single request. getConsumtiveList asks the model for the list
 * of ConsumtiveSiteBean records and runs it through the RxUtils transformer for mRootView. On a
 * successful BaseBean it passes the list to onSucess, with super.onNext seeing the reply first. An
 * unsuccessful reply leaves the view untouched here.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;
import com.drametor.mucktransportapp.mvp.contract.PlaceManageContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PlaceManagePresenter extends BasePresenter<PlaceManageContract.Model, PlaceManageContract.View> {
    /**
     * Filled in by Dagger. The four injected fields are set to null in onDestroy after the base
     * teardown.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PlaceManagePresenter(PlaceManageContract.Model model, PlaceManageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 我的消纳场列表
     */
    public void getConsumtiveList() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getConsumtiveList())
                .subscribe(new ResultSubscriber<BaseBean<List<ConsumtiveSiteBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ConsumtiveSiteBean>> result) {
                        super.onNext(result);
                        // The data is passed on without a null check, so on success the view must
                        // cope with a null or empty list.
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }
}
