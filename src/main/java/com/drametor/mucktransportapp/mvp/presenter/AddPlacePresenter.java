/*
 * Presenter that creates or updates a disposal site record from form values and tells the view
 * when the save succeeds. addPlace and editPlace forward the same sixteen values in the same order
 * and differ only in the first one: consumptiveId for a new record, id for an edit. Each call goes
 * through the RxUtils.applySchedulers transformer bound to the view and a ResultSubscriber with
 * the injected error handler.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.AddPlaceContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddPlacePresenter extends BasePresenter<AddPlaceContract.Model, AddPlaceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddPlacePresenter(AddPlaceContract.Model model, AddPlaceContract.View rootView) {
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

    /** 添加消纳场 */
    public void addPlace(int consumptiveId, int userId, String siteName, String address, double longitude, double latitude,
                         String phone, String receive, String refused, String img, String license, String dustApproval,
                         String other, String idCardIs, String idCardThe, String areas) {
        // The values reach addConsumtiveSize in exactly the order given. Most of them are Strings,
        // so swapping two here would still compile but would send the wrong value under each
        // field.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.addConsumtiveSize(consumptiveId, userId, siteName, address, longitude, latitude, phone, receive,
                        refused, img, license, dustApproval, other, idCardIs, idCardThe, areas))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        // Only a successful save reaches the view; a failed one gets no call here.
                        if (result.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }

    /** 编辑消纳场 */
    public void editPlace(int id, int userId, String siteName, String address, double longitude, double latitude,
                          String phone, String receive, String refused, String img, String license, String dustApproval,
                          String other, String idCardIs, String idCardThe, String areas) {
        // Forwards the values the same way as addPlace, but through editConsumtiveSize and with id
        // in the first position.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.editConsumtiveSize(id, userId, siteName, address, longitude, latitude, phone, receive,
                        refused, img, license, dustApproval, other, idCardIs, idCardThe, areas))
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
