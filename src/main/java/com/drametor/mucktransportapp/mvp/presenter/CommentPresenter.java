/*
 * Sends a rating for an order (order id, comment text and an integer score) through the model. On
 * a successful response it tells the view through onSuccess; otherwise it shows the server's
 * message as a toast. The four field-injected collaborators are released in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.CommentContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommentPresenter extends BasePresenter<CommentContract.Model, CommentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CommentPresenter(CommentContract.Model model, CommentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Values go to the model unchanged, so any range rule for score must be kept by the caller or
     * the server. mErrorHandler must already be injected when this runs.
     */
    public void comment(String orderId, String comment, int score) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.comment(orderId, comment, score))
                .subscribe(new ResultSubscriber<BaseBean<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Object> objectBaseBean) {
                        super.onNext(objectBaseBean);
                        if (objectBaseBean.isSuccess()) {
                            mRootView.onSuccess();
                        } else {
                            MyToast.show(objectBaseBean.getMsg());
                        }
                    }
                });
    }
}
