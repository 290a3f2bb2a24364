/*
 * Shows selectable invoice rows with a time, two title fields and an amount, and reports each
 * selection change by posting the whole data list on the default EventBus. A subscriber therefore
 * sees every item's check state at once, not just the tapped row.
 */
package com.drametor.mucktransportapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.InvoiceBean;
import com.drametor.mucktransportapp.bean.InvoiceEvent;
import com.drametor.mucktransportapp.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class InvoiceAdapter extends BaseQuickAdapter<InvoiceBean, BaseViewHolder> {

    public boolean isAll = false;

    public InvoiceAdapter() {
        super(R.layout.adapter_invoice);
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceBean item) {
        ImageView cb_invoice = helper.getView(R.id.cb_invoice);
        helper.setText(R.id.tv_invoice_time, item.getPublish_time());
        helper.setText(R.id.tv_invoice_factory, item.getOutset_title());
        helper.setText(R.id.tv_invoice_absorptive, item.getPurpose_title());
        helper.setText(R.id.tv_invoice_money, UIUtils.getMoneys(item.getMoney()));
        // The icon follows isCheck only when the row is bound; the click listener below changes
        // the flag but does not rebind the row.
        cb_invoice.setImageResource(item.isCheck() ? R.mipmap.cb_big_choose : R.mipmap.cb_big_unchoose);
        // A tap flips the item's flag, stores the item back at its layout position, then posts an
        // InvoiceEvent that carries the full list.
        helper.itemView.setOnClickListener(v -> {
            item.setCheck(!item.isCheck());
            getData().set(helper.getLayoutPosition(), item);
            EventBus.getDefault().post(new InvoiceEvent(getData()));
        });
    }
}
