/*
 * Shows the details of one cargo listing, chosen by the "id" intent extra, and lets the user take
 * or buy it, open routes, visit the publisher's store, browse images and call contacts. A
 * logged-in user has permissions loaded first: loadJurisdiction sets the role and deposit flags
 * and then requests the details, while a logged-out user gets the details directly with every flag
 * false. details() keeps the listing in bean, fills the views, wires the image and phone listeners
 * and calls setWayColor for the price line. The order button reads bean, the flags and carBean
 * together, so its result depends on which of these callbacks have run. A phone call passes
 * through call, the presenter's contact picker, selectContact and addMeeting, which asks for the
 * call permission before dialing.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.CertificateAdapter;
import com.drametor.mucktransportapp.adapter.ImagAdapter;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.LatBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.config.CarListEvent;
import com.drametor.mucktransportapp.di.component.DaggerFindGoodsInfoComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.event.MoneyType;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.FindGoodsInfoContract;
import com.drametor.mucktransportapp.mvp.presenter.FindGoodsInfoPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.home.PostSupplierActivity;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyStarView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.ShapeImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 货源详情
 */
public class FindGoodsInfoActivity extends BaseActivity<FindGoodsInfoPresenter> implements FindGoodsInfoContract.View {
    /**
     * Listing id read from the intent, 0 when the extra is absent; it is reused for every details
     * request and for addMeeting.
     */
    int id;
    //出发地
    LinearLayout llCome;
    TextView tvOutsetTitle;
    TextView tvOutsetAddress;
    MyItemTextView tvTruckLoadingTime;
    TextView tv_condition_phone;
    //图片
    RecyclerView lvComeGoodsImg;
    RecyclerView lvInGoodsImg;

    //收货地
    LinearLayout llIn;
    RelativeLayout rlPurpose;
    TextView tvPurposeTitle;
    TextView tvPurposeAddress;
    TextView tvComePlace;
    TextView tvComeAddress;
    TextView tvInPlace;
    TextView tvInAddress;
    RelativeLayout rlOutset;
    TextView ivComePhone;
    TextView ivInPhone;
    TextView tvOrderReminder;
    TextView tvOrderCount;
    TextView tvOrderDriver;
    TextView tvAllOrderDriver;
    TextView tvGoodsName;
    TextView tvGoodsTitle;
    TextView tvCarCondition;
    TextView tvConditionContent;

    TextView tvServiceOldPresent;
    TextView tvServiceNewPresent;
    RecyclerView lvFindTag;

    //store
    RelativeLayout rlStore;
    ShapeImageView ivStoreLogo;
    TextView tvStoreName;
    MyStarView tvStar;
    TextView tvGoStore;
    TextView tvGoGoods;

    MyItemTextView tv_truck_distance;
    TextView tvServiceTitle;
    TextView tvCondition;
    TextView tvSendTitle;
    /**
     * True only when the loaded jurisdiction reports is_cash_pledge == 1; it stays false when
     * logged out or when the jurisdiction is null. It gates check() and the enlarged amount in
     * setWayColor.
     */
    private boolean is_cash_pledge;
    TextView tvStore;
    TextView tvWayMoney;
    TextView deliveryContactRadio;
    TextView receivingContactRadio;
    LinearLayout llDian;
    LinearLayout ll_phone;
    View phone_line;
    View line;
    View viewDot1;
    View viewDot2;
    /**
     * Null until details() runs; every click handler set in initData returns early while it is
     * still null.
     */
    private FindGoodsBean bean;
    /**
     * Certificate names shown in the lvFindTag grid, built from the part of car_claim after its
     * last "/".
     */
    private CopyOnWriteArrayList<String> list;
    /**
     * Filled by carInfo, and only requested for users without the car role who hold order
     * permission 6; it stays null otherwise and then blocks the UserCarGoodsActivity branch.
     */
    private List<CarBean> carBean;
    /**
     * Role flags derived in loadJurisdiction; all stay false for logged-out users.
     */
    private boolean isCar = false, isDriver = false, isOrder = false;
    private boolean isGoods = false;
    private boolean isPublishs = false;
    /**
     * Keys passed to the two service-charge requests made in initData.
     */
    private String service = "service";
    private String old_service = "old_service";

