/*
 * Shows the user's withdrawal history as a paged, pull-to-refresh list and lets them pick a payout
 * route (Alipay, WeChat or bank card). Each route ends in WithdrawActivity, with the balance
 * passed as "extra" and a route code as "type". The presenter loads pages and answers through the
 * View callbacks here. pageNumber is the shared cursor: onRefresh resets it and
 * onLoadMoreRequested advances it. The WeChat route first asks for a bound account, authorizes
 * through ShareSDK when there is none, saves the profile, then opens the withdraw screen from
 * onSucess.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.WithdrawAdapter;
import com.drametor.mucktransportapp.bean.WithdrawBean;
import com.drametor.mucktransportapp.bean.WithdrawEntity;
import com.drametor.mucktransportapp.bean.WithdrawResult;
import com.drametor.mucktransportapp.bean.WxAuthBean;
import com.drametor.mucktransportapp.di.component.DaggerWithdrawStyleComponent;
import com.drametor.mucktransportapp.mvp.contract.WithdrawStyleContract;
import com.drametor.mucktransportapp.mvp.presenter.WithdrawStylePresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.WithdrawActivity;
import com.drametor.mucktransportapp.mvp.ui.fragment.dialog.WxBindFragment;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

//项目名称：MuckTransportApp
//类描述：提现方式 WithdrawStyleActivity
public class WithdrawStyleActivity extends BaseActivity<WithdrawStylePresenter> implements WithdrawStyleContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * initData and the list callbacks use these views directly, so they must be bound before
     * initData runs.
     */
    LinearLayout withAlipay;
    LinearLayout withWx;
    LinearLayout withBank;
    TextView tvRecharge;
    RecyclerView lvWithdraw;
    SwipeRefreshLayout swipeWithdraw;

    /**
     * Page cursor sent to withdrawRecord; page 1 replaces the list contents and any higher page
     * appends to them.
     */
    private int pageNumber = 1;
    /**
     * Balance handed in by the caller and forwarded to every withdraw screen; the bank route also
     * checks it against a minimum.
     */
    private Double balance;
    private WithdrawAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWithdrawStyleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw_style;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择提现方式");
        // A caller that omits "extra" leaves the balance at 0, which the bank route then rejects.
        balance = getIntent().getDoubleExtra("extra", 0);
        swipeWithdraw.setOnRefreshListener(this);
        RefreshUtils.initList(lvWithdraw, 5, R.color.white);
        adapter = new WithdrawAdapter();
        adapter.setOnLoadMoreListener(this, lvWithdraw);
        lvWithdraw.setAdapter(adapter);
        mPresenter.withdrawRecord(pageNumber);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
        // Ends both the progress dialog and the pull-to-refresh spinner, whichever one the
        // finished request had started.
        swipeWithdraw.setRefreshing(false);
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

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.with_alipay:
                Intent intent = new Intent(this, WithdrawActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("extra", balance);
                // Route code 2 is Alipay; unlike the bank route, there is no minimum balance check
                // here.
                bundle.putInt("type", 2);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.with_wx:
                // The dialog stays up until hideLoading dismisses it after getUserWx answers.
                DialogUtils.showWithStatus(this);
                mPresenter.getUserWx();
                break;
            case R.id.with_bank:
                // The minimum is strict: a balance of 2.0 is rejected, while 2.01 goes through.
                if (balance <= 2) {
                    MyToast.show("提现金额必须大于2元");
                    return;
                }
                Intent intent2 = new Intent(this, WithdrawActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putDouble("extra", balance);
                bundle2.putInt("type", 3);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true registers the two @Subscribe handlers below.
        return true;
    }

    @Override
    public void withdrawRecord(WithdrawEntity total_withdraw) {
        List<WithdrawBean> list = total_withdraw.getDetails().getList();
        if (pageNumber == 1) {
            adapter.setNewData(list);
            // Turns load-more off when the first page doesn't fill the screen, so a short list
            // doesn't at once request page 2.
            adapter.disableLoadMoreIfNotFullPage(lvWithdraw);
        } else {
            // An empty later page marks the list as ended and returns before loadMoreComplete and
            // the header update.
            if (list == null || list.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(list);
        }
        adapter.loadMoreComplete();
        // The header shows the total row count, followed by the total's description joined
        // directly to its amount.
        tvRecharge.setText(String.format("提现明细%s笔 %s", total_withdraw.getDetails().getTotalRow(),
                total_withdraw.getTotal_withdraw().getDesc() + total_withdraw.getTotal_withdraw().getMoney()));
    }

    @Override
    public void wxInfo(WxAuthBean wxInfo) {
        // A null result means no WeChat account is bound; authorization starts, and its profile
        // arrives in onResult.
        if (wxInfo == null) {
            mPresenter.authorization(this, Wechat.NAME);
        } else {
            WxBindFragment fragment = new WxBindFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("contact", wxInfo);
            bundle.putDouble("extra", balance);
            fragment.setArguments(bundle);
            fragment.show(getFragmentManager(), "");
        }
    }

    @Override
    public void onResult(Platform platform, HashMap<String, Object> map) {
        // Concatenating with "" turns a missing map key into the text "null" rather than a null
        // argument.
        mPresenter.saveWx(platform.getDb().getUserName(), map.get("nickname") + "", map.get("unionid") + "", platform.getDb().getUserGender(), map.get("province") + "",
                map.get("city") + "", map.get("openid") + "", map.get("headimgurl") + "", map.get("headimgurl") + "", map.get("unionid") + "", map.get("country") + "");
    }

    @Override
    public void onSucess(WxAuthBean wxInfo) {
        // Route code 1 is WeChat; the saved account goes along as "contact".
        Intent intent = new Intent(this, WithdrawActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("extra", balance);
        bundle.putParcelable("contact", wxInfo);
        bundle.putInt("type", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Load-more is off while page 1 reloads, so a scroll can't fire a page-2 request
        // mid-refresh.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        mPresenter.withdrawRecord(pageNumber);
    }

    @Override
    public void onLoadMoreRequested() {
        // Clears the refresh spinner so it and the load-more footer aren't shown together.
        swipeWithdraw.setRefreshing(false);
        pageNumber += 1;
        mPresenter.withdrawRecord(pageNumber);
    }

    @Subscribe
    public void onEvent(WxAuthBean bean) {
        mPresenter.authorization(this, Wechat.NAME);
    }

    @Subscribe
    public void onEvent(WithdrawResult bean) {
        // A finished withdrawal closes this screen and returns RESULT_OK with the launching
        // Intent.
        setResult(RESULT_OK, getIntent());
        finish();
    }

}
