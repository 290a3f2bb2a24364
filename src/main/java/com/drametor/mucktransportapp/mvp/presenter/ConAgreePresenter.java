/*
 * Serves a view that reviews vehicles applying to a consumption task. It reads the team
 * permissions of the current account, pages through the applicants for one task, and sends accept
 * or reject decisions. Every method routes the model's observable through the RxUtils transformer
 * built from mRootView and subscribes a ResultSubscriber with mErrorHandler. The view is notified
 * only on successful replies; a failed reply produces no call, so the view keeps its previous
 * state.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.mvp.contract.ConAgreeContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ConAgreePresenter extends BasePresenter<ConAgreeContract.Model, ConAgreeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ConAgreePresenter(ConAgreeContract.Model model, ConAgreeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are set to null. Requests
        // should be started only before this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取当前账户的团队权限
     */
    public void getJurisdiction() {
        // No argument is passed, so the model alone decides which account's permissions are
        // fetched. A single JurisdictionBean reaches loadJurisdiction on success.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getJurisdiction())
                .subscribe(new ResultSubscriber<BaseBean<JurisdictionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<JurisdictionBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.loadJurisdiction(result.getData());
                        }
                    }
                });
    }

    /**
     * 消纳任务下申请的车辆列表
     */
    public void applyCarList(int page, int taskId) {
        // page and taskId are forwarded to sideApplyList in the same order. Both are ints, so
        // swapping them at a call site still compiles but requests the wrong page or task.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.sideApplyList(page, taskId))
                .subscribe(new ResultSubscriber<BaseBean<List<CarBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CarBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.agreeList(result.getData());
                        }
                    }
                });
    }

    /**
     * 同意或拒绝车辆的消纳申请
     */
    public void isAgree(String applyId, int type, int applyType) {
        // All three values go to the model, but the subscriber captures and echoes only type, and
        // applyType only shapes the request. For example, isAgree(id, 1, 2) ends in onSucess(1)
        // when the reply succeeds.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.isAgree(applyId, type, applyType))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess(type);
                        }
                    }
                });
    }
}
