/*
 * Pages through the used cars the current user has published, handing each page's list to the view
 * through loadUsed.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.UsedCarBean;
import com.drametor.mucktransportapp.mvp.contract.UsedCarContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UsedCarPresenter extends BasePresenter<UsedCarContract.Model, UsedCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UsedCarPresenter(UsedCarContract.Model model, UsedCarContract.View rootView) {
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
     * 我发布的二手车列表
     */
    public void usedCarList(int page) {
        // Only the page number is sent. The presenter keeps no page counter, so the view must
        // track which page to request next and whether to append or replace.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.usedCarList(page))
                .subscribe(new ResultSubscriber<BaseBean<List<UsedCarBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<UsedCarBean>> result) {
                        super.onNext(result);
                        // A non-success response skips loadUsed, leaving the view's current list
                        // as it was.
                        if (result.isSuccess()) {
                            mRootView.loadUsed(result.getData());
                        }
                    }
                });
    }
}
