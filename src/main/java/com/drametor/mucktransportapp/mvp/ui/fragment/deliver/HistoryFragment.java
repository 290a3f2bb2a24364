/*
 * Lists past orders in a paged RecyclerView with pull-to-refresh and load-more, and fetches each
 * page through the presenter's publishing call with type 0. pageNumber is the shared state.
 * Refresh, cancel and a CloseEvent reset it to 1 and refetch, while load-more increments it.
 * onSucess reads it to decide whether results replace or extend the list. An AgainOrderEvent opens
 * the post-goods screen with that order attached.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.deliver;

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
import com.drametor.mucktransportapp.adapter.GoodsOrderAdapter;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.di.component.DaggerHistoryComponent;
import com.drametor.mucktransportapp.event.AgainOrderEvent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.HistoryContract;
import com.drametor.mucktransportapp.mvp.presenter.HistoryPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.BalanceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.PostGoodsActivityActivity;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 历史订单
*/

public class HistoryFragment extends BaseFragment<HistoryPresenter> implements HistoryContract.View {

    /**
     * Set by HistoryFragment_ViewBinding, and must be in place before initData uses it.
     */
    RecyclerView lvHistory;
    SwipeRefreshLayout swipeHistory;
    /**
     * 1-based page of the latest request; onSucess reads it to choose between replacing and
     * appending.
     */
    private int pageNumber = 1;
    private GoodsOrderAdapter goodsOrderAdapter;

    public static HistoryFragment newInstance() {
        HistoryFragment fragment = new HistoryFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHistoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RefreshUtils.initList(lvHistory);
        goodsOrderAdapter = new GoodsOrderAdapter();
        goodsOrderAdapter.setHistory(true);
        RefreshUtils.noEmpty(goodsOrderAdapter, lvHistory);
        goodsOrderAdapter.setType(0);
        lvHistory.setAdapter(goodsOrderAdapter);
        // Loads the first page straight away; pageNumber is still 1, so onSucess will replace the
        // list.
        mPresenter.publishing(pageNumber, 0);

        swipeHistory.setOnRefreshListener(() -> {
            // Stops load-more while page 1 is refetched, so a scroll during the refresh cannot
            // advance pageNumber at the same time.
            goodsOrderAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.publishing(pageNumber, 0);
        });
        goodsOrderAdapter.setOnLoadMoreListener(() -> {
            // Stops any refresh spinner so both gestures are not active together; for example,
            // once page 2 has loaded, the next scroll to the bottom requests page 3.
            swipeHistory.setRefreshing(false);
            pageNumber++;
            mPresenter.publishing(pageNumber, 0);
        }, lvHistory);
    }


    @Override
    public void showLoading() {
        // Despite its name, this dismisses a dialog and stops the refresh spinner; the null check
        // covers calls made while swipeHistory is not bound.
        DialogUtils.disMissDialog();
        if (null != swipeHistory) {
            swipeHistory.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {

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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onSucess(List<FindGoodsBean> findGoodsBeans) {
        // Page 1 replaces the whole list with whatever arrived, then turns load-more off if the
        // rows do not fill the screen.
        if (pageNumber == 1) {
            goodsOrderAdapter.setNewData(findGoodsBeans);
            goodsOrderAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // A later page with no rows means the end was reached, so loadMoreEnd is called and
            // loadMoreComplete is skipped; for example, an empty page 3 leaves pageNumber at 3.
            if (null == findGoodsBeans || findGoodsBeans.size() == 0) {
                goodsOrderAdapter.loadMoreEnd();
                return;
            }
            goodsOrderAdapter.addData(findGoodsBeans);
        }
        // Reached for page 1 and for non-empty later pages, so the adapter can ask for the next
        // page again.
        goodsOrderAdapter.loadMoreComplete();
    }

    @Override
    public void cancel() {
        // Resets to page 1 and refetches, so onSucess replaces the list rather than appending to
        // it.
        pageNumber = 1;
        mPresenter.publishing(pageNumber, 0);
    }

    @Override
    public boolean useEventBus() {
        // Opts into EventBus so the two @Subscribe methods below receive events.
        return true;
    }

    /**
     * Delivered on the main thread; resets paging and reloads page 1, the same as cancel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseEvent event) {
        pageNumber = 1;
        mPresenter.publishing(pageNumber, 0);
    }

    /**
     * No threadMode is given, so EventBus's default runs this on the posting thread; the order
     * bean is passed under the key "contact" to the post-goods screen.
     */
    @Subscribe
    public void onEvent(AgainOrderEvent event) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("contact", event.getGoodsBean());
        UIUtils.jumpToPage(PostGoodsActivityActivity.class, bundle);
    }


    /**
     * Returns true only when the permission record shows is_cash_pledge == 1. Otherwise a car,
     * goods or absorptive position sees a dialog whose right button opens the balance screen with
     * type "YJGL". A position passing isOrder with 6 gets a toast instead, and any other position
     * gets nothing. Every one of these unpaid cases returns false.
     */
    private boolean check() {
        JurisdictionBean permission = AuthManager.getPermission();
        boolean car = AuthManager.isCar(permission.getPosition_id());
        boolean goods = AuthManager.isGoods(permission.getPosition_id());
        boolean absorptive = AuthManager.isAbsorptive(permission.getPosition_id());
        boolean order = AuthManager.isOrder(permission.getPersonnel_ids(), 6);
        boolean state = permission.getIs_cash_pledge() == 1;
        if (!state) {
            if (car || goods || absorptive) {
                ConfirmDialog.showDialog(getActivity(),
                        "温馨提示",
                        "请缴纳履约保证金",
                        "再看看",
                        "去缴纳", null, new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "YJGL");
                                UIUtils.jumpToPage(BalanceActivity.class, bundle);
                            }
                        });
            } else if (order) {
                MyToast.show("当前团队履约保证金异常,请联系老板处理");
            }
            return false;
        } else {
            return true;
        }
    }
}
