/*
 * Shows driving route plans as labelled chips and keeps one of them highlighted. The checked index
 * starts at the first plan and moves when the wrapped click listener fires. Each convert call
 * compares an item's list position with that index to pick yellow or grey text and background.
 */
package com.drametor.mucktransportapp.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.DriverBean;

/**
 * 驾车路线方案，选中的方案高亮（默认第一个）
 */
public class RouteAdapter extends BaseQuickAdapter<DriverBean, BaseViewHolder> {

    /**
     * List position of the highlighted plan; 0 until a click moves it.
     */
    private int checked = 0;

    public RouteAdapter() {
        super(R.layout.adapter_route);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        // The caller's listener is wrapped so a click first records the position, then runs the
        // caller's code, then redraws every row so the old highlight clears and the new one
        // appears.
        super.setOnItemClickListener((adapter, view, position) -> {
            checked = position;
            listener.onItemClick(adapter, view, position);
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverBean item) {
        // The position comes from indexOf, which uses equals; DriverBean keeps Object's identity
        // equals, so each plan matches only its own slot.
        boolean check = getData().indexOf(item) == checked;
        // The label is the plan's type number, so type 2 shows as "方案2".
        helper.setText(R.id.tv_route, "方案" + item.getType());
        helper.setTextColor(R.id.tv_route, ContextCompat.getColor(mContext, check ? R.color.yellow : R.color.c_323233));
        helper.setBackgroundRes(R.id.tv_route, check ? R.drawable.white_stoken_yellow_18 : R.drawable.white_shape_grey_18);
    }
}
