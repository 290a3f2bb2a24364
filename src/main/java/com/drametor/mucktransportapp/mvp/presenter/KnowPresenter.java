/*
 * Fetches one page of KnowBean items through the model and passes the list to the view's onScuess
 * when the response is flagged successful. Requests run through RxUtils.applySchedulers with the
 * view, and stream errors are handled by a ResultSubscriber built on the injected error handler.
 * onDestroy calls the base teardown and then clears the four injected references.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.KnowBean;
import com.drametor.mucktransportapp.mvp.contract.KnowContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class KnowPresenter extends BasePresenter<KnowContract.Model, KnowContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * BasePresenter keeps the model and view; the injected fields are assigned only after this
     * constructor returns.
     */
    @Inject
    public KnowPresenter(KnowContract.Model model, KnowContract.View rootView) {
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
     * The page number goes to the model unchanged. An unsuccessful response produces no view
     * callback, so the view hears nothing for that page.
     */
    public void getKnow(int page) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getKnow(page))
                .subscribe(new ResultSubscriber<BaseBean<List<KnowBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<KnowBean>> listBaseBean) {
                        super.onNext(listBaseBean);
                        if (listBaseBean.isSuccess()) {
                            mRootView.onScuess(listBaseBean.getData());
                        }

                    }
                });
    }
}
