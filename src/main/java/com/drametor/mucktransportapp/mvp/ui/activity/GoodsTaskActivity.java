/*
 * Shows a paged, pull-to-refresh list of tasks for the car whose id arrives in the launching
 * intent, and lets the user push one of those tasks to it. Every page request goes through the
 * injected presenter with the same city, filter, location and sort arguments. Only pageNumber
 * changes, and taskList reads it to decide whether results replace or extend the list. A
 * FindGoodsEvent opens a confirm dialog whose right button sends the push, and the later
 * onScuess() callback closes the screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.FindGoodsAdapter;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.di.component.DaggerFindRecordComponent;
import com.drametor.mucktransportapp.event.FindGoodsEvent;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.FindRecordContract;
import com.drametor.mucktransportapp.mvp.presenter.FindRecordPresenter;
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

import butterknife.BindView;

/**
 * 选择任务
 */
public class GoodsTaskActivity extends BaseActivity<FindRecordPresenter> implements FindRecordContract.View {

    /**
     * Created in initData with selection mode on; its load-more state is driven by the refresh
     * listener and by taskList.
     */
    FindGoodsAdapter findAdapter;
    @BindView(R.id.lv_find)
    RecyclerView lvFind;
    @BindView(R.id.swife_find)
    SwipeRefreshLayout swifeFind;

    /**
     * One-based page to request; it is reset to 1 on refresh and incremented before each load-more
     * request.
     */
    private int pageNumber = 1;
    private String type = "";
    private String goodsId = "";
    private String areas;
    /**
     * Placeholder coordinates, replaced from LocationManeger in initData before the first request
     * is sent.
     */
    private double longitude = 104.232223;
    private double latitude = 30.132323;
    private String orderType = "publish_time";
    private String typeName = "智能排序";
    private int carId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_find_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("选择任务");
        // Falls back to 0 when the intent carries no "id" extra; the value is sent with every
        // push.
        carId = getIntent().getIntExtra("id", 0);
        RefreshUtils.initList(lvFind, 6, R.color.c_f7f7f7);
        findAdapter = new FindGoodsAdapter();
        findAdapter.setSelect(true);
        RefreshUtils.noEmpty(findAdapter, lvFind);
        lvFind.setAdapter(findAdapter);
        areas = UIUtils.getPosition(this);
        latitude = Double.valueOf(LocationManeger.getLat());
        longitude = Double.valueOf(LocationManeger.getLng());

        // The first page loads at once, so pageNumber is still 1 and taskList will replace the
        // adapter data.
        mPresenter.taskList(UIUtils.getCity(areas), type, goodsId, pageNumber, longitude, latitude, orderType);

        swifeFind.setOnRefreshListener(() -> {
            // Load-more is ended and the page reset to 1, so the response takes the replace branch
            // of taskList.
            findAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.taskList(UIUtils.getCity(areas), type, goodsId, pageNumber, longitude, latitude, orderType);
        });
        findAdapter.setOnLoadMoreListener(() -> {
            // Stops the refresh spinner so that only the load-more footer shows progress.
            swifeFind.setRefreshing(false);
            pageNumber++;
            mPresenter.taskList(UIUtils.getCity(areas), type, goodsId, pageNumber, longitude, latitude, orderType);


        }, lvFind);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This injection sets mPresenter, which initData and the event handler call.
        DaggerFindRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // The null check leaves the callback harmless if it arrives while the view is not bound.
        if (swifeFind != null) {
            swifeFind.setRefreshing(false);
        }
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
    public void taskList(List<FindGoodsBean> infoBean) {
        swifeFind.setRefreshing(false);
        // For example, after a refresh pageNumber is 1 and the data is replaced; after two
        // load-more requests it is 3 and results are appended.
        if (pageNumber == 1) {
            findAdapter.setNewData(infoBean);
            findAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // A null or empty later page marks the end of the list and returns without calling
            // loadMoreComplete.
            if (infoBean == null || infoBean.size() == 0) {
                findAdapter.loadMoreEnd();
                return;
            }
            findAdapter.addData(infoBean);
        }
        findAdapter.loadMoreComplete();
    }

    @Override
    public void onScuess(List<FindGoodsBean> bean) {

    }

    @Override
    public void onScuess() {
        // Called after a push succeeds: it stops the spinner and closes the screen.
        hideLoading();
        finish();

    }

    @Override
    public void onFail() {
        hideLoading();

    }

    @Override
    public boolean useEventBus() {
        // Returning true registers the activity with EventBus so onEvent receives FindGoodsEvent.
        return true;
    }

    @Subscribe
    public void onEvent(FindGoodsEvent event) {

        ConfirmDialog.showDialog(this, "温馨提示", "是否确定推送任务", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                DialogUtils.showWithStatus(GoodsTaskActivity.this);
                // The task id comes from the event and the car id from the launching intent.
                mPresenter.remindReceive(7, event.getTaskId(), carId);
            }
        });

    }


}
