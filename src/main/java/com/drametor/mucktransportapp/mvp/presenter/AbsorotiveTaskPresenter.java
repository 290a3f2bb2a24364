/*
 * Presenter for the absorptive task screen: it loads a filtered page of tasks and pushes a task to
 * a vehicle. Both calls pass the model's Observable through the RxUtils.applySchedulers
 * transformer bound to the view and consume it with a ResultSubscriber holding the injected error
 * handler. The list call reports only success, while the push reports both success and failure.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.AbsorotiveTaskContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AbsorotiveTaskPresenter extends BasePresenter<AbsorotiveTaskContract.Model, AbsorotiveTaskContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AbsorotiveTaskPresenter(AbsorotiveTaskContract.Model model, AbsorotiveTaskContract.View rootView) {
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

    /** 我的消纳任务列表 */
    public void taskList(String moneyType, int pageNumber, String goodsName, double longitude, double latitude,
                         String city, String orderType) {
        // All filters, including the longitude and latitude pair, go to the model unchanged and in
        // the same order. This call passes no page size, only pageNumber.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.taskList(moneyType, pageNumber, goodsName, longitude, latitude, city, orderType))
                .subscribe(new ResultSubscriber<BaseBean<List<AbsorptiveTaskBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<AbsorptiveTaskBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.loadTask(result.getData());
                        }
                    }
                });
    }

    /** 向车辆推送任务 */
    public void remindReceive(int type, int taskId, int carId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.remindReceive(type, taskId, carId))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onScuess();
                        } else {
                            // A reply that arrives but is not successful also ends in onFail, so
                            // the view hears about every outcome of the push.
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so that ResultSubscriber handles the error, and
                        // then the view gets onFail. A request that fails outright therefore looks
                        // the same to the view as a reply whose isSuccess is false.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }
}
