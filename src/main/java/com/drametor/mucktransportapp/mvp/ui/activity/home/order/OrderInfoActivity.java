/*
 * Shows the detail of one transport order and lets the current party act on it: call the driver or
 * contacts, confirm loading or unloading, cancel, navigate, view the truck track, rate, reorder or
 * upload receipts. initData reads the launch extras and requests the order detail and the
 * customer-service contacts. The detail returns through onSucess(OrderInfoBean), which caches the
 * order, car and task parts in fields before several helpers fill the screen from them.
 * showHideView picks the six action buttons' visibility and labels from the role in type and the
 * order status, and each click reaches onState by its label text. Quantity confirmations arrive as
 * SureGoodsEvent over EventBus.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.CertificateAdapter;
import com.drametor.mucktransportapp.adapter.ImageAdapter;
import com.drametor.mucktransportapp.app.MyApplication;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.ConsumptiveTask;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.GoodsListBean;
import com.drametor.mucktransportapp.bean.LocusLogBean;
import com.drametor.mucktransportapp.bean.LocusOrderBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.OrderInfoBean;
import com.drametor.mucktransportapp.bean.PhoneBean;
import com.drametor.mucktransportapp.bean.Proportion;
import com.drametor.mucktransportapp.bean.RatioBean;
import com.drametor.mucktransportapp.di.component.DaggerOrderInfoComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.event.CountEvent;
import com.drametor.mucktransportapp.event.SureGoodsEvent;
import com.drametor.mucktransportapp.event.SureOrderEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.OrderInfoContract;
import com.drametor.mucktransportapp.mvp.presenter.OrderInfoPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.BigImagePagerActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.CommentActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.LocusMapsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.UploadCertActivity;
import com.drametor.mucktransportapp.mvp.ui.fragment.SureCarFragment;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyGridView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.Prompt;
import com.drametor.mucktransportapp.widget.ShapeImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements OrderInfoContract.View for the injected OrderInfoPresenter: the overridden contract
 * methods (onSucess, onSure, cancel, call, isEvalute and the rest) take the results of presenter
 * requests and either update views or post EventBus events and close the screen.
 */
public class OrderInfoActivity extends BaseActivity<OrderInfoPresenter> implements OrderInfoContract.View {


