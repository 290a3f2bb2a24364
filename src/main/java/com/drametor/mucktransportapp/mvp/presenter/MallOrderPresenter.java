/*
 * Drives the order list screen. getOrder loads one page of orders, and carChange, orderConfirm,
 * cancel and isCall act on a single order. Each request goes through the model, is run through
 * RxUtils.applySchedulers with the view, and ends in a ResultSubscriber built with the injected
 * error handler. That subscriber reports success to the view and shows the server message under
 * rules that differ per action. deliveryContact shows a contact pick list, and onDestroy clears
 * the injected references.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.mvp.contract.MallOrderContract;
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
public class MallOrderPresenter extends BasePresenter<MallOrderContract.Model, MallOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MallOrderPresenter(MallOrderContract.Model model, MallOrderContract.View rootView) {
        super(model, rootView);
    }

    public void getOrder(int page, int status, int type) {
        // page, status and type go to the model unchanged. On success the whole returned list goes
        // to the view; on failure there is no callback and no toast here.
        RxUtils.applySchedulers(mRootView).apply(mModel.getOrder(page, status, type)).subscribe(new ResultSubscriber<BaseBean<List<OrderBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<OrderBean>> value) {
                super.onNext(value);
                if (value.isSuccess()) {
                    mRootView.onSuccess(value.getData());
                }
            }
        });
    }

    /**
     * 车辆到达
     *
     * @param id 订单id
     */
    public void carChange(String id) {
        // The view gets sureArrive only on success, while a non-empty server message is shown
        // either way.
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
        // The message is shown before the success check, on failure too and even if it is empty;
        // onSure follows only on success.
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
     * 取消订单
     */
    public void cancel(String id, String cancelMoney) {
        // The toast comes first regardless of the result; the view's cancel callback runs only
        // when the server reports success.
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
        // The toast shows only on failure. On success the view receives the caller's orderBean,
        // not anything from the response.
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

    /**
     * 联系电话选择
     */
    public void deliveryContact(Activity activity, List<ContactListBean> addressBeans, String titleName) {
        // Each contact becomes "name phone" with a single space; only the non-hotline dialog uses
        // this list.
        List<String> address = new ArrayList<>();
        for (ContactListBean addressBean : addressBeans) {
            address.add(addressBean.getContactName() + " " + addressBean.getPhone());
        }
        SelectDialog selectDialog;
        // Only this exact title picks the bean-based dialog. titleName must not be null, and all
        // other titles get the generic list dialog.
        if (titleName.equals("客服热线")) {
            selectDialog = new SelectDialog(activity, addressBeans);
            selectDialog.setOnItemClickLisenter(info -> {
                // The split uses the last space so that names can contain spaces: "Site Office
                // 5550100" gives index 11, name "Site Office" and phone "5550100". The item text
                // must contain a space.
                int splitIndex = info.lastIndexOf(' ');
                ContactListBean addressBean = new ContactListBean();
                addressBean.setContactName(info.substring(0, splitIndex));
                addressBean.setPhone(info.substring(splitIndex + 1));
                mRootView.selectContact(addressBean);
            });
        } else {
            // The formatted lines, the title and the true flag all go to the dialog.
            selectDialog = new SelectDialog(activity, address, titleName, true);
            selectDialog.setOnItemClickLisenter(info -> {
                int splitIndex = info.lastIndexOf(' ');
                ContactListBean addressBean = new ContactListBean();
                addressBean.setContactName(info.substring(0, splitIndex));
                addressBean.setPhone(info.substring(splitIndex + 1));
                mRootView.selectContact(addressBean);
            });
        }
        // The listener is set in both branches before the popup opens, so every selection reaches
        // the view.
        selectDialog.showPopupWindow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter holds no reference to the application
        // or app manager once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
