/*
 * Shows the user's used-car entries in a pull-to-refresh list that loads more pages as the user
 * scrolls. The presenter is asked for page 1 at start, and for later pages on each load-more.
 * `pageNumber` is shared state: swipe refresh and the bus event reset it to 1, and load-more
 * increments it. When the presenter replies through `loadUsed`, that method reads `pageNumber` to
 * decide whether to replace or append the list.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.UsedCarAdapter;
import com.drametor.mucktransportapp.bean.UsedCarBean;
import com.drametor.mucktransportapp.di.component.DaggerUsedCarComponent;
import com.drametor.mucktransportapp.event.CarDriveEvent;
import com.drametor.mucktransportapp.mvp.contract.UsedCarContract;
import com.drametor.mucktransportapp.mvp.presenter.UsedCarPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UsedCarActivity extends BaseActivity<UsedCarPresenter> implements UsedCarContract.View {
    @BindView(R.id.lv_used_car)
    RecyclerView lvUsedCar;
    @BindView(R.id.swipe_used_car)
    SwipeRefreshLayout swipeUsedCar;

    /**
     * Page sent with the next request; `loadUsed` treats 1 as "replace the list".
     */
    private int pageNumber = 1;
    UsedCarAdapter usedCarAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUsedCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_used_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("二手车管理");
        RefreshUtils.initList(lvUsedCar);
        usedCarAdapter = new UsedCarAdapter();
        RefreshUtils.noEmpty(usedCarAdapter, lvUsedCar);
        usedCarAdapter.setMe(true);
        lvUsedCar.setAdapter(usedCarAdapter);
        mPresenter.usedCarList(pageNumber);
        swipeUsedCar.setOnRefreshListener(() -> {
            // Ends the load-more state before restarting at page 1, whose reply replaces the list.
            usedCarAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.usedCarList(pageNumber);
        });
        usedCarAdapter.setOnLoadMoreListener(() -> {
            // Stops the refresh spinner so only the load-more footer shows progress.
            swipeUsedCar.setRefreshing(false);
            // The counter advances before the request, e.g. after pages 1 and 2 are shown the next
            // scroll asks for page 3.
            pageNumber++;
            mPresenter.usedCarList(pageNumber);
        }, lvUsedCar);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeUsedCar.setRefreshing(false);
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
    public void loadUsed(List<UsedCarBean> titlesBeans) {
        // A first page replaces the list, even when it is null or empty.
        if (pageNumber == 1) {
            usedCarAdapter.setNewData(titlesBeans);
            // Turns load-more off when the first page is too short to fill the screen.
            usedCarAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // An empty later page means no more data, so it returns without `loadMoreComplete`.
            if (titlesBeans == null || titlesBeans.size() == 0) {
                usedCarAdapter.loadMoreEnd();
                return;
            }
            usedCarAdapter.addData(titlesBeans);
        }
        usedCarAdapter.loadMoreComplete();
    }

    @Subscribe
    public void onEvent(CarDriveEvent event) {
        // Reloads from the first page, the same way a swipe refresh does.
        pageNumber = 1;
        mPresenter.usedCarList(pageNumber);
    }

    @Override
    public boolean useEventBus() {
        // Registers the activity on the event bus so `onEvent` receives `CarDriveEvent`.
        return true;
    }
}
