/*
 * Runs the actions of one order's detail screen. Each network method takes an Observable from
 * OrderInfoContract.Model and passes it through RxUtils.applySchedulers bound to the view. It then
 * subscribes with a ResultSubscriber built around the injected RxErrorHandler, and its onNext
 * checks the BaseBean success flag before forwarding data or a completion signal to
 * OrderInfoContract.View. Two methods make no request: deliveryContact shows a contact picker and
 * turns the picked line back into a ContactListBean, and nav chooses a route end from the order's
 * type, stage and status and opens RouteActivity. Injected fields are set after construction and
 * cleared in onDestroy, so requests must start before teardown.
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
import com.drametor.mucktransportapp.bean.LocusOrderBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.OrderInfoBean;
import com.drametor.mucktransportapp.bean.Proportion;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.OrderInfoContract;
import com.drametor.mucktransportapp.mvp.ui.activity.RouteActivity;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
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
public class OrderInfoPresenter extends BasePresenter<OrderInfoContract.Model, OrderInfoContract.View> {
    /**
     * Field-injected after the constructor runs and read each time a request method builds its
     * ResultSubscriber, so it must be set before any request is started.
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
    public OrderInfoPresenter(OrderInfoContract.Model model, OrderInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base teardown. A request method called after this point would
        // build its subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getOrderDetails(String order_number) {
        RxUtils.applySchedulers(mRootView).apply(mModel.getOrderDetails(order_number)).subscribe(new ResultSubscriber<BaseBean<OrderInfoBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<OrderInfoBean> res) {
                super.onNext(res);
                // On failure this method gives the view no callback.
                if (res.isSuccess()) {
                    mRootView.onSucess(res.getData());
                }
            }
        });
    }

    public void orderDelivery(String id, String amount, int unitId) {
        RxUtils.applySchedulers(mRootView).apply(mModel.orderDelivery(id, amount, unitId)).subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean result) {
                // The server message is toasted before super.onNext and whatever the outcome.
                // Success only triggers onSure, the same callback that orderConfirm and
                // conOrderConfirm use.
                MyToast.show(result.getMsg());
                super.onNext(result);
                if (result.isSuccess()) {
                    mRootView.onSure();
                }
            }
        });
    }

    public void getAboutUs() {
        RxUtils.applySchedulers(mRootView).apply(mModel.aboutUs()).subscribe(new ResultSubscriber<BaseBean<Object>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<Object> res) {
                super.onNext(res);
                if (res.isSuccess()) {
                    // The data arrives as a plain Object, so contactTerrace must interpret its
                    // shape.
                    mRootView.contactTerrace(res.getData());
                }
            }
        });
    }

    public void orderConfirm(String id, String amount, int unitId) {
        RxUtils.applySchedulers(mRootView).apply(mModel.orderConfirm(id, amount, unitId)).subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean result) {
                MyToast.show(result.getMsg());
                super.onNext(result);
                if (result.isSuccess()) {
                    mRootView.onSure();
                }
            }
        });
    }
    /**
     * Sends only the order id and amount, with no unit id, unlike orderConfirm and orderDelivery.
     * It shares their toast-then-onSure handling.
     */
    public void conOrderConfirm(String orderId, String amount) {
        RxUtils.applySchedulers(mRootView).apply(mModel.conOrderConfirm(orderId, amount)).subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean result) {
                MyToast.show(result.getMsg());
                super.onNext(result);
                if (result.isSuccess()) {
                    mRootView.onSure();
                }
            }
        });
    }

    public void carChange(String orderNumber) {
        RxUtils.applySchedulers(mRootView).apply(mModel.carChange(orderNumber)).subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean result) {
                // Here the success callback runs first. The toast follows only for a non-empty
                // message, unlike orderDelivery, which toasts every message.
                super.onNext(result);
                if (result.isSuccess()) {
                    mRootView.sureArrive();
                }
                if (!TextUtils.isEmpty(result.getMsg())) {
                    MyToast.show(result.getMsg());
                }
            }
        });
    }

    public void deliveryContact(Activity mActivity, List<ContactListBean> contactList, String title) {
        // These "name phone" lines are used only by the branch for other titles. The branch for
        // the fixed hotline literal gives the dialog the beans themselves.
        List<String> menuStrings = new ArrayList<>();
        for (ContactListBean contactListBean : contactList) {
            menuStrings.add(contactListBean.getContactName() + " " + contactListBean.getPhone());
        }
        SelectDialog selectDialog;
        // title must not be null, since equals is called on it. Both branches end in the same
        // parser, so the dialog must report each pick as a name and a phone separated by the last
        // space.
        if (title.equals("客服热线")) {
            selectDialog = new SelectDialog(mActivity, contactList);
            selectDialog.setOnItemClickLisenter(contactInfo -> {
                // Splits at the last space so names that contain spaces stay whole. For example,
                // "North Gate 12345" gives splitIndex 10, name "North Gate" and phone "12345".
                int splitIndex = contactInfo.lastIndexOf(' ');
                ContactListBean contactListBean = new ContactListBean();
                contactListBean.setContactName(contactInfo.substring(0, splitIndex));
                contactListBean.setPhone(contactInfo.substring(splitIndex + 1));
                mRootView.selectContact(contactListBean);
            });
        } else {
            selectDialog = new SelectDialog(mActivity, menuStrings, title, false);
            selectDialog.setOnItemClickLisenter(contactInfo -> {
                int splitIndex = contactInfo.lastIndexOf(' ');
                ContactListBean contactListBean = new ContactListBean();
                contactListBean.setContactName(contactInfo.substring(0, splitIndex));
                contactListBean.setPhone(contactInfo.substring(splitIndex + 1));
                mRootView.selectContact(contactListBean);
            });
        }
        selectDialog.showPopupWindow();
    }

    /**
     * 导航
     */
    public void nav(OrderBean orderBean) {
        // The start is always the current location. The end is chosen from the order's fields
        // below, and it stays null with no end address if no branch matches: type 0 with a status
        // other than 1 or 2, or a type outside 0, 1 and 2.
        Bundle bundle = new Bundle();
        LatBean latBean = new LatBean();
        latBean.setStart(LocationManeger.getAddress());
        // The stored coordinates are parsed with Double.valueOf and passed latitude first,
        // matching LatLonPoint's (latitude, longitude) order.
        LatLonPoint latLonPointStart = new LatLonPoint(Double.valueOf(LocationManeger.getLat()), Double.valueOf(LocationManeger.getLng()));
        LatLonPoint latLonPointEnd = null;
        if (orderBean.getOrder_type() == 0) {
            // For type 0 both stage branches choose the same way: status 1 ends at the outset and
            // status 2 at the purpose. For example, type 0, stage 1 and status 2 ends at the
            // purpose address.
            if (orderBean.getOrder_stage() == 0) {
                if (orderBean.getStatus() == 1) {
                    latBean.setEnd(orderBean.getOutset_address());
                    latLonPointEnd = new LatLonPoint(orderBean.getOutset_latitude(), orderBean.getOutset_longitude());
                } else if (orderBean.getStatus() == 2) {
                    latBean.setEnd(orderBean.getPurpose_address());
                    latLonPointEnd = new LatLonPoint(orderBean.getPurpose_latitude(), orderBean.getPurpose_longitude());
                }
            } else {
                if (orderBean.getStatus() == 1) {
                    latBean.setEnd(orderBean.getOutset_address());
                    latLonPointEnd = new LatLonPoint(orderBean.getOutset_latitude(), orderBean.getOutset_longitude());
                } else if (orderBean.getStatus() == 2) {
                    latBean.setEnd(orderBean.getPurpose_address());
                    latLonPointEnd = new LatLonPoint(orderBean.getPurpose_latitude(), orderBean.getPurpose_longitude());
                }
            }
        } else if (orderBean.getOrder_type() == 1) {
            // Type 1 ignores status: stage 0 ends at the outset, and any other stage ends at the
            // purpose.
            if (orderBean.getOrder_stage() == 0) {
                latBean.setEnd(orderBean.getOutset_address());
                latLonPointEnd = new LatLonPoint(orderBean.getOutset_latitude(), orderBean.getOutset_longitude());
            } else {
                latBean.setEnd(orderBean.getPurpose_address());
                latLonPointEnd = new LatLonPoint(orderBean.getPurpose_latitude(), orderBean.getPurpose_longitude());
            }
        } else if (orderBean.getOrder_type() == 2) {
            // Type 2 ends at the purpose address whatever its stage or status.
            latBean.setEnd(orderBean.getPurpose_address());
            latLonPointEnd = new LatLonPoint(orderBean.getPurpose_latitude(), orderBean.getPurpose_longitude());
        }
        latBean.setLatlonStart(latLonPointStart);
        latBean.setLatlonEnd(latLonPointEnd);
        latBean.setMe(true);
        // The route data travels as a Parcelable under the key "extra" in the bundle handed to
        // UIUtils.jumpToPage.
        bundle.putParcelable("extra", latBean);
        UIUtils.jumpToPage(RouteActivity.class, bundle);
    }

    public void sureSend(String id) {
        RxUtils.applySchedulers(mRootView).apply(mModel.sureSend(id)).subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean result) {
                super.onNext(result);
                // On success, both the fixed toast and the view's cancel callback run only when
                // the server message is non-empty. The server's own text is shown only on failure.
                if (result.isSuccess()) {
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        MyToast.show("提醒成功");
                        mRootView.cancel();
                    }
                } else {
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        MyToast.show(result.getMsg());
                    }
                }

            }
        });
    }

    public void proportion() {
        RxUtils.applySchedulers(mRootView).apply(mModel.getProportion()).subscribe(new ResultSubscriber<BaseBean<Proportion>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<Proportion> res) {
                // The message is toasted even on success, before getProprotion receives the data.
                MyToast.show(res.getMsg());
                super.onNext(res);
                if (res.isSuccess()) {
                    mRootView.getProprotion(res.getData());
                }
            }
        });
    }

    public void cancel(String id,String cancelMoney) {
        // The id and cancelMoney go to the model unchanged. Success reuses the same view cancel
        // callback as sureSend and carApplyGoods.
        RxUtils.applySchedulers(mRootView).apply(mModel.cancel(id,cancelMoney)).subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean result) {
                MyToast.show(result.getMsg());
                super.onNext(result);
                if (result.isSuccess()) {
                    mRootView.cancel();
                }
            }
        });
    }

    public void isCall(String id, OrderBean orderBean) {
        RxUtils.applySchedulers(mRootView).apply(mModel.isCall(id)).subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean result) {
                super.onNext(result);
                if (result.isSuccess()) {
                    // The OrderBean given by the caller is handed back unchanged, so the view acts
                    // on the order whose check just passed. On failure only the message is shown.
                    mRootView.call(orderBean);
                } else {
                    MyToast.show(result.getMsg());
                }
            }
        });
    }

    public void getCarHisTrackByCarNumber(String carNumber, String orderId) {
        RxUtils.applySchedulers(mRootView).apply(mModel.getCarHisTrackByCarNumber(carNumber, orderId)).subscribe(new ResultSubscriber<BaseBean<LocusOrderBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<LocusOrderBean> res) {
                super.onNext(res);
                if (res.isSuccess()) {
                    // carNumber is captured from the enclosing call and returned with the track,
                    // so the view knows which car the data belongs to.
                    mRootView.onSucess(res.getData(), carNumber);
                } else {
                    MyToast.show(res.getMsg());
                }
            }
        });
    }

    public void checkEvalute(String id) {
        RxUtils.applySchedulers(mRootView).apply(mModel.checkEvaluate(id)).subscribe(new ResultSubscriber<BaseBean<Object>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<Object> res) {
                // Unlike the other handlers, this one skips super.onNext and reports the success
                // flag itself, so the view receives false as well as true.
                mRootView.isEvalute(res.isSuccess());
            }
        });
    }

    public void carApplyGoods(int goodsSideTaskId,int staffId,String carId,String expectedAmount,String receiptStaffName,String receiptStaffPhone) {
        // All six values go to the model unchanged. As in cancel, the server message is toasted
        // first and success closes through the view's cancel callback.
        RxUtils.applySchedulers(mRootView).apply(mModel.carApplyGoods(goodsSideTaskId,staffId,carId,expectedAmount,receiptStaffName,receiptStaffPhone)).subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean result) {
                MyToast.show(result.getMsg());
                super.onNext(result);
                if (result.isSuccess()) {
                    mRootView.cancel();
                }
            }
        });
    }
}
