/*
 * Loads the account statement one page at a time and hands each page's FinanceEntity list to the
 * view, through RxUtils.applySchedulers and a ResultSubscriber on the injected error handler.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FinanceEntity;
import com.drametor.mucktransportapp.mvp.contract.ParticularsContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ParticularsPresenter extends BasePresenter<ParticularsContract.Model, ParticularsContract.View> {
    /**
     * The shared error handler, given to the request's subscriber.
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
    public ParticularsPresenter(ParticularsContract.Model model, ParticularsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 账户明细, 分页
     */
    public void getParticulars(int page) {
        // The page number goes to the model unchanged. Only a success result reaches onSucess,
        // with just that page's entries, so adding pages together is the view's job.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getParticulars(page))
                .subscribe(new ResultSubscriber<BaseBean<List<FinanceEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<FinanceEntity>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }
}
