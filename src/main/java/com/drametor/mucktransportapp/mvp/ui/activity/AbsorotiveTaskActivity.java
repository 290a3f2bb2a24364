/*
 * Shows a paged, pull-to-refresh list of tasks and lets the user push one of them for the car
 * whose id came in the launching intent. initData asks the injected presenter for page 1, and the
 * refresh and load-more listeners ask for further pages, sharing pageNumber and the filter fields
 * with loadTask, which decides whether to replace or append. A posted AbsorptvieEvent opens a
 * confirm dialog that sends remindReceive, and the presenter's onScuess or onFail then closes the
 * progress dialog.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.AbsorptiveTaskAdapter;
import com.drametor.mucktransportapp.adapter.FindGoodsAdapter;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.di.component.DaggerAbsorotiveTaskComponent;
import com.drametor.mucktransportapp.event.AbsorptvieEvent;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.AbsorotiveTaskContract;
import com.drametor.mucktransportapp.mvp.presenter.AbsorotiveTaskPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AbsorotiveTaskActivity extends BaseActivity<AbsorotiveTaskPresenter> implements AbsorotiveTaskContract.View {

    RecyclerView lvFind;
    SwipeRefreshLayout swifeFind;

    AbsorptiveTaskAdapter adapter;
    FindGoodsAdapter findAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Registers this activity as the contract view while building the component, and injects
        // mPresenter, which initData relies on.
        DaggerAbsorotiveTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_absorotive_task;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择任务");
        // Defaults to 0 when the intent has no "id" extra; the value is only used later in
        // remindReceive.
        carId = getIntent().getIntExtra("id", 0);
        RefreshUtils.initList(lvFind, 6);
        adapter = new AbsorptiveTaskAdapter();
        adapter.setSelect(true);
        RefreshUtils.noEmpty(adapter, lvFind);
        lvFind.setAdapter(adapter);
        areas = UIUtils.getPosition(this);
        latitude = Double.valueOf(LocationManeger.getLat());
        longitude = Double.valueOf(LocationManeger.getLng());
        // The first request uses page 1 with empty money and goods filters, ordered by
        // "publish_time".
        mPresenter.taskList(money_type, pageNumber, goodsName, longitude, latitude, UIUtils.getCity(areas), orderType);
        swifeFind.setOnRefreshListener(() -> {
            // Ends any load-more state before resetting to page 1, so the reply in loadTask
            // replaces the list instead of appending to it.
            adapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.taskList(money_type, pageNumber, goodsName, longitude, latitude, UIUtils.getCity(areas), orderType);
        });
        adapter.setOnLoadMoreListener(() -> {
            // Stops the refresh spinner so that a refresh and a load-more don't show progress at
            // the same time; the incremented pageNumber then tells loadTask to append.
            swifeFind.setRefreshing(false);
            pageNumber++;
            mPresenter.taskList(money_type, pageNumber, goodsName, longitude, latitude, UIUtils.getCity(areas), orderType);
        }, lvFind);
    }


    /**
     * 地址
     */
    private String areas;
    private String money_type = "";
    private String goodsName = "";
    private String orderType = "publish_time";
    private String typeName = "智能排序";
    // 默认经纬度
    private double longitude = 104.232223;
    private double latitude = 30.132323;
    private int pageNumber = 1;
    private int carId;

    @Override
    public void loadTask(List<AbsorptiveTaskBean> data) {
        // Page 1 replaces the data. On a later page, an empty or null result ends paging and
        // returns before loadMoreComplete; for example, if page 3 comes back empty, no further
        // pages are requested.
        swifeFind.setRefreshing(false);
        if (pageNumber == 1) {
            adapter.setNewData(data);
            // Turns load-more off when the first page doesn't fill the list, so a short result
            // doesn't trigger a request for page 2.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            if (data == null || data.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(data);
        }
        adapter.loadMoreComplete();
    }

    @Override
    public void onScuess() {
        // Closes the progress dialog opened in onEvent, then leaves the screen once the push
        // succeeds.
        DialogUtils.disMissDialog();
        finish();
    }

    @Override
    public void onFail() {
        DialogUtils.disMissDialog();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(AbsorptvieEvent event) {
        // The null argument gives the left button no listener. Only the right button sends
        // remindReceive, with 8, the event's task id and carId.
        ConfirmDialog.showDialog(this,"温馨提示","是否确认推送", "取消", "确定", null,  new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                DialogUtils.showWithStatus(AbsorotiveTaskActivity.this);
                mPresenter.remindReceive(8, event.getTaskId() ,carId);
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Null-checked because the loading callbacks can arrive when the refresh view is not set.
        if (swifeFind != null)
            swifeFind.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message even though the parameter is annotated @NonNull.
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
}
