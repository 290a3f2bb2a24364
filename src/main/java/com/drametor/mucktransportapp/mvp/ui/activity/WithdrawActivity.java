/*
 * Withdraws the user's balance to WeChat (type 1), Alipay (type 2) or a bank card (any other type,
 * 3 by default). initData reads the balance and type from the intent, labels the account, asks the
 * presenter for the fee rate, and on the bank path also asks for the user's cards. The card is set
 * by showBank, either from the first card returned by bank() or from a BankBean posted on EventBus
 * after the bank list. withdraw validates the inputs, then shows WithdrwawSurePopup. The popup's
 * callback submits the request, and onSucess finishes the screen. codeTime and codeStatus drive
 * the verification-code button while its countdown runs.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.BankBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.bean.WithdrawResult;
import com.drametor.mucktransportapp.bean.WxAuthBean;
import com.drametor.mucktransportapp.di.component.DaggerWithdrawComponent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.WithdrawContract;
import com.drametor.mucktransportapp.mvp.presenter.WithdrawPresenter;
import com.drametor.mucktransportapp.popup.WithdrwawSurePopup;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 提现: type 1 微信, 2 支付宝, 3 银行卡; 成功后发 {@link WithdrawResult} 关闭提现方式页
 */
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawContract.View {
    @BindView(R.id.iv_account_icon)
    ImageView ivAccountIcon;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_account_no)
    TextView tvAccountNo;
    @BindView(R.id.select_account)
    RelativeLayout selectAccount;
    @BindView(R.id.et_excharge_money)
    EditText etExchargeMoney;
    @BindView(R.id.tv_my_balance)
    TextView tvMyBalance;
    @BindView(R.id.tv_all_withdraw)
    TextView tvAllWithdraw;
    @BindView(R.id.btn_withdraw)
    TextView btnWithdraw;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.iv_next)
    ImageView ivNext;

    /**
     * Read from the intent; the amount may not exceed it, and "all" fills it into the field.
     */
    private double balance;
    /**
     * 1 and 2 hide the account arrow; any other value takes the bank-card path.
     */
    private int type;
    private WxAuthBean wxInfo;
    /**
     * Stays null until showBank runs; on the bank path withdraw refuses to continue without it.
     */
    private BankBean bankBean;//提现到的银行卡
    /**
     * Stays 0 unless serviceCharge parses a value from the server; the confirm popup receives it.
     */
    private double rate;//手续费率
    /**
     * Kept in a field so the popup's own confirm callback can dismiss it.
     */
    private BasePopupView surePopup;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWithdrawComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("提现");
        balance = getIntent().getDoubleExtra("extra", 0);
        // A missing "type" extra means bank card.
        type = getIntent().getIntExtra("type", 3);
        wxInfo = getIntent().getParcelableExtra("contact");
        tvMyBalance.setText(String.format("可提现余额 %s", UIUtils.getMoney(balance)));

        if (type == 1) {
            tvAccountType.setText("微信");
            ivNext.setVisibility(View.GONE);
        } else if (type == 2) {
            tvAccountType.setText("支付宝");
            ivNext.setVisibility(View.GONE);
        } else {
            tvAccountType.setText("请选择银行卡");
            ivNext.setVisibility(View.VISIBLE);
            // Only the bank path loads cards; wallet types need no account choice.
            mPresenter.bank();
        }
        // Requested for every type, so the fee label and the rate reach the popup whatever the
        // account.
        mPresenter.serviceCharge();
    }

    @OnClick({R.id.select_account, R.id.tv_all_withdraw, R.id.btn_withdraw, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_account:
                //选择银行卡, 选中的卡通过 EventBus 返回
                if (type == 3) {
                    // The account row opens the card list only for bank withdrawals; for the other
                    // types a tap does nothing.
                    startActivity(new Intent(this, BankListActivity.class));
                }
                break;
            case R.id.tv_all_withdraw:
                // Fills the whole balance into the field in getMoneys format, then moves the
                // cursor to its end.
                etExchargeMoney.setText(UIUtils.getMoneys(balance));
                etExchargeMoney.setSelection(etExchargeMoney.getText().length());
                break;
            case R.id.tv_get_code:
                mPresenter.getCode();
                break;
            case R.id.btn_withdraw:
                withdraw();
                break;
        }
    }

    private void withdraw() {
        String moneyStr = etExchargeMoney.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The card check comes first, so an unselected card is reported before any amount problem.
        if (type == 3 && bankBean == null) {
            MyToast.show("请选择银行卡");
            return;
        }
        double money;
        try {
            // Empty or non-numeric text throws here; it is mapped to 0 so the next check reports
            // it as a missing amount.
            money = Double.valueOf(moneyStr);
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (money <= 0) {
            MyToast.show("请输入提现金额");
            return;
        }
        // A withdrawal equal to the balance is allowed. With a balance of 100, an amount of 100
        // passes and 100.01 is rejected.
        if (money > balance) {
            MyToast.show("提现金额不能大于余额");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            MyToast.show("请输入验证码");
            return;
        }
        //确认手续费和到账金额后提交
        String applyMoney = UIUtils.getMoneys(money);
        // The popup gets the rate, amount and balance and calls back with the fee and the amount
        // paid out. applyMoney and code are captured before it opens, so editing the fields while
        // it is shown does not change the request.
        surePopup = new XPopup.Builder(this)
                .asCustom(new WithdrwawSurePopup(this, rate, money, balance, (serviceCharge, withdrawMoney) -> {
                    // Non-bank types send card id 0. The amount paid out, the fee and the
                    // requested amount are each formatted with getMoneys before sending.
                    surePopup.dismiss();
                    //WithdrawModel.withdraw(银行卡 id, 验证码, 提现方式, 到账金额, 手续费, 提现金额)
                    mPresenter.withdraw(bankBean == null ? 0 : bankBean.getId(), code, type,
                            UIUtils.getMoneys(withdrawMoney), UIUtils.getMoneys(serviceCharge), applyMoney);
                }))
                .show();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 在银行卡列表选中了银行卡
     */
    @Subscribe
    public void onEvent(BankBean bean) {
        // Any BankBean posted while this screen is registered replaces the current card selection.
        showBank(bean);
    }

    private void showBank(BankBean bean) {
        bankBean = bean;
        tvAccountType.setText(bean.getBank_name());
        String card = bean.getBank_card();
        // Card numbers of 8 or more characters show only the first and last four. For example, a
        // 16-digit number starting 6222 and ending 5678 becomes "6222 **** **** 5678". Shorter
        // values are shown whole.
        tvAccountNo.setText(card.length() >= 8 ? card.substring(0, 4) + " **** **** " + card.substring(card.length() - 4) : card);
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
        MyToast.show("提现申请已提交");
        // WithdrawResult is posted before finish so its subscribers react to the submitted
        // withdrawal.
        EventBus.getDefault().post(new WithdrawResult());
        finish();
    }

    @Override
    public void codeTime(long time) {
        tvGetCode.setEnabled(false);
        // The label shows 60 minus time, so a time of 15 shows "验证(45)". The button stays disabled
        // until codeStatus runs.
        tvGetCode.setText("验证(" + (60 - time) + ")");
        tvGetCode.setBackgroundResource(R.drawable.white_shape_grey_18);
        tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.c_999999));
    }

    @Override
    public void codeStatus(boolean enabled) {
        // Restores the active style; whether the button can be tapped again is up to the caller's
        // flag.
        tvGetCode.setBackgroundResource(R.drawable.white_stoken_yellow_18);
        tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.yellow));
        tvGetCode.setEnabled(enabled);
        tvGetCode.setText("验证");
    }

    @Override
    public void bank(List<BankBean> data) {
        // The first returned card is preselected. With no cards, bankBean stays null, so withdraw
        // keeps asking for a card.
        if (data != null && data.size() > 0) {
            showBank(data.get(0));
        } else {
            MyToast.show("请先添加银行卡");
        }
    }

    @Override
    public void serviceCharge(TaxRate result) {
        // A missing or blank value leaves rate at its previous value (0 at first) and the fee
        // label unchanged.
        if (result == null || TextUtils.isEmpty(result.getValue())) {
            return;
        }
        try {
            rate = Double.valueOf(result.getValue());
        } catch (NumberFormatException e) {
            return;
        }
        // rate is a fraction shown as a percent: 0.006 becomes 0.6 before formatting, and %%
        // prints a literal percent sign.
        tvServiceCharge.setText(String.format("提现手续费率 %s%%", UIUtils.getDoubleString(rate * 100)));
    }
}
