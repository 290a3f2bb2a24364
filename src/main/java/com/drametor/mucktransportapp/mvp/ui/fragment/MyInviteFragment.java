/*
 * Shows a paged list of invite records with the user's invite code and reward totals, and lets the
 * user move the usable reward into balance. The fragment asks the presenter for a page number and
 * gets results back through onSucess(InviteResponse). pageNumber is the shared state that decides
 * whether a result replaces the list or is appended to it. Pull-to-refresh resets it to 1,
 * scrolling to the end raises it, and the exchange button asks for confirmation before calling the
 * presenter's recharge request.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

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

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.InviteAdapter;
import com.drametor.mucktransportapp.bean.InviteResponse;
import com.drametor.mucktransportapp.bean.MyInviteEntity;
import com.drametor.mucktransportapp.di.component.DaggerMyInviteComponent;
import com.drametor.mucktransportapp.mvp.contract.MyInviteContract;
import com.drametor.mucktransportapp.mvp.presenter.MyInvitePresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class MyInviteFragment extends BaseFragment<MyInvitePresenter> implements MyInviteContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_excharge)
    TextView tvExcharge;
    @BindView(R.id.lv_invite)
    RecyclerView lvInvite;
    @BindView(R.id.swipe_invite)
    SwipeRefreshLayout swipeInvite;
    Unbinder unbinder;

    /**
     * Page to request next; 1 means the results replace the list, and any larger value means they
     * are appended.
     */
    private int pageNumber = 1;
    private InviteAdapter adapter;
    @BindView(R.id.tv_invite_all_money)
    TextView tvInviteAllMoney;
    @BindView(R.id.tv_invite_use_money)
    TextView tvInviteUseMoney;

    public static MyInviteFragment newInstance() {
        MyInviteFragment fragment = new MyInviteFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, so it must run before initData, which calls the presenter.
        DaggerMyInviteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_invite, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        swipeInvite.setOnRefreshListener(this);
        RefreshUtils.initList(lvInvite, 8);
        mPresenter.getRecommend(pageNumber);
        swipeInvite.setOnRefreshListener(this);
        adapter = new InviteAdapter();

        lvInvite.setAdapter(adapter);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // to the end of the list.
        adapter.setOnLoadMoreListener(this, lvInvite);
        tvExcharge.setOnClickListener(v->{
            // Only the confirm callback sends the recharge request; the cancel action is null, so
            // cancelling just closes the dialog.
            ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否转入余额", "取消", "确定", null, dialog -> {
                mPresenter.recommendRecharge();
            });
        });
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh spinner when the presenter finishes loading.
        swipeInvite.setRefreshing(false);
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
    public void onSucess(InviteResponse bean) {
        // A missing outer list leaves the whole view untouched, including the code and money
        // labels.
        if (bean.getList() == null) {
            return;
        }
        List<MyInviteEntity> data = bean.getList().getList();
        // For example, after a refresh pageNumber is 1, so the returned items replace the list; on
        // page 3 they are added after the existing rows.
        if (pageNumber == 1) {
            adapter.setNewData(data);
            // Turns off load-more when the first page does not fill the screen, so a short list
            // does not trigger a request for page 2.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            // An empty later page marks the end of the data and returns before the labels are
            // updated.
            if (data == null || data.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(data);
        }
        adapter.loadMoreComplete();
        tvInviteCode.setText(bean.getMy_recommend_code());
        tvInviteAllMoney.setText("推荐奖总额:" + UIUtils.getMoneys(bean.getTotal_money()) + "元");
        tvInviteUseMoney.setText("可使用余额:" + UIUtils.getMoneys(bean.getUsable_money()) + "元");
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onSucess() {
        // Moves on to the next page and requests it, the same way a load-more does.
        pageNumber++;
        mPresenter.getRecommend(pageNumber);
    }

    @Override
    public void onRefresh() {
        // Load-more is disabled during a refresh, so a scroll-triggered request cannot raise
        // pageNumber while it is being reset to 1.
        adapter.setEnableLoadMore(false);
        pageNumber = 1;
        mPresenter.getRecommend(pageNumber);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner, so a refresh and a load-more are not shown at the same time.
        swipeInvite.setRefreshing(false);
        pageNumber++;
        mPresenter.getRecommend(pageNumber);
    }

    @Override
    public void showLoading() {

    }
}
