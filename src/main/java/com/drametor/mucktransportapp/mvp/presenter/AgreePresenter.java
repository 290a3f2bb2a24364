/*
 * Presenter for reviewing vehicles that applied to take a goods task: it loads the account's team
 * permissions, lists the applying vehicles, and sends an agree or refuse decision. Each call
 * passes the model's Observable through the RxUtils.applySchedulers transformer bound to the view
 * and a ResultSubscriber with the injected error handler, and reaches the view only on success.
 * The three requests are independent; nothing here waits for the permissions before listing or
 * deciding.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.mvp.contract.AgreeContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AgreePresenter extends BasePresenter<AgreeContract.Model, AgreeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AgreePresenter(AgreeContract.Model model, AgreeContract.View rootView) {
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
     * 获取当前账户的团队权限
     */
    public void getJurisdiction() {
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
     * 货源下申请接单的车辆列表
     */
    public void agreeList(int page, int taskId, int state) {
        // Despite the name agreeList, this calls the model's sideApplyList, passing page, taskId
        // and state in that order.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.sideApplyList(page, taskId, state))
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
     * 同意或拒绝车辆的接单申请
     */
    public void isAgree(String ids, int isAgree) {
        // ids travels as a single String and isAgree as an int flag, and both are forwarded
        // unchanged.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.isAgree(ids, isAgree))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The isAgree value that was sent is passed back to the view. Since
                            // the reply data is not read here, that value is how the view learns
                            // whether an agree or a refuse succeeded.
                            mRootView.onSucess(isAgree);
                        }
                    }
                });
    }
}
