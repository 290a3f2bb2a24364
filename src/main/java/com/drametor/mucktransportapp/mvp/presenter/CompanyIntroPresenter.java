/*
 * Backs a company profile view. It loads the company's cars, and it records a contact with the
 * legal representative before the phone number is given back for dialing. Each method passes the
 * model's observable through the RxUtils transformer bound to mRootView and subscribes a
 * ResultSubscriber with mErrorHandler. The view is reached only on a successful reply, so a failed
 * record means no number is handed back.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Application;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.mvp.contract.CompanyIntroContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CompanyIntroPresenter extends BasePresenter<CompanyIntroContract.Model, CompanyIntroContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CompanyIntroPresenter(CompanyIntroContract.Model model, CompanyIntroContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are dropped. The request
        // methods should run only before this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取公司的车辆列表
     */
    public void getCompanyCar(int id) {
        // id goes to the model's companyCar unchanged. The car list reaches the view's companyCar
        // only when isSuccess is true.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.companyCar(id))
                .subscribe(new ResultSubscriber<BaseBean<List<CarBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CarBean>> result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.companyCar(result.getData());
                        }
                    }
                });
    }

    /**
     * 联系法人: 记录联系后拨打电话
     */
    public void addMeeting(String phone) {
        // phone is used twice. It is sent to the model to log the contact, then captured by the
        // subscriber and returned to the view, so the view dials exactly the number that was
        // logged. Because it is captured, the parameter must stay effectively final.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.addMeeting(phone))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        super.onNext(result);
                        if (result.isSuccess()) {
                            mRootView.addMeeting(phone);
                        }
                    }
                });
    }
}
