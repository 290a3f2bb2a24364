/*
 * Submits a new bank card binding and tells the view when the server accepts it. Each addBank call
 * makes one request through the RxUtils scheduler stream with the injected error handler, and
 * onSucess is called only when the result's isSuccess() is true; a refused binding makes no view
 * call here.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.BindBackContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BindBackPresenter extends BasePresenter<BindBackContract.Model, BindBackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindBackPresenter(BindBackContract.Model model, BindBackContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected helpers are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 绑定银行卡
     */
    public void addBank(String cardNumber, String bankName, String userName) {
        // The model receives bankName first and cardNumber second, the reverse of this method's
        // own parameter order; keep that mapping in step if either signature changes.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.addBank(bankName, cardNumber, userName))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        // Only an accepted binding reaches the view, so a screen waiting on
                        // onSucess stays open after a refusal.
                        if (result.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }
}
