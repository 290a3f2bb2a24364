/*
 * Lists recharge records with the order number, amount, review status, time and funding source.
 * Rows have no click handling, and values outside the mapped ranges leave the earlier text in
 * place.
 */
package com.drametor.mucktransportapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.RechargeBean;

public class RechargeAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {
    public RechargeAdapter() {
        super(R.layout.adapter_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean item) {
        helper.setText(R.id.tv_recharge_no, String.format("充值单号：%s", item.getOut_trade_no()));
        // The amount is printed as returned, without UIUtils.getMoney, unlike the bond amount in
        // PledgeAdapter.
        helper.setText(R.id.tv_recharge_money, String.format("充值金额：%s", item.getRecharge_amount()));
        // Status 0 reads as under review, and statuses 1 and 2 both read as a successful recharge;
        // any other value sets no text.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_recharge_status, "审核中");
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.tv_recharge_status, "充值成功");
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_recharge_status, "充值成功");
        }
        helper.setText(R.id.tv_recharge_time, String.format("充值时间：%s", item.getRecharge_time()));
        // Sources 1 to 5 map to Alipay, WeChat, third party, referral reward and payment reward.
        // Any other value sets nothing, so a recycled row keeps the previous source text.
        if (item.getRecharge_source() == 1) {
            helper.setText(R.id.tv_recharge_resource, "支付宝");
        } else if (item.getRecharge_source() == 2) {
            helper.setText(R.id.tv_recharge_resource, "微信");
        } else if (item.getRecharge_source() == 3) {
            helper.setText(R.id.tv_recharge_resource, "第三方");
        } else if (item.getRecharge_source() == 4) {
            helper.setText(R.id.tv_recharge_resource, "推荐奖");
        } else if (item.getRecharge_source() == 5) {
            helper.setText(R.id.tv_recharge_resource, "支付奖");
        }
    }

}
