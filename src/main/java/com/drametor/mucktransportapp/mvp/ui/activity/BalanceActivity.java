/*
 * One screen that runs in one of two modes, chosen by the "type" extra. "WDQB" shows the account
 * balance with recharge and withdraw actions. "YJGL" shows the pledge amount with a refund action
 * and a paged, pull-to-refresh log. The presenter delivers results through save, cashPledge and
 * getPledgeLog. save and cashPledge store the amount in balance and redraw it through spanStr.
 * Child screens are started with request code 1001, and a RESULT_OK return reloads the data for
 * the current mode.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.PledgeAdapter;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.PledgeBean;
import com.drametor.mucktransportapp.bean.PledgeLog;
import com.drametor.mucktransportapp.di.component.DaggerBalanceComponent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.BalanceContract;
import com.drametor.mucktransportapp.mvp.model.api.Api;
import com.drametor.mucktransportapp.mvp.presenter.BalancePresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.me.WithdrawStyleActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class BalanceActivity extends BaseActivity<BalancePresenter> implements BalanceContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_recharge)
    MyItemTextView tvRecharge;
    @BindView(R.id.tv_withdraw)
    MyItemTextView tvWithdraw;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.tv_pledge_count)
    TextView tvPledgeCount;
    @BindView(R.id.tv_pledge)
    MyItemTextView tvPledge;
    @BindView(R.id.lv_pledge)
    RecyclerView lvPledge;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * The amount shown in tvBalance. It is the account balance in WDQB mode and the user's paid
     * pledge in YJGL mode. It is passed as "extra" to recharge and withdraw, and the refund action
     * is blocked when it is not positive.
     */
    private double balance = 0;
    /**
     * Read once in initData. equals is called on it in several places, so the intent must carry
     * this extra.
     */
    private String type;
    /**
     * The 1-based page of the pledge log. Refresh resets it to 1 and load-more increments it, and
     * getPledgeLog branches on whether it is 1.
     */
    private int pageNumber = 1;
    /**
     * Created only in YJGL mode.
     */
    private PledgeAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBalanceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_balance;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        toolbarTitle.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        if (type.equals("WDQB")) {
            tvLable.setText("账户金额");
            tvRecharge.setVisibility(View.VISIBLE);
            tvWithdraw.setVisibility(View.VISIBLE);
            tvRight.setText("明细");
            tvRight.setVisibility(View.GONE);
            tvAccountBalance.setVisibility(View.GONE);
            tvAccountBalance.setAlpha(0.54f);
            tvLable.setAlpha(0.54f);
            mPresenter.getUserMessage();
            tvPledgeCount.setVisibility(View.GONE);
            lvPledge.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
        } else if (type.equals("YJGL")) {

            // YJGL mode sends two requests: the first log page and the pledge status. Both results
            // arrive separately.
            mPresenter.pledgeLog(pageNumber);
            tvLable.setText("我的履约保证金");
            tvPledge.setVisibility(View.VISIBLE);
            tvRight.setText("履约保证金说明");
            tvLable.setAlpha(1f);
            tvAccountBalance.setVisibility(View.GONE);
            mPresenter.cashPledge();
            tvPledgeCount.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setOnRefreshListener(this);
            RefreshUtils.initList(lvPledge);
            adapter = new PledgeAdapter();
            lvPledge.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this, lvPledge);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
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

    @OnClick({R.id.tv_pledge, R.id.tv_right, R.id.tv_recharge, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pledge:
                // A refund is offered only when the stored pledge is above zero. Confirming calls
                // returnMoney on the presenter, and the view's returnMoney callback then closes
                // the screen.
                if (balance <= 0) return;
                ConfirmDialog.showDialog(this, "温馨提示", "您确定退还履约保证金吗", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        mPresenter.returnMoney();
                    }
                });
                break;
            case R.id.tv_recharge:
                if (type.equals("WDQB")) {
                    Intent intent = new Intent(this, RechargeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putDouble("extra", balance);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.tv_right:
                // In WDQB mode this opens the particulars page. Otherwise it opens H5Activity with
                // a title and a page address built from Api.APP_DOMAIN.
                if (type.equals("WDQB")) {
                    UIUtils.jumpToPage(ParticularsActivity.class);
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putString("extra", "履约保证金说明");
                    bundle.putString("contact", Api.APP_DOMAIN + "/app/home/deposit_instructions");
                    UIUtils.jumpToPage(H5Activity.class, bundle);
                }

                break;
            case R.id.tv_withdraw:
                // Withdrawing requires the cached Auth's is_real value to equal 1. Otherwise a
                // toast is shown and nothing is started.
                if (AuthManager.getAuth().getIs_real() == 1) {
                    Intent intent = new Intent(this, WithdrawStyleActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putDouble("extra", balance);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1001);
                } else {
                    MyToast.show("请先认证身份");
                    return;
                }

                break;
        }
    }

    private void spanStr() {
        // Formats balance, then enlarges every character from index 1 to the end by 2.1333334, so
        // only the first character keeps normal size. For a formatted string of length 6, the span
        // covers indices 1 to 5.
        String money = UIUtils.getMoney(balance);
        SpannableString spannableString = new SpannableString(money);

        spannableString.setSpan(new RelativeSizeSpan(2.1333334f), 1, money.length(), 0);
        tvBalance.setText(spannableString);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recharge, withdraw and pay screens all use 1001, so any successful return reloads
        // whichever amount this mode shows.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (type.equals("WDQB")) {
                mPresenter.getUserMessage();
            } else if (type.equals("YJGL")) {
                mPresenter.cashPledge();
            }
        }
    }

    @Override
    public void cashPledge(PledgeBean pledgeBean) {
        // An is_cash_pledge of 0 prompts the user to pay the shortfall, 2 disables the refund row,
        // and any other value enables it. For example, a required amount of 500 with 200 paid
        // shows 300 in the message and sends 300 as "extra" to PayMoneyActivity.
        balance = pledgeBean.getUser_pledge_money();
        if (pledgeBean.getIs_cash_pledge() == 0) {
            tvPledge.setEnabled(true);
            tvPledge.setTitle("退还履约保证金");
            ConfirmDialog.showDialog(this, "温馨提示", "请缴纳履约保证金" + (pledgeBean.getCash_pledge_money() - pledgeBean.getUser_pledge_money()) + "元", "暂不", "交履约保证金", new ConfirmDialog.OnLeftListener() {

                @Override
                public void onClick(ConfirmDialog dialog) {

                }
            }, dialog -> {
                Intent intent = new Intent(BalanceActivity.this, PayMoneyActivity.class);
                intent.putExtra("extra", pledgeBean.getCash_pledge_money() - pledgeBean.getUser_pledge_money());
                startActivityForResult(intent, 1001);
            });
        } else if (pledgeBean.getIs_cash_pledge() == 2) {
            tvPledge.setTitle("履约保证金退还审核中");
            tvPledge.setEnabled(false);
        } else {
            tvPledge.setTitle("退还履约保证金");
            tvPledge.setEnabled(true);
        }
        spanStr();
    }

    @Override
    public void save(Auth auth) {
        // Used in WDQB mode, where this account balance becomes the shown amount.
        balance = auth.getAccount_balance();
        spanStr();

    }

    @Override
    public void returnMoney() {
        // Called by the presenter after a refund request, and closes the screen.
        finish();
    }

    @Override
    public void getPledgeLog(List<PledgeLog> list) {
        swipeRefreshLayout.setRefreshing(false);
        // The first page replaces the data, and if it is empty the count and the whole refresh
        // layout are hidden. disableLoadMoreIfNotFullPage turns off load-more when that page does
        // not fill the list.
        if (pageNumber == 1) {
            if (list == null || list.size() == 0) {
                tvPledgeCount.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage(lvPledge);
        } else {
            // An empty later page marks the end of the list and returns before loadMoreComplete. A
            // non-empty page is appended.
            if (list == null || list.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(list);
        }
        adapter.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so it cannot start while the first-page reload is pending.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        mPresenter.pledgeLog(pageNumber);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so both indicators are not shown together, then asks for the
        // next page.
        swipeRefreshLayout.setRefreshing(false);
        pageNumber++;
        mPresenter.pledgeLog(pageNumber);
    }
}
