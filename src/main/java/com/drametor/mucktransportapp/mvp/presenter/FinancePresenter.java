/*
 * Serves the finance screen with two independent requests. getJurisdiction loads the current
 * employee's permissions as a JurisdictionBean. account fetches one page of transaction statistics
 * filtered by user, role, time range and a financial flag. Both go through RxUtils.applySchedulers
 * with the view and pass the payload on only on success. The two calls share no state here, so the
 * view decides their order, for example whether permissions load before bills.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.StatisticalBean;
import com.drametor.mucktransportapp.mvp.contract.FinanceContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FinancePresenter extends BasePresenter<FinanceContract.Model, FinanceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FinancePresenter(FinanceContract.Model model, FinanceContract.View rootView) {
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
     * 获取员工权限
     */
    public void getJurisdiction() {
        // No parameters are sent from here, so the request carries no user identity supplied by
        // this presenter.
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
     * 交易账单
     */
    public void account(int userId, int roleType, String startTime, String endTime, int page, int isFinancial) {
        // All six arguments reach the model in the same order. startTime and endTime are strings
        // whose format the model defines, and isFinancial is an int flag, not a boolean. page
        // picks a single page; nothing is accumulated here.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.account(userId, roleType, startTime, endTime, page, isFinancial))
                .subscribe(new ResultSubscriber<BaseBean<StatisticalBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<StatisticalBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The StatisticalBean goes to the view as one object per page request,
                            // and a failed response makes no call.
                            mRootView.account(result.getData());
                        }
                    }
                });
    }
}
