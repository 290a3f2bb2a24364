/*
 * Lists the goods applications for one task and lets the user agree to or refuse each one. The
 * task arrives as a parcelable intent extra. Loading is paged: refresh and load-more set
 * pageNumber before calling applyGoodsList with the task id, and onSucess(List) reads that field
 * to replace or append. The adapter calls back agree or refued. After a network check and a
 * confirm dialog, a status dialog is shown and isAgree is sent. onSucess(int) then reloads page 1
 * and posts a CloseEvent on the default EventBus.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.GoodsAgreeAdapter;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.di.component.DaggerGoodsAgreeComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.mvp.contract.GoodsAgreeContract;
import com.drametor.mucktransportapp.mvp.presenter.GoodsAgreePresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

/**
 * 货物审批
 */
public class GoodsAgreeActivity extends BaseActivity<GoodsAgreePresenter> implements GoodsAgreeContract.View, GoodsAgreeAdapter.AgreeLinstener {
    @BindView(R.id.lv_agreee)
    RecyclerView lvAgreee;
    @BindView(R.id.swipe_agree)
    SwipeRefreshLayout swipeAgree;
    GoodsAgreeAdapter adapter;
    /**
     * Page last requested. It is reset to 1 by a refresh and after each decision, and raised by
     * one for each load-more.
     */
    private int pageNumber = 1;
    /**
     * Task read from the intent in initData. Every list request uses its id, so the launching
     * intent must carry it under the key "extra", or getId fails on a null bean.
     */
    AbsorptiveTaskBean bean;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsAgreeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_agree;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择货方");
        RefreshUtils.initList(lvAgreee);
        adapter=new GoodsAgreeAdapter();
        // Registers this activity to receive the adapter's agree and refued callbacks for each
        // row.
        adapter.setAgreeLinstener(this);
        lvAgreee.setAdapter(adapter);
        bean=getIntent().getParcelableExtra("extra");
        mPresenter.applyGoodsList(bean.getId(),pageNumber);
        swipeAgree.setOnRefreshListener(()->{
            // Ends any load-more state before page 1 is requested again.
            adapter.loadMoreEnd(true);
            pageNumber=1;
            mPresenter.applyGoodsList(bean.getId(),pageNumber);
        });
        adapter.setOnLoadMoreListener(()-> {
            // Stops the refresh indicator so refresh and load-more are not shown at the same time.
            swipeAgree.setRefreshing(false);
            pageNumber++;
            mPresenter.applyGoodsList(bean.getId(),pageNumber);
        }, lvAgreee);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the status dialog opened before isAgree, along with the refresh indicator.
        DialogUtils.disMissDialog();
        swipeAgree.setRefreshing(false);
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
    public void onSucess(List<FindGoodsBean> result) {
        swipeAgree.setRefreshing(false);
        // Page 1 replaces the data. A null or empty later page ends load-more and returns early
        // without calling loadMoreComplete. Any other later page is appended.
        if (pageNumber == 1) {
            adapter.setNewData(result);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            if (result == null || result.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(result);
        }
        adapter.loadMoreComplete();
    }

    @Override
    public void onSucess(int result) {
        // After a decision, the list is fetched again from page 1 so it reflects the change.
        // CloseEvent(false) is then posted to any subscriber.
        pageNumber=1;
        mPresenter.applyGoodsList(bean.getId(),pageNumber);
        EventBus.getDefault().post(new CloseEvent(false));
    }

    @Override
    public void agree(FindGoodsBean bean) {
        // Offline, only a toast is shown and no dialog or request follows.
        if(!NetworkUtils.isConnected()){
            MyToast.show("请先连接网络！");
            return;
        }
        // The request is sent only from the confirm callback, so cancelling the dialog sends
        // nothing.
        ConfirmDialog.showDialog(this,"温馨提示","是否同意","取消","确定",null,
                dialog -> {
        DialogUtils.showWithStatus(this);
                    // agree passes 0 as the second argument and refued passes 1. The third
                    // argument is 1 in both.
                    mPresenter.isAgree(bean.getApply_id(),0,1);
                });
    }

    @Override
    public void refued(FindGoodsBean bean) {
        if(!NetworkUtils.isConnected()){
            MyToast.show("请先连接网络！");
            return;
        }
        ConfirmDialog.showDialog(this,"温馨提示","是否拒绝","取消","确定",null,
                dialog -> {
        DialogUtils.showWithStatus(this);
        mPresenter.isAgree(bean.getApply_id(),1,1);
    });
    }
}
