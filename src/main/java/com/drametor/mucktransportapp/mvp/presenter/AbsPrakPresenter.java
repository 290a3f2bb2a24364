/*
 * Presenter that loads one page of tasks under the site given by siteId and passes that list to
 * the view. The model's Observable is wrapped by the RxUtils.applySchedulers transformer bound to
 * the view and consumed by a ResultSubscriber that holds the injected error handler.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.AbsPrakContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AbsPrakPresenter extends BasePresenter<AbsPrakContract.Model, AbsPrakContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AbsPrakPresenter(AbsPrakContract.Model model, AbsPrakContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** 消纳场下的任务列表 */
    public void siteTaskList(int pageNumber, int pageSize, int siteId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.siteTaskList(pageNumber, pageSize, siteId))
                .subscribe(new ResultSubscriber<BaseBean<List<AbsorptiveTaskBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<AbsorptiveTaskBean>> result) {
                        super.onNext(result);
                        // A result whose isSuccess is false gives the view no call at all, so a
                        // failed page load is not reported through taskList.
                        if (result.isSuccess()) {
                            mRootView.taskList(result.getData());
                        }
                    }
                });
    }
}
