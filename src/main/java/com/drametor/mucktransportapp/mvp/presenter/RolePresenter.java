/*
 * Activity-scoped presenter for the role screen. It refreshes the user's Auth, sets a role, checks
 * an item's review status and runs the face-verification steps. For verification, select only asks
 * for confirmation and hands control back through mRootView.select(1). getCertity returns the
 * token text through onSucess(String). checkVerify sends the code of an RPResult and, once the
 * server accepts it, gives that same RPResult to mRootView.check. The view drives the order
 * between these calls, and the presenter keeps no state besides its injected fields.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.alibaba.security.realidentity.RPResult;
import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.AuthStatusBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.RoleContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RolePresenter extends BasePresenter<RoleContract.Model, RoleContract.View> {
    /**
     * Filled in by Dagger. The four injected fields are set to null in onDestroy after the base
     * teardown.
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
    public RolePresenter(RoleContract.Model model, RoleContract.View rootView) {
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
     * 刷新用户的身份与认证状态
     */
    public void auth() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getAuth())
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Auth> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The Auth is saved without a null check and then shown, so the stored
                            // copy and the screen get the same object.
                            AuthManager.save(result.getData());
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }

    /**
     * 选择身份
     */
    public void chooseRole(int role) {
        // role is sent unchanged. onUpdate carries no data, but the new state can be read back
        // with auth().
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.chooseRole(role))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onUpdate();
                        }
                    }
                });
    }

    /**
     * 实名认证: 确认后开始刷脸认证
     */
    public void select(Activity activity) {
        // The lambda passed as the last argument calls mRootView.select(1). Showing the dialog
        // does nothing else in this presenter.
        ConfirmDialog.showDialog(activity, "实名认证", "将通过刷脸完成实名认证", "取消", "开始认证", null,
                dialog -> mRootView.select(1));
    }

    /**
     * 取得实名认证的 token
     */
    public void getCertity(int id, int type) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCertity(id, type))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The data is turned into text with String.valueOf, so null data
                            // becomes "null".
                            mRootView.onSucess(String.valueOf(result.getData()));
                        }
                    }
                });
    }

    /**
     * 上报实名认证的结果
     */
    public void checkVerify(RPResult result, int id, String token) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.checkVerify(result.code, String.valueOf(id)))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean value) {
                        super.onNext(value);
                        if (value.isSuccess()) {
                            mRootView.check(result);
                        }
                    }
                });
    }

    /**
     * 查询某项认证的审核状态
     */
    public void check(String extra) {
        // extra goes to the model and is handed back with the status, so the view can tell which
        // check the reply belongs to.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCheck(extra))
                .subscribe(new ResultSubscriber<BaseBean<AuthStatusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<AuthStatusBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.check(result.getData(), extra);
                        }
                    }
                });
    }
}
