/*
 * Loads the members of one team type and passes them to an activity-scoped view. The method runs
 * the model's observable through the RxUtils transformer bound to mRootView and subscribes a
 * ResultSubscriber that holds mErrorHandler. The list reaches the view only on a successful reply.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.EmployeeBean;
import com.drametor.mucktransportapp.mvp.contract.DriverContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DriverPresenter extends BasePresenter<DriverContract.Model, DriverContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DriverPresenter(DriverContract.Model model, DriverContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are cleared. getStaffList
        // must not be called after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 团队成员(司机)列表
     *
     * @param type 团队类型 0.货方 1.车方 2.消纳方
     */
    public void getStaffList(int type) {
        // type is passed through unchanged. For example, getStaffList(1) asks for the car-side
        // team. No page argument is sent, so the whole list arrives in one reply.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getStaffList(type))
                .subscribe(new ResultSubscriber<BaseBean<List<EmployeeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<EmployeeBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.loadStaffList(result.getData());
                        }
                    }
                });
    }
}
