/*
 * Loads the current user's job applications page by page and passes each successful page to a
 * fragment-scoped view. The method runs the model's observable through the RxUtils transformer
 * bound to mRootView and subscribes a ResultSubscriber with mErrorHandler. An unsuccessful reply
 * leaves the view unchanged.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.DrivingBean;
import com.drametor.mucktransportapp.mvp.contract.EmployContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class EmployPresenter extends BasePresenter<EmployContract.Model, EmployContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EmployPresenter(EmployContract.Model model, EmployContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected fields are nulled. myApplyList
        // belongs before this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 我的求职列表
     */
    public void myApplyList(int page) {
        // page is forwarded as is. onLoadDriving receives only that page, so the view has to
        // combine pages itself.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.myApplyList(page))
                .subscribe(new ResultSubscriber<BaseBean<List<DrivingBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<DrivingBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onLoadDriving(result.getData());
                        }
                    }
                });
    }
}
