/*
 * Changes the account password. It sends the old and new password to the model and, once the
 * server accepts, shows a toast and notifies the view.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.UpdatePasswordContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordContract.Model, UpdatePasswordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UpdatePasswordPresenter(UpdatePasswordContract.Model model, UpdatePasswordContract.View rootView) {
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
     * 修改密码
     */
    public void update(String oldPassword, String newPassword) {
        // Both passwords are passed through as given. Checks such as matching a confirmation field
        // or a length rule are not done here, so they must happen before this call.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.update(oldPassword, newPassword))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // The toast is raised here rather than in the view, and before
                            // onSucess; a rejected change gets neither from this method.
                            MyToast.show("修改成功");
                            mRootView.onSucess();
                        }
                    }
                });
    }
}
