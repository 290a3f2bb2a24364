/*
 * Top-up screen: it shows the account balance, limits the amount field to a positive number with
 * at most two decimals, and opens a dialog to pick a payment style. A PayEvent received over
 * EventBus then picks the route: a WeChat or Alipay order request goes to the presenter, and its
 * onSucess callback hands the order to PayUtils. A successful payment returns RESULT_OK to the
 * caller and closes the screen. Below that, a paged recharge history list uses pull-to-refresh and
 * load-more, which share pageNumber with record.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.RechargeAdapter;
import com.drametor.mucktransportapp.bean.AlipayBean;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.RechargeBean;
import com.drametor.mucktransportapp.bean.RechargeEntity;
import com.drametor.mucktransportapp.bean.WxBean;
import com.drametor.mucktransportapp.di.component.DaggerRechargeComponent;
import com.drametor.mucktransportapp.event.PayEvent;
import com.drametor.mucktransportapp.mvp.contract.RechargeContract;
import com.drametor.mucktransportapp.mvp.presenter.RechargePresenter;
import com.drametor.mucktransportapp.mvp.ui.fragment.dialog.ExchargeStyleFragment;
import com.drametor.mucktransportapp.pay.PayCallBack;
import com.drametor.mucktransportapp.pay.PayUtils;
import com.drametor.mucktransportapp.popup.AccountPopup;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.et_excharge_money)
    EditText etExchargeMoney;
    @BindView(R.id.tv_my_balance)
    TextView tvMyBalance;
    @BindView(R.id.btn_excharge)
    TextView btnExcharge;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.lv_recharge)
    RecyclerView lvRecharge;
    @BindView(R.id.swipe_recharge)
    SwipeRefreshLayout swipeRecharge;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * The last page asked for. record reads it to choose between replacing the list (page 1) and
     * appending, so every request must set it first.
     */
    private int pageNumber = 1;
    /**
     * Starts from the "extra" intent value, or 0 when that is absent, and is overwritten whenever
     * save runs.
     */
    private double balance;
    RechargeAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("充值");
        balance = getIntent().getDoubleExtra("extra", 0);
        mPresenter.getUserMessage();
        etExchargeMoney.addTextChangedListener(new TextWatcher() {
            // Trimmed text from just before each edit, kept so onTextChanged can undo an edit it
            // rejects.
            String beforeString = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeString = etExchargeMoney.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rejected input is undone with setText, which runs this watcher again on the
                // restored text.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().startsWith(".")) {
                        etExchargeMoney.setText(beforeString);
                        return;
                    }

                    int len = s.toString().length();

                    // Only text after the first dot is checked. For "1.2." a second dot is found,
                    // so the edit is undone. For "12.345", mIndex=2 and len=6, so 6-2=4>3 and the
                    // text is cut to "12.34" with the cursor at 5.
                    int mIndex = s.toString().indexOf(".");
                    if (mIndex != -1) {
                        String sCode = s.toString().substring(mIndex + 1, len);
                        int c = sCode.indexOf(".");

                        if (c != -1) {
                            etExchargeMoney.setText(beforeString);
                            return;
                        } else {
                            if (len - mIndex > 3) {
                                etExchargeMoney.setText(s.toString().substring(0, mIndex + 3));
                                etExchargeMoney.setSelection(mIndex + 3);
                                return;
                            }
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Dimming the button is only visual. Clicks still reach excharge, which does its
                // own empty check.
                if (TextUtils.isEmpty(s)) {
                    btnExcharge.setAlpha(0.37f);
                } else {
                    // Turns a leading dot into "0." and places the cursor after it.
                    if (s.toString().startsWith(".")) {
                        etExchargeMoney.setText("0.");
                        etExchargeMoney.setSelection(2);
                    }
                    btnExcharge.setAlpha(1);
                }
            }
        });
        swipeRecharge.setOnRefreshListener(this);
        RefreshUtils.initList(lvRecharge, 5, R.color.white);
        adapter = new RechargeAdapter();
        // Load-more calls onLoadMoreRequested, which moves on to the next page.
        adapter.setOnLoadMoreListener(this, lvRecharge);
        lvRecharge.setAdapter(adapter);
        // Loads page 1 of the history. Later pages come from onRefresh and onLoadMoreRequested.
        mPresenter.recharge(pageNumber);

        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Pull-to-refresh works only while the app bar is fully expanded (offset 0), so the
            // pull gesture does not compete with collapsing the bar.
            if (verticalOffset == 0) {
                // 完全展开
                swipeRecharge.setEnabled(true); //设置刷新可用
            } else {
                // 其他状态
                swipeRecharge.setEnabled(false); //设置刷新不可用
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    @OnClick(R.id.btn_excharge)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_excharge) {
            excharge();
        }
    }

    private void excharge() {
        String money = etExchargeMoney.getText().toString();
        // Amounts that parse to zero, such as "0.00", count as missing.
        if (TextUtils.isEmpty(money) || Double.valueOf(money) <= 0) {
            MyToast.show("请输入充值金额");
            return;
        }

        // The amount is not handed to the dialog. onEvent reads the field again, so whatever text
        // is there when the event arrives is what gets charged.
        ExchargeStyleFragment fragment = new ExchargeStyleFragment();
        fragment.show(getFragmentManager(), "excharge");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the payment status dialog and stops the refresh spinner. The null check covers a
        // call that comes before the views are bound.
        DialogUtils.disMissDialog();
        if (swipeRecharge != null)
            swipeRecharge.setRefreshing(false);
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
     * 根据返回值判断是否使用 EventBus
     */
    @Override
    public boolean useEventBus() {
        // Whether onEvent receives PayEvent depends on this value.
        return super.useEventBus();
    }

    @Subscribe
    public void onEvent(PayEvent event) {
        String money = etExchargeMoney.getText().toString();
        // Style 2 sends the amount to wxPay and style 3 to aliPay, each with a status dialog shown
        // until hideLoading. Any other value opens AccountPopup.
        if (event.getStyle() == 2) {
            DialogUtils.showWithStatus(this);
            mPresenter.wxPay(money);
        } else if (event.getStyle() == 3) {
            DialogUtils.showWithStatus(this);
            mPresenter.aliPay(money);
        } else {
            new XPopup.Builder(this)
                    .asCustom(new AccountPopup(this, this))
                    .show();
        }
    }

    @Override
    public void save(Auth auth) {
        balance = auth.getAccount_balance();
        // Rounds half-up to two decimals for display. For example, 10.5 shows as "我的余额 10.50".
        tvMyBalance.setText(String.format("我的余额 %s", new BigDecimal(balance).setScale(2, BigDecimal.ROUND_HALF_UP)));
    }

    @Override
    public void onSucess(WxBean bean) {
        PayUtils.doWXPay(this, bean, new PayCallBack() {
            @Override
            public void call() {
                // Sends the original launch intent back with RESULT_OK. The empty fail handler
                // leaves the screen open for another attempt.
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void fail() {

            }
        });
    }

    @Override
    public void onSucess(AlipayBean bean) {
        // With an empty order string the Alipay SDK is never called, and the user only sees the
        // toast.
        if (TextUtils.isEmpty(bean.getOrderStr())) {
            MyToast.show("充值失败");
            return;
        }
        PayUtils.doAliPay(this, bean.getOrderStr(), new PayCallBack() {
            @Override
            public void call() {
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void fail() {

            }
        });
    }

    @Override
    public void record(RechargeEntity entity) {
        swipeRecharge.setRefreshing(false);
        List<RechargeBean> list = entity.getDetails().getList();
        // On page 1 the list is replaced, and load-more is turned off if the rows don't fill the
        // screen. On later pages rows are appended.
        if (pageNumber == 1) {
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage(lvRecharge);
        } else {
            // An empty later page ends load-more and returns early, so the summary line keeps its
            // earlier values.
            if (list == null || list.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(list);
        }
        adapter.loadMoreComplete();
        // Shows the total row count, then the recharge total as its description followed by its
        // amount.
        tvRecharge.setText(String.format("充值明细%s笔 %s",
                entity.getDetails().getTotalRow(),
                entity.getTotal_recharge().getDesc() + entity.getTotal_recharge().getMoney()));
    }

    @Override
    public void onRefresh() {
        // Load-more is paused while page 1 reloads, so a page request cannot change pageNumber in
        // the middle of the refresh.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        mPresenter.recharge(pageNumber);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops any refresh spinner so a refresh and a load-more are never shown running together.
        // The page number moves forward before the request is sent.
        swipeRecharge.setRefreshing(false);
        pageNumber++;
        mPresenter.recharge(pageNumber);
    }
}
