/*
 * Lets the user pick a province and city for a new fuel card, then submits the card application
 * with that area. onAddressPicker opens a picker limited to province and city; its callback stores
 * both area ids in fields and shows the chosen names in the view. addOilCard later reads those
 * fields, so the picker has to be used before submitting, or both ids are sent as the int default
 * 0. Submission goes through the RxUtils scheduler stream, and the view is called back only when
 * the result reports success.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.ApplyOilCardContract;
import com.drametor.mucktransportapp.utils.AddressPickTask;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ApplyOilCardPresenter extends BasePresenter<ApplyOilCardContract.Model, ApplyOilCardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Shared state between the picker callback, which writes it, and addOilCard, which reads it;
     * both stay 0 until a pick succeeds and keep the last picked values if the picker is used
     * again.
     */
    private int provinceId, cityId;//选择的开卡省份、城市 id

    @Inject
    public ApplyOilCardPresenter(ApplyOilCardContract.Model model, ApplyOilCardContract.View rootView) {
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
     * 选择开卡地区(省、市)
     */
    public void onAddressPicker(Activity activity) {
        AddressPickTask task = new AddressPickTask(activity);
        task.setHideProvince(false);
        // With counties hidden the picker stops at city level, which is why the county argument of
        // the callback is never read.
        task.setHideCounty(true);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                // Initialisation failure only shows a toast; provinceId and cityId keep their
                // previous values.
                MyToast.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Area ids arrive as strings and are parsed to int here; an id that is not a plain
                // integer makes Integer.parseInt throw NumberFormatException inside the callback.
                provinceId = Integer.parseInt(province.getAreaId());
                cityId = Integer.parseInt(city.getAreaId());
                // The view gets the two names joined by a single space, so province "A" with city
                // "B" is shown as "A B".
                mRootView.loadAreas(province.getAreaName() + " " + city.getAreaName());
            }
        });
        // Starts the picker task with two fixed area names as its arguments.
        task.execute("四川", "成都");
    }

    /**
     * 申请油卡, 办卡地区为选择的省、市
     */
    public void addOilCard(String name, String phone, String idCard, String carNumber) {
        // provinceId and cityId are read at call time, not when the picker closed, so a later pick
        // changes what the next submission sends.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.addOilCard(name, phone, idCard, carNumber, provinceId, cityId))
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
