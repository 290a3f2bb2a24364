/*
 * Drives the order screens. Each request method passes a call from the injected model through
 * RxUtils.applySchedulers, bound to the view, and subscribes with a ResultSubscriber that carries
 * the shared error handler. On a successful BaseBean it hands the data, or a bare signal, to the
 * view, and several methods also toast the server message. Two methods make no request:
 * deliveryContact builds a picker from contacts and reports the chosen one to the view, and nav
 * picks route endpoints for an order and opens RouteActivity. The injected fields are set after
 * construction and cleared in onDestroy.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.LatBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.Proportion;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.OrderContract;
import com.drametor.mucktransportapp.mvp.ui.activity.RouteActivity;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.SelectDialog;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The four injected fields are package-private rather than private, so
 * OrderPresenter_MembersInjector in this package can assign them directly.
 */
@FragmentScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    /**
     * Handed to every ResultSubscriber created below, so it must be set before any request method
     * runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Only the model and view arrive through the constructor. The annotated fields are still null
     * at this point and are filled in afterward by the members injector.
     */
    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter keeps no references once the view is
        // gone. Any request started after this would give its subscriber a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads one page of orders filtered by status. An unsuccessful BaseBean makes no view call
     * from this method, so the view keeps whatever it showed before.
     */
    public void getOrder(int page, int status) {
        RxUtils.applySchedulers(mRootView).
                apply(mModel.getOrder(page, status))
                .subscribe(new ResultSubscriber<BaseBean<List<OrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<OrderBean>> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.onSucess(bean.getData());
                        }
                    }

                });
    }


    /**
     * Same flow as getOrder, but backed by the model's getCarOrder. Results reach the same
     * onSucess callback, so the view receives only the list and nothing that tells it which query
     * produced it.
     */
    public void getCarOrder(int page, int status) {
        RxUtils.applySchedulers(mRootView).
                apply(mModel.getCarOrder(page, status))
                .subscribe(new ResultSubscriber<BaseBean<List<OrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<OrderBean>> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.onSucess(bean.getData());
                        }
                    }

                });
    }


    /**
     * A third variant of the paged query, backed by mModel.getConOrder. Page and status are passed
     * through unchanged.
     */
    public void getConOrder(int page, int status) {
        RxUtils.applySchedulers(mRootView).
                apply(mModel.getConOrder(page, status))
                .subscribe(new ResultSubscriber<BaseBean<List<OrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<OrderBean>> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.onSucess(bean.getData());
                        }
                    }

                });
    }

    public void proportion() {
        RxUtils.applySchedulers(mRootView).
                apply(mModel.getProportion())
                .subscribe(new ResultSubscriber<BaseBean<Proportion>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Proportion> bean) {
                        // The toast comes before the success check, so the server message shows on
                        // failure as well as on success.
                        MyToast.show(bean.getMsg());
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.getProprotion(bean.getData());
                        }
                    }

                });
    }

    /**
     * The id and cancelMoney strings go to the model exactly as given; nothing here parses or
     * checks them.
     */
    public void cancel(String id, String cancelMoney) {
        RxUtils.applySchedulers(mRootView).
                apply(mModel.cancel(id, cancelMoney))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // As in proportion, the message is toasted for every response, and only a
                        // successful one triggers the view's cancel callback.
                        MyToast.show(bean.getMsg());

                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.cancel();
                        }
                    }

                });
    }


    public void carChange(String id) {
        RxUtils.applySchedulers(mRootView).
                apply(mModel.carChange(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.sureArrive();
                        }

                        // The toast does not depend on success: it shows for any non-empty
                        // message, and TextUtils.isEmpty treats null like an empty string, so no
                        // toast appears without a message.
                        if (!TextUtils.isEmpty(bean.getMsg())) {
                            MyToast.show(bean.getMsg());
                        }

                    }

                });
    }


    /**
     * Checks id with the server before the view's call action. The bean parameter is captured by
     * the callback and returned to mRootView.call only on success; on failure the server message
     * is toasted instead.
     */
    public void isCall(String id, OrderBean bean) {
        RxUtils.applySchedulers(mRootView).
                apply(mModel.isCall(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.call(bean);
                        } else {
                            MyToast.show(baseBean.getMsg());
                        }
                    }

                });
    }

    public void deliveryContact(Activity activity, List<ContactListBean> list) {
        // Each option label is the contact name, one space, then the phone number; the click
        // handler depends on this layout to find the contact again.
        List<String> strings = new ArrayList<>();
        for (ContactListBean contactBean : list) {
            strings.add(contactBean.getContactName() + " " + contactBean.getPhone());
        }
        SelectDialog dialog = new SelectDialog(activity, strings, "选择人员");
        dialog.setOnItemClickLisenter(select -> {
            // Taking the last piece after splitting on spaces gives the phone even when the name
            // contains spaces: "A B 123" splits into [A, B, 123] and is matched against phone 123.
            // The loop stops at the first match, so if two contacts share a phone, the earlier one
            // in the list wins. Each contact's getPhone must be non-null, because equals is called
            // on it.
            String[] selects = select.split(" ");
            for (ContactListBean conditionString : list
            ) {
                if (conditionString.getPhone().equals(selects[selects.length - 1])) {
                    mRootView.selectContact(conditionString);
                    break;
                }

            }
        });
        dialog.showPopupWindow();
    }


    /**
     * The start is the current location from LocationManeger. The end depends on the order's type,
     * stage and status, as traced below.
     */
    public void nav(OrderBean bean) {

        LatLonPoint latLonPointEnd = null;
        LatLonPoint latLonPointStart = null;

        Bundle bundle = new Bundle();
        LatBean latBean = new LatBean();
        latBean.setStart(LocationManeger.getAddress());
        latLonPointStart = new LatLonPoint(Double.valueOf(LocationManeger.getLat()), Double.valueOf(LocationManeger.getLng()));

        // For order type 0, both stage branches do the same thing: status 1 routes to the outset
        // address and status 2 to the purpose address. Any other status sets neither the end
        // address nor the end point.
        if (bean.getOrder_type() == 0) {
            if (bean.getOrder_stage() == 0) {
                if (bean.getStatus() == 1) {
                    latBean.setEnd(bean.getOutset_address());
                    latLonPointEnd = new LatLonPoint(bean.getOutset_latitude(), bean.getOutset_longitude());
                } else if (bean.getStatus() == 2) {
                    latBean.setEnd(bean.getPurpose_address());

                    latLonPointEnd = new LatLonPoint(bean.getPurpose_latitude(), bean.getPurpose_longitude());
                }

            } else {
                if (bean.getStatus() == 1) {
                    latBean.setEnd(bean.getOutset_address());
                    latLonPointEnd = new LatLonPoint(bean.getOutset_latitude(), bean.getOutset_longitude());
                } else if (bean.getStatus() == 2) {
                    latBean.setEnd(bean.getPurpose_address());

                    latLonPointEnd = new LatLonPoint(bean.getPurpose_latitude(), bean.getPurpose_longitude());
                }
            }
        } else {
            // Any other order type ignores status: stage 0 routes to the outset and every other
            // stage routes to the purpose.
            if (bean.getOrder_stage() == 0) {
                latBean.setEnd(bean.getOutset_address());
                latLonPointEnd = new LatLonPoint(bean.getOutset_latitude(), bean.getOutset_longitude());
            } else {
                latBean.setEnd(bean.getPurpose_address());

                latLonPointEnd = new LatLonPoint(bean.getPurpose_latitude(), bean.getPurpose_longitude());
            }
        }

        latBean.setLatlonStart(latLonPointStart);
        latBean.setLatlonEnd(latLonPointEnd);

        latBean.setMe(true);

        bundle.putParcelable("extra", latBean);
        UIUtils.jumpToPage(RouteActivity.class, bundle);
    }

    /**
     * The confirmation toast and the view's cancel callback both need a successful response and
     * also a non-empty server message. On failure, the server message is toasted if there is one.
     */
    public void sureSend(String id) {
        RxUtils.applySchedulers(mRootView).
                apply(mModel.sureSend(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {

                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                MyToast.show("提醒成功");

                                mRootView.cancel();

                            }
                        } else {
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                MyToast.show(bean.getMsg());

                            }
                        }

                    }

                });


    }


    /**
     * All six arguments go straight to the model. The subscriber only toasts the server message:
     * it makes no success check, calls no view callback and does not call super.onNext.
     */
    public void carApplyGoods(int goodsSideTaskId, int staffId, String carId, String expectedAmount, String receiptStaffName, String receiptStaffPhone) {
        RxUtils.applySchedulers(mRootView).
                apply(mModel.carApplyGoods(goodsSideTaskId, staffId, carId, expectedAmount, receiptStaffName, receiptStaffPhone))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        MyToast.show(baseBean.getMsg());
                    }
                });
    }


}
