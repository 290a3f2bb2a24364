/*
 * Shows the wallet detail records as a paged list with pull-to-refresh and load-more. pageNumber
 * drives every request to the presenter. The presenter answers through onSucess, which replaces
 * the list on page 1 and appends on later pages.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.FinanceAdapter;
import com.drametor.mucktransportapp.bean.FinanceEntity;
import com.drametor.mucktransportapp.di.component.DaggerParticularsComponent;
import com.drametor.mucktransportapp.mvp.contract.ParticularsContract;
import com.drametor.mucktransportapp.mvp.presenter.ParticularsPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;

/**
 * 钱包明细
 */
public class ParticularsActivity extends BaseActivity<ParticularsPresenter> implements ParticularsContract.View {
    @BindView(R.id.lv_particulars)
    RecyclerView lvParticulars;
    @BindView(R.id.swipe_particulars)
    SwipeRefreshLayout swipeParticulars;

    private FinanceAdapter adapter;
    private int pageNumber = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerParticularsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_particulars;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("明细");
        RefreshUtils.initList(lvParticulars, 1);
        adapter = new FinanceAdapter();
        RefreshUtils.noEmpty(adapter, lvParticulars);
        lvParticulars.setAdapter(adapter);
        // The first page is requested once the adapter is attached. The result comes back through
        // onSucess.
        mPresenter.getParticulars(pageNumber);

        swipeParticulars.setOnRefreshListener(() -> {
            // Pull-to-refresh ends any load-more state, then starts again from page 1.
            adapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.getParticulars(pageNumber);
        });
        adapter.setOnLoadMoreListener(() -> {
            // Load-more clears the refresh spinner and asks for the next page. For example, after
            // page 1 it asks for page 2.
            swipeParticulars.setRefreshing(false);
            pageNumber++;
            mPresenter.getParticulars(pageNumber);
        }, lvParticulars);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeParticulars.setRefreshing(false);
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
    public void onSucess(List<FinanceEntity> data) {
        // Page 1 replaces all rows and turns off load-more if the page cannot fill the screen.
        if (pageNumber == 1) {
            adapter.setNewData(data);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            // A null or empty later page ends load-more and returns before loadMoreComplete.
            if (data == null || data.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(data);
        }
        adapter.loadMoreComplete();
    }
}
