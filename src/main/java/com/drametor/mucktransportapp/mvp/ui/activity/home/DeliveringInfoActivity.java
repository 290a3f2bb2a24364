/*
 * Shows one freight listing and lets the driver open routes, view photos and call its contacts.
 * initData reads the "id" extra and asks the presenter for the listing and for jurisdiction data.
 * details() receives the listing, stores it in bean and fills every view, hiding the outset or
 * destination half according to the task type. The map rows and call() read bean and return early
 * while it is still null. The phone buttons pass type 1 or 2 to the presenter's isCall; call(type)
 * uses the same codes to choose a contact list, and selectContact makes sure CALL_PHONE is granted
 * before a confirm dialog dials.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.CertificateAdapter;
import com.drametor.mucktransportapp.adapter.ContactAdapter;
import com.drametor.mucktransportapp.adapter.ImageAdapter;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.LatBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.config.CarListEvent;
import com.drametor.mucktransportapp.config.TransportConfig;
import com.drametor.mucktransportapp.di.component.DaggerFindGoodsInfoComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.FindGoodsInfoContract;
import com.drametor.mucktransportapp.mvp.presenter.FindGoodsInfoPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.BigImagePagerActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RouteActivity;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyGridView;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;

/**
 * The type argument makes mPresenter a FindGoodsInfoPresenter, and setupActivityComponent fills it
 * in.
 */
public class DeliveringInfoActivity extends BaseActivity<FindGoodsInfoPresenter> implements FindGoodsInfoContract.View {

