/*
 * Checkout screen: it reads the order, car, amount and invoice data from intent extras, lets the
 * user pick one of three payment methods, and on pay sends one of four presenter requests chosen
 * by the isCon and isAgree flags. The chosen method is kept in the type field and sent as a
 * string. On success the presenter calls apply(), which posts CloseEvent so the order list
 * refreshes its counts, and then closes this screen. On failure it calls onResult(), which offers
 * a recharge when the balance is too low and otherwise opens the failure page.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.GoodsListBean;
import com.drametor.mucktransportapp.config.PayType;
import com.drametor.mucktransportapp.di.component.DaggerPayStyleComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.PayStyleContract;
import com.drametor.mucktransportapp.mvp.presenter.PayStylePresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.RechargeActivity;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付方式选择
 */
public class PayStyleActivity extends BaseActivity<PayStylePresenter> implements PayStyleContract.View {
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_pay_all_money)
    TextView tvPayAllMoney;
    @BindView(R.id.ll_pay_all_money)
    LinearLayout llPayAllMoney;
    @BindView(R.id.ll_pay_style)
    LinearLayout llPayStyle;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.rb_wechat)
    ImageView rbWechat;
    @BindView(R.id.rb_alipay)
    ImageView rbAlipay;
    @BindView(R.id.rb_balance)
    ImageView rbBalance;

    private GoodsListBean goodsListBean;
    private FindGoodsBean bean;
    /**
     * Balance is the default method, matching the checked image set in initData.
     */
    private int type = PayType.BALANCE;
    private String car_id, money;
    private AbsorptiveTaskBean absorptiveTaskBean;
    List<CarBean> callBean;
    /**
     * Quantity as text; both apply requests parse it with Double.valueOf, so it must hold a number
     * whenever isAgree is false.
     */
    private String count;
    /**
     * True when paying to accept an existing order rather than applying for a new one.
     */
    private boolean isAgree;
    /**
     * Chooses which extras are read and which pair of requests is used at pay time.
     */
    private boolean isCon;
    private int isinvoice;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPayStyleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_style;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("收银台");
        count = getIntent().getStringExtra("count");
        rbBalance.setImageResource(R.mipmap.cb_big_choose);
        isAgree = getIntent().getBooleanExtra("isAgree", false);
        isinvoice = getIntent().getIntExtra("isinvoice", 0);
        isCon = getIntent().getBooleanExtra("isCon", false);
        callBean = getIntent().getParcelableArrayListExtra("type");
        // The same flag later chooses the request, so at pay time only the beans read in this
        // branch are used.
        if (isCon) {
            absorptiveTaskBean = getIntent().getParcelableExtra("extra");
            goodsListBean = getIntent().getParcelableExtra("contact");
        } else {
            bean = getIntent().getParcelableExtra("extra");
        }
        car_id = getIntent().getStringExtra("car_id");
        money = getIntent().getStringExtra("money");
        tvPayAllMoney.setText(money);
    }

    @OnClick({R.id.ll_wechat, R.id.ll_alipay, R.id.ll_balance, R.id.tv_order_pay})
    public void onViewClicked(View view) {
        // Each payment row sets type and checks its own image while unchecking the other two, so
        // exactly one method shows as chosen.
        switch (view.getId()) {
            case R.id.ll_wechat:
                type = PayType.WECHAT;
                rbBalance.setImageResource(R.mipmap.cb_big_unchoose);
                rbAlipay.setImageResource(R.mipmap.cb_big_unchoose);
                rbWechat.setImageResource(R.mipmap.cb_big_choose);
                break;
            case R.id.ll_alipay:
                type = PayType.ALIPAY;
                rbBalance.setImageResource(R.mipmap.cb_big_unchoose);
                rbAlipay.setImageResource(R.mipmap.cb_big_choose);
                rbWechat.setImageResource(R.mipmap.cb_big_unchoose);
                break;
            case R.id.ll_balance:
                type = PayType.BALANCE;
                rbBalance.setImageResource(R.mipmap.cb_big_choose);
                rbAlipay.setImageResource(R.mipmap.cb_big_unchoose);
                rbWechat.setImageResource(R.mipmap.cb_big_unchoose);

                break;
            case R.id.tv_order_pay:
                // Nothing is sent while offline; the user gets a toast instead.
                if (!NetworkUtils.isConnected()) {
                    MyToast.show("请先连接网络！");
                    return;
                }
                // The con agree request sends the car id with two fixed zeros; con apply sends the
                // task, car, permission and goods ids plus the parsed count; the goods requests
                // follow the same agree and apply split. All pass the method and invoice flag as
                // strings, e.g. isinvoice 1 becomes "1".
                if (isCon) {
                    if (isAgree) {
                        mPresenter.isConAgree(car_id, 0, 0, type + "", isinvoice + "");
                    } else {
                        mPresenter.carApplyCon(absorptiveTaskBean.getId(), car_id, AuthManager.getPermission().getId(), goodsListBean.getGoodsId(), type + "", isinvoice + "", Double.valueOf(this.count));
                    }
                } else {
                    if (isAgree) {
                        mPresenter.isAgree(car_id, type + "", isinvoice + "");
                    } else {
                        mPresenter.carApplyGoods(bean.getId(), AuthManager.getPermission().getId(), car_id, type + "", isinvoice + "", Double.valueOf(this.count));
                    }
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        // Shows a loading dialog while a request runs; hideLoading dismisses it.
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
    public void apply() {
        // The event carries isAgree; the order list reacts by reloading its badge counts.
        EventBus.getDefault().post(new CloseEvent(isAgree));
        finish();
    }

    @Override
    public void onResult(String message) {
        // A message containing the insufficient-balance text opens a dialog whose right button
        // goes to recharge; the left button has no listener, and this screen stays open.
        if (message.indexOf("余额不足") != -1) {
            ConfirmDialog.showDialog(this, "温馨提示", message, "再看看", "去充值", null, new ConfirmDialog.OnRightListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    UIUtils.jumpToPage(RechargeActivity.class);
                }
            });
        } else {
            // Any other failure is shown as a toast, and the failure page opens on top of this
            // screen.
            MyToast.show(message);
            UIUtils.jumpToPage(PayResultActivity.class);
        }

    }
}
