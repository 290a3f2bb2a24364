/*
 * Backs the add-car screen: it opens an address picker whose chosen county name goes to the view,
 * and it submits a vehicle record either as a new car or as an edit of an existing one. Both
 * submissions forward their arguments to the model in the order given and apply
 * RxUtils.applySchedulers(mRootView). On success they show a fixed toast and call the view's
 * onSucess; otherwise the server message is toasted. The injected fields are set after
 * construction and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.AddCarContract;
import com.drametor.mucktransportapp.utils.AddressPickTask;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddCarPresenter extends BasePresenter<AddCarContract.Model, AddCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AddCarPresenter(AddCarContract.Model model, AddCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the four injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Province and county levels are both left visible in the picker.
     */
    public void onAddressPicker(Activity mActivity) {
        AddressPickTask task = new AddressPickTask(mActivity);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                // When the picker data cannot be loaded, a fixed message is shown and the view is
                // not told.
                MyToast.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County area) {
                // Only the county's name reaches the view; the picked province and city are
                // dropped.
                mRootView.loadAreas(area.getAreaName());
            }
        });
        // Every call starts the task with the same three fixed names.
        task.execute("四川", "成都", "武侯区");
    }

    /**
     * Differs from addCar only by the leading id of the record to update. Almost every argument is
     * a String, so a swapped pair still compiles and is sent in the wrong slot; keep the order
     * identical to mModel.editSave.
     */
    public void editSave(int id, String cover_img, int user_id, String areas, String driver_id, String driver_name, String car_number, int type_id, String type_name, String car_long, String car_width, String car_high, String volume, String load_capacity, String unused, String driver_license_positive, String driver_license_reverse, String muck_transport_permit, String goods_transport_permit, String road_transport, String policy, String company_name, String freight_price, String freight_price_end, String muck_transport_permit_reverse, String vice_positive, String vice_reverse, String vice_car_number) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.editSave(id, cover_img, user_id, areas, driver_id, driver_name, car_number, type_id, type_name, car_long, car_width, car_high, volume, load_capacity, unused, driver_license_positive, driver_license_reverse, muck_transport_permit, goods_transport_permit, road_transport, policy, company_name, freight_price, freight_price_end, muck_transport_permit_reverse, vice_positive, vice_reverse, vice_car_number))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            MyToast.show("保存成功");
                            mRootView.onSucess();
                        } else {
                            // Unlike getAreas in the task presenter, the server message is shown
                            // here without an empty check.
                            MyToast.show(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Creates a car from the same fields as editSave minus the id, with identical success and
     * failure handling.
     */
    public void addCar(String cover_img, int user_id, String areas, String driver_id, String driver_name, String car_number, int type_id, String type_name, String car_long, String car_width, String car_high, String volume, String load_capacity, String unused, String driver_license_positive, String driver_license_reverse, String muck_transport_permit, String goods_transport_permit, String road_transport, String policy, String company_name, String freight_price, String freight_price_end, String muck_transport_permit_reverse, String vice_positive, String vice_reverse, String vice_car_number) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.addCar(cover_img, user_id, areas, driver_id, driver_name, car_number, type_id, type_name, car_long, car_width, car_high, volume, load_capacity, unused, driver_license_positive, driver_license_reverse, muck_transport_permit, goods_transport_permit, road_transport, policy, company_name, freight_price, freight_price_end, muck_transport_permit_reverse, vice_positive, vice_reverse, vice_car_number))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            MyToast.show("保存成功");
                            mRootView.onSucess();
                        } else {
                            MyToast.show(bean.getMsg());
                        }
                    }
                });
    }

}
