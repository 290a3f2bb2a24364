/*
 * Loads one page of the user's feedback history. feedBack(page) asks the model for that page and,
 * when the response reports success, hands the FeedBean list to the view. A failed response makes
 * no view call from this class.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FeedBean;
import com.drametor.mucktransportapp.mvp.contract.FeedListContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FeedListPresenter extends BasePresenter<FeedListContract.Model, FeedListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FeedListPresenter(FeedListContract.Model model, FeedListContract.View rootView) {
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
     * 我的反馈记录, 分页
     */
    public void feedBack(int page) {
        // Each call fetches one page on its own. No page counter is kept here, so the view decides
        // which page comes next and whether to append or replace.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.feedBack(page))
                .subscribe(new ResultSubscriber<BaseBean<List<FeedBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<FeedBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The list is forwarded as received, with no null or empty check, so
                            // the view must handle an empty page.
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }
}
