/*
 * Presenter for the recruitment board, which shows two kinds of list: job openings and job
 * seekers. Each kind has a plain listing call and a search call. Both calls of a kind deliver into
 * the same view method, onLoadRecruit for openings and onLoadDriving for seekers, so the view
 * cannot tell a search page from a plain page. All four run the model's Observable through the
 * RxUtils.applySchedulers transformer bound to the view and a ResultSubscriber with the injected
 * error handler, and pass data on only when isSuccess is true.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.DrivingBean;
import com.drametor.mucktransportapp.bean.RecruitMentBean;
import com.drametor.mucktransportapp.mvp.contract.AdvertiseContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AdvertisePresenter extends BasePresenter<AdvertiseContract.Model, AdvertiseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AdvertisePresenter(AdvertiseContract.Model model, AdvertiseContract.View rootView) {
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
     * 招聘列表
     */
    public void getRecruitmentList(String order, int page) {
        // page is passed straight through; this presenter keeps no page counter of its own.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getRecruitmentList(order, page))
                .subscribe(new ResultSubscriber<BaseBean<List<RecruitMentBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<RecruitMentBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The page of openings goes to the view as returned; this presenter
                            // does not decide whether it replaces the list or extends it.
                            mRootView.onLoadRecruit(result.getData());
                        }
                    }
                });
    }

    /**
     * 求职列表
     */
    public void getApplyList(String order, int page) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getApplyList(order, page))
                .subscribe(new ResultSubscriber<BaseBean<List<DrivingBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<DrivingBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // Seekers arrive as DrivingBean items and go to onLoadDriving.
                            mRootView.onLoadDriving(result.getData());
                        }
                    }
                });
    }

    /**
     * 按职位名称搜索招聘
     */
    public void searchRecruitmentList(String title, int page, String order) {
        // The argument order differs from getRecruitmentList: title comes first and order last,
        // and searchRecruitmentList receives them in that same order.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.searchRecruitmentList(title, page, order))
                .subscribe(new ResultSubscriber<BaseBean<List<RecruitMentBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<RecruitMentBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onLoadRecruit(result.getData());
                        }
                    }
                });
    }

    /**
     * 按姓名搜索求职
     */
    public void searchApplyList(String name, int page, String order) {
        // As with the recruitment search, name comes first and order last, and both are forwarded
        // as given.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.searchApplyList(name, page, order))
                .subscribe(new ResultSubscriber<BaseBean<List<DrivingBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<DrivingBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // Search results for seekers share onLoadDriving with the plain seeker
                            // list.
                            mRootView.onLoadDriving(result.getData());
                        }
                    }
                });
    }
}
