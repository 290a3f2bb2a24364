/*
 * Activity-scoped presenter that loads and saves the user's profile through the model.
 * getUserMessage fetches the Auth record, stores it in AuthManager and hands it to the view.
 * saveUser posts the edited fields and, on success, calls getUserMessage. That way both the stored
 * record and the screen end up showing the data the server now holds.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.PersionContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PersionPresenter extends BasePresenter<PersionContract.Model, PersionContract.View> {
    /**
     * Filled in by Dagger and set to null in onDestroy, like the other three injected fields.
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
    public PersionPresenter(PersionContract.Model model, PersionContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected helpers are dropped only after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取用户信息
     */
    public void getUserMessage() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getUserMessage())
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Auth> result) {
                        super.onNext(result);
                        // Both checks matter. A success with no data changes neither AuthManager
                        // nor the view.
                        if (result.isSuccess() && result.getData() != null) {
                            AuthManager.save(result.getData());
                            mRootView.save(result.getData());
                        }
                    }
                });
    }

    /**
     * 保存个人信息, 成功后重新获取用户信息
     */
    public void saveUser(String head, String nickname, int sex, String phone, String companyName, String shopName,
                         String companyAddress, String businessLicense) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.save(head, nickname, String.valueOf(sex), phone, companyName, shopName, companyAddress,
                        businessLicense))
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Auth> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The toast and saveSucess run before the refresh request is sent.
                            // Because the refresh reply arrives later, the view gets save(Auth)
                            // after saveSucess, and only if that reply also succeeds.
                            MyToast.show("保存成功");
                            mRootView.saveSucess();
                            getUserMessage();
                        }
                    }
                });
    }
}
