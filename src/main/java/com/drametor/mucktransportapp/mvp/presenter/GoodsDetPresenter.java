/*
 * Drives a goods-detail screen. Every public method except deliveryContact sends one model request
 * through RxUtils.applySchedulers with the view, and subscribes a ResultSubscriber built on the
 * injected error handler. On a successful BaseBean, the payload goes to a single view callback. A
 * failure is either dropped or shown as a toast of the response message, depending on the method.
 * deliveryContact sends no request: it fills a picker dialog from contact beans and maps the
 * chosen line back to its bean. The injected fields are shared by all calls and are nulled in
 * onDestroy.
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
import com.drametor.mucktransportapp.mvp.contract.GoodsDetContract;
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

/**
 * Activity-scoped. The model and view arrive through the constructor, while the four fields below
 * are assigned afterwards by member injection, so they are still null while the constructor runs.
 */
@ActivityScope
public class GoodsDetPresenter extends BasePresenter<GoodsDetContract.Model, GoodsDetContract.View> {
    /**
     * Read when each request builds its ResultSubscriber, so it must be set before any request
     * method is called.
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
    public GoodsDetPresenter(GoodsDetContract.Model model, GoodsDetContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the four injected references. A request method
     * called after this would build its subscriber with a null handler, so no request should start
     * after destroy.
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
     * 获取实名信息
     */
    public void getUser(int id) {
        // The Auth payload reaches onAuth only on success. An unsuccessful response is dropped
        // with no toast.
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getById(id))
                .subscribe(new ResultSubscriber<BaseBean<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Auth> o) {
                        super.onNext(o);
                        if (o.isSuccess()) {
                            mRootView.onAuth(o.getData());
                        }
                    }
                });
    }

    /**
     * 查看权益
     */
    public void getJurisdiction() {
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getJurisdiction())
                .subscribe(new ResultSubscriber<BaseBean<JurisdictionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<JurisdictionBean> o) {
                        super.onNext(o);
                        if (o.isSuccess()) {
                            mRootView.loadJurisdiction(o.getData());
                        }
                    }
                });
    }


    /**
     * Fetches the record for id and hands it to details only on success. Failures are silent here,
     * unlike serviceCharge.
     */
    public void gooodsDetails(int id) {
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getGoodsDetail(id))
                .subscribe(new ResultSubscriber<BaseBean<FindGoodsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<FindGoodsBean> o) {
                        super.onNext(o);
                        if (o.isSuccess()) {
                            mRootView.details(o.getData());
                        }
                    }
                });

    }

    /**
     * Asks the model for the rate under key and echoes that same key to charge, so the view can
     * tell which request answered. On failure, the server message is toasted only when it is
     * non-empty.
     */
    public void serviceCharge(String key) {
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.serviceCharge(key))
                .subscribe(new ResultSubscriber<BaseBean<TaxRate>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TaxRate> o) {
                        super.onNext(o);
                        if (o.isSuccess()) {
                            mRootView.charge(key,o.getData());
                        } else if (!TextUtils.isEmpty(o.getMsg())) {
                            MyToast.show(o.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the same model request as serviceCharge, but delivers to charges instead of charge.
     * The key is echoed the same way, and failures get the same non-empty check before the toast.
     */
    public void serviceCharges(String key) {
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.serviceCharge(key))
                .subscribe(new ResultSubscriber<BaseBean<TaxRate>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TaxRate> o) {
                        super.onNext(o);
                        if (o.isSuccess()) {
                            mRootView.charges(key,o.getData());
                        } else if (!TextUtils.isEmpty(o.getMsg())) {
                            MyToast.show(o.getMsg());
                        }
                    }
                });
    }

    /**
     * Passes all six values to the model unchanged. expectedAmount stays a String and is not
     * parsed here.
     */
    public void carApplyGoods(int taskId, int staffId, String carId, String expectedAmount, String receiptStaffName, String receiptStaffPhone) {
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.carApplyGoods(taskId, staffId, carId, expectedAmount, receiptStaffName, receiptStaffPhone))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        super.onNext(o);
                        if (o.isSuccess()) {
                            mRootView.apply();
                        }
                        // This is outside the success check, so the server message is toasted on
                        // success too, after apply has already run.
                        MyToast.show(o.getMsg());
                    }
                });
    }

    /**
     * 获取我的车辆信息
     */
    public void getUserCar() {
        // The car list goes to carInfo exactly as received, and only on success.
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getUserCar())
                .subscribe(new ResultSubscriber<BaseBean<List<CarBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CarBean>> o) {
                        super.onNext(o);
                        if (o.isSuccess()) {
                            mRootView.carInfo(o.getData());
                        }
                    }
                });
    }


    /**
     * 选择联系人
     */
    public void deliveryContact(Activity activity, List<ContactListBean> listBeans, String relation) {
        // Each display line is the contact name, one space, then the phone, in the order of
        // listBeans. The dialog shows them in that order.
        List<String> list = new ArrayList<>();
        for (ContactListBean bean : listBeans) {
            list.add(bean.getContactName() + " " + bean.getPhone());
        }
        SelectDialog dialog = new SelectDialog(activity, list, relation);
        // Maps the chosen text back to a bean by phone alone. For "North Yard 5550100", the
        // substring after the last space is "5550100". The first bean whose phone equals it is
        // sent to selectContact, so duplicate phones always select the earliest. A phone that
        // itself holds a space matches no bean, and nothing is selected.
        dialog.setOnItemClickLisenter(item -> {
            // the phone is the part after the last space; names may contain spaces
            String phone = item.substring(item.lastIndexOf(' ') + 1);
            for (ContactListBean bean : listBeans) {
                if (bean.getPhone().equals(phone)) {
                    mRootView.selectContact(bean);
                    return;
                }
            }
        });
        dialog.showPopupWindow();
    }

    /**
     * The request takes no argument; type is carried through unchanged to call, which runs only on
     * success. On failure, the message is toasted without the non-empty check used by
     * serviceCharge.
     */
    public void isCall(int type) {
        RxUtils.applySchedulers(mRootView).apply(mModel.isCall())
                .subscribe(new ResultSubscriber<BaseBean<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Integer> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.call(type);
                        } else {
                            MyToast.show(bean.getMsg());
                        }
                    }
                });
    }



    /**
     * 预约看货
     */
    public void addMeeting(int id,String phone) {
        // Books a viewing for id with phone. On success, the same phone is passed back to the
        // view's addMeeting; otherwise, the server message is toasted.
        RxUtils.applySchedulers(mRootView).apply(mModel.addMeeting(id,phone))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.addMeeting(phone);
                        } else {
                            MyToast.show(bean.getMsg());
                        }
                    }
                });
    }
}
