/*
 * Loads the history of vehicle track lookups page by page. getSearchHistory(page) asks the model
 * for that page and, when the response reports success, passes the LocusLogBean list to the view's
 * onSucess. Failures make no view call from this class.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.LocusLogBean;
import com.drametor.mucktransportapp.mvp.contract.LocusLogContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LocusLogPresenter extends BasePresenter<LocusLogContract.Model, LocusLogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LocusLogPresenter(LocusLogContract.Model model, LocusLogContract.View rootView) {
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
     * 轨迹查询记录
     */
    public void getSearchHistory(int page) {
        // Each call is a single independent page fetch, with no counter or cache here, so the view
        // owns the paging and merging. The list is forwarded with no null or empty check.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getSearchHistory(page))
                .subscribe(new ResultSubscriber<BaseBean<List<LocusLogBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<LocusLogBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }
}
