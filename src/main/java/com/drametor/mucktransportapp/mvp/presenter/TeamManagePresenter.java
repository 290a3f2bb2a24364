/*
 * Manages a team member list: it loads staff for a type and deletes a member. Loading reports only
 * success. Deleting answers on every path: onSucess on success, and onFail on a non-success
 * response or a stream error. A view that removes a row ahead of the call can therefore rely on
 * hearing back either way.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.EmployeeBean;
import com.drametor.mucktransportapp.mvp.contract.TeamManageContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TeamManagePresenter extends BasePresenter<TeamManageContract.Model, TeamManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TeamManagePresenter(TeamManageContract.Model model, TeamManageContract.View rootView) {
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
     * 获取团队成员列表
     */
    public void getStaffList(int type) {
        // type is forwarded unchanged. The staff list goes to loadStaffList only when the response
        // reports success.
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

    /**
     * 删除团队成员, 失败时让列表复原
     */
    public void del(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.delete(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        // Each server answer maps to exactly one view call: onSucess when it
                        // succeeds, onFail for any other result.
                        if (result.isSuccess()) {
                            mRootView.onSucess();
                        } else {
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError keeps the base subscriber's error handling. onFail then
                        // covers failures that never produce an onNext, so the view gets a
                        // callback on every path.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }
}
