/*
 * Lets the user pick a driver from the staff list and returns that EmployeeBean to the caller.
 * initData configures a TeamAdapter and asks the presenter for staff with argument 1, both at
 * start and on each swipe-to-refresh. loadStaffList replaces the rows, and hideLoading stops the
 * refresh spinner. The selection does not come from a click listener here but from a ClickEvent on
 * the event bus, which onEvent turns into a RESULT_OK result under "extra" before finishing.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.TeamAdapter;
import com.drametor.mucktransportapp.bean.EmployeeBean;
import com.drametor.mucktransportapp.di.component.DaggerDriverComponent;
import com.drametor.mucktransportapp.event.ClickEvent;
import com.drametor.mucktransportapp.mvp.contract.DriverContract;
import com.drametor.mucktransportapp.mvp.presenter.DriverPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 选择司机(车队成员), 选中的 EmployeeBean 以 "extra" 返回
 */
public class DriverActivity extends BaseActivity<DriverPresenter> implements DriverContract.View {
    @BindView(R.id.lv_driver)
    RecyclerView lvDriver;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    TeamAdapter teamAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDriverComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_driver;
    }

    @Override
    public boolean useEventBus() {
        // Opts this activity into event-bus delivery. Without it onEvent is never called and no
        // driver can be chosen.
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择司机");
        RefreshUtils.initList(lvDriver, 1);
        teamAdapter = new TeamAdapter();
        teamAdapter.setType(1);//团队类型 1.车方
        teamAdapter.setEnable(false);
        RefreshUtils.noEmpty(teamAdapter, lvDriver);
        lvDriver.setAdapter(teamAdapter);
        // The same staff request with argument 1 is sent at start and again on every
        // pull-to-refresh.
        mPresenter.getStaffList(1);
        swipe.setOnRefreshListener(() -> mPresenter.getStaffList(1));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The swipe spinner is the only progress shown here, because showLoading above draws
        // nothing. This clears the spinner once the presenter reports that loading has ended.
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
    public void loadStaffList(List<EmployeeBean> employeeBeanList) {
        teamAdapter.setNewData(employeeBeanList);
    }

    /**
     * 选中司机
     */
    @Subscribe
    public void onEvent(ClickEvent event) {
        // Reuses the launching intent, so the caller's own extras are returned together with the
        // chosen item.
        Intent intent = getIntent();
        intent.putExtra("extra", event.getItem());
        setResult(RESULT_OK, intent);
        finish();
    }
}
