/*
 * Backs an order screen with list queries (tasks, car-agreed orders, con tasks and orders filtered
 * by status) and order actions (cancel, car change, delivery reminder, shelving). Each request
 * method passes the model's observable through RxUtils.applySchedulers bound to the view. It
 * subscribes with a ResultSubscriber built on mErrorHandler and hands data or a completion signal
 * to the view only when the BaseBean reports success. Two local helpers fill in the rest: a
 * contact picker dialog and an AMap truck-navigation setup. The model and view come from
 * BasePresenter, and onDestroy clears the four injected fields.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.model.AMapCarInfo;
import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarOrderBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.Proportion;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.MyOrderContract;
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
 * Only the model and view arrive through the constructor; the error handler, application, image
 * loader and app manager are assigned to fields after construction, so the constructor cannot use
 * them.
 */
@ActivityScope
public class MyOrderPresenter extends BasePresenter<MyOrderContract.Model, MyOrderContract.View> {
    /**
     * Handed to every ResultSubscriber created below, so it must be injected before any request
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
    public MyOrderPresenter(MyOrderContract.Model model, MyOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after the base teardown. Subscribers built earlier keep the
        // handler they received at construction, so their callbacks still have one.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取接口数据

    public void publishing(int page) {
        // The same pattern is used by every request method here. On a non-success BaseBean this
        // override forwards nothing to the view.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getTaskList(page))
                .subscribe(new ResultSubscriber<BaseBean<List<FindGoodsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<FindGoodsBean>> listBaseBean) {
                        super.onNext(listBaseBean);
                        if (listBaseBean.isSuccess()) {
                            mRootView.onSucess(listBaseBean.getData());
                        }
                    }
                });


    }

    /**
     * The page number goes straight to the model; the list arrives through the view's carOrder
     * callback.
     */
    public void carAgreeList(int page) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.carAgreeList(page))
                .subscribe(new ResultSubscriber<BaseBean<List<CarOrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CarOrderBean>> data) {
                        super.onNext(data);

                        if (data.isSuccess()) {
                            mRootView.carOrder(data.getData());
                        }

                    }
                });
    }

    /**
     * Mirrors publishing but for the con task list, which is delivered through onConSucess instead
     * of onSucess.
     */
    public void conPublishing(int page) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getConTaskList(page))
                .subscribe(new ResultSubscriber<BaseBean<List<AbsorptiveTaskBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<AbsorptiveTaskBean>> listBaseBean) {
                        super.onNext(listBaseBean);
                        if (listBaseBean.isSuccess()) {
                            mRootView.onConSucess(listBaseBean.getData());
                        }
                    }
                });

    }

    /**
     * getConOrder, getOrder and getCarOrder all end in the same onSucessOrder callback, so the
     * view cannot tell which query produced a given list.
     */
    public void getConOrder(int page, int orderStatus) {

        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getConOrder(page, orderStatus))
                .subscribe(new ResultSubscriber<BaseBean<List<OrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<OrderBean>> orderList) {
                        super.onNext(orderList);

                        if (orderList.isSuccess()) {
                            mRootView.onSucessOrder(orderList.getData());
                        }

                    }
                });
    }

    public void getOrder(int page, int orderStatus) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getOrder(page, orderStatus))
                .subscribe(new ResultSubscriber<BaseBean<List<OrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<OrderBean>> orderList) {
                        super.onNext(orderList);

                        if (orderList.isSuccess()) {
                            mRootView.onSucessOrder(orderList.getData());
                        }

                    }
                });
    }


    public void getCarOrder(int page, int orderStatus) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCarOrder(page, orderStatus))
                .subscribe(new ResultSubscriber<BaseBean<List<OrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<OrderBean>> orderList) {
                        super.onNext(orderList);

                        if (orderList.isSuccess()) {
                            mRootView.onSucessOrder(orderList.getData());
                        }

                    }
                });
    }


    /**
     * On success the view is told to run its cancel handling. The server message is toasted
     * whenever it is non-empty, whether or not the request succeeded.
     */
    public void applyCancel(String orderId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.applyCancel(orderId))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean data) {
                        super.onNext(data);

                        if (data.isSuccess()) {
                            mRootView.cancel();
                        }

                        if (!TextUtils.isEmpty(data.getMsg())) {
                            MyToast.show(data.getMsg());
                        }
                    }
                });

    }

    /**
     * The flow matches applyCancel, but success triggers the view's sureArrive instead of cancel.
     */
    public void carChange(String orderid) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.carChange(orderid))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean data) {
                        super.onNext(data);

                        if (data.isSuccess()) {
                            mRootView.sureArrive();
                        }

                        if (!TextUtils.isEmpty(data.getMsg())) {
                            MyToast.show(data.getMsg());
                        }
                    }
                });
    }


    /**
     * Each entry is labelled "name phone". An empty list opens a dialog with no choices.
     */
    public void deliveryContact(Activity context, List<ContactListBean> contactlist) {
        List<String> namelist = new ArrayList<>();
        for (ContactListBean bean : contactlist) {
            namelist.add(bean.getContactName() + " " + bean.getPhone());
        }

        SelectDialog dialog = new SelectDialog(context, namelist, "选择发货人");
        dialog.setOnItemClickLisenter(name -> {

            // Taking the last space-separated token keeps names that contain spaces working: "A B
            // 123" splits into ["A","B","123"], and "123" is matched against each phone.
            String[] names = name.split(" ");
            for (ContactListBean bean : contactlist
            ) {
                if (bean.getPhone().equals(names[names.length - 1])) {
                    mRootView.selectContact(bean);
                    // The first contact with a matching phone wins, so duplicate phones always
                    // resolve to the earlier entry.
                    break;
                }

            }
        });

        dialog.showPopupWindow();

    }


    /**
     * Builds a truck profile from the order's width, length, height and plate plus fixed load,
     * weight, size and axis values. It starts at the current location and passes the result to the
     * view to launch navigation.
     */
    public void nav(OrderBean bean) {
        AMapCarInfo aMapCarInfo = new AMapCarInfo();

        aMapCarInfo.setCarType("1");
        String carNumber = bean.getCar_number();
        aMapCarInfo.setCarNumber(carNumber);//车牌号，InitProtocol为2时必填
        aMapCarInfo.setVehicleSize("4");//车辆大小，0：小车，1：微客，2：轻客，3：大客，4：微卡，5：轻卡，6：重卡，InitProtocol为2时必填
        String carLoadValue = "100";//车辆荷载，单位吨
        String carWeightValue = "99";//车辆总重，单位吨
        aMapCarInfo.setVehicleLoad(carLoadValue);//车辆荷载
        aMapCarInfo.setVehicleWeight(carWeightValue);//车辆总重

        String carWidth = bean.getCar_width();

        String carLong = bean.getCar_long();//车辆长度
        String carHigh = bean.getCar_high();//车辆高度

        aMapCarInfo.setVehicleWidth(carWidth);

        aMapCarInfo.setVehicleLength(carLong);
        aMapCarInfo.setVehicleHeight(carHigh);
        String carAxisValue = "6";
        aMapCarInfo.setVehicleAxis(carAxisValue);//车辆轴数
        aMapCarInfo.setVehicleLoadSwitch(true);//设置载重开关，true为开，false为关
        aMapCarInfo.setRestriction(true);//是否躲避限行

        // The stored coordinates are parsed with Double.valueOf, which throws
        // NumberFormatException for a non-numeric string and NullPointerException for null.
        LatLng locationLatlng = new LatLng(Double.valueOf(LocationManeger.getLat()), Double.valueOf(LocationManeger.getLng()));
        Poi start = new Poi(LocationManeger.getAddress(), locationLatlng, "");
//传入终点的POI
        LatLng endLatlng;
        // The route goes to the outset point only when both order_type and order_stage are 0. Type
        // 0 at stage 1, or type 1 at any stage, goes to the purpose point.
        if (bean.getOrder_type() == 0) {

            if (bean.getOrder_stage() == 0) {
                endLatlng = new LatLng((bean.getOutset_latitude()), (bean.getOutset_longitude()));
            } else {
                endLatlng = new LatLng((bean.getPurpose_latitude()), (bean.getPurpose_longitude()));
            }
        } else {
            endLatlng = new LatLng((bean.getPurpose_latitude()), (bean.getPurpose_longitude()));
        }


        // The label is the purpose address in every branch; only the coordinates change.
        Poi end = new Poi(bean.getPurpose_address(), endLatlng, "");

        // No waypoint is passed (null), driver mode is used, and the page opens on the route view
        // instead of starting guidance at once.
        AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER, AmapPageType.ROUTE);
        params.setUseInnerVoice(true);
        params.setCarInfo(aMapCarInfo);
        mRootView.startNav(params);
    }

    /**
     * 提醒还货 确定送达
     */
    public void sureSend(String orderId) {
        // The view's cancel is called only when the request succeeds and the message is non-empty.
        // A success with an empty message gives no feedback, and a failure toasts the server
        // message if there is one.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.sureSend(orderId))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean data) {
                        super.onNext(data);

                        if (data.isSuccess()) {

                            if (!TextUtils.isEmpty(data.getMsg())) {
                                MyToast.show("提醒成功");

                                mRootView.cancel();
                            }
                        } else {
                            if (!TextUtils.isEmpty(data.getMsg()))
                                MyToast.show(data.getMsg());
                        }

                    }
                });


    }

    /**
     * The toast runs before super.onNext and for every response, so the server message appears on
     * both success and failure.
     */
    public void cancel(String orderId, String cancelMoney) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.cancel(orderId, cancelMoney))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean data) {
                        MyToast.show(data.getMsg());
                        super.onNext(data);

                        if (data.isSuccess()) {
                            mRootView.cancel();
                        }
                    }
                });

    }

    /**
     * The message is toasted on every response. The Proportion data reaches the view through
     * getProprotion only on success.
     */
    public void proportion() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getProportion())
                .subscribe(new ResultSubscriber<BaseBean<Proportion>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Proportion> data) {
                        MyToast.show(data.getMsg());

                        super.onNext(data);

                        if (data.isSuccess()) {
                            mRootView.getProprotion(data.getData());
                        }
                    }
                });


    }

    /**
     * Shelves an item by numeric id. Like conShelves, it toasts the message on every response and
     * calls the view's cancel on success; the two differ only in which model call they make.
     */
    public void shelves(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.shelves(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean data) {
                        MyToast.show(data.getMsg());
                        super.onNext(data);

                        if (data.isSuccess()) {
                            mRootView.cancel();
                        }
                    }
                });


    }


    public void conShelves(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.conShelves(id))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean data) {
                        MyToast.show(data.getMsg());
                        super.onNext(data);

                        if (data.isSuccess()) {
                            mRootView.cancel();
                        }
                    }
                });


    }
}
