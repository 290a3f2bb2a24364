/*
 * Binds used-car listing rows: first photo, title, price in 万, mileage with area, and a formatted
 * publish time. The img field is split into a list by a helper and only its first entry is shown.
 * Tapping a row opens CarDriveInfoActivity with the listing and the me flag in a Bundle.
 */
package com.drametor.mucktransportapp.adapter;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.UsedCarBean;
import com.drametor.mucktransportapp.mvp.ui.activity.CarDriveInfoActivity;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ShapeImageView;

import java.util.List;

/**
 * 二手车列表：首图、标题、售价、里程与地区、发布时间，点开看详情
 */
public class UsedCarAdapter extends BaseQuickAdapter<UsedCarBean, BaseViewHolder> {

    //是否是我发布的（详情页可删除）
    private boolean me = false;

    public UsedCarAdapter() {
        super(R.layout.adapter_used_car);
    }

    /**
     * The click lambda reads this field when tapped, not when bound, so a change affects every row
     * without a redraw.
     */
    public void setMe(boolean me) {
        this.me = me;
    }

    @Override
    protected void convert(BaseViewHolder helper, UsedCarBean item) {
        ShapeImageView iv_used_car = helper.getView(R.id.iv_used_car);
        List<String> images = UIUtils.getListStringSplitValue(item.getImg());
        // An empty image list passes null instead of indexing into it, so rows without photos
        // still bind.
        Glide.with(mContext).load(images.isEmpty() ? null : images.get(0)).into(iv_used_car);
        helper.setText(R.id.tv_used_title, item.getTitle());
        // The price is joined as text, so 12.5 displays as "￥12.5万".
        helper.setText(R.id.tv_used_price, "￥" + item.getPrice() + "万");
        helper.setText(R.id.tv_used_msg, item.getMileage() + "万公里 | " + item.getAreas());
        helper.setText(R.id.tv_used_time, TimeUtils.getMMDDHHMM(item.getPublish_time()));
        helper.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Keys "type" and "extra" are the contract with the detail page, which must read the
            // same names.
            bundle.putBoolean("type", me);
            bundle.putParcelable("extra", item);
            UIUtils.jumpToPage(CarDriveInfoActivity.class, bundle);
        });
    }
}
