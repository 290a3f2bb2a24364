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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void onAddressPicker(Activity mActivity) {
        AddressPickTask task = new AddressPickTask(mActivity);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                MyToast.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County area) {
                mRootView.loadAreas(area.getAreaName());
            }
        });
        task.execute("四川", "成都", "武侯区");
    }

    public void editSave(int id, String token, int transportation, String plate_number, String carriage, String carriage_model, String color, int capacity, String plate_type_ver, String emission_standard, String breeding_start_date, String breeding_deadline, String copy_driving_license, String driving_license, String copy_driving_permit, String driving_permit, String copy_driving, String car_other, String copy_transportation, String transportation_certificate, String carriage_model_ver, String carriage_good_ver, String carriage_door_ver, String carriage_identification, String carriage_number, String identification_ver, String car_photos, String car_id_card) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.editSave(id, token, transportation, plate_number, carriage, carriage_model, color, capacity, plate_type_ver, emission_standard, breeding_start_date, breeding_deadline, copy_driving_license, driving_license, copy_driving_permit, driving_permit, copy_driving, car_other, copy_transportation, transportation_certificate, carriage_model_ver, carriage_good_ver, carriage_door_ver, carriage_identification, carriage_number, identification_ver, car_photos, car_id_card))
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

    public void addCar(String token, int transportation, String plate_number, String carriage, String carriage_model, String color, int capacity, String plate_type_ver, String emission_standard, String breeding_start_date, String breeding_deadline, String copy_driving_license, String driving_license, String copy_driving_permit, String driving_permit, String copy_driving, String car_other, String copy_transportation, String transportation_certificate, String carriage_model_ver, String carriage_good_ver, String carriage_door_ver, String carriage_identification, String carriage_number, String identification_ver, String car_photos, String car_id_card) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.addCar(token, transportation, plate_number, carriage, carriage_model, color, capacity, plate_type_ver, emission_standard, breeding_start_date, breeding_deadline, copy_driving_license, driving_license, copy_driving_permit, driving_permit, copy_driving, car_other, copy_transportation, transportation_certificate, carriage_model_ver, carriage_good_ver, carriage_door_ver, carriage_identification, carriage_number, identification_ver, car_photos, car_id_card))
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
