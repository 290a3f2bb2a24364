/*
 * Shows goods labels as "name price元/unit". All rows share one background colour, set by an
 * adapter-wide flag rather than per item.
 */
package com.drametor.mucktransportapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.GoodsListBean;

/**
 * 消纳任务的货物标签：货物名、单价/单位；消纳费、运费为红底，货款为黄底
 */
public class TaskLableAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {

    /**
     * Applies to every row at once; false selects the yellow background.
     */
    private boolean red = false;

    public TaskLableAdapter() {
        super(R.layout.adapter_task_lable);
    }

    public void setRed(boolean red) {
        this.red = red;
        // Redraws right away so rows already on screen switch colour.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {
        // The parts are joined as text, so name 渣土, price 30 and unit 车 give "渣土 30元/车".
        helper.setText(R.id.tv_task_lable, item.getGoodsName() + " " + item.getPrice() + "元/" + item.getUnit());
        helper.setBackgroundRes(R.id.tv_task_lable, red ? R.drawable.red_shape_2 : R.drawable.yellow_shape_2);
    }
}
