/*
 * Binds invitation entries to list rows, showing either the entry's name or an order-number label,
 * plus an amount formatted by UIUtils.getMoneys with a yuan suffix. The rebate flag picks which
 * text goes in the name column.
 */
package com.drametor.mucktransportapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.MyInviteEntity;
import com.drametor.mucktransportapp.utils.UIUtils;

public class InviteAdapter extends BaseQuickAdapter<MyInviteEntity, BaseViewHolder> {

    /**
     * Read on every bind. Setting it does not rebind rows already on screen, so the list needs a
     * refresh after a change.
     */
    private boolean rebate = false;

    public InviteAdapter() {
        super(R.layout.adapter_invite);
    }

    public boolean isRebate() {
        return rebate;
    }

    public void setRebate(boolean rebate) {
        this.rebate = rebate;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInviteEntity item) {
        helper.setText(R.id.tv_invite_name, isRebate() ? "订单号:" + item.getOrder_number() : item.getName());
        helper.setText(R.id.tv_invite_money, UIUtils.getMoneys(item.getMoney()) + "元");
    }
}
