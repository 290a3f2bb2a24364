/*
 * Lists goods specifications as "name price元/unit" chips with one highlighted. A click stores its
 * position, calls the caller's listener, then redraws. convert styles the row at the stored
 * position in yellow and the others in grey.
 */
package com.drametor.mucktransportapp.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.GoodsListBean;

/**
 * 消纳任务的规格选择：货物名、单价/单位，选中的一项高亮（默认第一项）
 */
public class TypeSelectAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {

    /**
     * Position of the highlighted specification; the first item until a click.
     */
    private int checked = 0;

    public TypeSelectAdapter() {
        super(R.layout.adapter_type_select);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Record, forward, then redraw, so the listener runs before the rows are restyled.
        super.setOnItemClickListener((adapter, view, position) -> {
            checked = position;
            listener.onItemClick(adapter, view, position);
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {
        // indexOf uses GoodsListBean's equals; if two items compare equal, both resolve to the
        // first one's position.
        boolean check = getData().indexOf(item) == checked;
        // For name 渣土, price 30 and unit 车 the chip reads "渣土 30元/车".
        helper.setText(R.id.tv_type_select, item.getGoodsName() + " " + item.getPrice() + "元/" + item.getUnit());
        helper.setTextColor(R.id.tv_type_select, ContextCompat.getColor(mContext, check ? R.color.yellow : R.color.c_323233));
        helper.setBackgroundRes(R.id.tv_type_select, check ? R.drawable.white_stoken_yellow_18 : R.drawable.white_shape_grey_18);
    }
}
