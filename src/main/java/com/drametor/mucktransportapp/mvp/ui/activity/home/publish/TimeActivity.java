/*
 * Collects a start and an end time from pickers and returns both as strings to the caller. Each
 * tap on a time field calls selectTime, which opens a DatePicker. When the "type" extra is false,
 * a TimePickerDialog follows to add hours and minutes. setTime stores the result in startTime or
 * endTime and in the matching label. The confirm button in the title bar returns only after both
 * values are set and the end string does not sort before the start string. The strings go back in
 * the launching Intent under "start" and "end".
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.publish;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.Calendar;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

/**
 * 选择开始 / 结束时间, 以 "start" 和 "end" 返回;
 * 传入 "type" 为 true 时只选日期(yyyy-MM-dd), 否则选到分钟(yyyy-MM-dd HH:mm)
 */
public class TimeActivity extends BaseActivity {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    //true 只选日期
    private boolean type;
    /**
     * startTime and endTime stay null until setTime fills them, and the confirm branch relies on
     * that to detect a missing choice.
     */
    private String startTime;
    private String endTime;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_time;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择时间");
        // Read once at start-up. A missing extra defaults to false, which means a date plus a time
        // of day.
        type = getIntent().getBooleanExtra("type", false);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确定");
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                selectTime(true);
                break;
            case R.id.tv_end_time:
                selectTime(false);
                break;
            case R.id.tv_right:
                if (TextUtils.isEmpty(startTime)) {
                    MyToast.show("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    MyToast.show("请选择结束时间");
                    return;
                }
                // Compares the two strings character by character, not as parsed dates. Equal
                // start and end values pass.
                if (endTime.compareTo(startTime) < 0) {
                    MyToast.show("结束时间不能早于开始时间");
                    return;
                }
                // Reuses the launching Intent, so the caller's own extras come back along with
                // "start" and "end".
                Intent intent = getIntent();
                intent.putExtra("start", startTime);
                intent.putExtra("end", endTime);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 先选日期, 需要时再选时分
     */
    private void selectTime(boolean isStart) {
        // Holds the current moment. It preselects today in the date wheel and the current hour and
        // minute in the time dialog.
        Calendar calendar = Calendar.getInstance();
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeStart(2000, 1, 1);
        picker.setRangeEnd(2100, 12, 31);
        // Calendar.MONTH counts from 0 while the picker takes 1 to 12, so January's 0 becomes 1
        // here.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setResetWhileWheel(false);
        picker.setTitleText(isStart ? "开始时间" : "结束时间");
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            // The numbers are joined without padding, so picking 1 May 2024 gives "2024-5-1".
            String date = year + "-" + month + "-" + day;
            if (type) {
                setTime(isStart, date);
                return;
            }
            // Uses the 24-hour dialog and pads both parts to two digits, so 9:05 gives "2024-5-1
            // 09:05". If the time dialog is dismissed without a choice, setTime is not called and
            // the previous value stays.
            new TimePickerDialog(this, (timePicker, hour, minute) ->
                    setTime(isStart, date + " " + String.format(Locale.CHINA, "%02d:%02d", hour, minute)),
                    calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        });
        picker.show();
    }

    /**
     * Keeps the stored string and its on-screen label in step, so the values shown are the ones
     * that confirm returns.
     */
    private void setTime(boolean isStart, String time) {
        if (isStart) {
            startTime = time;
            tvStartTime.setText(time);
        } else {
            endTime = time;
            tvEndTime.setText(time);
        }
    }
}
