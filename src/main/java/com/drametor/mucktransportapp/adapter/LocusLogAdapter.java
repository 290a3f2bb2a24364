/*
 * Shows track-query log rows with a vehicle number, an operation time and a query date, each time
 * placed after a fixed label by String.format.
 */
package com.drametor.mucktransportapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.LocusLogBean;
import com.drametor.mucktransportapp.utils.TimeUtils;

public class LocusLogAdapter extends BaseQuickAdapter<LocusLogBean, BaseViewHolder> {


    public LocusLogAdapter() {
        // Uses the same row layout and the same three text views as LocationLogAdapter.
        super(R.layout.adapter_locus_log, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocusLogBean item) {
        helper.setText(R.id.tv_car_number, item.getCar_number());
        helper.setText(R.id.tv_do_time, String.format("操作时间：%s", item.getCreate_time()));
        // The search date is passed through TimeUtils.getYYMMDD before it goes after the label.
        helper.setText(R.id.tv_select_time, String.format("查询日期：%s", TimeUtils.getYYMMDD(item.getSearch_date())));
    }
}
