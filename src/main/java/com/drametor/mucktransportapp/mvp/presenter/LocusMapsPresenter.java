/*
 * Looks up a vehicle's position by its plate number. getCarLocationByCarNumber sends the plate to
 * the model and, on a successful response, gives the view one LocationLogBean, the same type the
 * lookup-history list uses.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.LocationLogBean;
import com.drametor.mucktransportapp.mvp.contract.LocusMapsContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LocusMapsPresenter extends BasePresenter<LocusMapsContract.Model, LocusMapsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LocusMapsPresenter(LocusMapsContract.Model model, LocusMapsContract.View rootView) {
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
     * 按车牌号查询车辆位置
     */
    public void getCarLocationByCarNumber(String carNumber) {
        // The plate string is passed unchanged, so any trimming or case handling must happen
        // before this call. A failed response ends without a view call, which leaves the map
        // showing its previous state.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCarLocationByCarNumber(carNumber))
                .subscribe(new ResultSubscriber<BaseBean<LocationLogBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<LocationLogBean> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSucess(result.getData());
                        }
                    }
                });
    }
}
