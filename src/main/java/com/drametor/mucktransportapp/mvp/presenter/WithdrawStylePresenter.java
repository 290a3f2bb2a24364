/*
 * Serves the withdrawal method screen. It pages the withdrawal history, reads and saves the
 * account bound for withdrawals, and runs a ShareSDK authorization for that account. The
 * authorization hands the profile map to the view through onResult, and saveWx takes the profile
 * fields to bind. Server calls go through RxUtils.applySchedulers and report to the view only on
 * success. The authorization reports through the view or a toast.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.WithdrawEntity;
import com.drametor.mucktransportapp.bean.WxAuthBean;
import com.drametor.mucktransportapp.mvp.contract.WithdrawStyleContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;

import javax.inject.Inject;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WithdrawStylePresenter extends BasePresenter<WithdrawStyleContract.Model, WithdrawStyleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WithdrawStylePresenter(WithdrawStyleContract.Model model, WithdrawStyleContract.View rootView) {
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
     * 提现明细
     */
    public void withdrawRecord(int page) {
        // Only the page number is sent. The response is one WithdrawEntity for that page, passed
        // whole to withdrawRecord.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.withdrawRecord(page))
                .subscribe(new ResultSubscriber<BaseBean<WithdrawEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<WithdrawEntity> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.withdrawRecord(result.getData());
                        }
                    }
                });
    }

    /**
     * 获取已绑定的提现微信, 未绑定时为 null
     */
    public void getUserWx() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getUserWx())
                .subscribe(new ResultSubscriber<BaseBean<WxAuthBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<WxAuthBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // result.getData() is forwarded even when it is null, so wxInfo must
                            // cope with a null account.
                            mRootView.wxInfo(result.getData());
                        }
                    }
                });
    }

    /**
     * 微信授权, 成功后把微信资料交给页面保存
     */
    public void authorization(Activity activity, String platformName) {
        // The platform is looked up by the name given, so the caller chooses which ShareSDK
        // platform to authorize.
        Platform platform = ShareSDK.getPlatform(platformName);
        // The listener is set before showUser so no callback is missed. ShareSDK may call it off
        // the main thread, so each branch switches to the activity's UI thread before touching the
        // view or showing a toast.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> map) {
                // The platform and the raw profile map go to the view unchanged; the presenter
                // picks no fields out of it.
                activity.runOnUiThread(() -> mRootView.onResult(platform, map));
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                activity.runOnUiThread(() -> MyToast.show("微信授权失败"));
            }

            @Override
            public void onCancel(Platform platform, int action) {
                activity.runOnUiThread(() -> MyToast.show("已取消微信授权"));
            }
        });
        // Passing null to showUser asks for the authorized account's own profile, which comes back
        // through onComplete.
        platform.showUser(null);
    }

    /**
     * 绑定提现微信
     */
    public void saveWx(String userName, String nickname, String unionId, String gender, String province, String city,
                       String openId, String headImgUrl, String avatar, String unionId2, String country) {
        // The eleven strings are passed in the same order as received. Two of them are unionId and
        // unionId2, and the compiler would not catch those being swapped at the call site.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.saveWx(userName, nickname, unionId, gender, province, city, openId, headImgUrl, avatar,
                        unionId2, country))
                .subscribe(new ResultSubscriber<BaseBean<WxAuthBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<WxAuthBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The saved account comes back as a WxAuthBean and goes to onSucess,
                            // so the view has the bound account without calling getUserWx again.
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }
}
