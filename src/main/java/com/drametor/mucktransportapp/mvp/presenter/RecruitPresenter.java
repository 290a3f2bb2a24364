/*
 * Fragment-scoped presenter for the recruitment posts the user has published. myRecruitmentList
 * loads one page and passes the list to onLoadRecruit. delete removes one post by id and reports
 * only success, through onSucess. Any reload after a delete is left to the view.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.RecruitMentBean;
import com.drametor.mucktransportapp.mvp.contract.RecruitContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RecruitPresenter extends BasePresenter<RecruitContract.Model, RecruitContract.View> {
    /**
     * Filled in by Dagger for the fragment's lifetime and set to null in onDestroy.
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
    public RecruitPresenter(RecruitContract.Model model, RecruitContract.View rootView) {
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
     * 删除招聘信息
     */
    /** 我发布的招聘 */
    public void myRecruitmentList(int page) {
        // The page number is forwarded as given. The returned list goes to the view without a null
        // check.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.myRecruitmentList(page))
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
     * A failed delete triggers no view callback, so the list on screen stays as it was.
     */
    public void delete(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.delete(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }
}
