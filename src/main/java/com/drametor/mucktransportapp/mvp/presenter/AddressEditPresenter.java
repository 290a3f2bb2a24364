/*
 * Presenter for the address form: it saves a new shipping address or updates an existing one and
 * tells the view once the save succeeds. Both methods pass the form values to the model, run its
 * Observable through the RxUtils.applySchedulers transformer bound to the view, and consume it
 * with a ResultSubscriber holding the injected error handler. Both report through the same
 * onSuccess, so the view cannot tell which of the two ran.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.AddressEditContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddressEditPresenter extends BasePresenter<AddressEditContract.Model, AddressEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddressEditPresenter(AddressEditContract.Model model, AddressEditContract.View rootView) {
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

    /** 新增收货地址 */
    public void addAddress(String detailedAddress, String street, String district, String city, String country,
                           String latitude, String longitude, String phone, String province, String consignee, int isDefault) {
        // latitude and longitude arrive as Strings and are forwarded latitude first, matching the
        // model's add signature. isDefault is forwarded as an int.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.add(detailedAddress, street, district, city, country, latitude, longitude, phone, province, consignee, isDefault))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        // A failed save does not call the view here.
                        if (result.isSuccess()) {
                            mRootView.onSuccess();
                        }
                    }
                });
    }

    /** 编辑收货地址 */
    public void setEdit(int id, String detailedAddress, String oldDetailedAddress, String street, String district, String city, String country,
                        String latitude, String longitude, String phone, String province, String consignee, int isDefault) {
        // The values go to the model's edit in the same order as in add, with id placed first.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.edit(id, detailedAddress, street, district, city, country, latitude, longitude, phone, province, consignee, isDefault))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.onSuccess();
                        }
                    }
                });
    }
}
