/*
 * Lists the consumption tasks the current user published and takes a task down, for a
 * fragment-scoped view. Both methods send the model's observable through the RxUtils transformer
 * bound to mRootView and subscribe a ResultSubscriber that carries mErrorHandler. A view method is
 * called only when the reply reports success; a failure leaves both the list and the task as they
 * were.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.ConOrderContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ConOrderPresenter extends BasePresenter<ConOrderContract.Model, ConOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ConOrderPresenter(ConOrderContract.Model model, ConOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are cleared. The request
        // methods are for use before this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 我发布的消纳任务列表
     */
    public void conPublishing(int page, int type) {
        // type goes with page to getConTaskList. Each successful page is handed to onSucess whole,
        // so the view does the merging across pages.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getConTaskList(page, type))
                .subscribe(new ResultSubscriber<BaseBean<List<AbsorptiveTaskBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<AbsorptiveTaskBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }

    /**
     * 下架消纳任务
     */
    public void conShelves(int id) {
        // cancel carries no id. After a successful take-down, the view must refresh the list or
        // remove the item itself; a failed reply leaves the task listed.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.conShelves(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.cancel();
                        }
                    }
                });
    }
}
