/*
 * Shows two paged lists, recruitment posts and job-seeker posts, in one RecyclerView, and swaps
 * adapters when the radio group changes. The recruit flag, the search keyword and pageNumber are
 * shared by both tabs. refresh resets the page to 1, loadMore increments it, and load picks one of
 * four presenter calls from recruit and whether keyword is empty. The presenter answers through
 * onLoadRecruit or onLoadDriving, which either replace or append adapter data depending on
 * pageNumber. Publishing opens the post screen for the current tab and refreshes the list when it
 * returns successfully.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.AdvertiseAdapter;
import com.drametor.mucktransportapp.adapter.EmployAdapter;
import com.drametor.mucktransportapp.bean.DrivingBean;
import com.drametor.mucktransportapp.bean.RecruitMentBean;
import com.drametor.mucktransportapp.di.component.DaggerAdvertiseComponent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AdvertiseContract;
import com.drametor.mucktransportapp.mvp.presenter.AdvertisePresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 招聘求职: 招聘信息与求职信息两个列表, 可按名称搜索, 可发布招聘/求职
 */
public class AdvertiseActivity extends BaseActivity<AdvertisePresenter> implements AdvertiseContract.View {
    @BindView(R.id.rg_advertise)
    RadioGroup rgAdvertise;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lv_advertise)
    RecyclerView lvAdvertise;
    @BindView(R.id.swipe_advertise)
    SwipeRefreshLayout swipeAdvertise;

    private AdvertiseAdapter recruitAdapter;
    private EmployAdapter employAdapter;
    private boolean recruit = true;//true: 招聘 false: 求职
    /**
     * Empty means list everything. Only the search button sets it, and it stays in force across
     * tab switches until another search.
     */
    private String keyword = "";
    /**
     * Never reassigned in this class, so every request passes this empty default.
     */
    private String order = "";//默认排序
    /**
     * One-based and shared by both tabs. The result callbacks compare it with 1 to decide between
     * replacing and appending.
     */
    private int pageNumber = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAdvertiseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_advertise;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("招聘求职");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发布");
        RefreshUtils.initList(lvAdvertise, 8);
        recruitAdapter = new AdvertiseAdapter();
        RefreshUtils.noEmpty(recruitAdapter, lvAdvertise);
        employAdapter = new EmployAdapter();
        RefreshUtils.noEmpty(employAdapter, lvAdvertise);
        // recruit starts as true, so the recruitment adapter is attached first to match the flag.
        lvAdvertise.setAdapter(recruitAdapter);
        // Both adapters get the same listener because either one can be attached, and both advance
        // the shared pageNumber.
        recruitAdapter.setOnLoadMoreListener(this::loadMore, lvAdvertise);
        employAdapter.setOnLoadMoreListener(this::loadMore, lvAdvertise);

        rgAdvertise.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than rb_recruit selects the job-seeker tab.
            recruit = checkedId == R.id.rb_recruit;
            lvAdvertise.setAdapter(recruit ? recruitAdapter : employAdapter);
            // Switching tabs reloads from page 1, so the newly attached adapter never appends onto
            // another tab's page count.
            refresh();
        });
        swipeAdvertise.setOnRefreshListener(this::refresh);
        load();
    }

    /**
     * Marks load-more as ended on the adapter being shown, then restarts from page 1 with the
     * current keyword.
     */
    private void refresh() {
        if (recruit) {
            recruitAdapter.loadMoreEnd(true);
        } else {
            employAdapter.loadMoreEnd(true);
        }
        pageNumber = 1;
        load();
    }

    private void loadMore() {
        // Stops the pull-to-refresh spinner so it does not show alongside the load-more footer.
        swipeAdvertise.setRefreshing(false);
        pageNumber++;
        load();
    }

    /**
     * 有搜索词时按名称搜索, 否则取全部
     */
    private void load() {
        // Example: the job-seeker tab with keyword "driver" goes to searchApplyList("driver",
        // pageNumber, order). The recruit tab with no keyword goes to getRecruitmentList.
        if (recruit) {
            if (keyword.isEmpty()) {
                mPresenter.getRecruitmentList(order, pageNumber);
            } else {
                mPresenter.searchRecruitmentList(keyword, pageNumber, order);
            }
        } else {
            if (keyword.isEmpty()) {
                mPresenter.getApplyList(order, pageNumber);
            } else {
                mPresenter.searchApplyList(keyword, pageNumber, order);
            }
        }
    }

    @OnClick({R.id.tv_search, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The text is trimmed, so input of only spaces becomes empty and load falls back
                // to the full list.
                keyword = etSearch.getText().toString().trim();
                refresh();
                break;
            case R.id.tv_right:
                // A guest is sent to login instead of the post screen, and the list stays as it
                // is.
                if (!AuthManager.isLogin()) {
                    UIUtils.jumpToPage(LoginActivity.class);
                    return;
                }
                //发布招聘或求职, 发布成功后刷新列表
                startActivityForResult(new Intent(this, recruit ? PostRecruitActivity.class : PostJobActivity.class), 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request 1001 reloads the list. A cancelled post screen
        // leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            refresh();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeAdvertise.setRefreshing(false);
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
    public void onLoadRecruit(List<RecruitMentBean> recruitMentBeanList) {
        // A recruitment result that arrives after the user switched to the job-seeker tab is
        // dropped, because that adapter is no longer shown.
        if (!recruit) {
            return;
        }
        // Page 1 replaces the whole list. Load-more is turned off when the first page cannot fill
        // the screen.
        if (pageNumber == 1) {
            recruitAdapter.setNewData(recruitMentBeanList);
            recruitAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // An empty later page means no more data. It ends load-more and returns without
            // calling loadMoreComplete.
            if (recruitMentBeanList == null || recruitMentBeanList.size() == 0) {
                recruitAdapter.loadMoreEnd();
                return;
            }
            recruitAdapter.addData(recruitMentBeanList);
        }
        recruitAdapter.loadMoreComplete();
    }

    @Override
    public void onLoadDriving(List<DrivingBean> drivingBeanList) {
        // Mirrors onLoadRecruit: a job-seeker result that arrives while the recruit tab is shown
        // is dropped.
        if (recruit) {
            return;
        }
        if (pageNumber == 1) {
            employAdapter.setNewData(drivingBeanList);
            employAdapter.disableLoadMoreIfNotFullPage();
        } else {
            if (drivingBeanList == null || drivingBeanList.size() == 0) {
                employAdapter.loadMoreEnd();
                return;
            }
            employAdapter.addData(drivingBeanList);
        }
        employAdapter.loadMoreComplete();
    }
}
