/*
 * Fills a grid of menu cells, each with a name, an icon resource and a count badge. Each cell is
 * sized from the screen width rather than from the layout file.
 */
package com.drametor.mucktransportapp.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.ItemEntity;
import com.jess.arms.utils.ArmsUtils;

public class MyItemAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {
    public MyItemAdapter() {
        super(R.layout.item_my);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemEntity item) {
        TextView tv_item = helper.getView(R.id.tv_item);
        tv_item.setText(item.getName());
        helper.setImageResource(R.id.iv_item, item.getRes());
        helper.setText(R.id.tv_count, item.getCount() + "");
        // The badge shows only for a positive count. Zero or negative counts set it to GONE, so it
        // takes no space.
        helper.setGone(R.id.tv_count, item.getCount() > 0);
        RelativeLayout rl_item = helper.getView(R.id.rl_item);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // three cells per row; height scaled against a 375-wide design
        params.width = ((ArmsUtils.getScreenWidth(mContext) - 1) / 3);
        // Example: on a 1080-pixel-wide screen the width is 1079 / 3 = 359 and the height is 1080
        // * 119 / 375 = 342, both truncated by integer division.
        params.height = (ArmsUtils.getScreenWidth(mContext) * 119 / 375);
        rl_item.setLayoutParams(params);

    }
}
