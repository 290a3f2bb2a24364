/*
 * Presenter that loads one page of orders the goods side has agreed to and passes it to the view.
 * The model's Observable goes through the RxUtils.applySchedulers transformer bound to the view
 * and is consumed by a ResultSubscriber with the injected error handler.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarOrderBean;
import com.drametor.mucktransportapp.mvp.contract.AgreeGoodsContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This presenter is fragment-scoped, unlike the activity-scoped presenters beside it, so the
 * Dagger component that provides it must carry the matching FragmentScope.
 */
@FragmentScope
public class AgreeGoodsPresenter extends BasePresenter<AgreeGoodsContract.Model, AgreeGoodsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AgreeGoodsPresenter(AgreeGoodsContract.Model model, AgreeGoodsContract.View rootView) {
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
     * 货方已同意的订单列表
     */
    public void goodsAgreeList(int page) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.goodsAgreeList(page))
                .subscribe(new ResultSubscriber<BaseBean<List<CarOrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CarOrderBean>> result) {
                        super.onNext(result);
                        // A failed reply gives the view no call.
                        if (result.isSuccess()) {
                            mRootView.carOrder(result.getData());
                        }
                    }
                });
    }
}
