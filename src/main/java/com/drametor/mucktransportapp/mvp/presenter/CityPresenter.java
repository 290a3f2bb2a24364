/*
 * Runs the city screen: it loads areas of a given type from the model and passes them to the view.
 * The request goes through RxUtils.applySchedulers bound to the view and a ResultSubscriber that
 * holds the injected error handler. onDestroy drops the four injected references after the base
 * cleanup.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.CityContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CityPresenter extends BasePresenter<CityContract.Model, CityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CityPresenter(CityContract.Model model, CityContract.View rootView) {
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
     * Passes type unchanged to consumtiveAreas. On success the server list goes to view.areas as
     * it is, with no leading entry or check marks added, unlike CargoPresenter.getAreas. On
     * failure a toast appears only if the message is non-empty.
     */
    public void getArea(int type) {
        RxUtils.applySchedulers(mRootView).apply(mModel.consumtiveAreas(type)).subscribe(new ResultSubscriber<BaseBean<List<AreasBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<AreasBean>> listBaseBean) {
                super.onNext(listBaseBean);
                if (listBaseBean.isSuccess()) {
                    mRootView.areas(listBaseBean.getData());
                } else if (!TextUtils.isEmpty(listBaseBean.getMsg()))
                    MyToast.show(listBaseBean.getMsg());
            }
        });
    }

}
