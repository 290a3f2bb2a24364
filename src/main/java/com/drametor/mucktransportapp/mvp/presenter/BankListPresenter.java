/*
 * Lists the user's bank cards and deletes one by id. bank() sends the fetched list to the view's
 * bank method, and del(id) reports a successful delete through onSucess. Both requests use the
 * RxUtils scheduler stream with the injected error handler, and the view is called only when
 * isSuccess() is true. Deleting does not reload the list here, so the view must call bank() again
 * to show the change.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BankBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.BankListContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BankListPresenter extends BasePresenter<BankListContract.Model, BankListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BankListPresenter(BankListContract.Model model, BankListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clears the injected helpers after the base class has done its cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 银行卡列表
     */
    public void bank() {
        // Takes no page argument, so the whole card list comes back in one response.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.bank())
                .subscribe(new ResultSubscriber<BaseBean<List<BankBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<BankBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.bank(result.getData());
                        }
                    }
                });
    }

    /**
     * 删除银行卡
     */
    public void del(int id) {
        // id is the card's numeric id from the list and is passed straight to the model's del.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.del(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        // A failed delete makes no view call, so the view keeps the card unless it
                        // removes it by itself.
                        if (result.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }
}
