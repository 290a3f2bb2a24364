/*
 * Shows one finance record passed in through the launching intent. initData reads a FinanceEntity
 * under the key "extra", then picks labels and amounts for three money rows from its description
 * and type. It fills the order, vehicle, payer and goods rows, hides rows whose key value is
 * empty, and lets the order row open OrderInfoActivity. The view fields are assigned by
 * FinanceInfoActivity_ViewBinding, so they must be bound before initData runs.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.FinanceEntity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrderInfoActivity;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class FinanceInfoActivity extends BaseActivity {


    /**
     * Package-private so the binding class in this package can assign them. Only tvInfoMoeny,
     * tvActionMoney and tvServiceMoeny get new titles per record; the other rows only receive
     * values.
     */
    MyItemTextView tvInfoMoeny;
    MyItemTextView tvInfoType;
    MyItemTextView tvInfoOrder;
    MyItemTextView tvInfoCarNo;
    MyItemTextView tvCarOwner;
    MyItemTextView tvCarDrive;
    MyItemTextView tvServiceMoeny;
    RelativeLayout toolbarBack;
    RelativeLayout toolbarBacks;
    TextView toolbarTitle;
    TextView tvRight;
    ImageView ivRight;
    Toolbar toolbar;
    MyItemTextView tvSinglePrcie;
    MyItemTextView tvGoodsName;
    MyItemTextView tvSubNum;
    MyItemTextView tvActionNum;
    MyItemTextView tvCompleteTime;
    MyItemTextView tvPayUser;
    MyItemTextView tvActionMoney;
    MyItemTextView tvPayNo;
    /**
     * Read once in initData and read again later by the order-row click listener.
     */
    FinanceEntity bean;

    /**
     * Performs no injection, so this activity takes nothing from the app component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_finance_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra must be present and its description non-null, because equals is called on
        // getDescription() right below.
        bean = getIntent().getParcelableExtra("extra");
          setTitle("订单明细");
        // Each of the three matched descriptions shows prepaid, actually paid and refund rows,
        // filled from expected, actual and difference money.
        if (bean.getDescription().equals("订单退款")) {
            tvInfoMoeny.setTitle("预付款");
            tvActionMoney.setTitle("实付款");
            tvServiceMoeny.setTitle("退款");
            tvInfoMoeny.setMsg(UIUtils.getMoneys(bean.getExpected_money()));
            tvActionMoney.setMsg(UIUtils.getMoneys(bean.getActual_money()));
            tvServiceMoeny.setMsg(UIUtils.getMoneys(bean.getAmount_difference_money()));
        }else if (bean.getDescription().equals("订单取消退款")) {
            tvInfoMoeny.setTitle("预付款");
            tvActionMoney.setTitle("实付款");
            tvServiceMoeny.setTitle("退款");
            tvInfoMoeny.setMsg(UIUtils.getMoneys(bean.getExpected_money()));
            tvActionMoney.setMsg(UIUtils.getMoneys(bean.getActual_money()));
            tvServiceMoeny.setMsg(UIUtils.getMoneys(bean.getAmount_difference_money()));
        }else if (bean.getDescription().equals("取消申请退款")) {
            tvInfoMoeny.setTitle("预付款");
            tvActionMoney.setTitle("实付款");
            tvServiceMoeny.setTitle("退款");
            tvInfoMoeny.setMsg(UIUtils.getMoneys(bean.getExpected_money()));
            tvActionMoney.setMsg(UIUtils.getMoneys(bean.getActual_money()));
            tvServiceMoeny.setMsg(UIUtils.getMoneys(bean.getAmount_difference_money()));
        } else {
            // Only a type 0 record reaches the transaction layout, and only when its description
            // matches none of the three above. It shows actual money as the transaction amount,
            // the service charge as the fee and money as the amount received. Any other type falls
            // back to the prepaid and refund layout.
            if (bean.getType() == 0) {
                tvInfoMoeny.setTitle("交易金额");
                tvActionMoney.setTitle("实收金额");
                tvServiceMoeny.setTitle("服务费");
                tvInfoMoeny.setMsg(UIUtils.getMoneys(bean.getActual_money()));
                tvServiceMoeny.setMsg(UIUtils.getMoneys(bean.getService()));
                tvActionMoney.setMsg(UIUtils.getMoneys(bean.getMoney()));
            } else {
                tvInfoMoeny.setTitle("预付款");
                tvActionMoney.setTitle("实付款");
                tvServiceMoeny.setTitle("退款");
                tvInfoMoeny.setMsg(UIUtils.getMoneys(bean.getExpected_money()));
                tvActionMoney.setMsg(UIUtils.getMoneys(bean.getActual_money()));
                tvServiceMoeny.setMsg(UIUtils.getMoneys(bean.getAmount_difference_money()));
            }
        }
        tvPayNo.setMsg(bean.getPay_number());
        tvInfoType.setMsg(bean.getDescription());
        // A row is hidden when TextUtils.isEmpty finds its key string null or empty, but its text
        // is still set.
        tvInfoOrder.setVisibility(TextUtils.isEmpty(bean.getOrder_number()) ? View.GONE : View.VISIBLE);
        tvInfoOrder.setMsg(bean.getOrder_number());
        tvInfoCarNo.setVisibility(TextUtils.isEmpty(bean.getCar_number()) ? View.GONE : View.VISIBLE);
        tvInfoCarNo.setMsg(bean.getCar_number());
        // Only the phone decides whether the owner and driver rows show; the name is joined to it
        // with a space without any check.
        tvCarOwner.setVisibility(TextUtils.isEmpty(bean.getCar_owner_phone()) ? View.GONE : View.VISIBLE);
        tvCarOwner.setMsg(bean.getCar_owner_name() + " " + bean.getCar_owner_phone());
        tvCarDrive.setVisibility(TextUtils.isEmpty(bean.getCar_driver_phone()) ? View.GONE : View.VISIBLE);
        tvCarDrive.setMsg(bean.getCar_driver_name() + " " + bean.getCar_driver_phone());

        tvPayUser.setMsg(bean.getPay_user_name() + " " + bean.getPay_user_phone());

        // Appending "" turns the order id into the string extra, and contact is passed as true.
        // The row is gone when the order number is empty, so the listener can only fire for
        // records that have one.
        tvInfoOrder.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getOrder_id() + "");
            bundle.putBoolean("contact", true);
            UIUtils.jumpToPage(OrderInfoActivity.class, bundle);
        });

        // Each quantity is followed by the unit name, and the price puts a slash before it. Price
        // goes through getMoney, while the money rows above use getMoneys.
        tvSinglePrcie.setMsg(UIUtils.getMoney(bean.getUnit_price()) + "/" + bean.getUnit_name());
        tvGoodsName.setMsg(bean.getGoods_name());
        tvSubNum.setMsg(UIUtils.getDoubleString(bean.getExpected_amount()) + bean.getUnit_name());
        tvActionNum.setMsg(UIUtils.getDoubleString(bean.getAmount()) + bean.getUnit_name());
        tvCompleteTime.setMsg(bean.getPublish_time());
        // This runs after the money branch, so it can hide rows that were just filled. A type 1
        // record keeps the prepaid row but hides actual quantity, actual money, refund and
        // completion time. Type 0 or 2 shows all four.
        if (bean.getType() != 1) {
            tvActionNum.setVisibility(View.VISIBLE);
            tvActionMoney.setVisibility(View.VISIBLE);
            tvServiceMoeny.setVisibility(View.VISIBLE);
            tvCompleteTime.setVisibility(View.VISIBLE);
        } else {
            tvActionNum.setVisibility(View.GONE);
            tvActionMoney.setVisibility(View.GONE);
            tvServiceMoeny.setVisibility(View.GONE);
            tvCompleteTime.setVisibility(View.GONE);
        }
    }


}
