/*
 * Lets the user pick one goods type from a list that the presenter loads, and hands the chosen
 * GoodsTypeBean back to the caller as the activity result. setupActivityComponent builds the
 * Dagger component that injects mPresenter with this activity as its view. initData prepares the
 * RecyclerView and adapter before it asks the presenter for data, because the answer comes back
 * through goodsType, which writes straight into the adapter. Tapping a row puts the item under
 * "extra" in the launching Intent, sets RESULT_OK and finishes.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.di.component.DaggerGoodsComponent;
import com.drametor.mucktransportapp.mvp.contract.GoodsContract;
import com.drametor.mucktransportapp.mvp.presenter.GoodsPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;

/**
 * 选择货物类型, 选中的 GoodsTypeBean 以 "extra" 返回
 */
public class GoodsActivity extends BaseActivity<GoodsPresenter> implements GoodsContract.View {
    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;

    /**
     * Created in initData and filled by goodsType; it must exist before the presenter answers.
     */
    GoodsTypeAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies the app-wide component and this view so that the built component can inject
        // mPresenter into this activity.
        DaggerGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("货物类型");
        RefreshUtils.initList(lvGoods, 1);
        adapter = new GoodsTypeAdapter();
        RefreshUtils.noEmpty(adapter, lvGoods);
        lvGoods.setAdapter(adapter);
        // Requested last, once the adapter is attached, so that goodsType never meets a null
        // adapter.
        mPresenter.getGoodsType();
    }

    @Override
    public void showLoading() {
        DialogUtils.showWithStatus(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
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
    public void goodsType(List<GoodsTypeBean> goodsTypes) {
        // Replaces the adapter's whole list with the presenter's result instead of appending to
        // it.
        adapter.setNewData(goodsTypes);
    }

    class GoodsTypeAdapter extends BaseQuickAdapter<GoodsTypeBean, BaseViewHolder> {

        public GoodsTypeAdapter() {
            // Uses the platform's one-line row layout, whose single TextView has the id text1, and
            // starts with no data until goodsType delivers it.
            super(android.R.layout.simple_list_item_1, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsTypeBean item) {
            helper.setText(android.R.id.text1, item.getGoods_name());
            // The listener is set again on each bind and captures that row's item. It reuses the
            // launching Intent, so any extras the caller passed in go back together with the
            // chosen item.
            helper.itemView.setOnClickListener(v -> {
                Intent intent = getIntent();
                intent.putExtra("extra", item);
                setResult(RESULT_OK, intent);
                finish();
            });
        }
    }
}
