/*
 * Lists the supplier applications for the goods record whose id comes in the "id" extra, and lets
 * the user agree to or refuse each pending one. initData and pull-to-refresh both request page 1
 * through the injected presenter. onSucess(List) replaces the adapter's rows, and onSucess()
 * requests page 1 again. Agree and refuse each open a confirmation dialog before calling agree
 * with status "1" or "2".
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.SupplierBean;
import com.drametor.mucktransportapp.di.component.DaggerSupplierActivityComponent;
import com.drametor.mucktransportapp.mvp.contract.SupplierActivityContract;
import com.drametor.mucktransportapp.mvp.presenter.SupplierActivityPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;

/**
 * 货源的供应商申请: 传入 "id" 为货源 id, 可同意或拒绝
 */
public class SupplierActivityActivity extends BaseActivity<SupplierActivityPresenter> implements SupplierActivityContract.View {
    @BindView(R.id.lv_supplier)
    RecyclerView lvSupplier;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    SupplierAdapter adapter;
    /**
     * Goods id from the intent; it is 0 when the extra is absent, and that 0 is still sent with
     * every request.
     */
    private int id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which is what fills
        // the mPresenter used in initData and in the row dialogs.
        DaggerSupplierActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supplier_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("供应商");
        id = getIntent().getIntExtra("id", 0);
        RefreshUtils.initList(lvSupplier, 1);
        adapter = new SupplierAdapter();
        RefreshUtils.noEmpty(adapter, lvSupplier);
        lvSupplier.setAdapter(adapter);
        swipe.setOnRefreshListener(() -> mPresenter.getSupplier(1, id));
        mPresenter.getSupplier(1, id);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner; since showLoading does nothing, the spinner only
        // appears when the user pulls.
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
    public void onSucess() {
        mPresenter.getSupplier(1, id);
    }

    @Override
    public void onSucess(List<SupplierBean> list) {
        adapter.setNewData(list);
    }

    class SupplierAdapter extends BaseQuickAdapter<SupplierBean, BaseViewHolder> {

        public SupplierAdapter() {
            super(R.layout.adapter_supplier, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, SupplierBean item) {
            helper.setText(R.id.tv_supplier_name, item.getName());
            helper.setText(R.id.tv_supplier_phone, item.getPhone());
            helper.setText(R.id.tv_supplier_time, TimeUtils.getYYMMDDHHMM(item.getPublish_time()));
            //0 待处理 1 已同意 2 已拒绝
            helper.setText(R.id.tv_supplier_status, item.getStatus() == 1 ? "已同意" : item.getStatus() == 2 ? "已拒绝" : "待处理");
            // Visibility is set on every bind in both directions, so a recycled row that showed
            // buttons loses them when it now holds a handled item.
            helper.setGone(R.id.tv_agree, item.getStatus() == 0);
            helper.setGone(R.id.tv_refuse, item.getStatus() == 0);
            // The item's role type is passed along with its id. The lambda captures this bind's
            // item, and setting a new listener replaces the old one, so a recycled row acts on the
            // item it now shows.
            helper.setOnClickListener(R.id.tv_agree, v -> ConfirmDialog.showDialog(SupplierActivityActivity.this, "温馨提示", "是否同意该供应商", "取消", "确定", null,
                    dialog -> mPresenter.agree(item.getId(), "1", item.getRole_type())));
            helper.setOnClickListener(R.id.tv_refuse, v -> ConfirmDialog.showDialog(SupplierActivityActivity.this, "温馨提示", "是否拒绝该供应商", "取消", "确定", null,
                    dialog -> mPresenter.agree(item.getId(), "2", item.getRole_type())));
        }
    }
}
