/*
 * Shows location-query log rows with a vehicle number, a creation time, and an address taken from
 * a JSON string stored on each log bean.
 */
package com.drametor.mucktransportapp.adapter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.LocationItemBean;
import com.drametor.mucktransportapp.bean.LocationLogBean;

public class LocationLogAdapter extends BaseQuickAdapter<LocationLogBean, BaseViewHolder> {

    public LocationLogAdapter() {
        // Starts with no data, so items are supplied later. Shares its row layout with
        // LocusLogAdapter.
        super(R.layout.adapter_locus_log, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationLogBean item) {
        helper.setText(R.id.tv_car_number, item.getCar_number());
        helper.setText(R.id.tv_do_time, item.getCreate_time());
        // The result string is parsed with fastjson on every bind. A null parse result puts empty
        // text in place of the address.
        LocationItemBean locationItemBean = JSONObject.parseObject(item.getResult(), LocationItemBean.class);
        helper.setText(R.id.tv_select_time, locationItemBean != null ? locationItemBean.getAdr() : "");
    }
}
