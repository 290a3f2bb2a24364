/*
 * Loads history records and filtered task lists, and sends pickup reminders, through the model,
 * routing each result to the view. Every call applies RxUtils.applySchedulers(mRootView) and a
 * ResultSubscriber bound to mErrorHandler. The two taskList overloads differ by their arguments
 * and callbacks: the page-only one reports through view.onScuess(list), the filtered one through
 * view.taskList.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.mvp.contract.FindRecordContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FindRecordPresenter extends BasePresenter<FindRecordContract.Model, FindRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public FindRecordPresenter(FindRecordContract.Model model, FindRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then the injected references are cleared. A request made after this
     * subscribes with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 历史记录
     */
    public void taskList(int page) {
        // Fetches one page of history. On success the list goes to onScuess; on failure the view
        // receives nothing.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.record(page))
                .subscribe(new ResultSubscriber<BaseBean<List<FindGoodsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<FindGoodsBean>> listBaseBean) {
                        super.onNext(listBaseBean);
                        if (listBaseBean.isSuccess()) {
                            mRootView.onScuess(listBaseBean.getData());
                        }
                    }
                });
    }

    /**
     * 车源列表
     */
    public void taskList(String city, String type, String goodsId, int page, double longitude, double latitude, String orderType) {
        // Passes the city, type, goods and location filters with the page to the model. Only a
        // successful response reaches view.taskList.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getTaskList(city, type, goodsId, page, longitude, latitude, orderType))
                .subscribe(new ResultSubscriber<BaseBean<List<FindGoodsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<FindGoodsBean>> listBaseBean) {
                        super.onNext(listBaseBean);
                        if (listBaseBean.isSuccess()) {
                            mRootView.taskList(listBaseBean.getData());
                        }
                    }
                });
    }

    /**
     * 提醒接货
     */
    public void remindReceive(int type, int taskId, int carId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.remindReceive(type, taskId, carId))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Unlike the other calls, the server message is toasted before
                        // super.onNext and whatever the outcome. The view then always gets exactly
                        // one of onScuess() or onFail().
                        MyToast.show(baseBean.getMsg());
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.onScuess();
                        } else {
                            mRootView.onFail();
                        }
                    }
                });
    }

}
