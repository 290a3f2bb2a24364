/*
 * Feeds the evaluations screen from two independent requests: a paged list of received evaluations
 * and the user's Auth record with its overall score. Neither depends on the other, so they can be
 * called in any order. Each passes its data to the view only on a success result.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.EvaluteBean;
import com.drametor.mucktransportapp.mvp.contract.MyEvaluteContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyEvalutePresenter extends BasePresenter<MyEvaluteContract.Model, MyEvaluteContract.View> {
    /**
     * The shared error handler, given to both ResultSubscribers.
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
    public MyEvalutePresenter(MyEvaluteContract.Model model, MyEvaluteContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 收到的评价, 分页
     */
    public void getEvalute(int page) {
        // The page number is passed on unchanged, and the view's sucess gets just that page's
        // list.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getEvalute(page))
                .subscribe(new ResultSubscriber<BaseBean<List<EvaluteBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<EvaluteBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.sucess(result.getData());
                        }
                    }
                });
    }

    /**
     * 用户信息(综合评分)
     */
    public void getAuth() {
        // This Auth is only shown: it goes to setAuth and, unlike at login, is not passed to
        // AuthManager.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getAuth())
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Auth> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.setAuth(result.getData());
                        }
                    }
                });
    }
}
