/*
 * Shows an order-confirmation screen before payment. initData reads the order (findGoodsBean), the
 * selected cars (callBean), a quantity string (count) and the isAgree flag from the launching
 * Intent. It fills the route, goods and timing labels and puts the cars in a DriverAdapter list.
 * When cars are present, allMoney computes and displays the prepaid amounts. The confirm button
 * packs the same data plus the displayed total into a Bundle and opens PayStyleActivity. The
 * fields set in initData are later read by allMoney, onViewClicked and seeLoc, so initData must
 * run first.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.DriverAdapter;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.di.component.DaggerSureOrderComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.SureOrderContract;
import com.drametor.mucktransportapp.mvp.presenter.SureOrderPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.LocusOrderActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.CouponActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the MVP view for SureOrderPresenter and as the callback DriverAdapter uses when a car
 * row asks to see its location.
 */
public class SureOrderActivity extends BaseActivity<SureOrderPresenter> implements SureOrderContract.View, DriverAdapter.SeeLocCallBack {

    @BindView(R.id.tv_start_addr)
    TextView tvStartAddr;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_goods_msg)
    TextView tvGoodsMsg;
    @BindView(R.id.tv_loading_time)
    TextView tvLoadingTime;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_car_all_num)
    TextView tvCarAllNum;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_contact_money_type)
    TextView tvContactMoneyType;
    @BindView(R.id.tv_contact_money_sub)
    TextView tvContactMoneySub;
    @BindView(R.id.tv_contact_sell_money)
    TextView tvContactSellMoney;
    @BindView(R.id.tv_goods_lable)
    TextView tvGoodsLable;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    @BindView(R.id.tv_money_subs)
    TextView tvMoneySubs;
    @BindView(R.id.tv_sub_name)
    TextView tvSubName;
    @BindView(R.id.tv_sell_money)
    TextView tvSellMoney;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.tv_send_money)
    TextView tvSendMoney;
    @BindView(R.id.tv_money_sub)
    TextView tvMoneySub;
    @BindView(R.id.tv_tax_money)
    TextView tvTaxMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.ll_contact_price)
    LinearLayout llContactPrice;
    @BindView(R.id.tv_tax_send)
    TextView tvTaxSend;
    @BindView(R.id.lv_driver)
    RecyclerView lvDriver;
    @BindView(R.id.btn_sure_agree)
    TextView btnSureAgree;
    @BindView(R.id.sw_invoice)
    SwitchCompat swInvoice;
    @BindView(R.id.tv_select_coupon)
    MyItemTextView tvSelectCoupon;

    /**
     * isAgree picks which car ID goes into car_id (getApplyId vs getId) and which permission code
     * is checked; count is parsed with new BigDecimal in allMoney, so it must be a numeric string
     * there.
     */
    private boolean isAgree;
    FindGoodsBean findGoodsBean;
    List<CarBean> callBean;
    private String count;

    private BigDecimal goodsPrice = BigDecimal.ZERO; //预付货款
    /**
     * Holds the associated-goods total from allMoney, which is also added into the grand total
     * shown in tvAllMoney.
     */
    private BigDecimal contactGoodsPrice = BigDecimal.ZERO;
    private BigDecimal taxPrice = BigDecimal.ZERO;


    @Override
    public boolean useEventBus() {
        // Returning true registers this activity with EventBus, which is what lets
        // onEvent(CloseEvent) be delivered.
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sure_order;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view; inject() sets mPresenter
        // through SureOrderActivity_MembersInjector.
        DaggerSureOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RefreshUtils.initList(lvDriver);
        count = getIntent().getStringExtra("count");
        isAgree = getIntent().getBooleanExtra("isAgree", false);
        // findGoodsBean is dereferenced right below with no null check, so the "extra" parcelable
        // must be present; callBean ("type") may be null and is checked before use.
        findGoodsBean = getIntent().getParcelableExtra("extra");
        callBean = getIntent().getParcelableArrayListExtra("type");
        setTitle("确认支付");
        swInvoice.setTrackResource(R.drawable.switch_shape);
        swInvoice.setChecked(false);
        // task_type 0 shows origin→destination, 1 the origin only and 2 the destination only; any
        // other value leaves the layout's text. Empty parts become "", so province "A", empty city
        // and area "B" render "AB".
        if (findGoodsBean.getTask_type() == 0) {
            tvStartAddr.setText((TextUtils.isEmpty(findGoodsBean.getProvince()) ? "" :
                    findGoodsBean.getProvince()) + (TextUtils.isEmpty(findGoodsBean.getCity()) ? "" :
                    findGoodsBean.getCity()) + (TextUtils.isEmpty(findGoodsBean.getAreas()) ? "" :
                    findGoodsBean.getAreas()) + "→" + (TextUtils.isEmpty(findGoodsBean.getPurpose_province()) ? "" :
                    findGoodsBean.getPurpose_province()) + (TextUtils.isEmpty(findGoodsBean.getPurpose_city()) ? "" :
                    findGoodsBean.getPurpose_city()) + (TextUtils.isEmpty(findGoodsBean.getPurpose_areas()) ? "" :
                    findGoodsBean.getPurpose_areas()));
        } else if (findGoodsBean.getTask_type() == 1) {
            tvStartAddr.setText((TextUtils.isEmpty(findGoodsBean.getProvince()) ? "" :
                    findGoodsBean.getProvince()) + (TextUtils.isEmpty(findGoodsBean.getCity()) ? "" :
                    findGoodsBean.getCity()) + (TextUtils.isEmpty(findGoodsBean.getAreas()) ? "" :
                    findGoodsBean.getAreas()));
        } else if (findGoodsBean.getTask_type() == 2) {
            tvStartAddr.setText((TextUtils.isEmpty(findGoodsBean.getPurpose_province()) ? "" :
                    findGoodsBean.getPurpose_province()) + (TextUtils.isEmpty(findGoodsBean.getPurpose_city()) ? "" :
                    findGoodsBean.getPurpose_city()) + (TextUtils.isEmpty(findGoodsBean.getPurpose_areas()) ? "" :
                    findGoodsBean.getPurpose_areas()));
        }
        // The distance suffix is appended only when getDistance() is non-empty; otherwise the name
        // is followed by a single space.
        tvGoodsName.setText("货物名称：" + findGoodsBean.getGoods_name() + " " +
                (!TextUtils.isEmpty(findGoodsBean.getDistance()) ? "运距" + findGoodsBean.getDistance() +
                        "km" : ""));
        tvGoodsMsg.setText("车辆要求：" + findGoodsBean.getCar_claim());

        tvLoadingTime.setText("发货时间：" + TimeUtils.getMMDDHHMM(findGoodsBean.getStart_time()) + "~" +
                TimeUtils.getMMDDHHMM(findGoodsBean.getEnd_time()));
        tvGoodsLable.setText("货物单价：");
        tvGoodsPrice.setText(findGoodsBean.getUnit_price() + "元/" + findGoodsBean.getUnit_name());
        // The two labels read together as a ratio, e.g. ing_car_number "3" and car_number 10
        // display "3" and "/10".
        tvCarNum.setText(findGoodsBean.getIng_car_number());
        tvCarAllNum.setText("/" + findGoodsBean.getCar_number());
        tvPublishTime.setText(TimeUtils.getYYMMDDHHMM(findGoodsBean.getPublish_time()));
        // allMoney iterates callBean with no null check, so it is only called here, once the list
        // is known to exist.
        if (callBean != null) {
            DriverAdapter driverAdapter = new DriverAdapter(isAgree, this);
            lvDriver.setAdapter(driverAdapter);
            driverAdapter.setNewData(callBean);
            allMoney();
        }
        // A type-0 task linked to a consumptive task shows the extra llSend row and uses the
        // consumptive label; otherwise getMoney_type() picks the label. It is dereferenced, so it
        // must be non-null, and an unmatched value keeps the layout's text.
        if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
            llSend.setVisibility(View.VISIBLE);
            tvMoneyType.setText("预付消纳费");
            tvSubName.setText("预付消纳费：");

        } else {
            if (findGoodsBean.getMoney_type().equals("payment")) {
                tvMoneyType.setText("预付货款");
                tvSubName.setText("预付货款：");
            } else if (findGoodsBean.getMoney_type().equals("freight")) {
                tvMoneyType.setText("预付运费");
                tvSubName.setText("预付运费：");
            } else if (findGoodsBean.getMoney_type().equals("processingFee")) {
                tvMoneyType.setText("预付消纳费");
                tvSubName.setText("预付消纳费：");
            }
        }
        // Only the first car's associated money type decides whether the associated-price row is
        // shown. When it is, tvSubName is overwritten with a generic label, replacing the one set
        // above.
        if (callBean != null && callBean.size() > 0) {
            if (TextUtils.isEmpty(callBean.get(0).getAssociated_money_type())) {
                llContactPrice.setVisibility(View.GONE);
            } else {
                llContactPrice.setVisibility(View.VISIBLE);
                tvSubName.setText("预付：");
                if (callBean.get(0).getAssociated_money_type().equals("payment")) {
                    tvContactMoneyType.setText("预付货款");
                } else if (callBean.get(0).getAssociated_money_type().equals("freight")) {
                    tvContactMoneyType.setText("预付运费");
                } else if (callBean.get(0).getAssociated_money_type().equals("processingFee")) {
                    tvContactMoneyType.setText("预付消纳费");
                }

            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it as a snackbar.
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

    @OnClick({R.id.btn_sure_agree, R.id.tv_select_coupon})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_sure_agree:
                // Network is checked first, so nothing else runs offline.
                if (!NetworkUtils.isConnected()) {
                    MyToast.show("请先连接网络");
                    return;
                }
                // Without cars there is nothing to pay for, so the tap is ignored silently.
                if (callBean == null) {
                    return;
                }
                List<String> list = new ArrayList<>();

                // isAgree uses each car's applyId and otherwise its id; the strings are joined by
                // UIUtils.getStringSplitValue into the single car_id value.
                if (isAgree) {
                    for (CarBean carBean : callBean) {
                        list.add(carBean.getApplyId() + "");

                    }
                } else {
                    for (CarBean carBean : callBean) {
                        list.add(carBean.getId() + "");

                    }
                }
                // The permission code checked depends on the same flag: "13" when isAgree, "14"
                // otherwise. A failed check shows a toast and stops before navigation.
                if (isAgree) {
                    if (!AuthManager.checkPermission("13")) {
                        MyToast.show("暂无货方支付权限");
                        return;
                    }
                } else {
                    if (!AuthManager.checkPermission("14")) {
                        MyToast.show("暂无车方支付权限");
                        return;
                    }
                }
                Bundle mBundle = new Bundle();
                    // isinvoice is always sent as 0 from here, whatever the swInvoice switch
                    // shows.
                    mBundle.putInt("isinvoice", 0);
                mBundle.putParcelable("extra", findGoodsBean);
                mBundle.putString("car_id", UIUtils.getStringSplitValue(list));
                // callBean is non-null at this point, so allMoney has already run. The money
                // string is therefore the "¥"-prefixed two-decimal total, not a bare number.
                mBundle.putString("money", tvAllMoney.getText().toString());
                mBundle.putBoolean("isAgree", isAgree);
                // getParcelableArrayListExtra returned an ArrayList, so this cast matches the
                // object stored in callBean.
                mBundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) callBean);
                mBundle.putString("count", count);
                UIUtils.jumpToPage(PayStyleActivity.class, mBundle);
                break;
            case R.id.tv_select_coupon:
                // Opens the coupon page with no extras; nothing here reads a result back.
                UIUtils.jumpToPage(CouponActivity.class);
                break;
        }
    }

    /**
     * Sums three amounts over every selected car and writes both the formula labels and the
     * totals. For each car, the goods amount is unit_price × count, or unit_price × 1 when the
     * unit is "车". The consumptive amount uses the car's first consumptive goods price, on the
     * same basis. The associated amount comes from the "contactCount" extra. Grand total = goods +
     * consumptive + associated, rounded to 2 places.
     */
    private void allMoney() {
        BigDecimal goodsPrice = BigDecimal.ZERO; //预付货款
        BigDecimal consumerPrice = BigDecimal.ZERO; //预付消纳费
        BigDecimal myGoodsPrice = BigDecimal.ZERO; //选中的货物单价
        BigDecimal myConsumerPrice = BigDecimal.ZERO;//我选中的消纳费
        BigDecimal myGoodsNum = BigDecimal.ZERO;
        BigDecimal myConsuNum = BigDecimal.ZERO;
        BigDecimal contactPrice = BigDecimal.ZERO;
        BigDecimal contactNum = BigDecimal.ZERO;
        BigDecimal myContactPrice = BigDecimal.ZERO; //货物关联
        BigDecimal myContactNum = BigDecimal.ZERO;
        BigDecimal myContactMoneyAll = BigDecimal.ZERO;
        BigDecimal myContactAllNum = BigDecimal.ZERO;
        // When this extra is absent, every associated sum stays zero and the associated labels are
        // left untouched.
        CarBean carBean = getIntent().getParcelableExtra("contactCount");

        // The same count applies to every car. With unit "吨", unit_price 20, count "5" and 2 cars,
        // goodsPrice = 20×5 + 20×5 = 200.
        for (CarBean bean : callBean) {
            if (findGoodsBean.getUnit_name().equals("方")) {
                goodsPrice = goodsPrice.add(new BigDecimal(findGoodsBean.getUnit_price()).multiply(new BigDecimal(count)));
                if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
                    // get(0) requires each car's consumptive goods list to be non-empty whenever
                    // the order is a type-0 task with a consumptive task id.
                    consumerPrice = consumerPrice.add(new BigDecimal(bean.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice()).multiply(new BigDecimal(count)));
                    // Each iteration overwrites this, so the label below shows the last car's
                    // consumptive price.
                    myConsumerPrice = new BigDecimal(bean.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice());
                }
                myGoodsPrice = new BigDecimal(findGoodsBean.getUnit_price());
                myGoodsNum = myGoodsNum.add(new BigDecimal(bean.getVolume()));

            } else if (findGoodsBean.getUnit_name().equals("吨")) {
                goodsPrice = goodsPrice.add(new BigDecimal(findGoodsBean.getUnit_price()).multiply(new BigDecimal(count)));
                if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
                    consumerPrice = consumerPrice.add(new BigDecimal(bean.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice()).multiply(new BigDecimal(count)));
                    myConsumerPrice = new BigDecimal(bean.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice());
                }
                myGoodsPrice = new BigDecimal(findGoodsBean.getUnit_price());
                myConsuNum = myConsuNum.add(new BigDecimal(count));
            } else if (findGoodsBean.getUnit_name().equals("车")) {
                // For "车" the quantity is one per car and count is ignored: unit_price 300 with 2
                // cars gives 600.
                goodsPrice = goodsPrice.add(new BigDecimal(findGoodsBean.getUnit_price()).multiply(BigDecimal.valueOf(1)));
                if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
                    consumerPrice = consumerPrice.add(new BigDecimal(bean.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice()).multiply(BigDecimal.valueOf(1)));
                    myConsumerPrice = new BigDecimal(bean.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice());
                }
                myGoodsPrice = new BigDecimal(findGoodsBean.getUnit_price());
            } else {
                goodsPrice = goodsPrice.add(new BigDecimal(findGoodsBean.getUnit_price()).multiply(new BigDecimal(count)));
                if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
                    consumerPrice = consumerPrice.add(new BigDecimal(bean.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice()).multiply(new BigDecimal(count)));
                    myConsumerPrice = new BigDecimal(bean.getConsumptive_task().getGoods_list().getGoodsList().get(0).getPrice());
                }
                myGoodsPrice = new BigDecimal(findGoodsBean.getUnit_price());
                myConsuNum = myConsuNum.add(new BigDecimal(count));
            }
            // The associated values come from carBean, not from the loop's bean, so the same
            // amount is added once per car. Price 10 × expected amount 4 with 3 cars gives 120. A
            // zero associated price adds nothing.
            if (carBean != null) {
                if (carBean.getAssociated_unit_price() != 0) {
                if (carBean.getAssociated_unit_name().equals("方")) {
                    myContactMoneyAll = myContactMoneyAll.add(new BigDecimal(carBean.getAssociated_unit_price()).multiply(new BigDecimal(carBean.getAssociated_expected_amount())));
                    myContactPrice = new BigDecimal(carBean.getAssociated_unit_price());
                    myContactAllNum = myContactAllNum.add(new BigDecimal(bean.getVolume()));
                } else if (carBean.getAssociated_unit_name().equals("吨")) {
                    myContactMoneyAll = myContactMoneyAll.add(new BigDecimal(carBean.getAssociated_unit_price()).multiply(new BigDecimal(carBean.getAssociated_expected_amount())));
                    myContactPrice = new BigDecimal(carBean.getAssociated_unit_price());
                    myContactNum = myContactNum.add(new BigDecimal(carBean.getAssociated_expected_amount()));
                } else if (carBean.getAssociated_unit_name().equals("车")) {
                    myContactMoneyAll = myContactMoneyAll.add(new BigDecimal(carBean.getAssociated_unit_price()).multiply(BigDecimal.valueOf(1)));
                    myContactPrice = new BigDecimal(carBean.getAssociated_unit_price());
                } else {
                    myContactMoneyAll = myContactMoneyAll.add(new BigDecimal(carBean.getAssociated_unit_price()).multiply(new BigDecimal(carBean.getAssociated_expected_amount())));
                    myContactPrice = new BigDecimal(carBean.getAssociated_unit_price());
                    myContactNum = myContactNum.add(new BigDecimal(carBean.getAssociated_expected_amount()));
                }
                }
            }
        }

        // The associated formula label is built once from carBean, so it shows one car's share
        // while the amount beside it is the sum over all cars.
        if (carBean != null) {
            if (carBean.getAssociated_unit_price() != 0) {
                if (carBean.getAssociated_unit_name().equals("方")) {
                    tvContactMoneySub.setText(carBean.getAssociated_expected_amount() + "方" + " x ¥" + myContactPrice.doubleValue() + "/方 = ");
                } else if (carBean.getAssociated_unit_name().equals("吨")) {
                    tvContactMoneySub.setText(carBean.getAssociated_expected_amount() + "吨" + " x ¥" + myContactPrice.doubleValue() + "/吨 = ");
                } else if (carBean.getAssociated_unit_name().equals("车")) {
                    tvContactMoneySub.setText("1 x ¥" + myContactPrice.doubleValue() + "/车 = ");
                } else {
                    tvContactMoneySub.setText(carBean.getAssociated_expected_amount() + carBean.getAssociated_unit_name() + "x " + myContactPrice.doubleValue() + "/"
                            + carBean.getAssociated_unit_name() + " = ");
                }
            }
        }
        contactGoodsPrice = myContactMoneyAll;
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so 12.345 shows as "¥12.35".
        tvContactSellMoney.setText("¥" + myContactMoneyAll.setScale(2, 4).toString());

        // The labels use count and the last unit prices read in the loop. For "车" they always show
        // "1 x", matching the per-car sum above.
        if (findGoodsBean.getUnit_name().equals("方")) {
            tvMoneySubs.setText(count + "方" + " x ¥" + myConsumerPrice.doubleValue() + "/方 = ");
            tvMoneySub.setText(count + "方" + " x ¥" + myGoodsPrice.doubleValue() + "/方 = ");
        } else if (findGoodsBean.getUnit_name().equals("吨")) {
            tvMoneySubs.setText(count + "吨" + " x ¥" + myConsumerPrice.doubleValue() + "/吨 = ");
            tvMoneySub.setText(count + "吨" + " x ¥" + myGoodsPrice.doubleValue() + "/吨 = ");
        } else if (findGoodsBean.getUnit_name().equals("车")) {
            tvMoneySubs.setText("1 x ¥" + myConsumerPrice.doubleValue() + "/车 = ");
            tvMoneySub.setText("1 x ¥" + myGoodsPrice.doubleValue() + "/车 = ");
        } else {
            tvMoneySubs.setText(count + findGoodsBean.getUnit_name() + "x" + myConsumerPrice.doubleValue() + "/车 = ");
            tvMoneySub.setText(count + findGoodsBean.getUnit_name() + "x" + myGoodsPrice.doubleValue() + "/" + findGoodsBean.getUnit_name() + " = ");
        }
        this.goodsPrice = goodsPrice;
        // tvSellMoney shows the consumptive total for consumptive-linked type-0 tasks and the
        // goods total otherwise; tvSendMoney always shows the goods total.
        if (findGoodsBean.getTask_type() == 0 && findGoodsBean.getConsumptive_task_id() != 0) {
            tvSellMoney.setText("¥" + consumerPrice.setScale(2, 4).toString());
        } else {
            tvSellMoney.setText("¥" + goodsPrice.setScale(2, 4).toString());
        }
        tvSendMoney.setText("¥" + goodsPrice.setScale(2, 4).toString());
        // Example: goods 200, consumptive 50, associated 120 gives "¥370.00". This text is what
        // onViewClicked passes on as "money".
        tvAllMoney.setText("¥" + goodsPrice.add(consumerPrice).add(contactGoodsPrice).setScale(2, 4).toString());
    }

    /**
     * Sends the presenter a tax-rate request carrying the same money_type string; any other value
     * sends no request. The answer comes back through taxRate().
     */
    private void moneyType() {
        if (findGoodsBean.getMoney_type().equals("freight")) {
            mPresenter.getTaxRate("freight");

        } else if (findGoodsBean.getMoney_type().equals("payment")) {
            mPresenter.getTaxRate("payment");
        } else if (findGoodsBean.getMoney_type().equals("processingFee")) {
            mPresenter.getTaxRate("processingFee");
        }
    }

    @Subscribe
    public void onEvent(CloseEvent event) {
        finish();

    }

    @Override
    public void seeLoc(CarBean poiname) {
        Intent intent = new Intent(this, LocusOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", findGoodsBean);
        bundle.putString("poiname", poiname.getCar_number());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void carInfo(List<CarBean> bean) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void taxRate(TaxRate taxRate) {

    }
}
