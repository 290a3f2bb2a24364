/*
 * Android screen that shows the user's vehicles in a paged list with pull-to-refresh, backed by a
 * presenter that Dagger injects. initData reads two intent flags, builds the list and requests
 * page 1. The presenter answers through carList, onSucess and onFail, and the second onSucess
 * handles track history. pageNumber is shared state: refresh, update events and the delete dialog
 * reset it to 1, load-more increments it, and carList reads it to decide whether to replace or
 * append. EventBus events from list items start editing or deletion, and adapter callbacks open a
 * vehicle's location or a date picker for its track history.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.CarAdapter;
import com.drametor.mucktransportapp.app.MyApplication;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.LocusLogBean;
import com.drametor.mucktransportapp.di.component.DaggerCarManageComponent;
import com.drametor.mucktransportapp.event.CarUpdateEvent;
import com.drametor.mucktransportapp.event.ClicksEvent;
import com.drametor.mucktransportapp.event.DelBankEvent;
import com.drametor.mucktransportapp.mvp.contract.CarManageContract;
import com.drametor.mucktransportapp.mvp.presenter.CarManagePresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.LocusMapsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MapCarActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.CarLocationActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 车辆管理
 */
public class CarManageActivity extends BaseActivity<CarManagePresenter> implements CarManageContract.View, CarAdapter.OnOrderListener {

    @BindView(R.id.lv_car)
    RecyclerView lvCar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_see_map)
    TextView tvSeeMap;
    @BindView(R.id.swife_car)
    SwipeRefreshLayout swifeCar;
    CarAdapter carAdapter;
    /**
     * Page most recently requested; carList reads it when results arrive, so it must be set before
     * each presenter call.
     */
    private int pageNumber = 1;
    /**
     * Taken from the "extra" intent flag, true when absent; false disables the add button, the
     * adapter and the edit event.
     */
    private boolean click = true;
    /**
     * Taken from the "type" intent flag, false when absent.
     */
    private boolean isDriver = false;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        click = getIntent().getBooleanExtra("extra", true);
        isDriver = getIntent().getBooleanExtra("type", false);
        setTitle("车辆管理");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("添加车辆");
        tvRight.setEnabled(click);

        // The list must be configured and its adapter attached before the first request, because
        // carList writes straight into carAdapter.
        RefreshUtils.initList(lvCar, 1);
        carAdapter = new CarAdapter();
        carAdapter.setEnable(click);
        carAdapter.setOnOrderListener(this);

        RefreshUtils.noEmpty(carAdapter, lvCar);
        lvCar.setAdapter(carAdapter);
        mPresenter.carList(pageNumber);
        swifeCar.setOnRefreshListener(() -> {
            // Ends the adapter's load-more before page 1 is requested again.
            carAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.carList(pageNumber);
        });
        carAdapter.setOnLoadMoreListener(() -> {
            // Stops the refresh spinner before the next page is requested.
            swifeCar.setRefreshing(false);
            // Incremented before the request, so carList sees a page above 1 and appends. For
            // example, after page 1 the next load-more asks for page 2.
            pageNumber++;
            mPresenter.carList(pageNumber);
        }, lvCar);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // showLoading does nothing, so the refresh spinner is only stopped here.
        swifeCar.setRefreshing(false);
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


    @OnClick({R.id.tv_right, R.id.tv_see_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                UIUtils.jumpToPage(AddCarActivity.class);
                break;
            case R.id.tv_see_map:
                Bundle bundle = new Bundle();
                // The map screen receives type 2 under the "type" key.
                bundle.putInt("type", 2);
                UIUtils.jumpToPage(MapCarActivity.class, bundle);
                break;
        }
    }

    @Override
    public void carList(List<CarBean> carBeans) {
        // Page 1 replaces every item. Load-more is then disabled if the results do not fill the
        // visible list.
        if (pageNumber == 1) {
            carAdapter.setNewData(carBeans);
            carAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // A null or empty later page marks the end of the data. The method returns before
            // loadMoreComplete so the adapter stays in its finished state.
            if (carBeans == null || carBeans.size() == 0) {
                carAdapter.loadMoreEnd();
                return;
            }
            carAdapter.addData(carBeans);
        }
        carAdapter.loadMoreComplete();
    }

    @Override
    public void onSucess() {
        // Any success the presenter reports reloads the list from page 1.
        pageNumber=1;
        mPresenter.carList(pageNumber);
    }

    @Override
    public void onFail() {
        // carAdapter only exists after initData, so a presenter callback is checked against null
        // first.
        if (carAdapter!=null){
            // Sets the adapter's recover flag and redraws every row.
            carAdapter.setRecover(true);
            carAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEvent(CarUpdateEvent carUpdateEvent) {
        // An update event from elsewhere discards the loaded pages and starts again from page 1.
        pageNumber = 1;
        mPresenter.carList(pageNumber);
    }

    @Subscribe
    public void onEvent(ClicksEvent clicksEvent) {
        // Item taps are ignored when editing is disabled. Otherwise the tapped item goes to the
        // add screen as a Parcelable under "extra", and that screen is then used for editing.
        if (!click) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", clicksEvent.getItem());
        UIUtils.jumpToPage(AddCarActivity.class, bundle);
    }

    @Subscribe
    public void onEvent(DelBankEvent delBankEvent) {
        // Listeners follow the button order. Cancel reloads page 1 and sets the adapter's recover
        // flag. Confirm asks the presenter to delete the event's id, and the list then updates
        // through onSucess or onFail.
        ConfirmDialog.showDialog(this, "温馨提示", "您确认删除该车辆吗？", "取消", "确定", dialog -> {
            pageNumber=1;
            mPresenter.carList(pageNumber);
            if (carAdapter!=null){
                carAdapter.setRecover(true);
                carAdapter.notifyDataSetChanged();
            }
        }, dialog -> mPresenter.del(delBankEvent.getId()));

    }

    @Override
    public void orderBack(CarBean carBean) {

    }

    @Override
    public void seeLocation(CarBean carBean) {
        Bundle bundle = new Bundle();
        // The location screen receives only the car number, under "extra".
        bundle.putString("extra", carBean.getCar_number());
        UIUtils.jumpToPage(CarLocationActivity.class, bundle);
    }

    @Override
    public void seeLocus(CarBean carBean) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, and the picker counts from 1, so one is added before the
        // picker is preselected to today.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeStart(2000, 1, 1);
        picker.setRangeEnd(2220, 1, 1);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        // The picked date is joined without zero padding. For example, month 3 and day 5 give
        // "…-3-5", and the presenter fetches that day's track for this car.
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year1, month1, day1) -> mPresenter.getCarHisTrackByCarNumber(carBean.getCar_number(), year1 + "-" + month1 + "-" + day1));
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // The title shows the wheeled value together with the picker's current selections
                // for the other two fields, in year-month-day order.
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    @Override
    public void onSucess(LocusLogBean locusLogBean, String createTime) {
        // A null result means there is no track for that day, so a toast is shown and no
        // navigation happens.
        if (locusLogBean == null) {
            MyToast.show("暂无轨迹记录");
            return;
        }
        // The track data is handed over through the application object. The bundle carries only
        // createTime, under "poiname".
        MyApplication.setLocusLogBean(locusLogBean);
        Bundle bundle = new Bundle();
        bundle.putString("poiname", createTime);
        UIUtils.jumpToPage(LocusMapsActivity.class, bundle);
    }
}
