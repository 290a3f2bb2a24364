/*
 * Activity-scoped presenter that loads a list of PositionBean entries for a given type and hands
 * it to the view. The request goes through the model and the RxUtils transformer for mRootView.
 * Only a successful BaseBean reaches onSucess, after super.onNext has seen it.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.PositionBean;
import com.drametor.mucktransportapp.mvp.contract.PositionContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PositionPresenter extends BasePresenter<PositionContract.Model, PositionContract.View> {
    /**
     * Filled in by Dagger. All four injected fields are set to null in onDestroy, so none of them
     * may be used afterwards.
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
    public PositionPresenter(PositionContract.Model model, PositionContract.View rootView) {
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
     * 获取工作岗位列表
     */
    public void getPositionList(int type) {
        // type goes to the model unchanged; no range is checked here.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getPositionList(type))
                .subscribe(new ResultSubscriber<BaseBean<List<PositionBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<PositionBean>> result) {
                        super.onNext(result);
                        // The list is not checked for null, so the view receives whatever the data
                        // field holds.
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }
}
