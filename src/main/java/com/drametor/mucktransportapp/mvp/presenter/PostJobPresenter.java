/*
 * Activity-scoped presenter for the job-application posting screen, with two independent tasks.
 * onAddressPicker opens an AddressPickTask on the given activity. It returns the chosen province,
 * city and county to the view as one display string plus the county name. publishApplyJob forwards
 * the twelve form and image fields to the model and calls onSucess when the server accepts them.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.mvp.contract.PostJobContract;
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
public class PostJobPresenter extends BasePresenter<PostJobContract.Model, PostJobContract.View> {
    /**
     * Filled in by Dagger and set to null in onDestroy together with the other injected fields.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PostJobPresenter(PostJobContract.Model model, PostJobContract.View rootView) {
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
     * 选择求职地区(省市区)
     */
    public void onAddressPicker(Activity activity) {
        // A new task is created on each call and nothing is kept in a field, so every picker run
        // is independent.
        AddressPickTask task = new AddressPickTask(activity);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                // On an initialisation failure only a toast is shown; the view receives no
                // callback.
                MyToast.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The three names are joined with single spaces. For example, picking A, B and C
                // calls loadAreas("A B C", "C").
                mRootView.loadAreas(province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName(), county.getAreaName());
            }
        });
        // The task is started with a province, city and county name as its arguments.
        task.execute("四川", "成都", "武侯区");
    }

    /**
     * 发布应聘
     */
    public void publishApplyJob(String userId, String name, String phone, String area, String driveAge, String salary,
                                String introduce, String driveImg, String driveBackImg, String occupationalImg,
                                String identityImg, String identityBackImg) {
        // The twelve strings reach the model in the same order they arrive here.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.publishApplyJob(userId, name, phone, area, driveAge, salary, introduce, driveImg,
                        driveBackImg, occupationalImg, identityImg, identityBackImg))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        // Only success reaches the view, so a failed reply leaves the form as it
                        // is.
                        if (result.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }
}
