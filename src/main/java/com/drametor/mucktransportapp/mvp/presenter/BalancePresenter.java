/*
 * Backs the balance screen: it reads the user's account data, pages through the performance
 * deposit log, queries the current deposit and asks for the deposit to be returned. Each public
 * method starts one independent request through RxUtils.applySchedulers(mRootView) and reports
 * success to its own view method: save, getPledgeLog, cashPledge or returnMoney. The presenter
 * keeps no state between calls, and nothing here reloads the balance or deposit after returnMoney
 * succeeds, so the view has to request them again to show the change.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.PledgeBean;
import com.drametor.mucktransportapp.bean.PledgeLog;
import com.drametor.mucktransportapp.mvp.contract.BalanceContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BalancePresenter extends BasePresenter<BalanceContract.Model, BalanceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BalancePresenter(BalanceContract.Model model, BalanceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The injected helpers are nulled only after the base class has finished its own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取用户信息(账户余额)
     */
    public void getUserMessage() {
        // Account data arrives as an Auth object and is handed whole to the view's save method;
        // the balance is not extracted here.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getUserMessage())
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Auth> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.save(result.getData());
                        }
                    }
                });
    }

    /**
     * 履约保证金明细
     */
    public void pledgeLog(int page) {
        // page is forwarded unchanged; which number stands for the first page is decided by the
        // model and server, not by this method.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.pledgeLog(page))
                .subscribe(new ResultSubscriber<BaseBean<List<PledgeLog>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<PledgeLog>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // A successful page goes to the view as one list; appending it to
                            // earlier pages or replacing them is left to the view.
                            mRootView.getPledgeLog(result.getData());
                        }
                    }
                });
    }

    /**
     * 查询履约保证金
     */
    public void cashPledge() {
        // Asks for the current deposit with no parameters; the server identifies the user.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.cashPledge())
                .subscribe(new ResultSubscriber<BaseBean<PledgeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<PledgeBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.cashPledge(result.getData());
                        }
                    }
                });
    }

    /**
     * 退还履约保证金
     */
    public void returnMoney() {
        // Sends no amount or account, so the return request carries nothing chosen on the client
        // side.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.returnMoney())
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        // Without isSuccess() the view gets no returnMoney callback, so a refused
                        // return produces nothing from this presenter beyond what super.onNext
                        // does.
                        if (result.isSuccess()) {
                            mRootView.returnMoney();
                        }
                    }
                });
    }
}
