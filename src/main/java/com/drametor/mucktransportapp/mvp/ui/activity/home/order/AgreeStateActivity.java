/*
 * Shows the details of one vehicle's application for a goods listing: the listing, the applying
 * vehicle, the fee breakdown, and the apply, refusal, operation and payment records. initData
 * reads the vehicle from "extra" and the listing from "poiname", and setGoods and setCar each draw
 * their part only if it is present. When a vehicle is present, its apply id goes to the presenter,
 * and the reply lands in onSucess, which fills in the fees and records. The record rows that
 * depend on that reply start hidden and are shown only when the reply carries their data.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drametor.mucktransport.di.component.DaggerAgreeStateComponent;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.DriverAdapter;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.apply.ApplyDetailBean;
import com.drametor.mucktransportapp.bean.apply.CancelApplyMessageBean;
import com.drametor.mucktransportapp.mvp.contract.AgreeStateContract;
import com.drametor.mucktransportapp.mvp.presenter.AgreeStatePresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 车辆申请状态: 货源信息、申请车辆、费用及申请 / 拒绝 / 支付记录
 */
public class AgreeStateActivity extends BaseActivity<AgreeStatePresenter> implements AgreeStateContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_backs)
    RelativeLayout toolbarBacks;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_start_addr)
    TextView tvStartAddr;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_msg)
    TextView tvGoodsMsg;
    @BindView(R.id.tv_loading_time)
    TextView tvLoadingTime;
    @BindView(R.id.tv_goods_lable)
    TextView tvGoodsLable;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_car_all_num)
    TextView tvCarAllNum;
    @BindView(R.id.lv_driver)
    RecyclerView lvDriver;
    @BindView(R.id.sw_invoice)
    SwitchCompat swInvoice;
    @BindView(R.id.tv_money_subs)
    TextView tvMoneySubs;
    @BindView(R.id.tv_send_money)
    TextView tvSendMoney;
    @BindView(R.id.tv_tax_send)
    TextView tvTaxSend;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    @BindView(R.id.tv_money_sub)
    TextView tvMoneySub;
    @BindView(R.id.tv_sell_money)
    TextView tvSellMoney;
    @BindView(R.id.tv_tax_money)
    TextView tvTaxMoney;
    @BindView(R.id.tv_contact_money_type)
    TextView tvContactMoneyType;
    @BindView(R.id.tv_contact_money_sub)
    TextView tvContactMoneySub;
    @BindView(R.id.tv_contact_sell_money)
    TextView tvContactSellMoney;
    @BindView(R.id.ll_contact_price)
    LinearLayout llContactPrice;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_refaued_name)
    TextView tvRefauedName;
    @BindView(R.id.tv_refaued_time)
    TextView tvRefauedTime;
    @BindView(R.id.ll_refued_item)
    LinearLayout llRefuedItem;
    @BindView(R.id.tv_apply_name)
    TextView tvApplyName;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.ll_apply_item)
    LinearLayout llApplyItem;
    @BindView(R.id.tv_caozuo_name)
    TextView tvCaozuoName;
    @BindView(R.id.tv_caozuo_time)
    TextView tvCaozuoTime;
    @BindView(R.id.ll_caozuo_item)
    LinearLayout llCaozuoItem;
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.ll_pay_item)
    LinearLayout llPayItem;

    /**
     * Read from the intent in initData. It is null when the caller passed no vehicle, and then no
     * detail request is made.
     */
    private CarBean carBean;
    private FindGoodsBean findGoodsBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAgreeStateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agree_state;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("申请详情");
        // The vehicle comes under "extra" and the listing under "poiname". Both are read as
        // Parcelable extras and either may be absent.
        carBean = getIntent().getParcelableExtra("extra");
        findGoodsBean = getIntent().getParcelableExtra("poiname");
        RefreshUtils.initList(lvDriver);
        // Disabled so the switch only shows the invoice flag set in onSucess and cannot be toggled
        // by the user.
        swInvoice.setEnabled(false);
        // Hidden up front. onSucess shows these rows only when the reply has a refusal or a pay
        // time.
        llRefuedItem.setVisibility(View.GONE);
        llCaozuoItem.setVisibility(View.GONE);
        llPayItem.setVisibility(View.GONE);
        if (findGoodsBean != null) {
            setGoods();
        }
        if (carBean != null) {
            setCar();
            mPresenter.applyDetail(carBean.getApplyId());
        }
    }

    /**
     * 货源信息
     */
    private void setGoods() {
        // Task type picks the label and which addresses show: 0 shows origin → destination, 1 only
        // the origin, and 2 only the destination. Any other value leaves both views as the layout
        // set them.
        if (findGoodsBean.getTask_type() == 0) {
            tvGoodsType.setText("连场");
            // text() turns null or empty parts into "". For example, province "A", city null and
            // district "C" print "AC" rather than "AnullC".
            tvStartAddr.setText(text(findGoodsBean.getProvince()) + text(findGoodsBean.getCity()) + text(findGoodsBean.getAreas()) +
                    "→" +
                    text(findGoodsBean.getPurpose_province()) + text(findGoodsBean.getPurpose_city()) + text(findGoodsBean.getPurpose_areas()));
        } else if (findGoodsBean.getTask_type() == 1) {
            tvGoodsType.setText("出场");
            tvStartAddr.setText(text(findGoodsBean.getProvince()) + text(findGoodsBean.getCity()) + text(findGoodsBean.getAreas()));
        } else if (findGoodsBean.getTask_type() == 2) {
            tvGoodsType.setText("回填");
            tvStartAddr.setText(text(findGoodsBean.getPurpose_province()) + text(findGoodsBean.getPurpose_city()) + text(findGoodsBean.getPurpose_areas()));
        }
        // The distance is appended only when present: a distance of "12" adds "运距12km". Without
        // one, the name is followed by a single trailing space.
        tvGoodsName.setText("货物名称：" + findGoodsBean.getGoods_name() + " " +
                (TextUtils.isEmpty(findGoodsBean.getDistance()) ? "" : "运距" + findGoodsBean.getDistance() + "km"));
        tvGoodsMsg.setText("车辆要求：" + findGoodsBean.getCar_claim());
        tvLoadingTime.setText("发货时间：" + TimeUtils.getMMDDHHMM(findGoodsBean.getStart_time()) + "~" + TimeUtils.getMMDDHHMM(findGoodsBean.getEnd_time()));
        tvGoodsLable.setText("货物单价：");
        tvGoodsPrice.setText(findGoodsBean.getUnit_price() + "元/" + findGoodsBean.getUnit_name());
        tvCarNum.setText(findGoodsBean.getIng_car_number());
        tvCarAllNum.setText("/" + findGoodsBean.getCar_number());
        tvPublishTime.setText(TimeUtils.getYYMMDDHHMM(findGoodsBean.getPublish_time()));

        //预付费用类型
        if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
            llSend.setVisibility(View.VISIBLE);
            tvMoneyType.setText("预付消纳费");
        } else {
            llSend.setVisibility(View.GONE);
            // Calling equals on the literal means a null money_type does not throw. An unknown
            // value leaves the label unchanged.
            if ("payment".equals(findGoodsBean.getMoney_type())) {
                tvMoneyType.setText("预付货款");
            } else if ("freight".equals(findGoodsBean.getMoney_type())) {
                tvMoneyType.setText("预付运费");
            } else if ("processingFee".equals(findGoodsBean.getMoney_type())) {
                tvMoneyType.setText("预付消纳费");
            }
        }
    }

    /**
     * 申请车辆
     */
    private void setCar() {
        // The adapter takes a list, so the single applying vehicle is wrapped in a one-item list.
        List<CarBean> list = new ArrayList<>();
        list.add(carBean);
        DriverAdapter adapter = new DriverAdapter();
        lvDriver.setAdapter(adapter);
        adapter.setNewData(list);
        //联运
        if (TextUtils.isEmpty(carBean.getAssociated_money_type())) {
            llContactPrice.setVisibility(View.GONE);
        } else {
            llContactPrice.setVisibility(View.VISIBLE);
            // The isEmpty check above has already excluded null, so equals can be called on the
            // value. An unrecognised code shows the block with its label unchanged.
            if (carBean.getAssociated_money_type().equals("payment")) {
                tvContactMoneyType.setText("预付货款");
            } else if (carBean.getAssociated_money_type().equals("freight")) {
                tvContactMoneyType.setText("预付运费");
            } else if (carBean.getAssociated_money_type().equals("processingFee")) {
                tvContactMoneyType.setText("预付消纳费");
            }
        }
    }

    /**
     * Maps null or empty to "" so that missing fields drop out of concatenated text instead of
     * printing "null".
     */
    private String text(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    @Override
    public void showLoading() {
        DialogUtils.showWithStatus(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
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

    @Override
    public void onSucess(ApplyDetailBean bean) {
        // A null reply leaves the screen as initData drew it.
        if (bean == null) return;
        swInvoice.setChecked(bean.getIsinvoice() == 1);
        //费用
        String unit = text(bean.getUnit_name());
        // A per-vehicle price always counts one vehicle: a price of 200 gives "1 x ¥200/车 = ".
        // Other units use the expected amount: 30 at 5 per 方 gives "30方 x ¥5/方 = ".
        if ("车".equals(unit)) {
            tvMoneySub.setText("1 x ¥" + bean.getUnit_price() + "/车 = ");
        } else {
            tvMoneySub.setText(bean.getExpected_amount() + unit + " x ¥" + bean.getUnit_price() + "/" + unit + " = ");
        }
        tvSellMoney.setText(UIUtils.getMoney(bean.getMoney()));
        // Only status 1 reads as paid. Any other value, including 0, reads as unpaid.
        tvPayStatus.setText(bean.getPay_status() == 1 ? "已支付" : "未支付");
        //申请记录
        llApplyItem.setVisibility(View.VISIBLE);
        // The apply row is shown for every non-null reply, filled with the vehicle number and the
        // apply time.
        tvApplyName.setText(bean.getCar_number());
        tvApplyTime.setText(text(bean.getApply_time()));
        //拒绝记录
        CancelApplyMessageBean cancel = bean.getCancelApplyMessage();
        // The refusal row appears only when the reply carries a cancel message.
        if (cancel != null) {
            llRefuedItem.setVisibility(View.VISIBLE);
            tvRefauedName.setText(text(cancel.getName()));
            tvRefauedTime.setText(text(cancel.getCancel_time()));
        }
        //支付记录
        if (!TextUtils.isEmpty(bean.getPay_time())) {
            // A non-empty pay time shows both the operation row and the payment row, and each
            // displays that same time.
            llCaozuoItem.setVisibility(View.VISIBLE);
            tvCaozuoTime.setText(bean.getPay_time());
            llPayItem.setVisibility(View.VISIBLE);
            tvPayTime.setText(bean.getPay_time());
        }
    }
}
