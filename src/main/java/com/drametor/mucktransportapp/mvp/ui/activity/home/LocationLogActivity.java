/*
 * Lists LocationLogBean records as a paged, pull-to-refresh list titled "定位记录", fetched through
 * LocationLogPresenter.getSearchHistory. One pageNumber field is shared by the refresh listener,
 * the load-more listener and onSucess. Refresh sets it to 1 and load-more adds one before each
 * fetch. onSucess checks it to choose between replacing the adapter's data and appending to it.
 * hideLoading clears only the refresh spinner.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.LocationLogAdapter;
import com.drametor.mucktransportapp.bean.LocationLogBean;
import com.drametor.mucktransportapp.di.component.DaggerLocationLogComponent;
import com.drametor.mucktransportapp.mvp.contract.LocationLogContract;
import com.drametor.mucktransportapp.mvp.presenter.LocationLogPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class LocationLogActivity extends BaseActivity<LocationLogPresenter> implements LocationLogContract.View {
    LocationLogAdapter adapter;

    @BindView(R.id.lv_log)
    RecyclerView lvLog;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Next page to fetch, starting at 1. Its value when a reply arrives decides whether onSucess
     * replaces or appends.
     */
    private int pageNumber = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLocationLogComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_location_log; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("定位记录");
        RefreshUtils.initList(lvLog, 1);
        mPresenter.getSearchHistory(pageNumber);
        adapter = new LocationLogAdapter();
        lvLog.setAdapter(adapter);
        // Refresh ends the adapter's load-more state and reloads from page 1, so the reply lands
        // in the replace branch of onSucess.
        swipe.setOnRefreshListener(() -> {
            adapter.loadMoreEnd(true);

            pageNumber = 1;
            mPresenter.getSearchHistory(pageNumber);

        });
        // Load-more turns off the refresh spinner and fetches the following page. For example,
        // pageNumber 3 becomes 4 and those records are appended.
        adapter.setOnLoadMoreListener(() -> {
            swipe.setRefreshing(false);

            pageNumber++;
            mPresenter.getSearchHistory(pageNumber);

        }, lvLog);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Only the swipe spinner is cleared here. Load-more progress is settled in onSucess
        // through loadMoreComplete or loadMoreEnd.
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
    public void onSucess(List<LocationLogBean> lsit) {
        // On page 1 the adapter data is replaced, then disableLoadMoreIfNotFullPage is applied to
        // the new records.
        if (pageNumber == 1) {
            adapter.setNewData(lsit);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            // A null or empty later page ends paging and skips loadMoreComplete. Otherwise the
            // records are appended and load-more is completed.
            if (lsit == null || lsit.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(lsit);
        }
        adapter.loadMoreComplete();
    }
}
