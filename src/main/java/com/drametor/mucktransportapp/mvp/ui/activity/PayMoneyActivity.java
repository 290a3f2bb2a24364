/*
 * Pays an amount passed in by the caller through one of three channels chosen in a RadioGroup.
 * Balance payment goes straight to the presenter, which reports back through onSucess(). WeChat
 * and Alipay first ask the presenter for an order, which returns through onSucess(WxBean) or
 * onSucess(AlipayBean) and is then handed to PayUtils. Each success path ends in paySuccess, which
 * returns RESULT_OK on the launching intent and closes the screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.AlipayBean;
import com.drametor.mucktransportapp.bean.WxBean;
import com.drametor.mucktransportapp.config.PayType;
import com.drametor.mucktransportapp.di.component.DaggerPayMoneyComponent;
import com.drametor.mucktransportapp.mvp.contract.PayMoneyContract;
import com.drametor.mucktransportapp.mvp.presenter.PayMoneyPresenter;
import com.drametor.mucktransportapp.pay.PayCallBack;
import com.drametor.mucktransportapp.pay.PayUtils;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 支付: type 1 给油卡(id)充值, 否则缴纳履约保证金; 可用余额、微信、支付宝支付, 成功后返回 RESULT_OK
 */
public class PayMoneyActivity extends BaseActivity<PayMoneyPresenter> implements PayMoneyContract.View {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;

    /**
     * Amount, type and id are read from the launching intent once, in initData, and are not
     * changed afterwards.
     */
    private double money;
    private int type;
    private int id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayMoneyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_money;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras default to 0, so an intent with no type is treated as a deposit payment.
        money = getIntent().getDoubleExtra("extra", 0);
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", 0);
        setTitle(type == 1 ? "油卡充值" : "缴纳履约保证金");
        tvMoney.setText(UIUtils.getMoney(money));
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked(View view) {
        // The amount is formatted once, as the string sent with whichever request follows.
        String payMoney = UIUtils.getMoneys(money);
        switch (rgPay.getCheckedRadioButtonId()) {
            case R.id.rb_balance:
                // Only the balance option looks at type: type 1 recharges card id, and any other
                // value pays the deposit. The WeChat and Alipay requests carry the amount alone,
                // without type or id.
                if (type == 1) {
                    mPresenter.recharge(id, payMoney);
                } else {
                    mPresenter.payPledge(payMoney, PayType.BALANCE);
                }
                break;
            case R.id.rb_wx:
                mPresenter.wxPay(payMoney);
                break;
            case R.id.rb_alipay:
                mPresenter.aliPay(payMoney);
                break;
            // When no option is checked, getCheckedRadioButtonId returns -1 and ends up here.
            default:
                MyToast.show("请选择支付方式");
                break;
        }
    }

    private void paySuccess() {
        setResult(RESULT_OK, getIntent());
        finish();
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
    public void onSucess() {
        MyToast.show("支付成功");
        paySuccess();
    }

    @Override
    public void onSucess(AlipayBean bean) {
        // An empty order string stops before the SDK call and shows a failure message.
        if (TextUtils.isEmpty(bean.getOrderStr())) {
            MyToast.show("支付失败");
            return;
        }
        // Success from the Alipay SDK closes with RESULT_OK; a failure does nothing, so the user
        // stays on this screen.
        PayUtils.doAliPay(this, bean.getOrderStr(), new PayCallBack() {
            @Override
            public void call() {
                paySuccess();
            }

            @Override
            public void fail() {

            }
        });
    }

    @Override
    public void onSucess(WxBean wxBean) {
        // The order object goes to PayUtils as received, and success closes through paySuccess in
        // the same way as the Alipay path.
        PayUtils.doWXPay(this, wxBean, new PayCallBack() {
            @Override
            public void call() {
                paySuccess();
            }

            @Override
            public void fail() {

            }
        });
    }
}
