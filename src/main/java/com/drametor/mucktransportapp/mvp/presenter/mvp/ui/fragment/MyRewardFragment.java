/*
 * A fragment that shows a paged list of reward entries with total and usable amounts,
 * pull-to-refresh, load-more and a button that moves the reward balance after a confirm dialog.
 * initData asks the presenter for page 1, and the presenter hands results back through
 * onSucess(InviteResponse), which replaces or appends list data depending on pageNumber. Refresh
 * resets pageNumber to 1, while load-more increments it before each request. The no-argument
 * onSucess reloads page 1 after a recharge.
 */
package com.drametor.mucktransportapp.mvp.presenter.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.InviteAdapter;
import com.drametor.mucktransportapp.bean.InviteResponse;
import com.drametor.mucktransportapp.bean.MyInviteEntity;
import com.drametor.mucktransportapp.mvp.presenter.di.component.DaggerMyRewardComponent;
import com.drametor.mucktransportapp.mvp.presenter.mvp.contract.MyRewardContract;
import com.drametor.mucktransportapp.mvp.presenter.mvp.presenter.MyRewardPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 我的奖励
 */
public class MyRewardFragment extends BaseFragment<MyRewardPresenter> implements MyRewardContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    TextView tvRebateAllMoney;
    TextView tvRebateUseMoney;
    TextView tvExcharge;
    RecyclerView lvRebate;
    SwipeRefreshLayout swipeRebate;
    InviteAdapter adapter;
    /**
     * One-based page index sent to getRebate and shared by every request path; page 1 replaces the
     * list, and higher pages append to it.
     */
    private int pageNumber = 1;

    public static MyRewardFragment newInstance() {
        return new MyRewardFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects mPresenter, which
        // initData and the listeners use.
        DaggerMyRewardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_reward, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        swipeRebate.setOnRefreshListener(this);
        RefreshUtils.initList(lvRebate, 8);
        mPresenter.getRebate(pageNumber);
        swipeRebate.setOnRefreshListener(this);
        adapter = new InviteAdapter();
        adapter.setRebate(true);
        lvRebate.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvRebate);
        // Only the confirm button's callback calls rebateRecharge; the cancel action is null.
        tvExcharge.setOnClickListener(v -> ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否转入余额", "取消", "确定", null, dialog -> mPresenter.rebateRecharge()));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeRebate.setRefreshing(false);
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
    }


    @Override
    public void onSucess(InviteResponse response) {
        swipeRebate.setRefreshing(false);
        List<MyInviteEntity> myInviteEntities = response.getList().getList();
        if (pageNumber == 1) {
            adapter.setNewData(myInviteEntities);
            // Turns load-more off when the first page does not fill the screen.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            // When a later page is null or empty, load-more is ended and the method returns early,
            // so the total labels keep their old text; for example, page 3 returning nothing ends
            // paging.
            if (myInviteEntities == null || myInviteEntities.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(myInviteEntities);
        }
        adapter.loadMoreComplete();
        tvRebateAllMoney.setText("支付奖总额:" + UIUtils.getMoneys(response.getTotal_money()) + "元");
        tvRebateUseMoney.setText("可使用余额:" + UIUtils.getMoneys(response.getUsable_money()) + "元");
    }

    @Override
    public void onRefresh() {
        // Turns load-more off during a refresh, so that a load-more call cannot advance pageNumber
        // while page 1 is fetched.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        mPresenter.getRebate(pageNumber);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner before the next page is requested; after page 1 this sends
        // page 2.
        swipeRebate.setRefreshing(false);
        pageNumber++;
        mPresenter.getRebate(pageNumber);
    }

    /**
     * Called after a recharge: reloads page 1 so that the list and both amounts are shown again.
     */
    @Override
    public void onSucess() {
        pageNumber = 1;
        mPresenter.getRebate(pageNumber);
    }
}
