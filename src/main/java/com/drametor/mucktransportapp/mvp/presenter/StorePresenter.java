/*
 * Backs a store page. It fetches the store owner's profile, pages through the goods sources that
 * owner has published, and records a contact before a call is placed. Each method builds a model
 * request, passes it through RxUtils.applySchedulers bound to the view, and subscribes with a
 * ResultSubscriber built on the injected error handler. Results reach the view only when the
 * response reports success; for any other response this class makes no view call.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.mvp.contract.StoreContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StorePresenter extends BasePresenter<StoreContract.Model, StoreContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StorePresenter(StoreContract.Model model, StoreContract.View rootView) {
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
     * 店铺主人的信息
     */
    public void getUser(int userId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getById(userId))
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Auth> result) {
                        super.onNext(result);
                        // A non-success response skips onAuth, so the view keeps the owner details
                        // it last showed.
                        if (result.isSuccess()) {
                            mRootView.onAuth(result.getData());
                        }
                    }
                });
    }

    /**
     * 店铺发布的货源列表
     */
    public void userTaskList(int page, int userId, int type) {
        // The model takes userId before page, the reverse of this method's parameters. For
        // example, userTaskList(2, 15, 1) requests userId 15, page 2, type 1.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.userTaskList(userId, page, type))
                .subscribe(new ResultSubscriber<BaseBean<List<FindGoodsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<FindGoodsBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }

    /**
     * 联系商家: 记录通话后拨打电话
     */
    public void addMeeting(String phone) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.addMeeting(phone))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The phone number given to this method is handed back unchanged to
                            // the view, and only after the server accepted the record. Any dialing
                            // that follows therefore comes after a successful record.
                            mRootView.addMeeting(phone);
                        }
                    }
                });
    }
}
