/*
 * Binds each FinanceEntity to an adapter_finance row showing its description, formatted publish
 * time and a signed amount. The isOrder flag, set from outside through setOrder, decides whether a
 * tap opens FinanceInfoActivity.
 */
package com.drametor.mucktransportapp.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.FinanceEntity;
import com.drametor.mucktransportapp.mvp.ui.activity.FinanceInfoActivity;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.utils.ArmsUtils;

public class FinanceAdapter extends BaseQuickAdapter<FinanceEntity, BaseViewHolder> {
    /**
     * Defaults to false, so rows ignore taps until a caller turns it on.
     */
    public boolean isOrder = false;

    public boolean isOrder() {
        return isOrder;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    public FinanceAdapter() {
        super(R.layout.adapter_finance);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceEntity item) {
        helper.setText(R.id.tv_name, item.getDescription());
        helper.setText(R.id.tv_time, TimeUtils.getYYMMDDHHMM(item.getPublish_time()));
        // Type 1 is shown as an outgoing amount with a leading minus and black text. Any other
        // type gets a plus and the c_ff8333 color.
        helper.setText(R.id.tv_money, item.getType() == 1 ? "-" + UIUtils.getMoneys(item.getMoney()) : "+" + UIUtils.getMoneys(item.getMoney()));
        helper.setTextColor(R.id.tv_money, ArmsUtils.getColor(mContext, item.getType() == 1 ? R.color.black : R.color.c_ff8333));
        helper.itemView.setOnClickListener(v -> {
            // Both checks run at tap time, so calling setOrder later affects rows already shown.
            // The whole entity goes to FinanceInfoActivity under the key "extra".
            if (isOrder && !TextUtils.isEmpty(item.getMoney_type())) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra",item);
                UIUtils.jumpToPage(FinanceInfoActivity.class, bundle);
            }
        });
    }
}
