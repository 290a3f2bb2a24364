/*
 * Shows the user's own job applications in a paged list with pull-to-refresh and load-more.
 * pageNumber is shared between both gestures and the presenter callback. Refresh resets it to 1,
 * load-more increments it, and onLoadDriving reads it to choose between replacing and appending
 * the list. A ToEmployEvent reloads page 1.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.EmployAdapter;
import com.drametor.mucktransportapp.bean.DrivingBean;
import com.drametor.mucktransportapp.di.component.DaggerEmployComponent;
import com.drametor.mucktransportapp.event.ToEmployEvent;
import com.drametor.mucktransportapp.mvp.contract.EmployContract;
import com.drametor.mucktransportapp.mvp.presenter.EmployPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招聘管理 - 我的求职
 */
public class EmployFragment extends BaseFragment<EmployPresenter> implements EmployContract.View {
    @BindView(R.id.lv_employ)
    RecyclerView lvEmploy;
    @BindView(R.id.swipe_employ)
    SwipeRefreshLayout swipeEmploy;

    /**
     * The 1-based page last requested; onLoadDriving takes each reply to be for this page.
     */
    private int pageNumber = 1;
    private EmployAdapter adapter;

    public static EmployFragment newInstance() {
        return new EmployFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEmployComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_employ, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RefreshUtils.initList(lvEmploy, 8);
        adapter = new EmployAdapter();
        adapter.setMe(true);
        RefreshUtils.noEmpty(adapter, lvEmploy);
        lvEmploy.setAdapter(adapter);
        // First request for page 1; the presenter answers through onLoadDriving.
        mPresenter.myApplyList(pageNumber);
        // Refresh and load-more hold each other off: refresh ends load-more before resetting to
        // page 1, and load-more stops the refresh spinner.
        swipeEmploy.setOnRefreshListener(() -> {
            adapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.myApplyList(pageNumber);
        });
        adapter.setOnLoadMoreListener(() -> {
            swipeEmploy.setRefreshing(false);
            // Example: after page 1, reaching the end requests page 2; if page 2 comes back empty,
            // onLoadDriving calls loadMoreEnd and no further page is requested.
            pageNumber++;
            mPresenter.myApplyList(pageNumber);
        }, lvEmploy);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Guarded because swipeEmploy is nulled once the bindings are cleared.
        if (swipeEmploy != null) {
            swipeEmploy.setRefreshing(false);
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

    }

    @Override
    public void onLoadDriving(List<DrivingBean> drivingBeans) {
        // Page 1 replaces the data, even when it is empty, and disables load-more if the list does
        // not fill the screen. A later empty or null page ends loading and returns without calling
        // loadMoreComplete.
        if (pageNumber == 1) {
            adapter.setNewData(drivingBeans);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            if (drivingBeans == null || drivingBeans.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(drivingBeans);
        }
        adapter.loadMoreComplete();
    }

    /**
     * 求职信息有变动时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToEmployEvent event) {
        // Delivered on the main thread; resetting pageNumber first makes onLoadDriving replace the
        // list instead of appending to it.
        pageNumber = 1;
        mPresenter.myApplyList(pageNumber);
    }
}
