/*
 * Lists bond payment records with the trade number, the amount formatted by UIUtils.getMoney, a
 * status word and the payment time. Tapping a row opens PledgeActivity with the whole record
 * passed as a Parcelable.
 */
package com.drametor.mucktransportapp.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.PledgeLog;
import com.drametor.mucktransportapp.mvp.ui.activity.me.PledgeActivity;
import com.drametor.mucktransportapp.utils.UIUtils;

public class PledgeAdapter extends BaseQuickAdapter<PledgeLog, BaseViewHolder> {

    public PledgeAdapter() {
        super(R.layout.adapter_pledge);
    }

    @Override
    protected void convert(BaseViewHolder helper, PledgeLog item) {
        helper.setText(R.id.tv_recharge_no, String.format("流水号:%s", item.getOut_trade_no()));
        helper.setText(R.id.tv_recharge_money, String.format("履约保证金:%s", UIUtils.getMoney(item.getMoney())));
        // Statuses 1 to 4 map to success, under review, refunded and rejected. Any other value
        // sets no text, so a recycled row keeps its old status word.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_recharge_status, "成功");
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_recharge_status, "审核中");
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.tv_recharge_status, "已退还");
        } else if (item.getStatus() == 4) {
            helper.setText(R.id.tv_recharge_status, "申请驳回");
        }
        // The publish time is shown as stored, without going through TimeUtils.
        helper.setText(R.id.tv_recharge_time, String.format("缴纳时间：%s", item.getPublish_time()));
        helper.itemView.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            // The whole record goes under the "extra" key, so the target page reads the fields
            // directly instead of loading them again by id.
            bundle.putParcelable("extra", item);
            UIUtils.jumpToPage(PledgeActivity.class, bundle);
        });
    }

}
