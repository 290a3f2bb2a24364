/*
 * Shows messages as a paged, pull-to-refresh list, asking the presenter for a page by number and
 * getting each page back through message(). The pageNumber field is state shared between the two
 * load triggers and the callback. Pull-to-refresh resets it to 1, and scrolling to the end
 * increments it. The callback then reads it to decide whether the list is replaced or extended.
 * The Dagger component must inject the presenter before initData calls it.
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
import com.drametor.mucktransportapp.adapter.MessageAdapter;
import com.drametor.mucktransportapp.bean.MessageBean;
import com.drametor.mucktransportapp.di.component.DaggerMessageComponent;
import com.drametor.mucktransportapp.mvp.contract.MessageContract;
import com.drametor.mucktransportapp.mvp.presenter.MessagePresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {


    @BindView(R.id.lv_msg)
    RecyclerView lvMsg;
    @BindView(R.id.swipe_msg)
    SwipeRefreshLayout swipeMsg;
    MessageAdapter messageAdapter;
    /**
     * Page the next presenter call asks for; starts at 1 and is read in message() to choose
     * replace versus append.
     */
    private int pageNumber = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this view so mPresenter is set before initData uses it.
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("消息中心");

        RefreshUtils.initList(lvMsg);
        messageAdapter = new MessageAdapter();
        RefreshUtils.noEmpty(messageAdapter, lvMsg);
        lvMsg.setAdapter(messageAdapter);

        // Loads the first page right away, without waiting for a gesture.
        mPresenter.message(pageNumber);

        swipeMsg.setOnRefreshListener(() -> {
            // Ends load-more while refreshing, and resets to page 1 so the response replaces the
            // list.
            messageAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.message(pageNumber);
        });

        messageAdapter.setOnLoadMoreListener(() -> {
            // Stops any pull spinner; after page 2 has loaded, this call asks for page 3.
            swipeMsg.setRefreshing(false);
            pageNumber++;
            mPresenter.message(pageNumber);
        }, lvMsg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeMsg.setRefreshing(false);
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
    public void message(List<MessageBean> stevedore) {
        // Both refresh and load-more end here, so the pull spinner is stopped on every response.
        swipeMsg.setRefreshing(false);

        if (pageNumber == 1) {
            messageAdapter.setNewData(stevedore);
            // Page 1 replaces the list whatever arrives, and load-more is turned off if that page
            // does not fill the screen.
            messageAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // A later page with no items marks the end of the list and returns before
            // loadMoreComplete.
            if (stevedore == null || stevedore.size() == 0) {
                messageAdapter.loadMoreEnd();
                return;
            }
            messageAdapter.addData(stevedore);
        }
        messageAdapter.loadMoreComplete();
    }
}
