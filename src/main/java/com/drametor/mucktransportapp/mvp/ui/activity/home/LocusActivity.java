/*
 * Queries one vehicle's track for a single day. The plate comes back from SearchCarActivity
 * through onActivityResult and the date from a DatePicker; both are stored in fields until search
 * sends them to the presenter. onSucess puts the returned track on MyApplication and opens
 * LocusMapsActivity with the plate. The log entry opens the list of earlier searches.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.app.MyApplication;
import com.drametor.mucktransportapp.bean.LocusLogBean;
import com.drametor.mucktransportapp.di.component.DaggerLocusComponent;
import com.drametor.mucktransportapp.mvp.contract.LocusContract;
import com.drametor.mucktransportapp.mvp.presenter.LocusPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.LocusMapsActivity;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Calendar;

import butterknife.BindView;
import butterknife.OnClick;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

/**
 * 轨迹查询: 选择车牌号和日期, 查询车辆当天的行驶轨迹
 */
public class LocusActivity extends BaseActivity<LocusPresenter> implements LocusContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Null until a plate is returned from the search page; search is refused while it is empty.
     */
    private String carNumber;
    /**
     * Built by the date picker as year-month-day; search is refused while it is empty.
     */
    private String date;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLocusComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_locus; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("轨迹查询");
    }

    @OnClick({R.id.tv_title, R.id.tv_time, R.id.tv_search, R.id.tv_log})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                // Request code 10010 must match the check in onActivityResult, or the chosen plate
                // is never stored.
                startActivityForResult(new Intent(this, SearchCarActivity.class), 10010);
                break;
            case R.id.tv_time:
                selectDate();
                break;
            case R.id.tv_search:
                if (TextUtils.isEmpty(carNumber)) {
                    MyToast.show("请选择车牌号");
                    return;
                }
                if (TextUtils.isEmpty(date)) {
                    MyToast.show("请选择日期");
                    return;
                }
                // The plate is checked before the date, so with neither chosen only the plate
                // prompt appears.
                mPresenter.getCarHisTrackByCarNumber(carNumber, date);
                break;
            case R.id.tv_log:
                UIUtils.jumpToPage(LocusLogActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 选择日期
     */
    private void selectDate() {
        Calendar calendar = Calendar.getInstance();
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        // Dates can be picked from the start of 2000 up to today; future days cannot be selected.
        picker.setRangeStart(2000, 1, 1);
        // Calendar.MONTH counts from 0, so 1 is added to get the picker's 1-based month; March is
        // 2 in Calendar and 3 here.
        picker.setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            // Month and day are not zero-padded, so month 3 and day 7 give "year-3-7". This is the
            // exact string sent to the presenter.
            date = year + "-" + month + "-" + day;
            tvTime.setText(date);
        });
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Data is read only for an OK result with the matching code; a cancelled search leaves the
        // previous plate in place.
        if (resultCode == Activity.RESULT_OK && requestCode == 10010) {
            carNumber = data.getStringExtra("extra");
            tvTitle.setText(carNumber);
        }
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
    public void onSucess(LocusLogBean bean) {
        // A null result is treated as "no track" rather than an error.
        if (bean == null) {
            MyToast.show("暂无轨迹记录");
            return;
        }
        // Only the plate goes in the bundle; the track object is handed over through MyApplication
        // before the map page opens.
        MyApplication.setLocusLogBean(bean);
        Bundle bundle = new Bundle();
        bundle.putString("poiname", carNumber);
        UIUtils.jumpToPage(LocusMapsActivity.class, bundle);
    }
}
