/*
 * Shows a paged, pull-to-refresh list of KnowBean items titled "资讯", loaded through
 * KnowPresenter.getKnow. A single pageNumber field is shared by the swipe-refresh listener, the
 * adapter's load-more listener and onScuess. Refresh sets it to 1 and load-more adds one before
 * each request. When the presenter replies through onScuess, pageNumber decides whether the
 * adapter's data is replaced or appended to. hideLoading only stops the swipe spinner.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.HomeAdapter;
import com.drametor.mucktransportapp.bean.KnowBean;
import com.drametor.mucktransportapp.di.component.DaggerKnowComponent;
import com.drametor.mucktransportapp.mvp.contract.KnowContract;
import com.drametor.mucktransportapp.mvp.presenter.KnowPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class KnowActivity extends BaseActivity<KnowPresenter> implements KnowContract.View {
    @BindView(R.id.lv_know)
    RecyclerView lvKnow;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Page last requested, starting at 1. onScuess treats page 1 as a full replacement and any
     * later page as an append.
     */
    private int pageNumber = 1;
    HomeAdapter homeAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerKnowComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_know; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("资讯");
        RefreshUtils.initList(lvKnow, 1);
        mPresenter.getKnow(pageNumber);
        homeAdapter = new HomeAdapter();
        lvKnow.setAdapter(homeAdapter);
        // Refresh ends the adapter's load-more state and restarts at page 1, so the reply takes
        // the replace branch in onScuess.
        swipe.setOnRefreshListener(() -> {
            homeAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.getKnow(pageNumber);

        });
        // Load-more stops any refresh spinner and requests the next page. For example, after page
        // 1 is shown the request is for page 2, and its items are appended.
        homeAdapter.setOnLoadMoreListener(() -> {
            swipe.setRefreshing(false);
            pageNumber++;
            mPresenter.getKnow(pageNumber);

        }, lvKnow);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipe.setRefreshing(false);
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
    public void onScuess(List<KnowBean> lsit) {
        // Page 1 replaces the list. disableLoadMoreIfNotFullPage runs after setNewData, so it
        // works on the newly set items.
        if (pageNumber == 1) {
            homeAdapter.setNewData(lsit);
            homeAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // A null or empty later page marks the end of paging and returns before
            // loadMoreComplete. pageNumber stays at the page that came back empty.
            if (lsit == null || lsit.size() == 0) {
                homeAdapter.loadMoreEnd();
                return;
            }
            homeAdapter.addData(lsit);
        }
        homeAdapter.loadMoreComplete();
    }
}
