/*
 * Shows the signed-in user's past feedback as a paged list with pull-to-refresh and load-more.
 * initData sets up the list and asks the presenter for page 1. Both gestures go through
 * mPresenter.feedBack(pageNumber), and the presenter's answer comes back through onSucess. The
 * pageNumber field is shared by the gesture handlers and onSucess, so it must hold the page that
 * was requested when the answer arrives.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.FeedAdapter;
import com.drametor.mucktransportapp.bean.FeedBean;
import com.drametor.mucktransportapp.di.component.DaggerFeedListComponent;
import com.drametor.mucktransportapp.mvp.contract.FeedListContract;
import com.drametor.mucktransportapp.mvp.presenter.FeedListPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;

/**
 * 反馈记录
 */
public class FeedListActivity extends BaseActivity<FeedListPresenter> implements FeedListContract.View {
    @BindView(R.id.lv_feed)
    RecyclerView lvFeed;
    @BindView(R.id.swipe_feed)
    SwipeRefreshLayout swipeFeed;

    private FeedAdapter adapter;
    /**
     * This is the page last requested and starts at 1. onSucess reads it to choose between
     * replacing the list (page 1) and appending to it (any later page), so every request sets it
     * first.
     */
    private int pageNumber = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("反馈记录");
        RefreshUtils.initList(lvFeed, 8);
        adapter = new FeedAdapter();
        RefreshUtils.noEmpty(adapter, lvFeed);
        lvFeed.setAdapter(adapter);
        // The first load uses the initial value 1, so the first answer replaces the adapter's
        // empty data.
        mPresenter.feedBack(pageNumber);

        // Pull-to-refresh first calls loadMoreEnd(true) on the adapter, then resets to page 1, so
        // the answer replaces the list instead of being added to the old rows.
        swipeFeed.setOnRefreshListener(() -> {
            adapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.feedBack(pageNumber);
        });
        // Load-more stops any pull spinner and then asks for the next page. For example, after
        // page 1 has loaded, this requests page 2, and onSucess appends that answer.
        adapter.setOnLoadMoreListener(() -> {
            swipeFeed.setRefreshing(false);
            pageNumber++;
            mPresenter.feedBack(pageNumber);
        }, lvFeed);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The spinner is stopped here whichever request has just finished, whether it was a
        // refresh or a load-more.
        swipeFeed.setRefreshing(false);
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
    public void onSucess(List<FeedBean> feedBackBeans) {
        // Page 1 replaces the data and may turn off load-more when the list does not fill the
        // screen. On a later page, a null or empty answer calls loadMoreEnd and returns before
        // loadMoreComplete. A non-empty later page is appended.
        if (pageNumber == 1) {
            adapter.setNewData(feedBackBeans);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            if (feedBackBeans == null || feedBackBeans.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(feedBackBeans);
        }
        adapter.loadMoreComplete();
    }
}
