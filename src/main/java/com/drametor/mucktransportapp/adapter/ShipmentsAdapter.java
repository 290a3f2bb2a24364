/*
 * Lists the shipment types on the publish-goods screen as chips, one highlighted. A click stores
 * its position in checked, passes the click to the caller's listener, then redraws all rows. In
 * convert the row whose list position equals checked gets yellow styling and the rest grey.
 * getTypeName turns each item's numeric type into its chip label.
 */
package com.drametor.mucktransportapp.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.ShipmentsType;

/**
 * 发布货源的发货类型：连场、出场、消纳、销售、采购，选中的一项高亮（默认第一项）
 */
public class ShipmentsAdapter extends BaseQuickAdapter<ShipmentsType, BaseViewHolder> {

    /**
     * Position of the highlighted type; starts at the first entry.
     */
    private int checked = 0;

    public ShipmentsAdapter() {
        super(R.layout.adapter_shipments);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Same wrap as in the other chip adapters: record the position, forward the click, then
        // notifyDataSetChanged so every row restyles against the new index.
        super.setOnItemClickListener((adapter, view, position) -> {
            checked = position;
            listener.onItemClick(adapter, view, position);
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ShipmentsType item) {
        // Comparison is by list position, so the highlight follows whatever item now sits at the
        // stored index if the data is replaced.
        boolean check = getData().indexOf(item) == checked;
        helper.setText(R.id.tv_shipments_type, getTypeName(item.getType()));
        helper.setTextColor(R.id.tv_shipments_type, ContextCompat.getColor(mContext, check ? R.color.yellow : R.color.c_323233));
        helper.setBackgroundRes(R.id.tv_shipments_type, check ? R.drawable.white_stoken_yellow_18 : R.drawable.white_shape_grey_18);
    }

    /**
     * 类型与 PublishActivity.showUI 一致：1 连场运费，2 出场运费，3 消纳费，4 出场货款（销售），5 到场货款（采购）
     */
    private String getTypeName(int type) {
        // Codes outside 1 to 5 fall through to an empty label, so type 6 would render a blank chip
        // rather than fail.
        switch (type) {
            case 1:
                return "连场";
            case 2:
                return "出场";
            case 3:
                return "消纳";
            case 4:
                return "销售";
            case 5:
                return "采购";
            default:
                return "";
        }
    }
}
