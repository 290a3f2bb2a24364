/*
 * Presenter for the shipping address list: it loads the addresses, deletes one, or rewrites one
 * through the model's edit call. After a successful delete or edit it reloads the whole list.
 * Every request passes through the RxUtils.applySchedulers transformer bound to the view and a
 * ResultSubscriber with the injected error handler. The view receives only the list, so deletes
 * and edits show up solely through that reload.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.AddressBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.AddressContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddressPresenter extends BasePresenter<AddressContract.Model, AddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddressPresenter(AddressContract.Model model, AddressContract.View rootView) {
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

    /** 获取收货地址列表 */
    public void getAddressList() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getAddressList())
                .subscribe(new ResultSubscriber<BaseBean<List<AddressBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<AddressBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // Only a successful reply is passed to setList.
                            mRootView.setList(result.getData());
                        }
                    }
                });
    }

    /** 删除收货地址, 成功后刷新列表 */
    public void del(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.del(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // Refreshing through getAddressList starts a second request, so the
                            // view gets the new list only after both round trips. A failed delete
                            // triggers no reload.
                            getAddressList();
                        }
                    }
                });
    }

    /** 设为默认地址, 成功后刷新列表 */
    public void setDefault(AddressBean bean) {
        // Every field comes from the bean as it stands, with getReceiveName going into the
        // consignee position and getIsDefault as the default flag. The request therefore carries
        // whatever default flag the bean holds at the moment of the call.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.edit(bean.getId(), bean.getDetailedAddress(), bean.getStreet(), bean.getDistrict(), bean.getCity(),
                        bean.getCountry(), bean.getLatitude(), bean.getLongitude(), bean.getPhone(), bean.getProvince(), bean.getReceiveName(), bean.getIsDefault()))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            // Same reload as after a delete, again only on success.
                            getAddressList();
                        }
                    }
                });
    }
}
