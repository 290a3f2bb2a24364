/*
 * Shows the cargo owner's published goods orders as a paged list. Pages are requested through the
 * presenter's publishing call with a second argument of 1, and results come back in onSucess.
 * pageNumber is the shared state. Pull-to-refresh, cancel and every subscribed event reset it to 1
 * and reload, while load-more increments it. onSucess reads it to decide whether to replace or
 * append rows. Views are bound in onCreateView after the base class returns the root view, and
 * unbound in onDestroyView.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.GoodsOrderAdapter;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.di.component.DaggerGoodsOrderComponent;
import com.drametor.mucktransportapp.event.AgreeEvent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.event.CountEvent;
import com.drametor.mucktransportapp.event.PublishEvent;
import com.drametor.mucktransportapp.mvp.contract.GoodsOrderContract;
import com.drametor.mucktransportapp.mvp.presenter.GoodsOrderPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.PublishActivity;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//货主订单
public class GoodsOrderFragment extends BaseFragment<GoodsOrderPresenter> implements GoodsOrderContract.View {


    /**
     * Created in initData; onSucess and the refresh and load-more listeners all write into this
     * one instance.
     */
    private GoodsOrderAdapter goodsOrderAdapter;
    /**
     * One-based index of the last page requested; 1 means the next response replaces the list
     * instead of extending it.
     */
    private int pageNumber = 1;

    public static GoodsOrderFragment newInstance() {
        GoodsOrderFragment fragment = new GoodsOrderFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RefreshUtils.initList(lvOrder, 1);
        goodsOrderAdapter = new GoodsOrderAdapter();
        RefreshUtils.noEmpty(goodsOrderAdapter,lvOrder);
        goodsOrderAdapter.setType(0);
        lvOrder.setAdapter(goodsOrderAdapter);
        // First load of page 1 when the fragment's data is set up.
        mPresenter.publishing(pageNumber, 1);
        swipeOrder.setOnRefreshListener(() -> {
            // Ends any pending load-more state before the list is reset to page 1, so the footer
            // does not stay active while the first page reloads.
            goodsOrderAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.publishing(pageNumber, 1);
            // Posts a payload-free CountEvent to whatever subscribers listen for it, alongside the
            // list reload.
            EventBus.getDefault().post(new CountEvent());
        });
        goodsOrderAdapter.setOnLoadMoreListener(() -> {
            // Stops the pull-to-refresh spinner so only the load-more indicator shows while the
            // next page loads.
            swipeOrder.setRefreshing(false);
            // Incremented before the request so onSucess sees the new page; after page 1, the
            // first scroll to the end asks for page 2.
            pageNumber++;
            mPresenter.publishing(pageNumber, 1);
        }, lvOrder);
        tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.jumpToPage(PublishActivity.class);
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Dismisses the progress dialog shown by DialogUtils.showWithStatus in the
        // cancel-application flow. swipeOrder is null-checked because unbind clears it in
        // onDestroyView.
        DialogUtils.disMissDialog();
        if (swipeOrder != null)
            swipeOrder.setRefreshing(false);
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

    Unbinder unbinder;
    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    @BindView(R.id.swipe_order)
    SwipeRefreshLayout swipeOrder;
    @BindView(R.id.tv_publsh)
    TextView tvPublish;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean useEventBus() {
        // Returns true so the base class registers this fragment for the @Subscribe handlers
        // below.
        return true;
    }

    @Override
    public void onSucess(List<FindGoodsBean> data) {
        // Page 1 replaces all rows and turns load-more off when the first page does not fill the
        // screen.
        if (pageNumber == 1) {
            goodsOrderAdapter.setNewData(data);
            goodsOrderAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // A null or empty later page means no more data. The early return skips
            // loadMoreComplete, so the end state stays.
            if (data == null || data.size() == 0) {
                goodsOrderAdapter.loadMoreEnd();
                return;
            }
            goodsOrderAdapter.addData(data);
        }
        goodsOrderAdapter.loadMoreComplete();
    }

    @Override
    public void cancel() {
        // Contract callback that reloads from page 1 and posts CountEvent, like pull-to-refresh
        // but without ending load-more first.
        pageNumber = 1;
        mPresenter.publishing(pageNumber, 1);
        EventBus.getDefault().post(new CountEvent());
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Delivered on the main thread; reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseEvent event) {
        pageNumber = 1;
        mPresenter.publishing(pageNumber, 1);
    }

    /**
     * An event carrying a FindGoodsBean asks whether to cancel the application. On confirm it
     * shows a progress dialog, which hideLoading dismisses, and passes the item's id to the
     * presenter's shelves call.
     */
    @Subscribe
    public void onEvent(FindGoodsBean contact) {
        ConfirmDialog.showDialog(getActivity(), "温馨提示",
                "是否取消申请", "取消", "确定", null,
                dialog -> {
                    DialogUtils.showWithStatus(getActivity());
                    mPresenter.shelves(contact.getId());
                });
    }

    /**
     * Reloads page 1 when an AgreeEvent arrives.
     */
    @Subscribe
    public void onEvent(AgreeEvent event) {
        pageNumber = 1;
        mPresenter.publishing(pageNumber, 1);
    }

    /**
     * Reloads page 1 when a PublishEvent arrives.
     */
    @Subscribe
    public void onEvent(PublishEvent event) {
        pageNumber = 1;
        mPresenter.publishing(pageNumber, 1);
    }
}