    @BindView(R.id.iv_employ_head)
    ShapeImageView ivEmployHead;
    @BindView(R.id.tv_employ_name)
    TextView tvEmployName;
    @BindView(R.id.tv_employ_request)
    TextView tvEmployRequest;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.tv_contact_driver)
    TextView tvContactDriver;
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @BindView(R.id.tv_order_number1)
    TextView tvOrderNumber1;
    @BindView(R.id.tv_order_number2)
    TextView tvOrderNumber2;
    @BindView(R.id.ll_order_head)
    LinearLayout ll_order_head;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_goods_time)
    TextView tvGoodsTime;
    @BindView(R.id.tv_goods_single_price)
    TextView tvGoodsSinglePrice;
    @BindView(R.id.tv_goods_sub_num)
    TextView tvGoodsSubNum;
    @BindView(R.id.tv_goods_sub_pay)
    TextView tvGoodsSubPay;
    @BindView(R.id.tv_goods_deal_money)
    TextView tvGoodsDealMoney;
    @BindView(R.id.tv_goods_action_num)
    TextView tvGoodsActionNum;
    @BindView(R.id.tv_goods_back_money)
    TextView tvGoodsBackMoney;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.lv_find_tag)
    RecyclerView lvFindTag;
    @BindView(R.id.tv_car_condition)
    TextView tvCarCondition;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_come_phone)
    TextView ivComePhone;
    @BindView(R.id.tv_come_place)
    TextView tvComePlace;
    @BindView(R.id.tv_come_address)
    TextView tvComeAddress;
    @BindView(R.id.ll_come)
    LinearLayout llCome;
    @BindView(R.id.iv_in_phone)
    TextView ivInPhone;
    @BindView(R.id.tv_in_place)
    TextView tvInPlace;
    @BindView(R.id.tv_in_address)
    TextView tvInAddress;
    @BindView(R.id.ll_in)
    LinearLayout llIn;
    @BindView(R.id.lv_come_goods_img)
    MyGridView lvComeGoodsImg;
    @BindView(R.id.ll_cert)
    LinearLayout llCert;
    @BindView(R.id.lv_cert_img)
    MyGridView lvCertImg;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_car_content)
    TextView tvCarContent;
    @BindView(R.id.tv_car_stutus)
    TextView tvCarStutus;
    @BindView(R.id.tv_order_status0)
    TextView tvOrderStatus0;
    @BindView(R.id.tv_order_status1)
    TextView tvOrderStatus1;
    @BindView(R.id.tv_order_status2)
    TextView tvOrderStatus2;
    @BindView(R.id.tv_order_status3)
    TextView tvOrderStatus3;
    @BindView(R.id.tv_order_status4)
    TextView tvOrderStatus4;
    @BindView(R.id.tv_order_status5)
    TextView tvOrderStatus5;
    @BindView(R.id.tv_check_user)
    TextView tvCheckUser;
    @BindView(R.id.tv_pay_handle_user)
    TextView tvPayHandleUser;
    @BindView(R.id.tv_pay_user)
    TextView tvPayUser;
    @BindView(R.id.tv_receipt_user)
    TextView tvReceiptUser;
    @BindView(R.id.tv_deliver_user)
    TextView tvDeliverUser;
    @BindView(R.id.tv_delivery_user)
    TextView tvDeliveryUser;
    @BindView(R.id.deliveryContactRadio)
    TextView deliveryContactRadio;
    @BindView(R.id.receivingContactRadio)
    TextView receivingContactRadio;
    @BindView(R.id.lv_in_goods_img)
    MyGridView lvInGoodsImg;
    @BindView(R.id.tv_status_content)
    TextView tvStatusContent;
    @BindView(R.id.tv_contact_terrace)
    TextView tvContactTerrace;

    /**
     * Order id from the "id" extra; it keys the detail request, the rating check and the track
     * lookup, while most actions use orderBean.getId() instead.
     */
    private String orderId;
    private String contact_terrace;
    /**
     * Viewer role from the "type" extra: the note in getStatus reads 0 as the car side, 1 as order
     * management and 2 as the consumption side. getStatus, showHideView, onState and call all
     * branch on it, and a value outside 0..2 matches none of their cases.
     */
    private int type = 0;
    /**
     * Starts as the "status" extra, but onSucess overwrites it with the order's own status before
     * showHideView switches on it, so the extra has no effect once the detail arrives.
     */
    private int status = 0;

    /**
     * When true, onSucess opens the quantity dialog as soon as the detail has loaded.
     */
    private boolean isList = false;
    /**
     * isCome and isCon choose which confirm request onEvent sends and which SureOrderEvent code
     * onSure posts, with isCon taking precedence. onState rewrites isCome for the car-side confirm
     * buttons and sets isCon for the consumption-side one, so the flags follow the last button
     * pressed and not only the launch extras.
     */
    private boolean isCome = false;
    private boolean isCon = false;
    /**
     * Read from the "contact" extra; initData is the only place that consults it.
     */
    private boolean isOrder = false;
    /**
     * True only between onResume and onPause. Associated orders open more instances of this same
     * activity, and each registered instance receives SureGoodsEvent, so onEvent ignores the event
     * unless this instance is the one in front.
     */
    private boolean isForeground = false;

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    /**
     * The flag is cleared before super.onPause, so an event delivered while pausing is already
     * ignored.
     */
    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    /**
     * Builds this screen's Dagger component and injects mPresenter, which initData and almost
     * every handler dereference.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_info; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Reads all launch extras, then fires two asynchronous presenter requests: the order detail,
     * answered by onSucess, and the about-us data, answered by contactTerrace. Views that depend
     * on the order keep their layout defaults until onSucess runs.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isOrder = getIntent().getBooleanExtra("contact", false);
        orderId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        status = getIntent().getIntExtra("status", 0);
        isList = getIntent().getBooleanExtra("isList", false);
        isCome = getIntent().getBooleanExtra("isCome", false);
        isCon = getIntent().getBooleanExtra("isCon", false);
        setTitle("订单详情");
        mPresenter.getOrderDetails(orderId);
        mPresenter.getAboutUs();
        if (isOrder) {
            ll_order_head.setVisibility(View.GONE);
        } else {
            ll_order_head.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        Prompt.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        Prompt.getInstance().dismissAllDialog(this);
    }

    /**
     * checkNotNull throws a NullPointerException for a null message before any snackbar is built.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Handles the fixed taps on the page: the customer-service line, the driver's phone, the
     * loading-side and unloading-side contact icons, and the track link. Each branch returns
     * quietly when the data it needs (serviceBean, carBean or orderInfoBean) has not arrived yet.
     */
    @OnClick({R.id.iv_driver_phone, R.id.iv_come_phone, R.id.iv_in_phone, R.id.tv_see_location, R.id.tv_contact_terrace})
    public void onClick(View view) {
        switch (view.getId()) {
            // The about-us object is reshaped into a contact list: fastjson writes it as JSON
            // text, org.json reads it back so its keys can be walked, and each key's value is
            // parsed again as a PhoneBean whose remark, value and required flag become one
            // ContactListBean with an empty third field. A JSONException from org.json is caught
            // and logged, and then no list is shown.
            case R.id.tv_contact_terrace:
                if (serviceBean == null) {
                    MyToast.show("暂无联系方式");
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(serviceBean));
                    Iterator iterator = jsonObject.keys();
                    List<ContactListBean> contactListBeans = new ArrayList<>();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        String value = jsonObject.getString(key);
                        PhoneBean bean = com.alibaba.fastjson.JSONObject.parseObject(value, PhoneBean.class);
                        contactListBeans.add(new ContactListBean(bean.getRemark(), bean.getValue(), "", bean.getIs_required()));
                    }
                    // The collected entries go to the presenter's contact chooser under the
                    // hotline title; an object with no keys yields an empty list.
                    mPresenter.deliveryContact(this, contactListBeans, "客服热线");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Driver call: when CALL_PHONE is not yet granted, an explanation popup stays up while
            // the system request runs and is dismissed in both outcomes; when it is already
            // granted, the confirm dialog appears directly.
            case R.id.iv_driver_phone:
                if (carBean == null) return;
                String phone = carBean.getPhone();
                if (!XXPermissions.hasPermission(this, Manifest.permission.CALL_PHONE)) {
                    BasePopupView show = new XPopup.Builder(this).asCustom(new PerDesPopup(this, getString(R.string.per_call_title), getString(R.string.per_call_content))).show();
                    XXPermissions.with(this)
                            .permission(Manifest.permission.CALL_PHONE)
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean all) {
                                    show.dismiss();
                                    // The phone number was captured before the request, so the
                                    // dialog dials the value read at tap time.
                                    ConfirmDialog.showCall(OrderInfoActivity.this, "拨打电话", phone, "取消", "拨打", null, new ConfirmDialog.OnRightListener() {
                                        @Override
                                        public void onClick(ConfirmDialog dialog) {

                                            // Re-checking CALL_PHONE right before dialing keeps
                                            // PhoneUtils.call from running if the grant was
                                            // withdrawn while the dialog was open; the tap then
                                            // does nothing.
                                            if (ActivityCompat.checkSelfPermission(OrderInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                                                return;
                                            }
                                            PhoneUtils.call(phone);
                                        }
                                    });
                                }

                                @Override
                                public void noPermission(List<String> denied, boolean quick) {
                                    show.dismiss();
                                    // When quick is true the user is sent to the app's permission
                                    // settings through startPermissionActivity; otherwise only a
                                    // failure toast appears.
                                    if (quick) {
                                        MyToast.show("请打APP拨号权限");
                                        XXPermissions.startPermissionActivity(OrderInfoActivity.this, denied);
                                    } else {
                                        MyToast.show("权限获取失败");
                                    }
                                }
                            });
                } else {
                    ConfirmDialog.showCall(this, "拨打电话", phone, "取消", "拨打", null, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            if (ActivityCompat.checkSelfPermission(OrderInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            PhoneUtils.call(phone);
                        }
                    });
                }
                break;

            // Loading-side contacts exist only on a goods-side task: for an order with only a
            // consumption task this tap does nothing, while a goods-side task without a delivery
            // contact gives the "暂无发货人" toast.
            case R.id.iv_come_phone:
                if (orderInfoBean == null) return;
                if (orderInfoBean.getGoodsSideTask() != null) {
                    if (orderInfoBean.getGoodsSideTask().getDelivery_contact() == null) {
                        MyToast.show("暂无发货人");
                        return;
                    }
                    mPresenter.deliveryContact(this, orderInfoBean.getGoodsSideTask().getDelivery_contact().getContactList(), "选择发货人");

                }

                break;
            // Unloading-side contacts come from the goods-side task when there is one, otherwise
            // from the consumption task; with neither, nothing happens.
            case R.id.iv_in_phone:
                if (orderInfoBean == null) return;
                if (orderInfoBean.getGoodsSideTask() != null) {
                    if (orderInfoBean.getGoodsSideTask().getReceiving_contact() == null) {
                        MyToast.show("暂无收货人");
                        return;
                    }
                    mPresenter.deliveryContact(this, orderInfoBean.getGoodsSideTask().getReceiving_contact().getContactList(), "选择收货人");

                } else if (orderInfoBean.getConsumptiveTask() != null) {
                    if (orderInfoBean.getConsumptiveTask().getReceiving_contact() == null) {
                        MyToast.show("暂无收货人");
                        return;
                    }
                    mPresenter.deliveryContact(this, orderInfoBean.getConsumptiveTask().getReceiving_contact().getContactList(), "选择收货人");

                }
                break;
            // Requests the car's historical track for this order; the answer comes back through
            // onSucess(LocusOrderBean, String).
            case R.id.tv_see_location:
                if (carBean == null) return;
                mPresenter.getCarHisTrackByCarNumber(carBean.getCar_number(), orderId);

                break;
            default:
                break;
        }
    }


    /**
     * Parts of the last detail response, all null until onSucess runs. Click paths guard on them,
     * but the helpers called from onSucess dereference orderBean and carBean directly.
     */
    OrderInfoBean orderInfoBean;
    OrderBean orderBean;
    FindGoodsBean findGoodsBean;
    ConsumptiveTask consumptiveTask;
    CarBean carBean;

    /**
     * Fields are set first because every helper below reads them; status is then replaced with the
     * order's own status, which showHideView switches on.
     */
    @Override
    public void onSucess(OrderInfoBean bean) {
        orderInfoBean = bean;
        orderBean = bean.getOrder();
        findGoodsBean = bean.getGoodsSideTask();
        consumptiveTask = bean.getConsumptiveTask();
        carBean = bean.getCar();
        status = orderBean.getStatus();
        // Default vehicle summary; showHideView overwrites tvCarContent for each status it lists,
        // so this text remains only for other statuses.
        tvCarContent.setText(carBean.getCar_long() + "米" + carBean.getVolume() + "方" + carBean.getType_name() + "已送达，订单已完成");
        tvCarNo.setText(String.format("车牌号：%s", carBean.getCar_number()));
        tvWorkTime.setText(String.format("车辆参数：%s", carBean.getCar_long() + "米" + carBean.getVolume() + "方" + carBean.getType_name()));
        // A completed order (status 3) starts the rating check, whose answer arrives in isEvalute
        // and shows or hides tvOrderStatus5.
        if (status == 3) {
            mPresenter.checkEvalute(orderId);
        }
        // car_claim holds the vehicle requirement and, after its last "/", the certificate
        // requirement. For "A/B/五证齐全" the label shows "A/B" and the certificate part expands to
        // the five fixed certificate names; any other certificate text is split by
        // UIUtils.getListStringSplitValues. A claim without "/" is shown whole and the tag grid is
        // left untouched.
        if (findGoodsBean != null) {
            if (findGoodsBean.getCar_claim().indexOf("/") != -1) {
                tvCarCondition.setText("车辆参数：" + findGoodsBean.getCar_claim().substring(0, findGoodsBean.getCar_claim().lastIndexOf("/")));
                String cert = findGoodsBean.getCar_claim().substring(findGoodsBean.getCar_claim().lastIndexOf("/") + 1, findGoodsBean.getCar_claim().length());
                List<String> list;
                if (cert.equals("五证齐全")) {
                    list = new CopyOnWriteArrayList<>();
                    list.add("行驶证");
                    list.add("运输证");
                    list.add("渣运证");
                    list.add("驾驶证");
                    list.add("职业资格证");
                } else {
                    list = UIUtils.getListStringSplitValues(cert);
                }
                // A fresh CertificateAdapter is attached after initGrid each time, so a repeated
                // onSucess replaces the tags instead of appending to them.
                RefreshUtils.initGrid(this, lvFindTag, 4);
                CertificateAdapter certificateAdapter = new CertificateAdapter();
                lvFindTag.setAdapter(certificateAdapter);
                certificateAdapter.setNewData(list);
            } else {
                tvCarCondition.setText("车辆参数：" + findGoodsBean.getCar_claim());
            }

        } else if (TextUtils.isEmpty(orderBean.getCar_claim())) {
            // Without a goods-side task the order's own car_claim is used; an empty or null claim
            // reads as no requirement and shows all five certificate tags.
            tvCarCondition.setText("车辆参数：无要求");
            List<String> list = new ArrayList<>();
            list.add("行驶证");
            list.add("运输证");
            list.add("渣运证");
            list.add("驾驶证");
            list.add("职业资格证");
            RefreshUtils.initGrid(this, lvFindTag, 4);
            CertificateAdapter certificateAdapter = new CertificateAdapter();
            lvFindTag.setAdapter(certificateAdapter);
            certificateAdapter.setNewData(list);
        } else if (!orderBean.getCar_claim().contains("/")) {
            // A claim with no "/" carries no certificate part, so only its text is shown.
            tvCarCondition.setText("车辆参数：" + orderBean.getCar_claim());
        } else {
            // Same last-"/" split as the goods-side branch, applied to the order's car_claim.
            tvCarCondition.setText("车辆参数：" + orderBean.getCar_claim().substring(0, orderBean.getCar_claim().lastIndexOf("/")));
            String cert = orderBean.getCar_claim().substring(orderBean.getCar_claim().lastIndexOf("/") + 1, orderBean.getCar_claim().length());
            List<String> list = new ArrayList<>();
            if (cert.equals("五证齐全")) {
                list.add("行驶证");
                list.add("运输证");
                list.add("渣运证");
                list.add("驾驶证");
                list.add("职业资格证");
            } else {
                list = UIUtils.getListStringSplitValues(cert);
            }
            RefreshUtils.initGrid(this, lvFindTag, 4);
            CertificateAdapter certificateAdapter = new CertificateAdapter();
            lvFindTag.setAdapter(certificateAdapter);
            certificateAdapter.setNewData(list);
        }
        // The header photo, driver name, plate and vehicle line come from carBean.
        driver();
        // With isList the quantity dialog opens right away: isCome true passes SureCarFragment.OUT
        // and false passes COME, matching the types onState uses for the car-side "收货确认" and
        // "确认发货" buttons.
        if (isList) {
            SureCarFragment fragment = new SureCarFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", isCome ? SureCarFragment.OUT : SureCarFragment.COME);
            bundle.putParcelable("extra", orderInfoBean);
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "");
        }

        // Content, action buttons, payment label and staff names are filled in turn; each reads
        // the fields set above.
        orderType();
        showHideView();
        getStatus();
        employeeInfo();
        // One associated order shows only the first number link, two show both; three or more
        // match neither branch and leave both links as the layout set them. An empty or null list
        // hides both.
        if (bean.getAssociatedOrders() != null && bean.getAssociatedOrders().size() != 0) {
            if (bean.getAssociatedOrders().size() == 1) {
                tvOrderNumber1.setVisibility(View.VISIBLE);
                tvOrderNumber2.setVisibility(View.GONE);
                tvOrderNumber1.setText(String.format("订单编号:%s", bean.getAssociatedOrders().get(0).getOrder_number()));
            } else if (bean.getAssociatedOrders().size() == 2) {
                tvOrderNumber1.setVisibility(View.VISIBLE);
                tvOrderNumber2.setVisibility(View.VISIBLE);
                tvOrderNumber1.setText(String.format("订单编号：%s", bean.getAssociatedOrders().get(0).getOrder_number()));
                tvOrderNumber2.setText(String.format("订单编号：%s", bean.getAssociatedOrders().get(1).getOrder_number()));
            }

        } else {
            tvOrderNumber1.setVisibility(View.GONE);
            tvOrderNumber2.setVisibility(View.GONE);
        }
        // Underlined and antialiased so the order numbers read as links.
        tvOrderNumber1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvOrderNumber1.getPaint().setAntiAlias(true);//抗锯齿
        tvOrderNumber2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvOrderNumber2.getPaint().setAntiAlias(true);//抗锯齿
        // Opens another instance of this screen for the associated order with every mode flag
        // false, so it neither pops the quantity dialog nor inherits this screen's confirm mode;
        // type is passed on so the same role rules apply. The list is read again when the link is
        // tapped.
        tvOrderNumber1.setOnClickListener(v -> {
            Intent intent = new Intent(OrderInfoActivity.this, OrderInfoActivity.class);
            intent.putExtra("id", "" + bean.getAssociatedOrders().get(0).getId());
            intent.putExtra("isList", false);
            intent.putExtra("isCome", false);
            intent.putExtra("isCon", false);
            intent.putExtra("type", type);
            startActivityForResult(intent, 1001);
        });
        tvOrderNumber2.setOnClickListener(v -> {
            Intent intent = new Intent(OrderInfoActivity.this, OrderInfoActivity.class);
            intent.putExtra("id", "" + bean.getAssociatedOrders().get(1).getId());
            intent.putExtra("isList", false);
            intent.putExtra("isCome", false);
            intent.putExtra("isCon", false);
            intent.putExtra("type", type);
            startActivityForResult(intent, 1001);
        });
    }

    /**
     * Shows one line per staff role (auditor, shipper, receiver, payment operator, payer, payee)
     * only when that name is non-empty; every call resets each line's visibility, and nothing
     * changes while orderBean is null.
     */
    private void employeeInfo() {
        if (orderBean != null) {
            if (TextUtils.isEmpty(orderBean.getAudit_staff_name())) {
                tvCheckUser.setVisibility(View.GONE);
            } else {
                tvCheckUser.setVisibility(View.VISIBLE);
                tvCheckUser.setText(String.format("审核人：%s", orderBean.getAudit_staff_name()));
            }
            if (TextUtils.isEmpty(orderBean.getDelivery_staff_name())) {
                tvDeliverUser.setVisibility(View.GONE);
            } else {
                tvDeliverUser.setVisibility(View.VISIBLE);
                tvDeliverUser.setText(String.format("发货人：%s", orderBean.getDelivery_staff_name()));
            }
            if (TextUtils.isEmpty(orderBean.getConfirm_staff_name())) {
                tvDeliveryUser.setVisibility(View.GONE);
            } else {
                tvDeliveryUser.setVisibility(View.VISIBLE);
                tvDeliveryUser.setText(String.format("收货人：%s", orderBean.getConfirm_staff_name()));
            }

            if (TextUtils.isEmpty(orderBean.getOperation_pay_staff_name())) {
                tvPayHandleUser.setVisibility(View.GONE);
            } else {
                tvPayHandleUser.setVisibility(View.VISIBLE);
                tvPayHandleUser.setText(String.format("付款操作人：%s", orderBean.getOperation_pay_staff_name()));
            }
            if (TextUtils.isEmpty(orderBean.getPay_staff_name())) {
                tvPayUser.setVisibility(View.GONE);
            } else {
                tvPayUser.setVisibility(View.VISIBLE);
                tvPayUser.setText(String.format("付款人：%s", orderBean.getPay_staff_name()));
            }
            if (TextUtils.isEmpty(orderBean.getReceipt_staff_name())) {
                tvReceiptUser.setVisibility(View.GONE);
            } else {
                tvReceiptUser.setVisibility(View.VISIBLE);
                tvReceiptUser.setText(String.format("收款人：%s", orderBean.getReceipt_staff_name()));
            }
        }
    }

    /**
     * Derives the payment label from role, order_type, order_stage and money_type. Example: type
     * 1, order_type 1, order_stage 1 and money_type "freight" give "预付运费", while the same money
     * type with order_stage 0 gives "实付运费". A money type other than "payment", "freight" or
     * "processingFee", or a role outside 0..2, leaves the label empty.
     */
    private void getStatus() {
        //0 为车方  1为单管理 2为消纳
        String status = "";
        // The local status shadows the field of the same name and only builds the label text; the
        // order status field is not touched here.
        switch (type) {
            case 0:
                if (orderBean.getMoney_type().equals("payment")) {
                    status = "车方预付货款";
                } else if (orderBean.getMoney_type().equals("freight")) {
                    status = "实付运费";
                } else if (orderBean.getMoney_type().equals("processingFee")) {
                    status = "货方预付消纳费";
                } else {
                    status = "";
                }
                break;
            // For role 1, an order_type other than 0, 1 or 2 matches no branch and the label stays
            // empty.
            case 1:
                if (orderBean.getOrder_type() == 0) {//接单
                    if (orderBean.getMoney_type().equals("payment")) {
                        status = "消纳方预付货款";
                    } else if (orderBean.getMoney_type().equals("freight")) {
                        status = "实付运费";
                    } else if (orderBean.getMoney_type().equals("processingFee")) {
                        status = "货方预付消纳费";
                    } else {
                        status = "";
                    }
                } else if (orderBean.getOrder_type() == 1) {//发单

                    if (orderBean.getOrder_stage() == 0) {//单管理发单
                        if (orderBean.getMoney_type().equals("payment")) {
                            status = "车方预付货款";
                        } else if (orderBean.getMoney_type().equals("freight")) {
                            status = "实付运费";
                        } else if (orderBean.getMoney_type().equals("processingFee")) {
                            status = "货方预付消纳费";
                        } else {
                            status = "";
                        }
                    } else {//消纳发单
                        if (orderBean.getMoney_type().equals("payment")) {
                            status = "消纳方预付货款";
                        } else if (orderBean.getMoney_type().equals("freight")) {
                            status = "预付运费";
                        } else if (orderBean.getMoney_type().equals("processingFee")) {
                            status = "车方预付消纳费";
                        } else {
                            status = "";
                        }
                    }
                } else if (orderBean.getOrder_type() == 2) {//抢单
                    if (orderBean.getMoney_type().equals("payment")) {
                        status = "消纳方预付货款";
                    } else if (orderBean.getMoney_type().equals("freight")) {
                        status = "预付运费";
                    } else if (orderBean.getMoney_type().equals("processingFee")) {
                        status = "车方预付消纳费";
                    } else {
                        status = "";
                    }
                }

                break;
            case 2:
                if (orderBean.getOrder_type() == 0) {//接单
                    if (orderBean.getMoney_type().equals("payment")) {
                        status = "消纳方预付货款";
                    } else if (orderBean.getMoney_type().equals("freight")) {
                        status = "实付运费";
                    } else if (orderBean.getMoney_type().equals("processingFee")) {
                        status = "货方预付消纳费";
                    } else {
                        status = "";
                    }
                } else { //发单
                    // Role 2 treats every order_type except 0 as an issued order and then splits
                    // by order_stage, whereas role 1 handles order_type 2 on its own.
                    if (orderBean.getOrder_stage() == 0) {//单管理发单
                        if (orderBean.getMoney_type().equals("payment")) {
                            status = "车方预付货款";
                        } else if (orderBean.getMoney_type().equals("freight")) {
                            status = "实付运费";
                        } else if (orderBean.getMoney_type().equals("processingFee")) {
                            status = "货方预付消纳费";
                        } else {
                            status = "";
                        }
                    } else {//消纳发单
                        if (orderBean.getMoney_type().equals("payment")) {
                            status = "消纳方预付货款";
                        } else if (orderBean.getMoney_type().equals("freight")) {
                            status = "预付运费";
                        } else if (orderBean.getMoney_type().equals("processingFee")) {
                            status = "车方预付消纳费";
                        } else {
                            status = "";
                        }
                    }
                }
                break;
        }
        tvStatusContent.setText(status);
    }


    /**
     * Closes the screen after posting CountEvent and then a SureOrderEvent whose code follows the
     * same flag precedence as onEvent: 1 when isCon, 2 when isCome, otherwise 3.
     */
    @Override
    public void onSure() {
        EventBus.getDefault().post(new CountEvent());
        if (isCon) {
            EventBus.getDefault().post(new SureOrderEvent(1));
        } else if (isCome) {
            EventBus.getDefault().post(new SureOrderEvent(2));
        } else {
            EventBus.getDefault().post(new SureOrderEvent(3));
        }
        finish();
    }

    /**
     * Raw customer-service data from contactTerrace, kept untyped; onClick serializes whatever
     * object arrives and treats null as having no contact.
     */
    Object serviceBean;

    @Override
    public void contactTerrace(Object o) {
        serviceBean = o;
    }

    /**
     * Offers to call the given contact after requesting CALL_PHONE; unlike the driver-phone tap it
     * shows no explanation popup first, and the number is read from bean again at dial time.
     */
    @Override
    public void selectContact(ContactListBean bean) {
        XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {

                        ConfirmDialog.showCall(OrderInfoActivity.this, "联系电话", bean.getPhone(), "取消", "确定", null, dialog -> {
                            if (ActivityCompat.checkSelfPermission(OrderInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                                return;
                            }
                            PhoneUtils.call(bean.getPhone());
                        });
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            MyToast.show("请打APP拨号权限");
                            XXPermissions.startPermissionActivity(OrderInfoActivity.this, denied);
                        } else {
                            MyToast.show("权限获取失败");
                        }
                    }
                });
    }


    /**
     * Opens the AMap route page with the parameters the presenter prepared, passing the
     * application context instead of the activity.
     */
    @Override
    public void startNav(AmapNaviParams params) {
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, null);
    }

    /**
     * Posts CloseEvent(false) for any screen listening for it and closes this one; cancel does the
     * same.
     */
    @Override
    public void sureArrive() {
        EventBus.getDefault().post(new CloseEvent(false));
        finish();
    }

    /**
     * Turns cancel timing into a fee share and requests cancellation with it. min comes from
     * TimeUtils.getDisTime on bean.getTime(); the list holds ascending minute thresholds, each
     * with a proportion. A min in [m_i, m_(i+1)) takes proportion i, a min at or past the last
     * threshold takes the last proportion, and a min below the first gives 0. Example: thresholds
     * 0→0.1, 30→0.3, 60→0.5 with min 45 give 0.3, so an order of money 200 sends getMoneys(60).
     */
    @Override
    public void getProprotion(Proportion bean) {
        double procotion = 0;
        long min = TimeUtils.getDisTime("", bean.getTime());
        for (int i = 0; i < bean.getList().size(); i++) {
            int next = i + 1;
            // On the last element only the at-or-past-last-threshold test remains; a one-element
            // list is decided by this test alone.
            if (next >= bean.getList().size()) {
                if (min >= bean.getList().get(bean.getList().size() - 1).getMinutes()) {
                    procotion = bean.getList().get(bean.getList().size() - 1).getProportion();
                }
                break;
            }
            RatioBean bean1 = bean.getList().get(i);
            RatioBean bean2 = bean.getList().get(next);
            // A pair is used only when its thresholds ascend; a non-ascending pair is skipped and
            // the checks below still run.
            if (bean1.getMinutes() < bean2.getMinutes() && min >= bean1.getMinutes() && min < bean2.getMinutes()) {
                procotion = bean1.getProportion();
                break;
            }
            // Below the first threshold no tier applies and the proportion stays 0, as it does for
            // an empty list, where the loop never runs.
            if (min < bean.getList().get(0).getMinutes()) {
                break;
            }
            if (min >= bean.getList().get(bean.getList().size() - 1).getMinutes()) {
                procotion = bean.getList().get(bean.getList().size() - 1).getProportion();
                break;
            }
        }
        // The amount sent is the order money times the chosen proportion, formatted by
        // UIUtils.getMoneys, so a proportion of 0 sends a zero fee.
        mPresenter.cancel(orderBean.getId() + "", UIUtils.getMoneys(orderBean.getMoney() * procotion));
    }

    @Override
    public void cancel() {
        EventBus.getDefault().post(new CloseEvent(false));
        finish();
    }

    /**
     * Contact step for a given order: roles 0 and 2 dial the driver from carBean after the
     * CALL_PHONE request, and role 1 opens the shipper or receiver chooser. Role 1's choice is
     * read from the passed bean's order_type, order_stage and status, while the contacts come from
     * orderInfoBean. Nothing happens before the detail has loaded.
     */
    @Override
    public void call(OrderBean bean) {
        if (orderInfoBean == null) return;
        switch (type) {
            case 0:

                if (carBean == null) return;
                String phone = carBean.getPhone();
                XXPermissions.with(this)
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean all) {

                                ConfirmDialog.showCall(OrderInfoActivity.this, "联系司机", phone, "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                                    @Override
                                    public void onClick(ConfirmDialog dialog) {

                                        if (ActivityCompat.checkSelfPermission(OrderInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                                            return;
                                        }
                                        PhoneUtils.call(phone);
                                    }
                                });
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                if (quick) {
                                    MyToast.show("请打APP拨号权限");
                                    XXPermissions.startPermissionActivity(OrderInfoActivity.this, denied);
                                } else {
                                    MyToast.show("权限获取失败");
                                }
                            }
                        });
                break;
            case 1:
                // Received orders: with order_stage 0 every status leads to the shipper list; with
                // any other stage only status 2 leads to the receiver list, and every other status
                // to the shipper list.
                if (bean.getOrder_type() == 0) {//接单
                    if (bean.getOrder_stage() == 0) {//0-单管理发益发（发货），//1-消纳的发益发（收货）
                        if (bean.getStatus() == 1) {//发起
                            if (orderInfoBean.getGoodsSideTask() != null) {
                                if (orderInfoBean.getGoodsSideTask().getDelivery_contact() == null) {
                                    MyToast.show("暂无发货人");
                                    return;
                                }
                                mPresenter.deliveryContact(this, orderInfoBean.getGoodsSideTask().getDelivery_contact().getContactList(), "选择发货人");
                            }
                        } else if (bean.getStatus() == 2) {//等待
                            if (orderInfoBean.getGoodsSideTask() != null) {
                                if (orderInfoBean.getGoodsSideTask().getDelivery_contact() == null) {
                                    MyToast.show("暂无发货人");
                                    return;
                                }
                                mPresenter.deliveryContact(this, orderInfoBean.getGoodsSideTask().getDelivery_contact().getContactList(), "选择发货人");

                            }

                        } else if (bean.getStatus() == 11) {//制单到达
                            if (orderInfoBean.getGoodsSideTask() != null) {
                                if (orderInfoBean.getGoodsSideTask().getDelivery_contact() == null) {
                                    MyToast.show("暂无发货人");
                                    return;
                                }
                                mPresenter.deliveryContact(this, orderInfoBean.getGoodsSideTask().getDelivery_contact().getContactList(), "选择发货人");
                            }
                        } else {
                            if (orderInfoBean.getGoodsSideTask() != null) {
                                if (orderInfoBean.getGoodsSideTask().getDelivery_contact() == null) {
                                    MyToast.show("暂无发货人");
                                    return;
                                }
                                mPresenter.deliveryContact(this, orderInfoBean.getGoodsSideTask().getDelivery_contact().getContactList(), "选择发货人");

                            }
                        }

                    } else {
                        if (bean.getStatus() == 1) {//发起
                            if (orderInfoBean.getGoodsSideTask() != null) {
                                if (orderInfoBean.getGoodsSideTask().getDelivery_contact() == null) {
                                    MyToast.show("暂无发货人");
                                    return;
                                }
                                mPresenter.deliveryContact(this, orderInfoBean.getGoodsSideTask().getDelivery_contact().getContactList(), "选择发货人");

                            }

                        } else if (bean.getStatus() == 2) {//等待
                            // For a non-zero stage at status 2, receivers come from the goods-side
                            // task first, otherwise from the consumption task.
                            if (orderInfoBean.getGoodsSideTask() != null) {
                                if (orderInfoBean.getGoodsSideTask().getReceiving_contact() == null) {
                                    MyToast.show("暂无收货人");
                                    return;
                                }
                                mPresenter.deliveryContact(this, orderInfoBean.getGoodsSideTask().getReceiving_contact().getContactList(), "选择收货人");
                            } else if (orderInfoBean.getConsumptiveTask() != null) {
                                if (orderInfoBean.getConsumptiveTask().getReceiving_contact() == null) {
                                    MyToast.show("暂无收货人");
                                    return;
                                }
                                mPresenter.deliveryContact(this, orderInfoBean.getConsumptiveTask().getReceiving_contact().getContactList(), "选择收货人");

                            }
                        } else if (bean.getStatus() == 11) {//制单到达
                            if (orderInfoBean.getGoodsSideTask() != null) {
                                if (orderInfoBean.getGoodsSideTask().getDelivery_contact() == null) {
                                    MyToast.show("暂无发货人");
                                    return;
                                }
                                mPresenter.deliveryContact(this, orderInfoBean.getGoodsSideTask().getDelivery_contact().getContactList(), "选择发货人");
                            }
                        } else {

                            if (orderInfoBean.getGoodsSideTask() != null) {
                                if (orderInfoBean.getGoodsSideTask().getDelivery_contact() == null) {
                                    MyToast.show("暂无发货人");
                                    return;
                                }

                                mPresenter.deliveryContact(this, orderInfoBean.getGoodsSideTask().getDelivery_contact().getContactList(), "选择发货人");
                            }

                        }
                    }


                } else {//发单
                    // Issued orders split only by order_stage: 0 lists shippers, any other value
                    // lists receivers.
                    if (bean.getOrder_stage() == 0) {//0-制单发单（发货），//1-制单发单（收货）
                        if (orderInfoBean.getGoodsSideTask() != null) {
                            if (orderInfoBean.getGoodsSideTask().getDelivery_contact() == null) {
                                MyToast.show("暂无发货人");
                                return;
                            }
                            mPresenter.deliveryContact(this, orderInfoBean.getGoodsSideTask().getDelivery_contact().getContactList(), "选择发货人");
                        }

                    } else {
                        if (orderInfoBean.getGoodsSideTask() != null) {
                            if (orderInfoBean.getGoodsSideTask().getReceiving_contact() == null) {
                                MyToast.show("暂无收货人");
                                return;
                            }
                            mPresenter.deliveryContact(this, orderInfoBean.getGoodsSideTask().getReceiving_contact().getContactList(), "选择收货人");
                        } else if (orderInfoBean.getConsumptiveTask() != null) {
                            if (orderInfoBean.getConsumptiveTask().getReceiving_contact() == null) {
                                MyToast.show("暂无收货人");
                                return;
                            }
                            mPresenter.deliveryContact(this, orderInfoBean.getConsumptiveTask().getReceiving_contact().getContactList(), "选择收货人");

                        }
                    }
                }
                break;

            // Role 2 dials the driver the same way role 0 does.
            case 2:
                if (carBean == null) return;
                String strPhone = carBean.getPhone();
                XXPermissions.with(this)
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean all) {

                                ConfirmDialog.showCall(OrderInfoActivity.this, "联系司机", strPhone, "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                                    @Override
                                    public void onClick(ConfirmDialog dialog) {

                                        if (ActivityCompat.checkSelfPermission(OrderInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                                            return;
                                        }
                                        PhoneUtils.call(strPhone);
                                    }
                                });
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                if (quick) {
                                    MyToast.show("请打APP拨号权限");
                                    XXPermissions.startPermissionActivity(OrderInfoActivity.this, denied);
                                } else {
                                    MyToast.show("权限获取失败");
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Shows the truck track on a map. The track result is serialized to JSON and kept in
     * MyApplication's LocusLogBean holder, while the Bundle carries only the order and poiname. A
     * null result gives the "暂无轨迹记录" toast and opens nothing; a missing orderBean returns
     * silently.
     */
    @Override
    public void onSucess(LocusOrderBean bean, String poiname) {
        if (orderBean == null) return;
        if (bean == null) {
            MyToast.show("暂无轨迹记录");
            return;
        }
        LocusLogBean locusLogBean = new LocusLogBean();
        locusLogBean.setResult(com.alibaba.fastjson.JSONObject.toJSONString(bean.getResult()));
        MyApplication.setLocusLogBean(locusLogBean);
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", orderBean);
        bundle.putString("poiname", poiname);
        UIUtils.jumpToPage(LocusMapsActivity.class, bundle);
    }

    /**
     * Answer to the rating check started in onSucess for status 3. It shows or hides
     * tvOrderStatus5, the button showHideView labels for completed orders, and overrides the
     * visibility showHideView set there if it arrives afterwards.
     */
    @Override
    public void isEvalute(boolean isFlag) {
        tvOrderStatus5.setVisibility(isFlag ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs a non-null carBean; onSucess calls it after carBean has already been dereferenced.
     */
    private void driver() {
        GlideUtils.load(this, ivEmployHead, carBean.getCover_img());
        tvEmployName.setText(carBean.getDriver_user_staff_name());
        tvEmployRequest.setText(carBean.getCar_number() + " " + carBean.getCar_long() + "米" + carBean.getVolume() + "方" + carBean.getType_name());
    }

    /**
     * Fills the price and quantity lines, then the pickup and drop-off sections from whichever
     * task the order came from, then the receipt grid. The final amount, actual quantity and
     * refund lines appear only for statuses 3 and 4. With neither a goods-side nor a consumption
     * task the method returns before addresses and receipts are touched.
     */
    private void orderType() {
        tvGoodsSinglePrice.setText(String.format("单价：%s", UIUtils.getMoneys(orderBean.getUnit_price()) + "元/" + orderBean.getUnit_name()));
        tvGoodsSubNum.setText(String.format("预计数量：%s", orderBean.getExpected_amount() + "" + orderBean.getUnit_name()));
        tvGoodsSubPay.setText(String.format("预付款：%s", UIUtils.getMoneys(orderBean.getExpected_money()) + "元"));
        if (orderBean.getStatus() == 3 || orderBean.getStatus() == 4) {
            tvGoodsDealMoney.setVisibility(View.VISIBLE);
            tvGoodsActionNum.setVisibility(View.VISIBLE);
            tvGoodsBackMoney.setVisibility(View.VISIBLE);
            tvGoodsDealMoney.setText(String.format("成交金额：%s", UIUtils.getMoneys(orderBean.getMoney()) + "元"));
            tvGoodsActionNum.setText(String.format("实际数量：%s", orderBean.getAmount() + "" + orderBean.getUnit_name()));
            tvGoodsBackMoney.setText(String.format("退款金额：%s", UIUtils.getMoneys(orderBean.getAmount_difference_money()) + "元"));

        } else {
            tvGoodsDealMoney.setVisibility(View.GONE);
            tvGoodsActionNum.setVisibility(View.GONE);
            tvGoodsBackMoney.setVisibility(View.GONE);
        }
        if (findGoodsBean == null) {
            if (consumptiveTask == null) {
                return;
            }
            // The goods name is found by matching each task goods id, parsed with Integer.valueOf,
            // against the order's goods id; the first match wins, and with no match the name line
            // keeps its earlier text. A non-numeric id throws NumberFormatException.
            for (GoodsListBean bean : consumptiveTask.getGoods_list().getGoodsList()) {
                if (Integer.valueOf(bean.getGoodsId()) == orderBean.getGoods_id()) {
                    tvGoodsType.setText(String.format("货物名称：%s", bean.getGoodsName()));
                    break;
                }
            }
            tvGoodsTime.setText(String.format("接单时间：%s", TimeUtils.getYYMMDDHHMM(orderBean.getApply_time())));
            // For order_type 1 the pickup section is shown and the drop-off section hidden, yet
            // the drop-off fields and grid are still filled; both grids take the consumption
            // task's site images.
            if (orderBean.getOrder_type() == 1) {
                llCome.setVisibility(View.VISIBLE);
                llIn.setVisibility(View.GONE);
                tvInPlace.setText(orderBean.getPurpose_title());
                tvInAddress.setText(String.format("收货地址：%s", orderBean.getPurpose_address()));
                ImageAdapter imageAdapter = new ImageAdapter(UIUtils.getListStringSplitValue(consumptiveTask.getSite_img()), this);
                lvInGoodsImg.setAdapter(imageAdapter);
                imageAdapter.notifyDataSetChanged();
            }
            tvComePlace.setText(orderBean.getOutset_title());
            tvComeAddress.setText(String.format("发货地址：%s", orderBean.getOutset_address()));
            tvRemark.setText(consumptiveTask.getRemarks());
            ImageAdapter imageAdapter = new ImageAdapter(UIUtils.getListStringSplitValue(consumptiveTask.getSite_img()), this);
            lvComeGoodsImg.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();
            tvGoodsMoney.setText(UIUtils.getMoney(orderBean.getMoney()));
            tvOrderNo.setText(String.format("订单编号：%s", orderBean.getOrder_number()));
            // Tap handlers re-read the image list from consumptiveTask at tap time and pass the
            // tapped index, so the list must be built the same way as the adapter's for the index
            // to point at the same picture.
            lvInGoodsImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (consumptiveTask == null) return;
                    Bundle bundle = new Bundle();
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.addAll(UIUtils.getListStringSplitValue(consumptiveTask.getSite_img()));
                    bundle.putStringArrayList("imgurls", imgs);
                    bundle.putInt("position", i);
                    UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);
                }
            });
            lvComeGoodsImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (consumptiveTask == null) return;
                    Bundle bundle = new Bundle();
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.addAll(UIUtils.getListStringSplitValue(consumptiveTask.getSite_img()));
                    bundle.putStringArrayList("imgurls", imgs);
                    bundle.putInt("position", i);
                    UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);
                }
            });
        } else {
            tvGoodsType.setText(String.format("货物名称：%s", findGoodsBean.getGoods_name()));
            tvGoodsTime.setText(String.format("接单时间：%s", TimeUtils.getYYMMDDHHMM(orderBean.getApply_time())));
            // Goods-side order types: 1 hides the pickup section; 2 hides the drop-off section but
            // still fills it; any other type fills the drop-off section with the receiving images.
            // The pickup grid uses the delivery images in every case.
            if (orderBean.getOrder_type() == 1) {
                llCome.setVisibility(View.GONE);
            } else if (orderBean.getOrder_type() == 2) {
                llIn.setVisibility(View.GONE);
                tvInPlace.setText(findGoodsBean.getPurpose_title());
                tvInAddress.setText(String.format("收货地址：%s", findGoodsBean.getPurpose_address()));
                ImageAdapter imageAdapter = new ImageAdapter(UIUtils.getListStringSplitValue(findGoodsBean.getReceiving_img()), this);
                lvInGoodsImg.setAdapter(imageAdapter);
                imageAdapter.notifyDataSetChanged();
            } else {
                tvInPlace.setText(findGoodsBean.getPurpose_title());
                tvInAddress.setText(String.format("收货地址：%s", findGoodsBean.getPurpose_address()));
                ImageAdapter imageAdapter = new ImageAdapter(UIUtils.getListStringSplitValue(findGoodsBean.getReceiving_img()), this);
                lvInGoodsImg.setAdapter(imageAdapter);
                imageAdapter.notifyDataSetChanged();
            }
            tvComePlace.setText(findGoodsBean.getOutset_title());
            tvComeAddress.setText(String.format("发货地址：%s", findGoodsBean.getOutset_address()));
            tvRemark.setText(findGoodsBean.getRemarks());
            ImageAdapter imageAdapter = new ImageAdapter(UIUtils.getListStringSplitValue(findGoodsBean.getDelivery_img()), this);
            lvComeGoodsImg.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();
            tvGoodsMoney.setText(UIUtils.getMoney(orderBean.getMoney()));
            tvOrderNo.setText(String.format("订单编号：%s", orderBean.getOrder_number()));
            // Same tap pattern as the consumption branch, with receiving images for the drop-off
            // grid and delivery images for the pickup grid.
            lvInGoodsImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (findGoodsBean == null) return;
                    Bundle bundle = new Bundle();
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.addAll(UIUtils.getListStringSplitValue(findGoodsBean.getReceiving_img()));
                    bundle.putStringArrayList("imgurls", imgs);
                    bundle.putInt("position", i);
                    UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);
                }
            });
            lvComeGoodsImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (findGoodsBean == null) return;
                    Bundle bundle = new Bundle();
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.addAll(UIUtils.getListStringSplitValue(findGoodsBean.getDelivery_img()));
                    bundle.putStringArrayList("imgurls", imgs);
                    bundle.putInt("position", i);
                    UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);
                }
            });
        }
        // The receipt block appears only when receipt_img is non-empty; its tap handler rebuilds
        // the list from the same field.
        if (TextUtils.isEmpty(orderBean.getReceipt_img())) {
            llCert.setVisibility(View.GONE);
        } else {
            llCert.setVisibility(View.VISIBLE);
            ImageAdapter imageAdapter = new ImageAdapter(UIUtils.getListStringSplitValue(orderBean.getReceipt_img()), this);
            lvCertImg.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();
            lvCertImg.setOnItemClickListener((adapterView, view, i, l) -> {
                Bundle bundle = new Bundle();
                ArrayList<String> imgs = new ArrayList<>();
                imgs.addAll(UIUtils.getListStringSplitValue(orderBean.getReceipt_img()));
                bundle.putStringArrayList("imgurls", imgs);
                bundle.putInt("position", i);
                UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);
            });
        }
    }


    /**
     * Quantity confirmation from EventBus, handled only by the instance in front. isCon sends the
     * consumption-side confirm, isCome the receiving confirm with the order's unit id, otherwise
     * the delivery confirm; each sends the volume carried by the event, and each needs orderBean
     * to be loaded.
     */
    @Subscribe
    public void onEvent(SureGoodsEvent bean) {
        if (!isForeground) return;
        if (isCon) {
            mPresenter.conOrderConfirm(orderBean.getId() + "", bean.getVolume());
        } else if (isCome) {
            mPresenter.orderConfirm(orderBean.getId() + "", bean.getVolume(), orderBean.getUnit_id());
        } else {
            mPresenter.orderDelivery(orderBean.getId() + "", bean.getVolume(), orderBean.getUnit_id());
        }
    }

    /**
     * Sets the visibility and label of the six action buttons for each role and status; a status a
     * role does not list leaves every button as the layout or an earlier call left it. Labels are
     * also commands: the listeners at the end pass each button's current text to onState, so a
     * label set here must match the string onState compares.
     */
    private void showHideView() {
        //0 车方
        if (type == 0) {
            switch (status) {
                case 1://发起
                    tvOrderStatus0.setVisibility(View.GONE);
                    tvOrderStatus1.setVisibility(View.GONE);
                    tvOrderStatus2.setVisibility(View.VISIBLE);
                    tvOrderStatus3.setVisibility(View.VISIBLE);
                    tvOrderStatus4.setVisibility(View.GONE);
                    tvOrderStatus5.setVisibility(View.GONE);
                    // With an electronic duplicate and an appearance task, the car side gets no
                    // call or cancel button at this status.
                    if (orderBean.getElectronic_duplicate() == 1 && orderBean.isAppearance_task()) {
                        tvOrderStatus2.setVisibility(View.GONE);
                        tvOrderStatus3.setVisibility(View.GONE);
                    }
                    tvOrderStatus2.setText("联系司机");
                    tvOrderStatus3.setText("撤单");
                    tvCarStutus.setText("车辆待到达");
                    tvCarContent.setText(carBean.getCar_long() + "米" + carBean.getVolume() + "方" + carBean.getType_name() + "待到达");
                    break;
                case 11://派车到达 发货人收货
                    tvOrderStatus0.setVisibility(View.GONE);
                    tvOrderStatus1.setVisibility(View.VISIBLE);
                    tvOrderStatus2.setVisibility(View.GONE);
                    tvOrderStatus3.setVisibility(View.VISIBLE);
                    tvOrderStatus4.setVisibility(View.GONE);
                    tvOrderStatus5.setVisibility(View.GONE);
                    // The same rule at status 11 hides the confirm-shipment and cancel buttons.
                    if (orderBean.getElectronic_duplicate() == 1 && orderBean.isAppearance_task()) {
                        tvOrderStatus1.setVisibility(View.GONE);
                        tvOrderStatus3.setVisibility(View.GONE);
                    }
                    tvOrderStatus1.setText("确认发货");
                    tvCarStutus.setText("等待车辆出发");
                    tvOrderStatus3.setText("撤单");
                    tvCarContent.setText(carBean.getCar_long() + "米" + carBean.getVolume() + "方" + carBean.getType_name() + "已到达场地,请确认装货");
                    break;
                case 2://等待
                    tvOrderStatus0.setVisibility(View.GONE);
                    tvOrderStatus1.setVisibility(View.VISIBLE);
                    tvOrderStatus2.setVisibility(View.GONE);
                    tvOrderStatus3.setVisibility(View.VISIBLE);
                    tvOrderStatus4.setVisibility(View.GONE);
                    tvOrderStatus5.setVisibility(View.GONE);
                    // At status 2 the rule uses the present-task flag instead of the
                    // appearance-task flag.
                    if (orderBean.getElectronic_duplicate() == 1 && orderBean.isPresent_task()) {
                        tvOrderStatus1.setVisibility(View.GONE);
                        tvOrderStatus3.setVisibility(View.GONE);
                    }
                    tvOrderStatus1.setText("收货确认");
                    // A received order tied to a consumption task whose money type is "payment"
                    // shows "待确认", which matches no onState branch, so tapping it does nothing;
                    // every other case shows the receiving confirm.
                    if (orderBean.getOrder_type() == 0) {
                        if (!TextUtils.isEmpty(orderBean.getConsumptive_task_id())) {
                            if (consumptiveTask != null) {
                                if (consumptiveTask.getMoney_type().equals("payment")) {
                                    tvOrderStatus1.setText("待确认");
                                } else {
                                    tvOrderStatus1.setText("收货确认");

                                }
                            } else {
                                tvOrderStatus1.setText("收货确认");
                            }
                        } else {

                            tvOrderStatus1.setText("收货确认");
                        }
                    } else {

                        tvOrderStatus1.setText("收货确认");

                    }
                    tvCarStutus.setText("等待车辆到达");
                    tvCarContent.setText("等待" + carBean.getCar_long() + "米" + carBean.getVolume() + "方" + carBean.getType_name() + "送达,请确认后卸货");
                    tvOrderStatus3.setText("联系司机");
                    break;
                // Completed: only tvOrderStatus5 is visible, labelled for rating, and isEvalute
                // may hide it later.
                case 3://已完成
                    tvOrderStatus0.setVisibility(View.GONE);
                    tvOrderStatus1.setVisibility(View.GONE);
                    tvOrderStatus2.setVisibility(View.GONE);
                    tvOrderStatus3.setVisibility(View.GONE);
                    tvOrderStatus4.setVisibility(View.GONE);
                    tvOrderStatus5.setVisibility(View.VISIBLE);
                    tvOrderStatus5.setText("去评价");
                    tvOrderStatus4.setText("删除订单");
                    tvCarStutus.setText("订单已完成");
                    tvCarContent.setText(carBean.getCar_long() + "米" + carBean.getVolume() + "方" + carBean.getType_name() + "已送达,订单已完成");
                    break;
            }
        } else if (type == 1) {
            switch (status) {
                case 1:
                    tvOrderStatus0.setVisibility(View.GONE);
                    tvOrderStatus1.setVisibility(View.VISIBLE);
                    tvOrderStatus2.setVisibility(View.VISIBLE);
                    tvOrderStatus3.setVisibility(View.VISIBLE);
                    tvOrderStatus4.setVisibility(View.GONE);
                    tvOrderStatus5.setVisibility(View.VISIBLE);
                    tvOrderStatus1.setText("通知发货");
                    // setSend labels tvOrderStatus2 as the shipper or receiver contact button,
                    // which onState for role 1 turns into the matching contact list.
                    setSend(tvOrderStatus2, orderBean);
                    tvOrderStatus5.setText("导航");
                    tvOrderStatus3.setText("撤单");
                    tvCarStutus.setText("等待车辆到达");
                    tvCarContent.setText("等待" + carBean.getCar_long() + "米" + carBean.getVolume() + "方" + carBean.getType_name() + "到达场地");
                    break;
                case 5://已到达
                    tvOrderStatus0.setVisibility(View.GONE);
                    tvOrderStatus1.setVisibility(View.GONE);
                    tvOrderStatus2.setVisibility(View.VISIBLE);
                    tvOrderStatus3.setVisibility(View.VISIBLE);
                    tvOrderStatus4.setVisibility(View.GONE);
                    tvOrderStatus5.setVisibility(View.VISIBLE);
                    tvOrderStatus5.setText("导航");
                    setSend(tvOrderStatus2, orderBean);
                    tvOrderStatus3.setText("撤单");
                    tvCarStutus.setText("车辆已到达");
                    tvCarContent.setText(carBean.getCar_long() + "米" + carBean.getVolume() + "方" + carBean.getType_name() + "已到达场地");
                    break;

                // At status 11 role 1 gets only the contact and cancel buttons, with the contact
                // label from setSend.
                case 11://制单到达 提货单发货
                    tvOrderStatus0.setVisibility(View.GONE);
                    tvOrderStatus1.setVisibility(View.GONE);
                    tvOrderStatus2.setVisibility(View.VISIBLE);
                    tvOrderStatus3.setVisibility(View.VISIBLE);
                    tvOrderStatus4.setVisibility(View.GONE);
                    tvOrderStatus5.setVisibility(View.GONE);
                    setSend(tvOrderStatus2, orderBean);
                    tvOrderStatus3.setText("撤单");
                    tvCarStutus.setText("等待车辆出发");
                    tvCarContent.setText(carBean.getCar_long() + "米" + carBean.getVolume() + "方" + carBean.getType_name() + "已到达场地，请确认后装货");
                    break;
                case 2://等待 提货单收货
                    tvOrderStatus0.setVisibility(View.GONE);
                    tvOrderStatus1.setVisibility(View.VISIBLE);
                    tvOrderStatus2.setVisibility(View.VISIBLE);
                    tvOrderStatus3.setVisibility(View.GONE);
                    tvOrderStatus4.setVisibility(View.GONE);
                    tvOrderStatus5.setVisibility(View.VISIBLE);
                    tvOrderStatus1.setText("通知收货");
                    setSend(tvOrderStatus2, orderBean);
                    tvOrderStatus5.setText("导航");
                    tvCarStutus.setText("等待车辆到达");
                    tvCarContent.setText(carBean.getCar_long() + "米" + carBean.getVolume() + "方" + carBean.getType_name() + "已到达，待确认");
                    break;
                case 3://已完成
                    tvOrderStatus0.setVisibility(View.GONE);
                    tvOrderStatus1.setVisibility(View.GONE);
                    tvOrderStatus2.setVisibility(View.GONE);
                    tvOrderStatus3.setVisibility(View.GONE);
                    tvOrderStatus4.setVisibility(View.GONE);
                    tvOrderStatus5.setVisibility(View.VISIBLE);
                    // "再来一单" is offered only while the source task's end time is still in the
                    // future; with neither task present it stays hidden.
                    if (findGoodsBean != null) {
                        if (TimeUtils.getYYMMDDHHMMSSLByString(findGoodsBean.getEnd_time()) < System.currentTimeMillis()) {
                            tvOrderStatus0.setVisibility(View.GONE);
                        } else {
                            tvOrderStatus0.setVisibility(View.VISIBLE);
                        }
                    } else if (consumptiveTask != null) {
                        if (TimeUtils.getYYMMDDHHMMSSLByString(consumptiveTask.getEnd_time()) < System.currentTimeMillis()) {
                            tvOrderStatus0.setVisibility(View.GONE);
                        } else {
                            tvOrderStatus0.setVisibility(View.VISIBLE);
                        }
                    }
                    tvOrderStatus5.setText("上传凭证");
                    tvOrderStatus0.setText("再来一单");
                    tvOrderStatus4.setText("删除订单");
                    tvCarStutus.setText("订单已完成");
                    tvCarContent.setText(carBean.getCar_long() + "米" + carBean.getVolume() + "方" + carBean.getType_name() + "已到达，订单已完成");

                    break;
            }


        } else if (type == 2) {
            switch (status) {
                case 1:
                    tvOrderStatus0.setVisibility(View.GONE);
                    tvOrderStatus1.setVisibility(View.GONE);
                    tvOrderStatus2.setVisibility(View.GONE);
                    tvOrderStatus3.setVisibility(View.VISIBLE);
                    tvOrderStatus4.setVisibility(View.GONE);
                    tvOrderStatus5.setVisibility(View.GONE);
                    tvOrderStatus3.setText("撤单");

                    break;
                case 2://等待
                case 5://派定

                    tvOrderStatus0.setVisibility(View.GONE);
                    tvOrderStatus1.setVisibility(View.VISIBLE);
                    tvOrderStatus2.setVisibility(View.GONE);
                    tvOrderStatus3.setVisibility(View.GONE);
                    tvOrderStatus4.setVisibility(View.GONE);
                    tvOrderStatus5.setVisibility(View.GONE);
                    // Role 2 confirm label: for a received order tied to a consumption task,
                    // "processingFee" hides the button, "payment" labels it "确认收货" and anything
                    // else "确认卸货"; all other orders get "确认卸货". Both labels reach the same confirm
                    // in onState.
                    if (orderBean.getOrder_type() == 0) {
                        if (!TextUtils.isEmpty(orderBean.getConsumptive_task_id())) {
                            if (consumptiveTask != null) {
                                if (consumptiveTask.getMoney_type().equals("processingFee")) {
                                    tvOrderStatus1.setVisibility(View.GONE);
                                } else {
                                    if (!TextUtils.isEmpty(orderBean.getConsumptive_task_id())) {
                                        if (consumptiveTask != null) {
                                            if (consumptiveTask.getMoney_type().equals("payment")) {
                                                tvOrderStatus1.setText("确认收货");
                                            } else {
                                                tvOrderStatus1.setText("确认卸货");

                                            }
                                        } else {
                                            tvOrderStatus1.setText("确认卸货");
                                        }
                                    } else {
                                        tvOrderStatus1.setText("确认卸货");
                                    }
                                }
                            } else {
                                tvOrderStatus1.setText("确认卸货");
                            }
                        } else {
                            tvOrderStatus1.setText("确认卸货");
                        }

                    } else {
                        tvOrderStatus1.setText("确认卸货");
                    }

                    tvOrderStatus2.setText("撤单");
                    tvCarStutus.setText("等待车辆到达");
                    tvCarContent.setText("等待" + carBean.getCar_long() + "米" + carBean.getVolume() + "方" + carBean.getType_name() + "送达，请确认后卸货");
                    break;
                case 3:
                    tvOrderStatus0.setVisibility(View.GONE);
                    tvOrderStatus1.setVisibility(View.GONE);
                    tvOrderStatus2.setVisibility(View.GONE);
                    tvOrderStatus3.setVisibility(View.GONE);
                    tvOrderStatus4.setVisibility(View.GONE);
                    tvOrderStatus5.setVisibility(View.VISIBLE);
                    tvOrderStatus5.setText("去评价");
                    tvOrderStatus4.setText("删除订单");
                    tvCarStutus.setText("订单已完成");
                    tvCarContent.setText(carBean.getCar_long() + "米" + carBean.getVolume() + "方" + carBean.getType_name() + "已到达，订单已完成");
                    break;
            }
        }
        // The listeners read the label at click time, so they follow later setText calls without
        // being set again.
        tvOrderStatus0.setOnClickListener(v -> onState(tvOrderStatus0.getText().toString()));
        tvOrderStatus1.setOnClickListener(v -> onState(tvOrderStatus1.getText().toString()));
        tvOrderStatus2.setOnClickListener(v -> onState(tvOrderStatus2.getText().toString()));
        tvOrderStatus3.setOnClickListener(v -> onState(tvOrderStatus3.getText().toString()));
        tvOrderStatus4.setOnClickListener(v -> onState(tvOrderStatus4.getText().toString()));
        tvOrderStatus5.setOnClickListener(v -> onState(tvOrderStatus5.getText().toString()));
    }

    /**
     * Runs the action named by the tapped button's label within the current role; a label with no
     * branch for that role is ignored.
     */
    private void onState(String status) {
        switch (type) {
            case 0:
                if (status.equals("联系司机")) {
                    if (carBean == null) return;
                    XXPermissions.with(this)
                            .permission(Manifest.permission.CALL_PHONE)
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean all) {

                                    ConfirmDialog.showCall(OrderInfoActivity.this, "联系司机", carBean.getPhone(), "取消", "确定", null, dialog -> {
                                        if (ActivityCompat.checkSelfPermission(OrderInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                                            return;
                                        }
                                        PhoneUtils.call(carBean.getPhone());
                                    });
                                }

                                @Override
                                public void noPermission(List<String> denied, boolean quick) {
                                    if (quick) {
                                        MyToast.show("请打APP拨号权限");
                                        XXPermissions.startPermissionActivity(OrderInfoActivity.this, denied);
                                    } else {
                                        MyToast.show("权限获取失败");
                                    }
                                }
                            });
                } else if (status.equals("确认发货")) {
                    // Shipment confirm is allowed for goods-side accounts or holders of permission
                    // code "2"; clearing isCome sends the later SureGoodsEvent as a delivery, and
                    // the quantity dialog opens as SureCarFragment.COME.
                    if (!AuthManager.isGoods() && !AuthManager.checkPermission("2")) {
                        MyToast.show("暂无权限");
                        return;
                    }

                    isCome = false;

                    if (orderInfoBean == null) return;
                    SureCarFragment fragment = new SureCarFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", SureCarFragment.COME);
                    bundle.putParcelable("extra", orderInfoBean);
                    fragment.setArguments(bundle);
                    fragment.show(getSupportFragmentManager(), "");
                } else if (status.equals("收货确认")) {
                    // Receiving confirm accepts goods-side accounts or codes "3" or "10"; setting
                    // isCome routes the later SureGoodsEvent to orderConfirm.
                    if (!AuthManager.isGoods() && !AuthManager.checkPermission("3")&&!AuthManager.checkPermission("10")) {
                        MyToast.show("暂无权限");
                        return;
                    }
                    isCome = true;
                    if (orderInfoBean == null) return;
                    SureCarFragment fragment = new SureCarFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", SureCarFragment.OUT);
                    bundle.putParcelable("extra", orderInfoBean);
                    fragment.setArguments(bundle);
                    fragment.show(getSupportFragmentManager(), "");

                } else if (status.equals("撤单")) {
                    // Cancelling first needs contact with the other side: while is_call is 0 the
                    // dialog sets it to 1 locally and reports that through isCall; once is_call is
                    // non-zero the user can confirm, and cancel is sent with amount "0".
                    if (orderBean.getIs_call() == 0) {
                        ConfirmDialog.showCall(this, "温馨提示", "撤单需先联系对方", "取消", "立即联系", null, dialog -> {
                            orderBean.setIs_call(1);
                            mPresenter.isCall(orderBean.getId() + "", orderBean);
                        });
                    } else {
                        ConfirmDialog.showDialog(this, "温馨提示", "您确认取消订单吗？", "取消", "确定", null, dialog -> mPresenter.cancel(orderBean.getId() + "", "0"));
                    }

                } else if (status.equals("去评价")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra", orderBean.getId() + "");
                    UIUtils.jumpToPage(CommentActivity.class, bundle);
                }
                break;
            case 1:
                // Role 1 contact buttons labelled by setSend: shippers come only from the
                // goods-side task, receivers from it or else from the consumption task.
                if (status.equals("发货人")) {
                    if (orderInfoBean.getGoodsSideTask() != null) {
                        if (orderInfoBean.getGoodsSideTask().getDelivery_contact() == null) {
                            MyToast.show("暂无发货人");
                            return;
                        }
                        mPresenter.deliveryContact(this, orderInfoBean.getGoodsSideTask().getDelivery_contact().getContactList(), "选择发货人");
                    }

                } else if (status.equals("收货人")) {

                    if (orderInfoBean.getGoodsSideTask() != null) {
                        if (orderInfoBean.getGoodsSideTask().getReceiving_contact() == null) {
                            MyToast.show("暂无收货人");
                            return;
                        }
                        mPresenter.deliveryContact(this, orderInfoBean.getGoodsSideTask().getReceiving_contact().getContactList(), "选择收货人");

                    } else if (orderInfoBean.getConsumptiveTask() != null) {
                        if (orderInfoBean.getConsumptiveTask().getReceiving_contact() == null) {
                            MyToast.show("暂无收货人");
                            return;
                        }
                        mPresenter.deliveryContact(this, orderInfoBean.getConsumptiveTask().getReceiving_contact().getContactList(), "选择收货人");

                    }
                } else if (status.equals("通知发货")) {
                    // Both notify actions show a blocking status through DialogUtils before the
                    // presenter call, carChange for shipping and sureSend for receiving.
                    ConfirmDialog.showDialog(this, "温馨提示", "是否通知发货?", "取消", "确定", null, dialog -> {
                        DialogUtils.showWithStatus(this);
                        mPresenter.carChange(orderBean.getId() + "");
                    });
                } else if (status.equals("导航")) {
                    mPresenter.nav(orderBean);

                } else if (status.equals("通知收货")) {
                    ConfirmDialog.showDialog(this, "温馨提示", "是否通知收货?", "取消", "确定", null, dialog -> {
                        DialogUtils.showWithStatus(this);
                        mPresenter.sureSend(orderBean.getId() + "");
                    });

                } else if (status.equals("再来一单")) {
                    // Reorder with the same car. An electronic duplicate applies directly with the
                    // expected amount in the last two arguments; otherwise task_type and
                    // money_type choose between applying directly with the amount in the fourth
                    // argument and opening SureOrderActivity with the goods-side task, the one-car
                    // list and the count. task_type 2 applies directly only for "payment",
                    // task_type 1 only for other money types, task_type 0 always; other task types
                    // do nothing.
                    List<CarBean> carBeans = new ArrayList<>();
                    carBeans.add(carBean);
                    if (orderBean.getElectronic_duplicate() == 1) {
                        Prompt.getInstance().showLoading(this);
                        mPresenter.carApplyGoods(orderBean.getGoods_side_task_id(), AuthManager.getPermission().getId(), carBean.getId() + "", "", orderBean.getExpected_amount() + "", orderBean.getExpected_amount() + "");
                    } else {
                        if (orderBean.getTask_type() == 2) {
                            if (orderBean.getMoney_type().equals("payment")) {
                                Prompt.getInstance().showLoading(this);
                                mPresenter.carApplyGoods(orderBean.getGoods_side_task_id(), AuthManager.getPermission().getId(), carBean.getId() + "", orderBean.getExpected_amount() + "", "", "");
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("extra", orderInfoBean.getGoodsSideTask());
                                // The cast holds because carBeans was created as an ArrayList.
                                bundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) carBeans);
                                bundle.putString("count", orderBean.getExpected_amount() + "");
                                UIUtils.jumpToPage(SureOrderActivity.class, bundle);
                            }

                        } else if (orderBean.getTask_type() == 1) {
                            if (orderBean.getMoney_type().equals("payment")) {

                                Bundle bundle = new Bundle();
                                bundle.putParcelable("extra", orderInfoBean.getGoodsSideTask());
                                bundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) carBeans);
                                bundle.putString("count", orderBean.getExpected_amount() + "");
                                UIUtils.jumpToPage(SureOrderActivity.class, bundle);

                            } else {
                                Prompt.getInstance().showLoading(this);
                                mPresenter.carApplyGoods(orderBean.getGoods_side_task_id(), AuthManager.getPermission().getId(), carBean.getId() + "", orderBean.getExpected_amount() + "", "", "");

                            }
                        } else if (orderBean.getTask_type() == 0) {
                            Prompt.getInstance().showLoading(this);
                            mPresenter.carApplyGoods(orderBean.getGoods_side_task_id(), AuthManager.getPermission().getId(), carBean.getId() + "", orderBean.getExpected_amount() + "", "", "");
                        }
                    }


                } else if (status.equals("撤单")) {
                    if (orderBean.getIs_call() == 0) {
                        ConfirmDialog.showCall(this, "温馨提示", "撤单需先联系对方", "取消", "立即联系", null, dialog -> {
                            orderBean.setIs_call(1);
                            mPresenter.isCall(orderBean.getId() + "", orderBean);
                        });
                    } else {
                        ConfirmDialog.showDialog(this, "温馨提示", "您确认取消订单吗？", "取消", "确定", null, dialog -> mPresenter.cancel(orderBean.getId() + "", "0"));
                    }

                } else if (status.equals("上传凭证")) {
                    // The upload screen receives the order id as an int under "id".
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", orderBean.getId());
                    UIUtils.jumpToPage(UploadCertActivity.class, bundle);
                }
                break;
            case 2:
                if (status.equals("通知发货")) {
                    ConfirmDialog.showDialog(this, "温馨提示", "是否通知发货?", "取消", "确定", null, dialog -> {
                        DialogUtils.showWithStatus(this);
                        mPresenter.carChange(orderBean.getId() + "");
                    });
                } else if (status.equals("确认卸货") || status.equals("确认收货")) {
                    // Unloading confirm accepts consumption-side accounts or codes "2", "10" or
                    // "3"; it sets isCon, which wins over isCome in both onEvent and onSure.
                    if (!AuthManager.isAbsorptive() && !AuthManager.checkPermission("2")&& !AuthManager.checkPermission("10") && !AuthManager.checkPermission("3")) {
                        MyToast.show("暂无权限");
                        return;
                    }
                    isCon = true;

                    if (orderInfoBean == null) return;
                    SureCarFragment fragment = new SureCarFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", SureCarFragment.OUT);
                    bundle.putParcelable("extra", orderInfoBean);
                    fragment.setArguments(bundle);
                    fragment.show(getSupportFragmentManager(), "");
                } else if (status.equals("撤单")) {
                    if (orderBean.getIs_call() == 0) {
                        ConfirmDialog.showCall(this, "温馨提示", "撤单需先联系对方", "取消", "立即联系", null, dialog -> {
                            orderBean.setIs_call(1);
                            mPresenter.isCall(orderBean.getId() + "", orderBean);
                        });
                    } else {
                        ConfirmDialog.showDialog(this, "温馨提示", "您确认取消订单吗？", "取消", "确定", null, dialog -> mPresenter.cancel(orderBean.getId() + "", "0"));
                    }
                } else if (status.equals("去评价")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra", orderBean.getId() + "");
                    UIUtils.jumpToPage(CommentActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Labels a role-1 contact button as shipper ("发货人") or receiver ("收货人"). Received orders
     * (order_type 0) follow the status whatever the stage: 1 and 11 give shipper, 2 gives
     * receiver, and any other status leaves the text unchanged. order_type 2 always gives
     * receiver; other orders give shipper for order_stage 0 and receiver otherwise. Example:
     * order_type 0 at status 5 keeps whatever text the button already had.
     */
    public void setSend(TextView textView, OrderBean orderBean) {
        if (orderBean.getOrder_type() == 0) {
            if (orderBean.getOrder_stage() == 0) {
                if (orderBean.getStatus() == 1) {
                    textView.setText("发货人");
                } else if (orderBean.getStatus() == 2) {
                    textView.setText("收货人");
                } else if (orderBean.getStatus() == 11) {
                    textView.setText("发货人");
                }
            } else {
                if (orderBean.getStatus() == 1) {
                    textView.setText("发货人");
                } else if (orderBean.getStatus() == 2) {
                    textView.setText("收货人");
                } else if (orderBean.getStatus() == 11) {
                    textView.setText("发货人");
                }
            }
        } else if (orderBean.getOrder_type() == 2) {
            textView.setText("收货人");
        } else {
            if (orderBean.getOrder_stage() == 0) {
                textView.setText("发货人");
            } else {
                textView.setText("收货人");
            }
        }
    }

}
