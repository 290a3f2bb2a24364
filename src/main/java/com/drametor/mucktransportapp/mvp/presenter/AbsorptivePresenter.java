/*
 * Runs the screen's server requests through the model and pushes successful results into the view.
 * Each request method wraps a model Observable with RxUtils.applySchedulers bound to the view. It
 * subscribes with a ResultSubscriber built on the injected error handler, and calls a view method
 * only when the response reports success. The four injected fields are set after construction and
 * cleared in onDestroy. Request methods therefore read mErrorHandler when they are called, and it
 * is null once the presenter is destroyed. deliveryContact is the one step that stays local: it
 * shows a popup of contacts and maps the picked text back to its bean.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.SelectDialog;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AbsorptivePresenter extends BasePresenter<AbsorptiveContract.Model, AbsorptiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AbsorptivePresenter(AbsorptiveContract.Model model, AbsorptiveContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops this presenter's references to app-wide objects,
        // so a destroyed presenter does not keep them reachable.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getJurisdiction() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getJurisdiction())
                .subscribe(new ResultSubscriber<BaseBean<JurisdictionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<JurisdictionBean> jurisdictionBeanBaseBean) {
                        super.onNext(jurisdictionBeanBaseBean);
                        // On failure nothing reaches the view and no message is shown;
                        // serviceCharge is different and toasts the server message.
                        if (jurisdictionBeanBaseBean.isSuccess()) {
                            mRootView.loadJurisdiction(jurisdictionBeanBaseBean.getData());
                        }
                    }

                });
    }

    public void taskDetails(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getTaskDetails(id))
                .subscribe(new ResultSubscriber<BaseBean<AbsorptiveTaskBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<AbsorptiveTaskBean> taskBeanBaseBean) {
                        super.onNext(taskBeanBaseBean);
                        if (taskBeanBaseBean.isSuccess()) {
                            // The task id goes to the model unchanged, and only a successful
                            // response's data reaches the view's details method.
                            mRootView.details(taskBeanBaseBean.getData());
                        }
                    }
                });
    }

    public void serviceCharge(String key) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.serviceCharge(key))
                .subscribe(new ResultSubscriber<BaseBean<TaxRate>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TaxRate> taxRateBaseBean) {
                        super.onNext(taxRateBaseBean);
                        if (taxRateBaseBean.isSuccess()) {
                            // The lambda captures key and passes it back with the rate, so the
                            // view can tell which lookup a result belongs to when several are in
                            // flight.
                            mRootView.charge(key, taxRateBaseBean.getData());
                        } else {
                            // TextUtils.isEmpty treats null and "" alike, so the toast is skipped
                            // in both cases.
                            if (!TextUtils.isEmpty(taxRateBaseBean.getMsg()))
                                MyToast.show(taxRateBaseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the same model request as serviceCharge, but sends the result to charges instead of
     * charge. The view can thus handle two uses of one rate lookup separately.
     */
    public void serviceCharges(String key) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.serviceCharge(key))
                .subscribe(new ResultSubscriber<BaseBean<TaxRate>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TaxRate> taxRateBaseBean) {
                        super.onNext(taxRateBaseBean);
                        if (taxRateBaseBean.isSuccess()) {
                            mRootView.charges(key, taxRateBaseBean.getData());
                        } else {
                            if (!TextUtils.isEmpty(taxRateBaseBean.getMsg()))
                                MyToast.show(taxRateBaseBean.getMsg());
                        }
                    }
                });
    }

    public void carApplyCon(int consumptiveTaskId,
                            String carId,
                            int staffId,
                            String goodsId,
                            double expectedAmount) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.carApplyCon(consumptiveTaskId, carId, staffId, goodsId, expectedAmount))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {

                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            // The view's apply callback runs before the toast. Unlike
                            // serviceCharge, the message is shown on success too, without an empty
                            // check.
                            mRootView.apply();
                        }
                        MyToast.show(baseBean.getMsg());
                    }
                });
    }

    public void getUserCar() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getUserCar())
                .subscribe(new ResultSubscriber<BaseBean<List<CarBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CarBean>> listBaseBean) {
                        super.onNext(listBaseBean);
                        if (listBaseBean.isSuccess()) {
                            // The whole list is passed through as received, including an empty
                            // one.
                            mRootView.carInfo(listBaseBean.getData());
                        }
                    }
                });
    }

    /**
     * 交货联系人
     */
    public void deliveryContact(Activity activity, List<ContactListBean> list, String flag) {
        // Each row is the contact name, a space, then the phone. A contact named "Site Office"
        // with phone 5550100 becomes "Site Office 5550100".
        List<String> dataList = new ArrayList<>();
        for (ContactListBean contactListBean : list) {
            dataList.add(contactListBean.getContactName() + " " + contactListBean.getPhone());
        }
        SelectDialog selectDialog = new SelectDialog(activity, dataList, flag);
        selectDialog.setOnItemClickLisenter(s -> {
            // Splitting that example gives ["Site", "Office", "5550100"], and the last part,
            // 5550100, is the value compared below. The match therefore relies on phones
            // containing no spaces.
            String[] str = s.split(" ");
            // the phone number is the last part of "name phone"
            for (ContactListBean bean : list) {
                // The first contact with a matching phone wins, so with duplicate phones the
                // earlier bean is chosen. If nothing matches, the view is not called.
                if (bean.getPhone().equals(str[str.length - 1])) {
                    mRootView.selectContact(bean);
                    break;
                }
            }
        });
        selectDialog.showPopupWindow();
    }

}
