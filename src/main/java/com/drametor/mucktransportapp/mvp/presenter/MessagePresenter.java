/*
 * Loads system messages one page at a time and hands each list to the view, through
 * RxUtils.applySchedulers and a ResultSubscriber on the injected error handler.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.MessageBean;
import com.drametor.mucktransportapp.mvp.contract.MessageContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取系统消息 (分页)
     */
    public void message(int page) {
        // The page number is passed on unchanged. Each call delivers only that page's list, so
        // joining pages together is left to the view. A non-success result delivers nothing.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getMessage(page))
                .subscribe(new ResultSubscriber<BaseBean<List<MessageBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<MessageBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.message(result.getData());
                        }
                    }
                });
    }
}
