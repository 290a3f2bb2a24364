/*
 * Requests one page of companies at a time and passes each successful page to a fragment-scoped
 * view. The method runs the model's observable through the RxUtils transformer bound to mRootView
 * and subscribes a ResultSubscriber that holds mErrorHandler. An unsuccessful reply leaves the
 * view untouched.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CompanyBean;
import com.drametor.mucktransportapp.mvp.contract.CompanyContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CompanyPresenter extends BasePresenter<CompanyContract.Model, CompanyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CompanyPresenter(CompanyContract.Model model, CompanyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected fields are cleared. getCompany must
        // not be called after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取公司列表 (分页)
     */
    public void getCompany(int page) {
        // page is forwarded as is. setCompany receives only that page's data, so appending to or
        // replacing the current list is decided in the view.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCompany(page))
                .subscribe(new ResultSubscriber<BaseBean<List<CompanyBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CompanyBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.setCompany(result.getData());
                        }
                    }
                });
    }
}