    /**
     * The Dagger component binds this activity as the contract view and injects it, which is what
     * supplies the mPresenter used throughout.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindGoodsInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource for the base class to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_find_goods_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("详情");
        // Four-column grid for the certificate tags filled in details().
        RefreshUtils.initGrid(this, lvFindTag, 4);


        id = getIntent().getIntExtra("id", 0);
        // Permissions are loaded before details because loadJurisdiction requests the details
        // itself, so the flags are already set when the listing arrives.
        if (AuthManager.isLogin()) {

            mPresenter.getJurisdiction();
        } else {
            mPresenter.gooodsDetails(id);
        }


        // Both service-charge rates are requested whether or not the user is logged in.
        mPresenter.serviceCharge(old_service);
        mPresenter.serviceCharges(service);
        // Order button: network, login, the deposit check and a loaded bean are checked in that
        // order, then expiry, and only then is the target screen chosen by role.
        tvOrderReminder.setOnClickListener(v -> {

            if (!NetworkUtils.isConnected()) {
                MyToast.show("请先连接网络！");
                return;
            }

            if (!AuthManager.isLogin()) {
                UIUtils.jumpToPage(LoginActivity.class);
                return;
            }
            if (!check()) {
                return;
            }
            if (bean == null) {
                return;
            }
            //如果当前时间大于结束时间判定为过期信息
            if (System.currentTimeMillis() > TimeUtils.getYYMMDDHHMMSSLByString(bean.getEnd_time())
                    || bean.getState() == 2) {
                ToastUtils.showShort("当前货源已过期");
            } else {
                // Car-role users pick a vehicle from the car list, with isGoods set to true.
                if (isCar) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra", bean);
                    bundle.putBoolean("isGoods", true);
                    UIUtils.jumpToPage(CarListActivity.class, bundle);
                } else {
                    // Payment listings go to the supplier page for users with the goods role or
                    // publish permission (id 1).
                    if (bean.getMoney_type().equals("payment") && (isGoods || isPublishs)) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("extra", bean);
                        UIUtils.jumpToPage(PostSupplierActivity.class, bundle);

                    } else {
                        // Every other user needs at least one car from carInfo; the list is null
                        // when it was never requested.
                        if (carBean == null || carBean.size() == 0) {
                            MyToast.show("暂无车辆信息");
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("extra", bean);
                        bundle.putParcelableArrayList("contact", (ArrayList<? extends Parcelable>) carBean);
                        UIUtils.jumpToPage(UserCarGoodsActivity.class, bundle);


                    }
                }
            }
        });

        // Route endpoints by task type: for 1, the current location to the destination; for 2, the
        // current location to the origin; otherwise origin to destination. details() hides this
        // view for types 1 and 2.
        tv_truck_distance.setOnClickListener(v -> {
            if (bean == null) return;

            Bundle bundle = new Bundle();
            LatBean bean2 = new LatBean();

            LatLonPoint latLonStart;
            LatLonPoint latLonEnd;
            if (bean.getTask_type() == 1) {
                bean2.setStart(LocationManeger.getAddress());

                latLonStart = new LatLonPoint(Double.valueOf(LocationManeger.getLat()), Double.valueOf(LocationManeger.getLng()));
                bean2.setEnd(bean.getPurpose_address());
                latLonEnd = new LatLonPoint(bean.getPurpose_latitude(), bean.getPurpose_longitude());

            } else if (bean.getTask_type() == 2) {
                bean2.setStart(LocationManeger.getAddress());

                latLonStart = new LatLonPoint(Double.valueOf(LocationManeger.getLat()), Double.valueOf(LocationManeger.getLng()));

                bean2.setEnd(bean.getOutset_address());
                latLonEnd = new LatLonPoint(bean.getOutset_latitude(), bean.getOutset_longitude());


            } else {
                bean2.setStart(this.bean.getOutset_address());

                latLonStart = new LatLonPoint(bean.getOutset_latitude(), bean.getOutset_longitude());

                bean2.setEnd(this.bean.getPurpose_address());
                latLonEnd = new LatLonPoint(this.bean.getPurpose_latitude(), this.bean.getPurpose_longitude());

            }
            bean2.setLatlonStart(latLonStart);
            bean2.setLatlonEnd(latLonEnd);

            bundle.putParcelable("extra", bean2);
            UIUtils.jumpToPage(RouteActivity.class, bundle);

        });
        // Destination row: route from the current location to the destination coordinates.
        rlPurpose.setOnClickListener(v -> {
            if (bean == null) return;
            Bundle bundle = new Bundle();
            LatBean bean2 = new LatBean();
            bean2.setStart(LocationManeger.getAddress());

            LatLonPoint latLonStart = new LatLonPoint(Double.valueOf(LocationManeger.getLat()), Double.valueOf(LocationManeger.getLng()));
            bean2.setEnd(bean.getPurpose_address());

            LatLonPoint latLonEnd = new LatLonPoint(bean.getPurpose_latitude(), bean.getPurpose_longitude());
            bean2.setLatlonStart(latLonStart);
            bean2.setLatlonEnd(latLonEnd);

            bundle.putParcelable("extra", bean2);
            UIUtils.jumpToPage(RouteActivity.class, bundle);


        });
        // Origin row: route from the current location to the origin coordinates.
        rlOutset.setOnClickListener(v -> {
            if (bean == null) return;
            Bundle bundle = new Bundle();
            LatBean bean2 = new LatBean();
            bean2.setStart(LocationManeger.getAddress());

            LatLonPoint latLonStart = new LatLonPoint(Double.valueOf(LocationManeger.getLat()), Double.valueOf(LocationManeger.getLng()));
            bean2.setEnd(bean.getOutset_address());

            LatLonPoint latLonEnd = new LatLonPoint(bean.getOutset_latitude(), bean.getOutset_longitude());
            bean2.setLatlonStart(latLonStart);
            bean2.setLatlonEnd(latLonEnd);

            bundle.putParcelable("extra", bean2);
            UIUtils.jumpToPage(RouteActivity.class, bundle);

        });
        // The three store entries open StoreActivity with the publisher's user_id.
        tvStore.setOnClickListener(v -> {
            if (bean == null) return;
            Bundle bundle = new Bundle();
            bundle.putInt("id", bean.getUser_id());
            UIUtils.jumpToPage(StoreActivity.class, bundle);


        });
        tvGoStore.setOnClickListener(v -> {
            if (bean == null) return;
            Bundle bundle = new Bundle();
            bundle.putInt("id", bean.getUser_id());
            UIUtils.jumpToPage(StoreActivity.class, bundle);


        });
        tvGoGoods.setOnClickListener(v -> {
            if (bean == null) return;
            Bundle bundle = new Bundle();
            bundle.putInt("id", bean.getUser_id());
            UIUtils.jumpToPage(StoreActivity.class, bundle);


        });


    }

    /**
     * Returns true only when the deposit is paid. Otherwise it tells the user why and returns
     * false: car or goods roles get a dialog that leads to BalanceActivity with type "YJGL",
     * order-permission holders get a team-deposit warning, and everyone else is told they have not
     * joined a team.
     */
    private boolean check() {
        //先判断保证金，再判断人员

        if (!is_cash_pledge) {
            if (isCar || isGoods) {
                ConfirmDialog.showDialog(FindGoodsInfoActivity.this,
                        "温馨提示", "请缴纳履约保证金", "再看看", "去缴纳",
                        null, dialog -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "YJGL");
                            UIUtils.jumpToPage(BalanceActivity.class, bundle);

                        });

            } else {
                if (isOrder) {
                    MyToast.show("当前团队履约保证金异常,请联系老板处理");
                    // Reloads the permissions; loadJurisdiction then requests the details again,
                    // so the flags and the views both refresh.
                    mPresenter.getJurisdiction();

                } else {
                    MyToast.show("您还未加入团队");
                }

            }
            return false;
        } else {
            return true;

        }


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Only hiding is implemented; showLoading does nothing.
        DialogUtils.disMissDialog();
    }

    @Override
    public boolean useEventBus() {
        // Returning true lets the base class register this activity for the @Subscribe handlers
        // below.
        return true;
    }

    /**
     * Any CarListEvent closes this screen.
     */
    @Subscribe
    public void onEvent(CarListEvent event) {
        finish();
    }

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

    /**
     * Builds the price text as an optional prefix, the money-type label, "：¥", the amount and
     * "/unit", chosen by task type, and relabels the screen for a purchase or a normal order. It
     * needs bean to be set and is called only from details().
     */
    public void setWayColor() {
        String tar;
        if (bean.getTask_type() == 0) {
            tar = "连场" + MoneyType.typeStr(bean.getMoney_type()) + "：¥" + UIUtils.getMoneys(bean.getUnit_price());
            tar = tar + "/" + bean.getUnit_name();

        } else if (bean.getTask_type() == 1) {
            tar = "出场" + MoneyType.typeStr(bean.getMoney_type()) + "：¥" + UIUtils.getMoneys(bean.getUnit_price());
            tar = tar + "/" + bean.getUnit_name();

        } else if (bean.getTask_type() == 2) {
            // Task type 2 with processingFee drops the prefix and renames the time row to the
            // receiving time; type 2 with payment renames the row the same way but keeps the
            // prefix.
            if (bean.getMoney_type().equals("processingFee")) {
                tvTruckLoadingTime.setTitle("收货时间");

                tar = MoneyType.typeStr(bean.getMoney_type()) + "：¥" + UIUtils.getMoneys(bean.getUnit_price());
                tar = tar + "/" + bean.getUnit_name();

            } else {
                if (bean.getMoney_type().equals("payment")) {
                    tvTruckLoadingTime.setTitle("收货时间");
                }
                tar = "到场" + MoneyType.typeStr(bean.getMoney_type()) + "：¥" + UIUtils.getMoneys(bean.getUnit_price());
                tar = tar + "/" + bean.getUnit_name();
            }

        } else {
            // Unknown task types get an empty price text.
            tar = "";
        }
        // Task type 1 with payment is a purchase listing: the labels switch to buying wording, the
        // store row is shown and the publisher's user info is requested for it.
        if (bean.getTask_type() == 1 && bean.getMoney_type().equals("payment")) {
            tvOrderCount.setText("当前购买人数");
            tvCondition.setText("购物车要求");
            tvSendTitle.setText("商家");
            tvOrderReminder.setText("立即购买");
            tvTruckLoadingTime.setTitle("展示时间");
            tvStore.setVisibility(View.VISIBLE);

            mPresenter.getUser(bean.getUser_id());
            rlStore.setVisibility(View.VISIBLE);


        } else {
            tvOrderCount.setText("当前接单司机");
            tvCondition.setText("车辆要求");
            tvSendTitle.setText("发货信息");
            tvOrderReminder.setText("我要接单");
            tvStore.setVisibility(View.GONE);
            rlStore.setVisibility(View.GONE);

        }

        SpannableString strStart = new SpannableString(tar);
        // Red runs from the character after the full-width colon to the end. For "A：¥12.50/t" the
        // colon is at 1, so red covers "¥12.50/t"; with a paid deposit the 1.2x span covers index
        // 3 up to the "." at 5, which enlarges "12" only.
        strStart.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c_f11718)), tar.indexOf("：") + 1, tar.length(), 0);
        if (is_cash_pledge)
            strStart.setSpan(new RelativeSizeSpan(1.2f), tar.indexOf("：") + 2, tar.indexOf("."), 0);
        tvWayMoney.setText(strStart);

    }

    /**
     * Saves the permissions, takes order permission from personnel id 6 and publish permission
     * from id 1, and takes the car, driver and goods roles from position_id. A null bean only
     * clears the deposit flag. Either way it ends by requesting the details.
     */
    @Override
    public void loadJurisdiction(JurisdictionBean bean) {
        if (bean != null) {
            AuthManager.savePermission(bean);
            this.isOrder = AuthManager.isOrder(bean.getPersonnel_ids(), 6);
            this.isCar = AuthManager.isCar(bean.getPosition_id());
            this.isDriver = AuthManager.isDriver(bean.getPosition_id());
            this.isPublishs = AuthManager.isOrder(bean.getPersonnel_ids(), 1);
            this.isGoods = AuthManager.isGoods(bean.getPosition_id());
            is_cash_pledge = bean.getIs_cash_pledge() == 1;
            // The user's cars are fetched only for non-car users who can take orders, since only
            // the order button's last branch uses them.
            if (!isCar) {
                if (isOrder) {
                    mPresenter.getUserCar();

                }

            }
        } else {
            is_cash_pledge = false;
        }

        mPresenter.gooodsDetails(id);

    }

    @Override
    public void details(FindGoodsBean bean) {
        this.bean = bean;

        // Type 1 hides the destination side and type 2 hides the origin side, together with the
        // distance row, the dots and the connecting line.
        if (this.bean.getTask_type() == 1) {
            rlPurpose.setVisibility(View.GONE);
            tvPurposeTitle.setVisibility(View.GONE);
            tvPurposeAddress.setVisibility(View.GONE);
            llDian.setVisibility(View.GONE);
            tv_truck_distance.setVisibility(View.GONE);
            llIn.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            viewDot2.setVisibility(View.GONE);
        } else if (this.bean.getTask_type() == 2) {
            rlOutset.setVisibility(View.GONE);
            tvOutsetTitle.setVisibility(View.GONE);
            tvOutsetAddress.setVisibility(View.GONE);
            llDian.setVisibility(View.GONE);
            tv_truck_distance.setVisibility(View.GONE);
            llCome.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            viewDot1.setVisibility(View.GONE);
        }
        tv_truck_distance.setMsg(String.format("约%s公里", UIUtils.getDis(bean.getDistance())));


        tvOutsetTitle.setText(this.bean.getOutset_title());
        tvOutsetAddress.setText(this.bean.getOutset_address());
        tvPurposeTitle.setText(this.bean.getPurpose_title());
        tvPurposeAddress.setText(this.bean.getPurpose_address());
        tvGoodsName.setText(this.bean.getGoods_name());
        tvOrderDriver.setText(this.bean.getIng_car_number());
        // Shows the cars on the job against the total, for example "3" next to "/10".
        tvAllOrderDriver.setText("/" + this.bean.getCar_number());


        tvTruckLoadingTime.setMsg(TimeUtils.getMMDDHHMM(this.bean.getStart_time()) + "-" + TimeUtils.getMMDDHHMM(this.bean.getEnd_time()));

        // An expired or state-2 listing gets a grey, disabled button; any other listing gets a
        // yellow, enabled one.
        if (TimeUtils.getYYMMDDHHMMSSLByString(this.bean.getEnd_time()) < System.currentTimeMillis()
                || this.bean.getState() == 2) {

            tvOrderReminder.setBackgroundColor(ContextCompat.getColor(this, R.color.c_c0c0c0));
            tvOrderReminder.setEnabled(false);
        } else {
            tvOrderReminder.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
            tvOrderReminder.setEnabled(true);
        }

        // Text before the last "/" is the vehicle requirement and text after it is the certificate
        // list. "A/B" shows "A" and tags "B", while "五证齐全" expands to the five fixed certificates.
        // With no "/" no grid adapter is set.
        if (this.bean.getCar_claim().indexOf("/") == -1) {
            tvCarCondition.setText(this.bean.getCar_claim());
        } else {
            tvCarCondition.setText("" + this.bean.getCar_claim().substring(0, this.bean.getCar_claim().lastIndexOf("/")));
            String tag = this.bean.getCar_claim().substring(this.bean.getCar_claim().lastIndexOf("/") + 1, this.bean.getCar_claim().length());
            if (tag.equals("五证齐全")) {
                list = new CopyOnWriteArrayList<>();
                list.add("行驶证");
                list.add("运输证");
                list.add("渣运证");
                list.add("驾驶证");
                list.add("职业资格证");

            } else {
                list = UIUtils.getListStringSplitValues(tag);
            }
            CertificateAdapter certificateAdapter = new CertificateAdapter();

            lvFindTag.setAdapter(certificateAdapter);
            certificateAdapter.setNewData(list);
        }

        tvConditionContent.setText(this.bean.getRemarks());
        setWayColor();

        // Delivery and receiving images each get their own split list and adapter.
        List<String> uriList = UIUtils.getListStringSplitValue(this.bean.getDelivery_img());
        RefreshUtils.initList(lvComeGoodsImg);
        ImagAdapter imagAdapter = new ImagAdapter();
        lvComeGoodsImg.setAdapter(imagAdapter);
        imagAdapter.setNewData(uriList);

        List<String> uriLists = UIUtils.getListStringSplitValue(this.bean.getReceiving_img());
        RefreshUtils.initList(lvInGoodsImg);
        ImagAdapter imgAdapter = new ImagAdapter();
        lvInGoodsImg.setAdapter(imgAdapter);
        imgAdapter.setNewData(uriLists);
        tvComePlace.setText(this.bean.getOutset_title());
        tvComeAddress.setText(this.bean.getOutset_address());
        tvInPlace.setText(this.bean.getPurpose_title());
        tvInAddress.setText(this.bean.getPurpose_address());

        imagAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            ArrayList<String> ints = new ArrayList<>();
            // The full list is split again from bean on each tap, so the pager opens at the tapped
            // position over every image.
            ints.addAll(UIUtils.getListStringSplitValue(this.bean.getDelivery_img()));
            bundle.putStringArrayList("imgurls", ints);
            bundle.putInt("position", position);
            UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);

        });

        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            ArrayList<String> ints = new ArrayList<>();
            ints.addAll(UIUtils.getListStringSplitValue(this.bean.getReceiving_img()));
            bundle.putStringArrayList("imgurls", ints);
            bundle.putInt("position", position);
            UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);

        });
        // Calling a contact requires login; otherwise the login screen opens in a new task.
        ivComePhone.setOnClickListener(v -> {
            if (!AuthManager.isLogin()) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            }
            call(1);
        });
        ivInPhone.setOnClickListener(v -> {
            if (!AuthManager.isLogin()) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            }

            call(2);
        });

        // Comma-separated specified phones appear one per line, so "a,b" becomes "a\nb"; an empty
        // value hides the row and its divider.
        if (TextUtils.isEmpty(this.bean.getSpecify_phone())) {
            phone_line.setVisibility(View.GONE);
            ll_phone.setVisibility(View.GONE);

        } else {
            phone_line.setVisibility(View.VISIBLE);

            ll_phone.setVisibility(View.VISIBLE);

            String phone = this.bean.getSpecify_phone();

            tv_condition_phone.setText(phone.replace(",", "\n"));

        }
    }

    /**
     * The rate value is converted with Double.valueOf and multiplied by 100, so 0.5 shows "50.0%"
     * and a null rate shows "0%". The strike-through flag marks this as the old rate.
     */
    @Override
    public void charge(String services, TaxRate rate) {
        if (rate == null) {
            tvServiceOldPresent.setText("0%");

        } else {
            tvServiceOldPresent.setText((Double.valueOf(rate.getValue()) * 100) + "%");

        }
        tvServiceOldPresent.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }

    /**
     * Same conversion as charge, but the new rate is shown without a strike-through.
     */
    @Override
    public void charges(String services, TaxRate rate) {
        if (rate == null) {
            tvServiceNewPresent.setText("0%");

        } else {

            tvServiceNewPresent.setText((Double.valueOf(rate.getValue()) * 100) + "%");


        }

    }

    @Override
    public void apply() {
        finish();
    }

    /**
     * Keeps the user's cars for the order button's UserCarGoodsActivity branch.
     */
    @Override
    public void carInfo(List<CarBean> carBean) {
        this.carBean = carBean;
    }

    @Override
    public void selectContact(ContactListBean data) {
        // Sends the listing id and the chosen contact's phone to the presenter.
        mPresenter.addMeeting(id, data.getPhone());

    }

    /**
     * @param type1 1 发货联系人，2 收货联系人
     */
    @Override
    public void call(int type1) {


        // 1 uses the delivery contacts and 2 the receiving contacts; an absent or empty list shows
        // a toast, and any other value does nothing.
        if (type1 == 1) {
            if (bean == null) return;
            if (bean.getDelivery_contact() == null || bean.getDelivery_contact().getContactList().size() == 0) {
                MyToast.show("暂无联系人");
            } else {
                mPresenter.deliveryContact(FindGoodsInfoActivity.this, bean.getDelivery_contact().getContactList()

                        , "选择联系人");
            }

        } else if (type1 == 2) {
            if (bean == null) return;
            if (bean.getReceiving_contact() == null || bean.getReceiving_contact().getContactList().size() == 0) {
                MyToast.show("暂无联系人");
            } else {
                mPresenter.deliveryContact(FindGoodsInfoActivity.this, bean.getReceiving_contact().getContactList()

                        , "选择联系人");
            }
        }


    }

    @Override
    public void onAuth(Auth data) {
        GlideUtils.loadCircle(this, ivStoreLogo, data.getImg());
        tvStoreName.setText(data.getStore_name());
        tvStar.setGrade(data.getAvg_score());

    }

    @Override
    public void addMeeting(String phone) {
        // Without CALL_PHONE, an explanation popup stays up while the permission is requested and
        // is dismissed on either result; with the permission, the dial confirmation opens
        // directly.
        if (!XXPermissions.hasPermission(this, Manifest.permission.CALL_PHONE)) {

            BasePopupView show = new XPopup.Builder(FindGoodsInfoActivity.this)
                    .asCustom(new PerDesPopup(FindGoodsInfoActivity.this, getString(R.string.per_call_title)
                            , getString(R.string.per_call_content)))
                    .show();
            XXPermissions.with(this)
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(new OnPermission() {

                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            show.dismiss();
                            ConfirmDialog.showCall(FindGoodsInfoActivity.this, "联系电话",
                                    phone, "取消", "确定",
                                    null, dialog -> {
                                        // Permission is checked again at confirmation because the
                                        // request may have granted only part of what was asked,
                                        // and PhoneUtils.call needs CALL_PHONE.
                                        if (ActivityCompat.checkSelfPermission(FindGoodsInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        PhoneUtils.call(phone);

                                    });

                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            show.dismiss();
                            // A quick denial opens the system permission page for the denied
                            // permissions; any other denial only shows a toast.
                            if (quick) {
                                MyToast.show("请打APP拨号权限");
                                XXPermissions.startPermissionActivity(FindGoodsInfoActivity.this, denied);
                            } else {
                                MyToast.show("权限获取失败");
                            }
                        }
                    });

        } else {
            ConfirmDialog.showCall(FindGoodsInfoActivity.this, "联系电话",
                    phone, "取消", "确定",
                    null, dialog -> {
                        if (ActivityCompat.checkSelfPermission(FindGoodsInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        PhoneUtils.call(phone);

                    });
        }


    }

    @Subscribe
    public void onEvent(CloseEvent event) {
        // The screen closes only when the close event reports no agreement.
        if (!event.isAgree()) finish();
    }
}
