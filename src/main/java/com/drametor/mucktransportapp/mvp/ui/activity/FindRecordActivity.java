/*
 * Shows a paged list of find-goods records fetched through the presenter, with pull-to-refresh and
 * scroll-to-load-more. Both gestures set pageNumber before calling taskList, and onScuess reads
 * that same field to decide whether the results replace the list (page 1) or are appended. Because
 * of this, the field must always hold the page last requested.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.FindGoodsAdapter;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.di.component.DaggerFindRecordComponent;
import com.drametor.mucktransportapp.mvp.contract.FindRecordContract;
import com.drametor.mucktransportapp.mvp.presenter.FindRecordPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;

public class FindRecordActivity extends BaseActivity<FindRecordPresenter> implements FindRecordContract.View {
    @BindView(R.id.lv_find)
    RecyclerView lvFind;
    @BindView(R.id.swife_find)
    SwipeRefreshLayout swifeFind;
    /**
     * Created in initData before either listener is registered; onScuess and both listeners use
     * it, so they rely on initData having run first.
     */
    FindGoodsAdapter findAdapter;
    /**
     * Page last requested, starting at 1. A refresh resets it to 1 and each load-more adds one, so
     * two load-mores after the first fetch request page 3.
     */
    private int pageNumber = 1;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("找货记录");
        RefreshUtils.initList(lvFind,6,R.color.c_f7f7f7);
        findAdapter=new FindGoodsAdapter();
        RefreshUtils.noEmpty(findAdapter,lvFind);
        lvFind.setAdapter(findAdapter);
        mPresenter.taskList(pageNumber);
        swifeFind.setOnRefreshListener(() -> {
                // Ends the adapter's load-more state before page 1 is fetched again, so a
                // load-more does not run alongside the refresh.
                findAdapter.loadMoreEnd(true);
                pageNumber = 1;
                mPresenter.taskList(pageNumber);

        });
        findAdapter.setOnLoadMoreListener(() -> {
                // Stops the refresh indicator so refresh and load-more are not both shown while
                // the next page loads.
                swifeFind.setRefreshing(false);
                pageNumber++;
                mPresenter.taskList(pageNumber);

        }, lvFind);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swifeFind.setRefreshing(false);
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
    public void taskList(List<FindGoodsBean> beanList) {

    }

    @Override
    public void onScuess(List<FindGoodsBean> result) {
        swifeFind.setRefreshing(false);
        // Page 1 replaces the whole list and turns off load-more if the data does not fill the
        // screen. A later page is appended. A null or empty later page instead marks the end of
        // loading and returns early, skipping loadMoreComplete.
        if (pageNumber == 1) {
            findAdapter.setNewData(result);
            findAdapter.disableLoadMoreIfNotFullPage();
        } else {
            if (result == null || result.size() == 0) {
                findAdapter.loadMoreEnd();
                return;
            }
            findAdapter.addData(result);
        }
        findAdapter.loadMoreComplete();
    }

    @Override
    public void onScuess() {

    }

    @Override
    public void onFail() {

    }
}
