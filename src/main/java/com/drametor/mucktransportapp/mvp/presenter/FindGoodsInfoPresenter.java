/*
 * Drives a goods-detail screen by turning each user action into a model request and routing the
 * reply back to the view. Every request method takes an observable from the model, runs it through
 * RxUtils.applySchedulers bound to the view, and subscribes with a ResultSubscriber built on the
 * injected error handler. On a successful BaseBean, the data goes to the matching view callback.
 * Some methods also show the server message with MyToast. deliveryContact is the one purely local
 * method: it builds a selection dialog and maps the picked row back to a contact. The request
 * methods rely on mErrorHandler being injected and are meant to run before onDestroy clears it.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.mvp.contract.FindGoodsInfoContract;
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
public class FindGoodsInfoPresenter extends BasePresenter<FindGoodsInfoContract.Model, FindGoodsInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FindGoodsInfoPresenter(FindGoodsInfoContract.Model model, FindGoodsInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected collaborators so the presenter no
     * longer holds the Application or the app manager after the screen is gone.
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
     * 认证信息
     */
    public void getUser(int userId) {
        // A failed response is dropped silently here: nothing reaches the view and no toast is
        // shown, unlike serviceCharge or isCall.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getById(userId)).subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<Auth> s) {
                super.onNext(s);
                if (s.isSuccess())
                    mRootView.onAuth(s.getData());
            }
        });
    }

    /**
     * 获取权限
     */
    public void getJurisdiction() {
        RxUtils.applySchedulers(mRootView).apply(mModel.getJurisdiction()).subscribe(new ResultSubscriber<BaseBean<JurisdictionBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<JurisdictionBean> s) {
                super.onNext(s);
                if (s.isSuccess())
                    mRootView.loadJurisdiction(s.getData());
            }
        });
    }

    /**
     * 货源详情
     */
    public void gooodsDetails(int goodsId) {
        // Only a successful reply reaches details(), so the view keeps whatever it showed before
        // when the lookup fails.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodsDetail(goodsId)).subscribe(new ResultSubscriber<BaseBean<FindGoodsBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<FindGoodsBean> s) {
                super.onNext(s);
                if (s.isSuccess())
                    mRootView.details(s.getData());
            }
        });
    }

    /**
     * 手续费
     *
     * @param key
     */
    public void serviceCharge(String key) {
        // serviceCharge and serviceCharges send the same model request. They differ only in the
        // view callback, charge or charges. The key is passed back unchanged so the view can tell
        // which lookup answered.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.serviceCharge(key)).subscribe(new ResultSubscriber<BaseBean<TaxRate>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<TaxRate> s) {
                super.onNext(s);
                if (s.isSuccess()) {
                    mRootView.charge(key, s.getData());
                } else {
                    // A null or empty message is skipped, so a failure without text shows no blank
                    // toast.
                    if (!TextUtils.isEmpty(s.getMsg())) {
                        MyToast.show(s.getMsg());
                    }
                }
            }
        });
    }

    public void serviceCharges(String key) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.serviceCharge(key)).subscribe(new ResultSubscriber<BaseBean<TaxRate>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<TaxRate> s) {
                super.onNext(s);
                if (s.isSuccess()) {
                    mRootView.charges(key, s.getData());
                } else {
                    if (!TextUtils.isEmpty(s.getMsg())) {
                        MyToast.show(s.getMsg());
                    }
                }
            }
        });
    }


    /**
     * 车源申请货源
     *
     * @param goodsSideTaskId
     * @param staffId
     * @param carId
     * @param receiptStaffName
     * @param receiptStaffPhone
     */
    public void carApplyGoods(int goodsSideTaskId, int staffId, String carId, String expectedAmount, String receiptStaffName, String receiptStaffPhone) {
        // The four ids and strings are handed to the model as given; this method checks none of
        // them.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.carApplyGoods(goodsSideTaskId, staffId, carId, expectedAmount, receiptStaffName, receiptStaffPhone))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean s) {
                        super.onNext(s);
                        // apply() fires only on success, but the server message is toasted in both
                        // cases, after apply() when the request succeeds.
                        if (s.isSuccess())
                            mRootView.apply();
                        MyToast.show(s.getMsg());
                    }
                });
    }


    //用户车辆
    public void getUserCar() {
        // The car list is forwarded as returned, even if empty; a failed reply leaves the view
        // unchanged.
        RxUtils.applySchedulers(mRootView).apply(mModel.getUserCar()).subscribe(new ResultSubscriber<BaseBean<List<CarBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<CarBean>> sListBaseBean) {
                super.onNext(sListBaseBean);
                if (sListBaseBean.isSuccess()) {
                    mRootView.carInfo(sListBaseBean.getData());
                }
            }
        });
    }

    //发货联系人
    public void deliveryContact(Activity activity, List<ContactListBean> carBeans, String type) {
        // Each row reads "name phone", joined by one space, so the dialog shows contacts in list
        // order. An empty list gives a dialog with no rows.
        List<String> list = new ArrayList<>();
        for (ContactListBean bean : carBeans) {
            list.add(bean.getContactName() + " " + bean.getPhone());
        }
        SelectDialog dialog = new SelectDialog(activity, list, type);
        dialog.setOnItemClickLisenter(item -> {
            // The picked row is split on spaces and its last token is taken as the phone. For
            // example, "Ann Lee 12345" splits into "Ann", "Lee" and "12345", so a name with spaces
            // still yields "12345".
            String[] str = item.split(" ");
            for (ContactListBean carBean : carBeans) {
                // The first contact whose phone equals that token wins. With duplicate phones, the
                // earliest contact is chosen. If none matches, nothing is sent to the view.
                if (carBean.getPhone().equals(str[str.length - 1])) {
                    mRootView.selectContact(carBean);
                    break;
                }
            }
        });
        dialog.showPopupWindow();
    }

    /**
     * 是否拨打电话
     */
    public void isCall(int type) {
        // The Integer payload is not read. Success alone triggers call(type), with type passed
        // through from the caller. A failure toasts the message without an empty check.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.isCall()).subscribe(new ResultSubscriber<BaseBean<Integer>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<Integer> s) {
                super.onNext(s);
                if (s.isSuccess()) {
                    mRootView.call(type);
                } else {
                    MyToast.show(s.getMsg());
                }
            }
        });
    }

    /**
     * 加入会议
     */
    public void addMeeting(int goodsId, String phone) {
        // On success, the same phone that was sent is echoed to the view. On failure, the server
        // message is toasted.
        RxUtils.applySchedulers(mRootView).apply(mModel.addMeeting(goodsId, phone)).subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean s) {
                super.onNext(s);
                if (s.isSuccess()) {
                    mRootView.addMeeting(phone);
                } else {
                    MyToast.show(s.getMsg());
                }
            }
        });
    }

}
