/*
 * Shows a payment confirmation screen for a waybill. It reads the waybill, the list of accepted
 * cars and optional linked-transport data from the launching Intent, then fills the header views.
 * It lists each car through an inner adapter and sums a grand total. Pressing the pay button
 * checks the network, collects one id per car, checks a permission chosen by the isAgree flag, and
 * asks the presenter to pay with the BALANCE pay type. The view callbacks apply and onResult
 * handle the outcome. The adapter and allMoney both read findGoodsBean and contactCount, so
 * initData must set those before the adapter gets data.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.config.PayType;
import com.drametor.mucktransportapp.di.component.DaggerSureAgreeComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.SureAgreeContract;
import com.drametor.mucktransportapp.mvp.presenter.SureAgreePresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.LocusOrderActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RechargeActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.CouponActivity;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.Prompt;
import com.drametor.mucktransportapp.widget.ShapeImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class SureAgreeActivity extends BaseActivity<SureAgreePresenter> implements SureAgreeContract.View {
    @BindView(R.id.tv_start_addr)
    TextView tvStartAddr;
    @BindView(R.id.tv_goods_lable)
    TextView tvGoodsLable;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_car_all_num)
    TextView tvCarAllNum;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.lv_driver)
    RecyclerView lvDriver;
    @BindView(R.id.btn_sure_agree)
    TextView btnSureAgree;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_loading_time)
    TextView tvLoadingTime;
    @BindView(R.id.tv_goods_msg)
    TextView tvGoodsMsg;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_select_coupon)
    MyItemTextView tvSelectCoupon;
    @BindView(R.id.tv_sub_name)
    TextView tvSubName;
    @BindView(R.id.sw_invoice)
    SwitchCompat swInvoice;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;

    /**
     * Read from the "isAgree" extra and false when absent. It decides which id each car
     * contributes (applyId when true, id otherwise) and which permission code is checked before
     * paying. It is also the value carried in the CloseEvent posted by apply.
     */
    private boolean isAgree;
    //运单对象
    FindGoodsBean findGoodsBean;
    //已经同意 待支付
    List<CarBean> callBean;
    //联运信息
    CarBean contactCount;
    //货物价格
    private BigDecimal goodsPrice = BigDecimal.ZERO;
    //如果是联运 总价
    private BigDecimal contactGoodsPrice = BigDecimal.ZERO;
    //税费
    private BigDecimal taxPrice = BigDecimal.ZERO;

    /**
     * Fills mPresenter through Dagger and binds this activity as the contract's View, so the
     * presenter can call back apply and onResult; onViewClicked relies on mPresenter being set
     * here.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSureAgreeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sure_agree; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * 是否使用eventBus
     */
    @Override
    public boolean useEventBus() {
        // Returning true registers the activity on the EventBus, so the @Subscribe onEvent below
        // receives CloseEvent posts.
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RefreshUtils.initList(lvDriver);
        // findGoodsBean must be present, because every branch below dereferences it without a
        // check; callBean and contactCount may be null and are checked where they are used.
        isAgree = getIntent().getBooleanExtra("isAgree", false);
        findGoodsBean = getIntent().getParcelableExtra("extra");
        callBean = getIntent().getParcelableArrayListExtra("type");
        contactCount = getIntent().getParcelableExtra("contactCount");
        setTitle("确认支付");
        // The invoice switch is only styled and reset to off here; nothing in this screen reads
        // its state.
        swInvoice.setTrackResource(R.drawable.switch_shape);
        swInvoice.setChecked(false);

        // task_type picks the route text: 0 joins origin and destination with an arrow, 1 shows
        // only the origin, 2 only the destination, and any other value leaves the layout text.
        // Empty parts become empty strings. For example, origin A, B and an empty district with
        // destination C, D, E yields "AB→CDE".
        if (findGoodsBean.getTask_type() == 0) {
            tvStartAddr.setText((TextUtils.isEmpty(findGoodsBean.getProvince()) ? "" : findGoodsBean.getProvince()) +
                    (TextUtils.isEmpty(findGoodsBean.getCity()) ? "" : findGoodsBean.getCity()) +
                    (TextUtils.isEmpty(findGoodsBean.getAreas()) ? "" : findGoodsBean.getAreas()) +
                    "→" +
                    (TextUtils.isEmpty(findGoodsBean.getPurpose_province()) ? "" : findGoodsBean.getPurpose_province()) +
                    (TextUtils.isEmpty(findGoodsBean.getPurpose_city()) ? "" : findGoodsBean.getPurpose_city()) +
                    (TextUtils.isEmpty(findGoodsBean.getPurpose_areas()) ? "" : findGoodsBean.getPurpose_areas()));
        } else if (findGoodsBean.getTask_type() == 1) {
            tvStartAddr.setText((TextUtils.isEmpty(findGoodsBean.getProvince()) ? "" : findGoodsBean.getProvince()) +
                    (TextUtils.isEmpty(findGoodsBean.getCity()) ? "" : findGoodsBean.getCity()) +
                    (TextUtils.isEmpty(findGoodsBean.getAreas()) ? "" : findGoodsBean.getAreas()));
        } else if (findGoodsBean.getTask_type() == 2) {
            tvStartAddr.setText((TextUtils.isEmpty(findGoodsBean.getPurpose_province()) ? "" : findGoodsBean.getPurpose_province()) +
                    (TextUtils.isEmpty(findGoodsBean.getPurpose_city()) ? "" : findGoodsBean.getPurpose_city()) +
                    (TextUtils.isEmpty(findGoodsBean.getPurpose_areas()) ? "" : findGoodsBean.getPurpose_areas()));
        }
        // The distance is appended as "运距<d>km" only when it is non-empty, so a distance of "12"
        // ends the text with "运距12km" and an empty one ends it with a trailing space.
        tvGoodsName.setText("货物名称：" + findGoodsBean.getGoods_name() + " " +
                (TextUtils.isEmpty(findGoodsBean.getDistance()) ? "" : "运距" + findGoodsBean.getDistance() + "km")

        );
        tvGoodsMsg.setText("车辆要求：" + findGoodsBean.getCar_claim());
        tvLoadingTime.setText("发货时间：" + TimeUtils.getMMDDHHMM(findGoodsBean.getStart_time()) + "~" + TimeUtils.getMMDDHHMM(findGoodsBean.getEnd_time()));
        tvGoodsLable.setText("货物单价：");
        tvGoodsPrice.setText(findGoodsBean.getUnit_price() + "元/" + findGoodsBean.getUnit_name());
        // tvCarNum and tvCarAllNum sit side by side and read as a fraction, for example "3"
        // followed by "/10".
        tvCarNum.setText(findGoodsBean.getIng_car_number());
        tvCarAllNum.setText("/" + findGoodsBean.getCar_number());
        tvPublishTime.setText(TimeUtils.getYYMMDDHHMM(findGoodsBean.getPublish_time()));

        // Without a car list, nothing is listed and the total keeps its layout text; the pay
        // button also returns early in that case. allMoney iterates the same callBean that the
        // adapter shows.
        if (callBean != null) {
            AgreeDriverAdapter adapter = new AgreeDriverAdapter();
            lvDriver.setAdapter(adapter);
            adapter.setNewData(callBean);
            allMoney();
        }
        // A type-0 task with a non-zero consumptive task id always uses the 预付消纳费 label. Otherwise
        // the label follows money_type, and an unrecognised money_type leaves the layout text
        // unchanged.
        if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
            tvSubName.setText("预付消纳费：");
        } else {
            if (findGoodsBean.getMoney_type().equals("payment")) {
                tvSubName.setText("预付货款：");
            } else if (findGoodsBean.getMoney_type().equals("freight")) {
                tvSubName.setText("预付运费：");
            } else if (findGoodsBean.getMoney_type().equals("processingFee")) {
                tvSubName.setText("预付消纳费：");
            }
        }
    }


    @OnClick({R.id.btn_sure_agree,R.id.tv_select_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure_agree://支付
                // The network check runs first, so an offline press builds no ids, checks no
                // permission and sends no request.
                if (!NetworkUtils.isConnected()) {
                    MyToast.show("请先连接网络");
                    return;
                }
                if (callBean==null) return;
                List<String>ids=new ArrayList<>();
                // With isAgree, each car contributes getApplyId, otherwise getId. The ids keep the
                // order of callBean, and each is turned into a string by concatenation with "".
                if (isAgree){//我是乙方
                    for (CarBean carBean : callBean) {
                        ids.add(""+carBean.getApplyId());
                    }
                }else{
                    for (CarBean carBean : callBean) {
                        ids.add(""+carBean.getId());
                    }
                }
                // The permission check runs after the ids are built. On failure it shows a toast
                // and returns, so no request is sent.
                if(isAgree){//我是乙方
                    if (!AuthManager.checkPermission("13")) {
                        MyToast.show("暂无货方支付权限");
                        return;
                    }
                }else{//我是甲方
                    if (!AuthManager.checkPermission("14")) {
                        MyToast.show("暂无车方支付权限");
                        return;
                    }
                }
                // UIUtils.getStringSplitValue joins the ids into one string. The request carries
                // that string, the BALANCE pay type as a string, and "0".
                mPresenter.isAgree(UIUtils.getStringSplitValue(ids),String.valueOf(PayType.BALANCE),"0");
                break;
            case R.id.tv_select_coupon:
                // Opens the coupon page with no extras; this screen reads no result back from it.
                UIUtils.jumpToPage(CouponActivity.class);
                break;
            default:
                break;
        }
    }

    //计算这一页面的总价
    private void allMoney() {

        // Only goodsAll, payAll and linkedGoodsAll reach the displayed total.
        BigDecimal goodsAll = BigDecimal.ZERO, payAll = BigDecimal.ZERO, inputAll = BigDecimal.ZERO, tonAll = BigDecimal.ZERO;
        BigDecimal linkedGoodsAll = BigDecimal.ZERO, linkedVolumeAll = BigDecimal.ZERO, linkTonAll = BigDecimal.ZERO;
        // For each car, the unit name chooses the pricing. For 方, 吨 and any other unit, the charge
        // is unit_price × the car's expected_amount; 车 charges unit_price once per car. Example:
        // unit 吨, price 20, two cars expecting 5 and 8 give goodsAll = 20×5 + 20×8 = 260.
        for (CarBean bean : callBean) {
            if (findGoodsBean.getUnit_name().equals("方")) {
                goodsAll = goodsAll.add(new BigDecimal(findGoodsBean.getUnit_price()).multiply(new BigDecimal(bean.getExpected_amount())));
                if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
                    // For a type-0 task with a consumptive task id, the price of the first entry
                    // in the car's consumptive goods list is charged the same way into payAll. A
                    // missing consumptive task, goods list or first entry throws here.
                    payAll = payAll.add(new BigDecimal(bean.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice()).multiply(new BigDecimal(bean.getExpected_amount())));
                }
                inputAll = inputAll.add(new BigDecimal(bean.getVolume()));
            } else if (findGoodsBean.getUnit_name().equals("吨")) {
                goodsAll = goodsAll.add(new BigDecimal(findGoodsBean.getUnit_price()).multiply(new BigDecimal(bean.getExpected_amount())));
                if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
                    payAll = payAll.add(new BigDecimal(bean.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice()).multiply(new BigDecimal(bean.getExpected_amount())));
                }
                tonAll = tonAll.add(new BigDecimal(bean.getExpected_amount()));
            } else if (findGoodsBean.getUnit_name().equals("车")) {
                // 车 pricing ignores expected_amount, so three cars at unit price 150 add 450.
                goodsAll = goodsAll.add(new BigDecimal(findGoodsBean.getUnit_price()).multiply(BigDecimal.valueOf(1)));
                if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
                    payAll = payAll.add(new BigDecimal(bean.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice()).multiply(BigDecimal.valueOf(1)));
                }
            } else {
                goodsAll = goodsAll.add(new BigDecimal(findGoodsBean.getUnit_price()).multiply(new BigDecimal(bean.getExpected_amount())));
                if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
                    payAll = payAll.add(new BigDecimal(bean.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice()).multiply(new BigDecimal(bean.getExpected_amount())));
                }
                tonAll = tonAll.add(new BigDecimal(bean.getExpected_amount()));
            }
            // Linked pricing reads only contactCount, not the car, so each pass of the loop adds
            // the same linked amount. With linked price 10, amount 5 and three cars,
            // linkedGoodsAll becomes 150. The block is skipped when contactCount is null or its
            // linked unit price is 0.
            if (contactCount != null && contactCount.getAssociated_unit_price() != 0) {
                if (contactCount.getAssociated_unit_name().equals("方")) {
                    linkedGoodsAll = linkedGoodsAll.add(new BigDecimal(contactCount.getAssociated_unit_price()).multiply(new BigDecimal(contactCount.getAssociated_expected_amount())));
                    linkedVolumeAll = linkedVolumeAll.add(new BigDecimal(bean.getVolume()));
                } else if (contactCount.getAssociated_unit_name().equals("吨")) {
                    linkedGoodsAll = linkedGoodsAll.add(new BigDecimal(contactCount.getAssociated_unit_price()).multiply(new BigDecimal(contactCount.getAssociated_expected_amount())));
                    linkTonAll = linkTonAll.add(new BigDecimal(contactCount.getAssociated_expected_amount()));
                } else if (contactCount.getAssociated_unit_name().equals("车")) {
                    linkedGoodsAll = linkedGoodsAll.add(new BigDecimal(contactCount.getAssociated_unit_price()).multiply(BigDecimal.valueOf(1)));
                } else {
                    linkedGoodsAll = linkedGoodsAll.add(new BigDecimal(contactCount.getAssociated_unit_price()).multiply(new BigDecimal(contactCount.getAssociated_expected_amount())));
                    linkTonAll = linkTonAll.add(new BigDecimal(contactCount.getAssociated_expected_amount()));
                }
            }
        }
        contactGoodsPrice = linkedGoodsAll;
        // The total adds goods, consumptive and linked sums and rounds half-up to two decimals.
        // For example, 260 + 0 + 150.005 shows "¥410.01".
        tvAllMoney.setText("¥"+goodsAll.add(payAll).add(contactGoodsPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }


    @Override
    public void showLoading() {
        // Loading display and dismissal both go through the shared Prompt instance, passing this
        // activity.
        Prompt.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        Prompt.getInstance().dismissAllDialog(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message must be non-null; checkNotNull throws before any snackbar is shown.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The intent must be non-null; it is started through ArmsUtils rather than this activity's
        // own startActivity.
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close the screen through the contract.
        finish();
    }


    /**
     * Binds each CarBean to item_driver_agree and shows the car, a location button and per-car
     * price breakdowns. It reads the outer activity's findGoodsBean and contactCount and writes
     * its goodsPrice field, so it depends on the activity that creates it.
     */
    public class AgreeDriverAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {

        public AgreeDriverAdapter() {
            super(R.layout.item_driver_agree);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final CarBean data) {
            ShapeImageView ivageView = helper.getView(R.id.iv_employ_head);
            // The avatar image is loaded from the car's cover_img through GlideUtils.
            GlideUtils.load(mContext, ivageView, data.getCover_img());
            helper.setText(R.id.tv_employ_name, data.getCar_number() + " " + data.getDriver_user_staff_name());
            helper.setText(R.id.tv_employ_request, data.getCar_long() + "米" + data.getVolume() + "方" + data.getType_name());
            // The location button opens LocusOrderActivity with the whole waybill under "extra"
            // and this car's number under "poiname".
            helper.setOnClickListener(R.id.tv_location, v -> {
                Intent intent = new Intent(SureAgreeActivity.this, LocusOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", findGoodsBean);
                bundle.putString("poiname", data.getCar_number());
                intent.putExtras(bundle);
                startActivity(intent);
            });

            LinearLayout llsend = helper.getView(R.id.ll_send);
            TextView tvMoneyType = helper.getView(R.id.tv_money_type);
            TextView tvContactMoneyType = helper.getView(R.id.tv_contact_money_type);
            LinearLayout llContactPrice = helper.getView(R.id.ll_contact_price);//联运
            // llsend is made visible only for a type-0 task with a consumptive task id. The label
            // rule is the same one initData applies to tvSubName.
            if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
                llsend.setVisibility(View.VISIBLE);
                tvMoneyType.setText("预付消纳费");
            } else {
                if (findGoodsBean.getMoney_type().equals("payment")) {
                    tvMoneyType.setText("预付货款");
                } else if (findGoodsBean.getMoney_type().equals("freight")) {
                    tvMoneyType.setText("预付运费");
                } else if (findGoodsBean.getMoney_type().equals("processingFee")) {
                    tvMoneyType.setText("预付消纳费");
                }
            }
            // Visibility of the linked row follows this car's own associated_money_type, while the
            // linked amounts below come from the shared contactCount. An unrecognised non-empty
            // type shows the row with the layout text.
            if (TextUtils.isEmpty(data.getAssociated_money_type())) {
                llContactPrice.setVisibility(View.GONE);
            } else {
                llContactPrice.setVisibility(View.VISIBLE);
                if (data.getAssociated_money_type().equals("payment")) {
                    tvContactMoneyType.setText("预付货款");
                } else if (data.getAssociated_money_type().equals("freight")) {
                    tvContactMoneyType.setText("预付运费");
                } else if (data.getAssociated_money_type().equals("processingFee")) {
                    tvContactMoneyType.setText("预付消纳费");
                }
            }
            // Every per-row amount starts at zero. A row without a consumptive task therefore
            // prints its consumptive unit price as "0.0".
            BigDecimal contactPrice = BigDecimal.ZERO;
            BigDecimal price = BigDecimal.ZERO;
            BigDecimal realPrice = BigDecimal.ZERO;
            BigDecimal goodsPrice = BigDecimal.ZERO;
            BigDecimal payPrice = BigDecimal.ZERO;
            BigDecimal linkPrice = BigDecimal.ZERO;

            TextView tvContactMoneySub = helper.getView(R.id.tv_contact_money_sub);
            // Every unit branch yields the same value, the linked unit price itself. Only the
            // formula text below differs by unit.
            if (contactCount != null && contactCount.getAssociated_unit_price() != 0) {
                if (contactCount.getAssociated_unit_name().equals("方")) {
                    contactPrice = new BigDecimal(contactCount.getAssociated_unit_price());
                } else if (contactCount.getAssociated_unit_name().equals("吨")) {
                    contactPrice = new BigDecimal(contactCount.getAssociated_unit_price());
                } else if (contactCount.getAssociated_unit_name().equals("车")) {
                    contactPrice = new BigDecimal(contactCount.getAssociated_unit_price());
                } else {
                    contactPrice = new BigDecimal(contactCount.getAssociated_unit_price());
                }
            }
            if (contactCount != null && contactCount.getAssociated_unit_price() != 0) {
                if (contactCount.getAssociated_unit_name().equals("方")) {
                    // Prices are printed through doubleValue, so a linked price of 10 appears as
                    // "¥10.0". 车 always shows "1 x", and units other than 方, 吨 and 车 print without
                    // the ¥ sign.
                    tvContactMoneySub.setText(contactCount.getAssociated_expected_amount() + "方 x ¥" + contactPrice.doubleValue() + "/方 = ");
                } else if (contactCount.getAssociated_unit_name().equals("吨")) {
                    tvContactMoneySub.setText(contactCount.getAssociated_expected_amount() + "吨 x ¥" + contactPrice.doubleValue() + "/吨 = ");
                } else if (contactCount.getAssociated_unit_name().equals("车")) {
                    tvContactMoneySub.setText("1 x ¥" + contactPrice.doubleValue() + "/车 = ");
                } else {
                    tvContactMoneySub.setText(contactCount.getAssociated_expected_amount() + contactCount.getAssociated_unit_name() + "x " + contactPrice.doubleValue() + "/" + contactCount.getAssociated_unit_name() + " = ");
                }

            }

            TextView tvSell = helper.getView(R.id.tv_money_subs);
            TextView tvSendSub = helper.getView(R.id.tv_money_sub);
            TextView sellMoneyText = helper.getView(R.id.tv_send_money);//货物道路运输价：
            TextView tvContact = helper.getView(R.id.tv_contact_sell_money);//联运货物道路运输价：
            TextView tvSellMoneyText = helper.getView(R.id.tv_sell_money);//预付消纳
            // This applies the same per-unit rule as allMoney, but for one car. goodsPrice is this
            // row's goods amount, price is the waybill unit price, and realPrice is the
            // consumptive unit price. Example: unit 方, unit price 30, expected amount 4 give
            // goodsPrice 120 and a line ending "x ¥30.0/方 = ".
            if (findGoodsBean.getUnit_name().equals("方")) {
                goodsPrice = goodsPrice.add(new BigDecimal(findGoodsBean.getUnit_price()).multiply(new BigDecimal(data.getExpected_amount())));
                if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
                    // As in allMoney, the first consumptive goods entry must exist, or binding
                    // this row throws.
                    payPrice = payPrice.add(new BigDecimal(data.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice()).multiply(new BigDecimal(data.getExpected_amount())));
                    realPrice = new BigDecimal(data.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice());
                }
                price = new BigDecimal(findGoodsBean.getUnit_price());
            } else if (findGoodsBean.getUnit_name().equals("吨")) {
                goodsPrice = goodsPrice.add(new BigDecimal(findGoodsBean.getUnit_price()).multiply(new BigDecimal(data.getExpected_amount())));
                if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
                    payPrice = payPrice.add(new BigDecimal(data.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice()).multiply(new BigDecimal(data.getExpected_amount())));
                    realPrice = new BigDecimal(data.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice());
                }
                price = new BigDecimal(findGoodsBean.getUnit_price());
            } else if (findGoodsBean.getUnit_name().equals("车")) {
                goodsPrice = goodsPrice.add(new BigDecimal(findGoodsBean.getUnit_price()).multiply(BigDecimal.valueOf(1)));
                if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
                    payPrice = payPrice.add(new BigDecimal(data.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice()).multiply(BigDecimal.valueOf(1)));
                    realPrice = new BigDecimal(data.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice());
                }
                price = new BigDecimal(findGoodsBean.getUnit_price());
            } else {
                goodsPrice = goodsPrice.add(new BigDecimal(findGoodsBean.getUnit_price()).multiply(new BigDecimal(data.getExpected_amount())));
                if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
                    payPrice = payPrice.add(new BigDecimal(data.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice()).multiply(new BigDecimal(data.getExpected_amount())));
                    realPrice = new BigDecimal(data.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice());
                }
                price = new BigDecimal(findGoodsBean.getUnit_price());
            }
            //联运
            if (contactCount != null && contactCount.getAssociated_unit_price() != 0) {
                // Unlike allMoney, linkPrice is computed once per row, so each row shows the
                // single linked amount rather than a sum over cars.
                if (contactCount.getAssociated_unit_name().equals("方")) {
                    linkPrice = linkPrice.add(new BigDecimal(contactCount.getAssociated_unit_price()).multiply(new BigDecimal(contactCount.getAssociated_expected_amount())));
                } else if (contactCount.getAssociated_unit_name().equals("吨")) {
                    linkPrice = linkPrice.add(new BigDecimal(contactCount.getAssociated_unit_price()).multiply(new BigDecimal(contactCount.getAssociated_expected_amount())));
                } else if (contactCount.getAssociated_unit_name().equals("车")) {
                    linkPrice = linkPrice.add(new BigDecimal(contactCount.getAssociated_unit_price()).multiply(BigDecimal.valueOf(1)));
                } else {
                    linkPrice = linkPrice.add(new BigDecimal(contactCount.getAssociated_unit_price()).multiply(new BigDecimal(contactCount.getAssociated_expected_amount())));
                }
            }
            if (findGoodsBean.getUnit_name().equals("方")) {
                tvSell.setText(data.getExpected_amount() + "方 x ¥" + realPrice.doubleValue() + "/方 = ");
                tvSendSub.setText(data.getExpected_amount() + "方 x ¥" + price.doubleValue() + "/方 = ");
            } else if (findGoodsBean.getUnit_name().equals("吨")) {
                tvSell.setText(data.getExpected_amount() + "吨 x ¥" + realPrice.doubleValue() + "/吨 = ");
                tvSendSub.setText(data.getExpected_amount() + "吨 x ¥" + price.doubleValue() + "/吨 = ");
            } else if (findGoodsBean.getUnit_name().equals("车")) {
                tvSell.setText("1 x ¥" + realPrice.doubleValue() + "/车 = ");
                tvSendSub.setText("1 x ¥" + price.doubleValue() + "/车 = ");
            } else {
                // Units other than 方, 吨 and 车 print the unit name around the amount, with no ¥
                // sign and no spaces around "x".
                tvSell.setText(data.getExpected_amount() + findGoodsBean.getUnit_name() + "x" + realPrice.doubleValue() + "/" + findGoodsBean.getUnit_name() + " = ");
                tvSendSub.setText(data.getExpected_amount() + findGoodsBean.getUnit_name() + "x" + price.doubleValue() + "/" + findGoodsBean.getUnit_name() + " = ");
            }
            // Copies this row's goods amount into the activity field. Each bind overwrites it, so
            // the field holds the value from the most recently bound row.
            SureAgreeActivity.this.goodsPrice = goodsPrice;
            // The prepaid line shows the consumptive amount for a type-0 task with a consumptive
            // task id, and the goods amount otherwise. Each money text rounds half-up to two
            // decimals, so 120 shows "¥120.00".
            if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
                tvSellMoneyText.setText("¥" + payPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            } else {
                tvSellMoneyText.setText("¥" + goodsPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }
            sellMoneyText.setText("¥" + goodsPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            // When there is no linked pricing, linkPrice stays zero and this line shows "¥0.00",
            // even when the linked row is visible.
            tvContact.setText("¥" + linkPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());

        }

    }

    @Subscribe
    public void onEvent(CloseEvent ev) {
        // Finishes on any CloseEvent posted to the default bus, whatever flag it carries.
        finish();
    }

    @Override
    public void apply() {
        // Posts a CloseEvent carrying this screen's isAgree to subscribers on the default bus,
        // then finishes.
        EventBus.getDefault().post(new CloseEvent(isAgree));
        finish();
    }

    @Override
    public void onResult(String msg) {
        // A message containing 余额不足 opens a confirm dialog whose right button opens
        // RechargeActivity; the left button is given no listener. Any other message is only shown
        // as a toast. msg must be non-null, because indexOf is called on it directly.
        if (msg.indexOf("余额不足") != -1) {
            ConfirmDialog.showDialog(SureAgreeActivity.this, "温馨提示", msg, "再看看", "去充值", null, new ConfirmDialog.OnRightListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    UIUtils.jumpToPage(RechargeActivity.class);
                }
            });

        } else {
            MyToast.show(msg);
        }
    }


}
