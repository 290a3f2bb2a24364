/*
 * Shows each ItemEntity as a text label with its drawable resource drawn above the text.
 */
package com.drametor.mucktransportapp.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.ItemEntity;
import com.jess.arms.utils.ArmsUtils;

public class HomeItemAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {

    public HomeItemAdapter() {
        super(R.layout.item_my);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemEntity item) {

        TextView tv_my_item = helper.getView(R.id.tv_item);
        tv_my_item.setText(item.getName());

        // The drawable is loaded from the item's resource id on every bind.
        Drawable drawable_my_item = ArmsUtils.getDrawablebyResource(mContext, item.getRes());
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable_my_item.setBounds(0, 0, drawable_my_item.getMinimumWidth(), drawable_my_item.getMinimumHeight());
        // Only the top slot is filled; null leaves the left, right and bottom slots empty.
        tv_my_item.setCompoundDrawables(null, drawable_my_item, null, null);

    }
}
