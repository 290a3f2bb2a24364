/*
 * Loads the site list for an activity-scoped screen and passes successful results to the view.
 * siteList subscribes to the model's request through the transformer RxUtils.applySchedulers
 * builds for this view, and the response arrives in a ResultSubscriber created with the injected
 * error handler.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveListContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AbsorptiveListPresenter extends BasePresenter<AbsorptiveListContract.Model, AbsorptiveListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AbsorptiveListPresenter(AbsorptiveListContract.Model model, AbsorptiveListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter keeps none
     * of them after the screen is gone; a subscriber already created keeps the error handler it
     * was given at construction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 泥沙点位
     */
    public void siteList() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.siteList())
                .subscribe(new ResultSubscriber<BaseBean<List<ConsumtiveSiteBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ConsumtiveSiteBean>> bean) {
                        // The base handling runs before the success check; a result that is not
                        // successful reaches no view callback here.
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.onSucess(bean.getData());
                        }
                    }
                });
    }
}