    @BindView(R.id.rl_outset)
    RelativeLayout rlOutset;
    @BindView(R.id.tv_outset_title)
    TextView tvOutsetTitle;
    @BindView(R.id.tv_outset_address)
    TextView tvOutsetAddress;
    @BindView(R.id.view_dot1)
    View viewDot1;
    @BindView(R.id.ll_dian)
    LinearLayout llDian;
    @BindView(R.id.tv_truck_distance)
    MyItemTextView tv_truck_distance;
    @BindView(R.id.view_dot2)
    View viewDot2;
    @BindView(R.id.rl_purpose)
    RelativeLayout rlPurpose;
    @BindView(R.id.tv_purpose_title)
    TextView tvPurposeTitle;
    @BindView(R.id.tv_contact_num)
    TextView tvContactNum;
    @BindView(R.id.iv_come)
    TextView ivComePhone;
    @BindView(R.id.iv_in)
    TextView ivInPhone;
    @BindView(R.id.tv_order_type)
    MyItemTextView tvOrderType;
    @BindView(R.id.tv_order_price)
    MyItemTextView tvOrderPrice;
    @BindView(R.id.tv_purpose_address)
    TextView tvPurposeAddress;
    @BindView(R.id.ll_come)
    LinearLayout llCome;
    @BindView(R.id.ll_in)
    LinearLayout llIn;
    @BindView(R.id.tv_come_place)
    TextView tvComePlace;
    @BindView(R.id.tv_come_address)
    TextView tvComeAddress;
    @BindView(R.id.lv_come_goods_img)
    MyGridView lvComeGoodsImg;
    @BindView(R.id.tv_in_place)
    TextView tvInPlace;
    @BindView(R.id.tv_in_address)
    TextView tvInAddress;
    @BindView(R.id.lv_in_goods_img)
    MyGridView lvInGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_truck_loading_time)
    MyItemTextView tvTruckLoadingTime;
    @BindView(R.id.tv_car_condition)
    TextView tvCarCondition;
    @BindView(R.id.tv_order_driver)
    TextView tvOrderDriver;
    @BindView(R.id.tv_all_order_driver)
    TextView tvAllOrderDriver;
    @BindView(R.id.tv_condition_content)
    TextView tvConditionContent;
    @BindView(R.id.lv_find_tag)
    RecyclerView lvFindTag;
    @BindView(R.id.lv_contact)
    RecyclerView lvContact;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.delivery_contact_radio)
    TextView deliveryContactRadio;
    @BindView(R.id.receiving_contact_radio)
    TextView receivingContactRadio;
    @BindView(R.id.phone_line)
    View phone_line;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.tv_condition_phone)
    TextView tv_condition_phone;
    /**
     * Listing id from the launching intent's "id" extra. It defaults to 0 and is sent to
     * gooodsDetails even then.
     */
    int id;

    /**
     * Latest listing from details(). The image-grid listeners read it without a null check, which
     * works because they are only attached inside details() after it is set.
     */
    private FindGoodsBean bean;
    private List<CarBean> carBean;
    /**
     * Certificate names shown in lvFindTag. details() rebuilds it only when car_claim contains a
     * slash.
     */
    private CopyOnWriteArrayList<String> list;

    @Override
    public boolean useEventBus() {
        // Turns on event-bus registration so the two @Subscribe onEvent handlers can receive
        // events.
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_delivering_info;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with this view and injecting it is what sets mPresenter, which
        // initData dereferences right away.
        DaggerFindGoodsInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("货源详情");
        // Contacts show as a list and certificate tags as a 4-column grid. Both adapters are
        // attached later, in details().
        RefreshUtils.initList(lvContact);
        RefreshUtils.initGrid(this, lvFindTag, 4);
        id = getIntent().getIntExtra("id", 0);
        // The reply comes back through details(). Until then the click handlers below find bean
        // null and do nothing.
        mPresenter.gooodsDetails(id);
        mPresenter.getJurisdiction();
        // Opens RouteActivity for the distance row, choosing the two endpoints by task type.
        tv_truck_distance.setOnClickListener((v) -> {
            if (bean == null) return;
            Bundle bundle = new Bundle();
            LatBean latBean = new LatBean();
            LatLonPoint latLonPointStart;
            LatLonPoint latLonPointEnd;
            // Types 1 and 2 start from the device's current position, going to the destination or
            // the outset. Any other type, such as 0, routes from the outset to the destination
            // using only the listing's coordinates.
            if (bean.getTask_type() == 1) {
                latBean.setStart(LocationManeger.getAddress());
                latLonPointStart = new LatLonPoint(Double.valueOf(LocationManeger.getLat()), Double.valueOf(LocationManeger.getLng()));
                latBean.setEnd(bean.getPurpose_address());
                latLonPointEnd = new LatLonPoint(bean.getPurpose_latitude(), bean.getPurpose_longitude());
            } else if (bean.getTask_type() == 2) {
                latBean.setStart(LocationManeger.getAddress());
                latLonPointStart = new LatLonPoint(Double.valueOf(LocationManeger.getLat()), Double.valueOf(LocationManeger.getLng()));
                latBean.setEnd(bean.getOutset_address());
                latLonPointEnd = new LatLonPoint(bean.getOutset_latitude(), bean.getOutset_longitude());
            } else {
                latBean.setStart(bean.getOutset_address());
                latLonPointStart = new LatLonPoint(bean.getOutset_latitude(), bean.getOutset_longitude());
                latBean.setEnd(bean.getPurpose_address());
                latLonPointEnd = new LatLonPoint(bean.getPurpose_latitude(), bean.getPurpose_longitude());
            }

            // Both the labels and the coordinates travel in one LatBean under the "extra" key,
            // which RouteActivity receives.
            latBean.setLatlonStart(latLonPointStart);
            latBean.setLatlonEnd(latLonPointEnd);
            bundle.putParcelable("extra", latBean);
            UIUtils.jumpToPage(RouteActivity.class, bundle);
        });

        // Tapping the destination header always routes from the current position to the
        // destination, whatever the task type.
        rlPurpose.setOnClickListener((v) -> {
            if (bean == null) return;
            Bundle bundle = new Bundle();
            LatBean latBean = new LatBean();
            latBean.setStart(LocationManeger.getAddress());
            LatLonPoint latLonPointStart = new LatLonPoint(Double.valueOf(LocationManeger.getLat()), Double.valueOf(LocationManeger.getLng()));
            latBean.setEnd(bean.getPurpose_address());
            LatLonPoint latLonPointEnd = new LatLonPoint(bean.getPurpose_latitude(), bean.getPurpose_longitude());

            latBean.setLatlonStart(latLonPointStart);
            latBean.setLatlonEnd(latLonPointEnd);
            bundle.putParcelable("extra", latBean);
            UIUtils.jumpToPage(RouteActivity.class, bundle);
        });

        // Tapping the outset header always routes from the current position to the outset.
        rlOutset.setOnClickListener((v) -> {
            if (bean == null) return;
            Bundle bundle = new Bundle();
            LatBean latBean = new LatBean();
            latBean.setStart(LocationManeger.getAddress());
            LatLonPoint latLonPointStart = new LatLonPoint(Double.valueOf(LocationManeger.getLat()), Double.valueOf(LocationManeger.getLng()));
            latBean.setEnd(bean.getOutset_address());
            LatLonPoint latLonPointEnd = new LatLonPoint(bean.getOutset_latitude(), bean.getOutset_longitude());

            latBean.setLatlonStart(latLonPointStart);
            latBean.setLatlonEnd(latLonPointEnd);
            bundle.putParcelable("extra", latBean);
            UIUtils.jumpToPage(RouteActivity.class, bundle);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the shared dialog from DialogUtils. showLoading opens nothing itself.
        DialogUtils.disMissDialog();
    }

    @Subscribe
    public void onEvent(CarListEvent event) {
        // Any CarListEvent closes this screen, whatever the event holds.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException for a null message before any snackbar is shown.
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
    public void details(FindGoodsBean bean) {
        // bean is stored first so the click handlers and call() work with this listing. The view
        // filling below assumes every field it reads is present.
        this.bean = bean;
        // Type 1 hides the destination half, the distance row and the receiving block. Type 2
        // hides the outset half, the distance row and the delivery block. Type 0 and any other
        // value keep both halves.
        if (bean.getTask_type() == 1) {//出场
            rlPurpose.setVisibility(View.GONE);
            tvPurposeTitle.setVisibility(View.GONE);
            tvPurposeAddress.setVisibility(View.GONE);
            llDian.setVisibility(View.GONE);
            tv_truck_distance.setVisibility(View.GONE);
            llIn.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            viewDot2.setVisibility(View.GONE);
        } else if (bean.getTask_type() == 2) {//到场
            rlOutset.setVisibility(View.GONE);
            tvOutsetTitle.setVisibility(View.GONE);
            tvOutsetAddress.setVisibility(View.GONE);
            llDian.setVisibility(View.GONE);
            tv_truck_distance.setVisibility(View.GONE);
            llCome.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            viewDot1.setVisibility(View.GONE);
        }

        // The text is set even when the row was just hidden, so it is correct if the row is shown
        // again.
        tv_truck_distance.setMsg(String.format("约%s公里", UIUtils.getDis(bean.getDistance())));

        tvOutsetTitle.setText(bean.getOutset_title());
        tvOutsetAddress.setText(bean.getOutset_address());

        tvPurposeTitle.setText(bean.getPurpose_title());
        tvPurposeAddress.setText(bean.getPurpose_address());

        tvGoodsName.setText(bean.getGoods_name());

        // The two fields read as "taken/total". For example, ing_car_number 3 and car_number 10
        // display as "3" and "/10", which together read 3/10.
        tvOrderDriver.setText(bean.getIng_car_number());
        tvAllOrderDriver.setText("/" + bean.getCar_number());
        tvTruckLoadingTime.setMsg(TimeUtils.getMMDDHHMM(bean.getStart_time()) + "-" + TimeUtils.getMMDDHHMM(bean.getEnd_time()));

        // car_claim is "<requirement>/<certificates>"; the part after the last slash lists the certificates
        if (bean.getCar_claim().indexOf("/") == -1) {
            // With no slash the whole requirement is shown and the tag grid keeps its earlier
            // adapter and contents.
            tvCarCondition.setText(bean.getCar_claim());
        } else {
            // lastIndexOf splits at the last slash. For example, "X/Y/Z" shows "X/Y" as the
            // condition and leaves "Z" as the certificate part.
            tvCarCondition.setText(bean.getCar_claim().substring(0, bean.getCar_claim().lastIndexOf("/")) + "");
            String certificate = bean.getCar_claim().substring(bean.getCar_claim().lastIndexOf("/") + 1, bean.getCar_claim().length());
            // That exact value expands to a fixed list of five certificate names. Any other value
            // is split by getListStringSplitValues.
            if (certificate.equals("五证齐全")){
                list = new CopyOnWriteArrayList<>();
                list.add("行驶证");
                list.add("运输证");
                list.add("渣运证");
                list.add("驾驶证");
                list.add("职业资格证");

            }else {
                list = UIUtils.getListStringSplitValues(certificate);
            }
            // A new adapter is created on every details() call, so data from an earlier load is
            // not carried over.
            CertificateAdapter adapter = new CertificateAdapter();
            lvFindTag.setAdapter(adapter);
            adapter.setNewData(list);
        }
        tvConditionContent.setText(bean.getRemarks());

        // Photo strings are split with getListStringSplitValue, the singular helper, which is not
        // the one used for certificates.
        ImageAdapter comeAdapter = new ImageAdapter(UIUtils.getListStringSplitValue(bean.getDelivery_img()), this);
        lvComeGoodsImg.setAdapter(comeAdapter);
        comeAdapter.notifyDataSetChanged();

        ImageAdapter inAdapter = new ImageAdapter(UIUtils.getListStringSplitValue(bean.getReceiving_img()), this);
        lvInGoodsImg.setAdapter(inAdapter);
        inAdapter.notifyDataSetChanged();

        tvComePlace.setText(bean.getOutset_title());
        tvComeAddress.setText(bean.getOutset_address());

        tvInPlace.setText(bean.getPurpose_title());
        tvInAddress.setText(bean.getPurpose_address());


        // At tap time the click re-splits delivery_img from the current bean. Because the grid was
        // built from the same split, position picks the tapped photo in the pager list.
        lvComeGoodsImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                ArrayList<String> imgUrl = new ArrayList<>();
                imgUrl.addAll(UIUtils.getListStringSplitValue(DeliveringInfoActivity.this.bean.getDelivery_img()));
                bundle.putStringArrayList("imgurls", imgUrl);
                bundle.putInt("position", position);
                UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);
            }
        });

        // Same as the delivery grid, but built from receiving_img.
        lvInGoodsImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                ArrayList<String> imgUrl = new ArrayList<>();
                imgUrl.addAll(UIUtils.getListStringSplitValue(DeliveringInfoActivity.this.bean.getReceiving_img()));
                bundle.putStringArrayList("imgurls", imgUrl);
                bundle.putInt("position", position);
                UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);
            }
        });

        // 1 stands for the delivery contact and 2 for the receiving contact, matching the codes
        // that call(type) checks.
        ivComePhone.setOnClickListener((v) -> {
            mPresenter.isCall(1);
        });

        ivInPhone.setOnClickListener((v) -> {
            mPresenter.isCall(2);
        });

        // The label is a task-type prefix plus TransportConfig's name for money_type. For type 2
        // with money_type "processingFee" there is no prefix. Any type other than 0, 1 or 2 keeps
        // the previous text.
        if (bean.getTask_type() == 0) {// 出入场
            tvOrderType.setMsg("连场" + TransportConfig.getType(bean.getMoney_type()));
        } else if (bean.getTask_type() == 1) {// 出场
            tvOrderType.setMsg("出场" + TransportConfig.getType(bean.getMoney_type()));
        } else if (bean.getTask_type() == 2) {// 进场
            if (bean.getMoney_type().equals("processingFee")) {
                tvOrderType.setMsg(TransportConfig.getType(bean.getMoney_type()));
            } else {
                tvOrderType.setMsg("到场" + TransportConfig.getType(bean.getMoney_type()));
            }
        }

        // Reads as formatted unit price, a slash, then the unit name.
        tvOrderPrice.setMsg(UIUtils.getMoney(bean.getUnit_price()) + "/" + bean.getUnit_name());

        // A null or empty call_records list shows a count of 0. Otherwise the count is its size.
        if (bean.getCall_records() == null || bean.getCall_records().size() == 0) {
            tvContactNum.setText(String.format("已联系（%s）", 0));
        } else {
            tvContactNum.setText(String.format("已联系（%s）", bean.getCall_records().size()));
        }

        ContactAdapter contactAdapter = new ContactAdapter();
        lvContact.setAdapter(contactAdapter);
        // The contact list gets call_records as it is, which may be null.
        contactAdapter.setNewData(bean.getCall_records());

        // TextUtils.isEmpty is true for both null and "". In that case the phone row and its
        // divider are hidden.
        if (TextUtils.isEmpty(bean.getSpecify_phone())) {
            phone_line.setVisibility(View.GONE);
            ll_phone.setVisibility(View.GONE);
        } else {
            phone_line.setVisibility(View.VISIBLE);
            ll_phone.setVisibility(View.VISIBLE);
            // Comma-separated numbers are shown one per line. For example, "a,b" becomes "a" and
            // "b" on two lines.
            tv_condition_phone.setText(bean.getSpecify_phone().replace(",", "\n"));
        }
    }

    @Override
    public void apply() {
        // Closes the screen once the presenter reports that the apply step finished.
        finish();
    }

    @Override
    public void carInfo(List<CarBean> list) {
        // Keeps the car list handed in by the presenter.
        this.carBean = list;
    }

    @Override
    public void onAuth(Auth auth) {

    }

    @Override
    public void selectContact(ContactListBean bean) {
        // When CALL_PHONE is missing, an explanation popup stays open while the system request
        // runs, and either result dismisses it.
        if (!XXPermissions.hasPermission(this, "android.permission.CALL_PHONE")) {
            BasePopupView basePopupView = new XPopup.Builder(this).asCustom(new PerDesPopup(this, getString(R.string.per_call_title), getString(R.string.per_call_content))).show();
            XXPermissions.with(this)
                    .permission("android.permission.CALL_PHONE")
                    .request(new OnPermission() {

                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            basePopupView.dismiss();
                            ConfirmDialog.showCall(DeliveringInfoActivity.this, "联系电话", bean.getPhone(), "取消", "确定", null, (v) -> {
                                // Permission is checked again at the moment of dialing. If it is
                                // not granted, tapping confirm does nothing.
                                if (ActivityCompat.checkSelfPermission(DeliveringInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                PhoneUtils.call(bean.getPhone());
                            });
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            basePopupView.dismiss();
                            // When quick is true, the user is sent to the permission settings page
                            // for the denied permissions. Otherwise only a failure toast is shown.
                            if (quick) {
                                MyToast.show("请打APP拨号权限");
                                XXPermissions.startPermissionActivity(DeliveringInfoActivity.this, denied);
                            } else {
                                MyToast.show("权限获取失败");
                            }
                        }
                    });
        } else {
            // The permission is already held, so the confirm dialog opens directly, with the same
            // check again before dialing.
            ConfirmDialog.showCall(DeliveringInfoActivity.this, "联系电话", bean.getPhone(), "取消", "确定", null, (v) -> {
                if (ActivityCompat.checkSelfPermission(DeliveringInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                PhoneUtils.call(bean.getPhone());
            });
        }
    }

    @Override
    public void charge(String money,TaxRate rate) {

    }

    @Override
    public void charges(String money, TaxRate rate) {

    }

    @Override
    public void call(int type) {
        if (type == 1) {
            if (bean == null) return;
            if (bean.getDelivery_contact() == null || bean.getDelivery_contact().getContactList().size() == 0) {
                MyToast.show("暂无发货人");
                return;
            }
            mPresenter.deliveryContact(this, bean.getDelivery_contact().getContactList(), "选择发货人");
        } else if (type == 2) {
            if (bean == null) return;
            if (bean.getReceiving_contact() == null || bean.getReceiving_contact().getContactList().size() == 0) {
                MyToast.show("暂无收货人");
                return;
            }
            mPresenter.deliveryContact(this, bean.getReceiving_contact().getContactList(), "选择收货人");
        }

    }

    @Override
    public void addMeeting(String conferenceId) {

    }

    @Override
    public void loadJurisdiction(JurisdictionBean bean) {

    }

    @Subscribe
    public void onEvent(CloseEvent event) {
        // Closes the screen only when the event's isAgree is false. A true value leaves it open.
        if (!event.isAgree()) {
            finish();
        }
    }
}
