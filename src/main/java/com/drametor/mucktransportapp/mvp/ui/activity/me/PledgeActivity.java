/*
 * Shows the details of one deposit record passed in through the launching intent's "extra"
 * parcelable. It turns the numeric payment-source and status codes into display text, and hides
 * each time or review-result row whose value is empty. setupActivityComponent injects nothing, so
 * the screen runs without a presenter. The row fields must be filled by PledgeActivity_ViewBinding
 * before initData runs, because initData calls methods on each of them.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.PledgeLog;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

//项目名称：MuckTransportApp
//类描述：保证金详情  PledgeActivity
public class PledgeActivity extends BaseActivity {

    MyItemTextView tvPledgeNo;
    MyItemTextView tvPledgeMoney;
    MyItemTextView tvPledgeSource;
    MyItemTextView tvPledgeState;
    MyItemTextView tvPledgeTime;
    MyItemTextView tvPledgeSendTime;
    MyItemTextView tvPledgeCheckTime;
    MyItemTextView tvPledgeResult;

    /**
     * Record read from the intent; initData calls its getters directly, so the launcher must put a
     * PledgeLog under the key "extra".
     */
    PledgeLog log;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pledge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("详情");
        log = getIntent().getParcelableExtra("extra");
        tvPledgeNo.setMsg(log.getOut_trade_no());
        tvPledgeMoney.setMsg(UIUtils.getMoney(log.getMoney()));
        // Source 1 shows Alipay and 2 shows WeChat; every other value, including 0, falls through
        // to the third-party label.
        if (log.getRecharge_source() == 1) {
            tvPledgeSource.setMsg("支付宝");
        } else if (log.getRecharge_source() == 2) {
            tvPledgeSource.setMsg("微信");
        } else {
            tvPledgeSource.setMsg("三方");
        }
        // Only statuses 1 to 4 set text: 1 success, 2 under review, 3 refunded, 4 request
        // rejected. Any other value leaves the row as the layout defines it.
        if (log.getStatus() == 1) {
            tvPledgeState.setMsg("成功");
        } else if (log.getStatus() == 2) {
            tvPledgeState.setMsg("审核中");
        } else if (log.getStatus() == 3) {
            tvPledgeState.setMsg("已退还");
        } else if (log.getStatus() == 4) {
            tvPledgeState.setMsg("申请驳回");
        }
        // Each time and result row becomes GONE when its string is null or empty, so it takes no
        // space; the text is still set, which a hidden row does not show.
        tvPledgeTime.setVisibility(TextUtils.isEmpty(log.getPublish_time()) ? View.GONE : View.VISIBLE);
        tvPledgeTime.setMsg(log.getPublish_time());
        tvPledgeSendTime.setVisibility(TextUtils.isEmpty(log.getBack_publish_time()) ? View.GONE : View.VISIBLE);
        tvPledgeSendTime.setMsg(log.getBack_publish_time());
        tvPledgeCheckTime.setVisibility(TextUtils.isEmpty(log.getVerify_time()) ? View.GONE : View.VISIBLE);
        tvPledgeCheckTime.setMsg(log.getVerify_time());
        tvPledgeResult.setVisibility(TextUtils.isEmpty(log.getVerify_issue()) ? View.GONE : View.VISIBLE);
        tvPledgeResult.setMsg(log.getVerify_issue());
    }

}
