/*
 * Shipments screen presenter that sends no requests of its own. It lets Dagger pair the shipments
 * model with its view in activity scope and hand both to BasePresenter.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.mvp.contract.ShipmentsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ShipmentsPresenter extends BasePresenter<ShipmentsContract.Model, ShipmentsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShipmentsPresenter(ShipmentsContract.Model model, ShipmentsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, each injected helper is dropped so none stays reachable through
        // this presenter once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
