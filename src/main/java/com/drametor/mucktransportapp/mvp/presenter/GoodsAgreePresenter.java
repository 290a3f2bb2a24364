/*
 * Handles applications from cargo owners for a disposal task. applyGoodsList loads one page of
 * applicants for a task, and isAgree sends an accept or reject decision for one application. Both
 * wrap the model call with RxUtils.applySchedulers and reach the view only on a successful
 * response. The view has two onSucess overloads: one takes the applicant list and the other takes
 * the status that was just submitted.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.mvp.contract.GoodsAgreeContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GoodsAgreePresenter extends BasePresenter<GoodsAgreeContract.Model, GoodsAgreeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public GoodsAgreePresenter(GoodsAgreeContract.Model model, GoodsAgreeContract.View rootView) {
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

    /** 申请该消纳任务的货方列表 */
    public void applyGoodsList(int taskId, int pageNumber) {
        // The model takes the page number first and the task id second, the reverse of this
        // method's own parameter order.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.applyGoodsList(pageNumber, taskId))
                .subscribe(new ResultSubscriber<BaseBean<List<FindGoodsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<FindGoodsBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }

    /** 同意或拒绝货方的申请 */
    public void isAgree(String applyId, int status, int type) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.isAgree(applyId, status, type))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // Echoes the caller's status argument, not anything from the response,
                            // so the view can tell which decision went through. For example, a
                            // successful isAgree(id, 1, t) calls onSucess(1).
                            mRootView.onSucess(status);
                        }
                    }
                });
    }
}
