/*
 * Drives a fragment-scoped screen that requests a page of FindGoodsBean entries filtered by a
 * state value, and asks the model to shelve one entry by id. Both request methods take an
 * observable from the model, run it through RxUtils.applySchedulers bound to the view, and
 * subscribe with a ResultSubscriber built around the injected error handler. The view is called
 * back only when the response reports success. onDestroy clears the injected fields.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.mvp.contract.HistoryContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HistoryPresenter extends BasePresenter<HistoryContract.Model, HistoryContract.View> {
    /**
     * These four fields are assigned by HistoryPresenter_MembersInjector after the constructor
     * returns. They have package access so that injector, in the same package, can write them.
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
    public HistoryPresenter(HistoryContract.Model model, HistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * page and state pass unchanged to the model. A failed response reaches only the base
     * subscriber's onNext, and the view gets no list.
     */
    public void publishing(int page, int state) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getTaskList(page, state))
                .subscribe(new ResultSubscriber<BaseBean<List<FindGoodsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<FindGoodsBean>> taskInfoListBeanBaseBean) {
                        super.onNext(taskInfoListBeanBaseBean);
                        if (taskInfoListBeanBaseBean.isSuccess()) {
                            mRootView.onSucess(taskInfoListBeanBaseBean.getData());
                        }
                    }
                });

    }

    public void shelves(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.shelves(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean s) {
                        // The message is shown for every response, success or failure, and before
                        // super.onNext runs, which differs from the order in publishing.
                        MyToast.show(s.getMsg());
                        super.onNext(s);
                        if (s.isSuccess()) {
                            mRootView.cancel();
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each ResultSubscriber received the handler reference when it was created, so requests
        // already in flight keep theirs. A request started after this passes null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
