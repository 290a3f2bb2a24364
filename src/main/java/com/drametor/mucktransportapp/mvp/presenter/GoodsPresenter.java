/*
 * Fetches the list of goods types for an activity screen and hands it to the view. The single
 * request runs through RxUtils.applySchedulers with the view, subscribed by a ResultSubscriber
 * built on the injected error handler. Only a successful response reaches goodsType. onDestroy
 * releases the four injected references.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.mvp.contract.GoodsContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GoodsPresenter extends BasePresenter<GoodsContract.Model, GoodsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public GoodsPresenter(GoodsContract.Model model, GoodsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取货物种类
     */
    public void getGoodsType() {
        // No toast on failure: an unsuccessful response simply never calls the view.
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getGoodsType())
                .subscribe(new ResultSubscriber<BaseBean<List<GoodsTypeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<GoodsTypeBean>> o) {
                        super.onNext(o);
                        if (o.isSuccess()) {
                            mRootView.goodsType(o.getData());
                        }
                    }
                });
    }


    /**
     * Base teardown first, then the four fields are nulled. getGoodsType should not be called
     * after this, because its subscriber would receive a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
