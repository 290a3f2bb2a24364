/*
 * Drives the order detail screen. Each action sends one request through the model and runs it
 * through RxUtils.applySchedulers with the view. A ResultSubscriber then reports success to the
 * view and shows the server message as a toast, each action with its own rule for when.
 * deliveryContact makes no request: it shows a contact pick list and turns the chosen line back
 * into a ContactListBean for the view. Every subscriber is built with the injected error handler,
 * and onDestroy clears the injected references when the screen goes away.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.OrderInfoBean;
import com.drametor.mucktransportapp.mvp.contract.MallOrderDetContract;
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
public class MallOrderDetPresenter extends BasePresenter<MallOrderDetContract.Model, MallOrderDetContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MallOrderDetPresenter(MallOrderDetContract.Model model, MallOrderDetContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 车辆到达
     *
     * @param id 订单id
     */
    public void carChange(String id) {
        // On success the view gets sureArrive. The server message is shown whether the call
        // succeeded or not, but only when it is non-empty, and only after the success check.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.carChange(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        if (t.isSuccess()) {
                            mRootView.sureArrive();
                        }
                        if (!TextUtils.isEmpty(t.getMsg())) {
                            MyToast.show(t.getMsg());
                        }
                    }
                });
    }


    /**
     * 确认订单
     *
     * @param id 订单ID
     */
    public void orderConfirm(String id, String num, int unitId) {
        // The message toast comes first, on failure too and even if the text is empty; only a
        // successful result leads to onSure.
        RxUtils.applySchedulers(mRootView).apply(mModel.orderConfirm(id, num, unitId)).subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean value) {
                MyToast.show(value.getMsg());
                super.onNext(value);
                if (value.isSuccess()) {
                    mRootView.onSure();
                }
            }
        });
    }

    /**
     * 获取订单详情
     *
     * @param id 订单id
     */
    public void getOrderDetails(String id) {

        // Only the data payload reaches the view, and only on success; a failed result leaves the
        // view untouched here.
        RxUtils.applySchedulers(mRootView).apply(mModel.getOrderDetails(id)).subscribe(new ResultSubscriber<BaseBean<OrderInfoBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<OrderInfoBean> value) {
                super.onNext(value);
                if (value.isSuccess()) {
                    mRootView.onSucess(value.getData());
                }
            }
        });
    }

    /**
     * 联系电话选择
     */
    public void deliveryContact(Activity activity, List<ContactListBean> addressBeans, String titleName) {
        // Each contact becomes "name phone" with one space between them; this list is used only by
        // the non-hotline branch below.
        List<String> address = new ArrayList<>();
        for (ContactListBean addressBean : addressBeans) {
            address.add(addressBean.getContactName() + " " + addressBean.getPhone());
        }
        SelectDialog selectDialog;
        // The hotline title is matched literally. titleName must not be null, and every other
        // title takes the generic list dialog.
        if (titleName.equals("客服热线")) {
            // This dialog is given the beans themselves, but the listener still parses a text
            // line, so it needs the phone after the last space.
            selectDialog = new SelectDialog(activity, addressBeans);
            selectDialog.setOnItemClickLisenter(info -> {
                // Splitting at the last space keeps spaces inside the name: "Site Office 5550100"
                // gives index 11, name "Site Office" and phone "5550100". The text must contain at
                // least one space.
                int splitIndex = info.lastIndexOf(' ');
                ContactListBean addressBean = new ContactListBean();
                addressBean.setContactName(info.substring(0, splitIndex));
                addressBean.setPhone(info.substring(splitIndex + 1));
                mRootView.selectContact(addressBean);
            });
        } else {
            // The title and the true flag go to the dialog together with the formatted "name
            // phone" lines.
            selectDialog = new SelectDialog(activity, address, titleName, true);
            selectDialog.setOnItemClickLisenter(info -> {
                int splitIndex = info.lastIndexOf(' ');
                ContactListBean addressBean = new ContactListBean();
                addressBean.setContactName(info.substring(0, splitIndex));
                addressBean.setPhone(info.substring(splitIndex + 1));
                mRootView.selectContact(addressBean);
            });
        }
        // The popup opens only after a listener is attached, so a selection cannot arrive before
        // it is handled.
        selectDialog.showPopupWindow();
    }

    /**
     * 取消订单
     */
    public void cancel(String id, String cancelMoney) {
        // The toast appears first whatever the outcome; the view's cancel callback runs only on
        // success.
        RxUtils.applySchedulers(mRootView).apply(mModel.cancel(id, cancelMoney)).subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean value) {
                MyToast.show(value.getMsg());
                super.onNext(value);
                if (value.isSuccess()) {
                    mRootView.cancel();
                }
            }
        });

    }

    /**
     * 打电话flag
     */
    public void isCall(String id, OrderBean orderBean) {
        // Unlike the other actions, the toast shows only on failure. On success the view gets the
        // orderBean passed in by the caller, not data from the response.
        RxUtils.applySchedulers(mRootView).apply(mModel.isCall(id)).subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean value) {
                super.onNext(value);
                if (value.isSuccess()) {
                    mRootView.call(orderBean);
                } else {
                    MyToast.show(value.getMsg());
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter keeps no reference to the application
        // or app manager once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
