/*
 * Lets the user pick a city or area and returns it to the caller as the "extra" string with result
 * code -1. The current position from UIUtils is shown at the top and can itself be picked, and
 * location events update that label. The presenter loads areas for the intent's "type" and answers
 * through areas(), which puts a nationwide ("全国") entry first and builds the list adapter whose
 * clicks return the chosen name.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.di.component.DaggerCityComponent;
import com.drametor.mucktransportapp.mvp.contract.CityContract;
import com.drametor.mucktransportapp.mvp.presenter.CityPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;

public class CityActivity extends BaseActivity<CityPresenter> implements CityContract.View {
    @BindView(R.id.tv_now_city)
    TextView tvNowCity;
    @BindView(R.id.lv_city)
    RecyclerView lvCity;

    /**
     * Area category read from the intent, 0 when absent, passed unchanged to the presenter.
     */
    private int type;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_city;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择城市");
        RefreshUtils.initList(lvCity);
        type = getIntent().getIntExtra("type", 0);
        String position = UIUtils.getPosition(this);
        tvNowCity.setText(position);
        mPresenter.getArea(type);
        // The captured position string is returned, not the label text. A later location event
        // that changes the label does not change what a tap returns.
        tvNowCity.setOnClickListener(V -> {
            Intent intent = getIntent();
            intent.putExtra("extra", position);
            // -1 equals Activity.RESULT_OK, and the caller's own intent is reused as the result
            // data.
            setResult(-1, intent);
            finish();
        });
    }

    @Subscribe
    public void onEvent(AMapLocation aMapLocation) {
        tvNowCity.setText(aMapLocation.getDistrict());
    }

    @Override
    public void areas(List<AreasBean> areasBeans) {
        // Modifies the list it receives. The insert at index 0 shifts every loaded area down by
        // one, so the clicked position indexes areasBeans directly.
        areasBeans.add(0, new AreasBean("全国"));
        BaseQuickAdapter basequickAdapter = new BaseQuickAdapter<AreasBean, BaseViewHolder>(R.layout.item_position, areasBeans) {
            @Override
            protected void convert(BaseViewHolder helper, AreasBean item) {
                helper.setText(R.id.tv_position_name, item.getAreas());
            }
        };
        lvCity.setAdapter(basequickAdapter);
        // For example, tapping row 0 returns the nationwide entry, and row 1 returns the first
        // area from the presenter.
        basequickAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = getIntent();
            intent.putExtra("extra", areasBeans.get(position).getAreas());
            setResult(-1, intent);
            finish();
        });
    }

    @Override
    public void showLoading() {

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
        finish();
    }
}
