/*
 * Shows a list of vehicle types loaded by the presenter and returns the one the user taps to the
 * calling screen. initData sets up the list and asks the presenter for data, and the presenter
 * answers through carTypeList, which fills the adapter. Tapping a row puts the chosen CarTypeBean
 * into the launching intent under "extra", sets RESULT_OK and finishes, so callers must start this
 * screen for a result. The presenter drives the loading dialog through showLoading and
 * hideLoading.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.CarTypeBean;
import com.drametor.mucktransportapp.di.component.DaggerCarTypeComponent;
import com.drametor.mucktransportapp.mvp.contract.CarTypeContract;
import com.drametor.mucktransportapp.mvp.presenter.CarTypePresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;

/**
 * 选择车辆类型, 选中的 CarTypeBean 以 "extra" 返回
 */
public class CarTypeActivity extends BaseActivity<CarTypePresenter> implements CarTypeContract.View {
    @BindView(R.id.lv_car_type)
    RecyclerView lvCarType;

    /**
     * Created in initData before the request is sent, because carTypeList writes the reply
     * straight into it.
     */
    CarTypeAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("车辆类型");
        RefreshUtils.initList(lvCarType, 1);
        adapter = new CarTypeAdapter();
        RefreshUtils.noEmpty(adapter, lvCarType);
        lvCarType.setAdapter(adapter);
        // This request comes last, after the adapter exists, because the reply comes back through
        // carTypeList and adapter must not be null by then.
        mPresenter.getCarTypeList();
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
    public void carTypeList(List<CarTypeBean> carTypeBeanList) {
        // Replaces every row with the new list rather than appending to it.
        adapter.setNewData(carTypeBeanList);
    }

    class CarTypeAdapter extends BaseQuickAdapter<CarTypeBean, BaseViewHolder> {

        public CarTypeAdapter() {
            // Uses the platform one-line list item, so convert only has to fill
            // android.R.id.text1. The list starts with no data until carTypeList supplies it.
            super(android.R.layout.simple_list_item_1, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, CarTypeBean item) {
            helper.setText(android.R.id.text1, item.getType_name());
            helper.itemView.setOnClickListener(v -> {
                // Reuses the launching intent, so any extras the caller sent are returned along
                // with the chosen type under "extra".
                Intent intent = getIntent();
                intent.putExtra("extra", item);
                setResult(RESULT_OK, intent);
                finish();
            });
        }
    }
}
