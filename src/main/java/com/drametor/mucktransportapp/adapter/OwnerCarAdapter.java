/*
 * Shows owner rows with a round avatar, the name and the car count. Tapping a row opens
 * OwnerCarInfoActivity with the owner's id.
 */
package com.drametor.mucktransportapp.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.OwnerBean;
import com.drametor.mucktransportapp.mvp.ui.activity.OwnerCarInfoActivity;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class OwnerCarAdapter extends BaseQuickAdapter<OwnerBean, BaseViewHolder> {

    public OwnerCarAdapter() {
        super(R.layout.adapter_owner_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerBean item) {

        ShapeImageView shapeImageView = helper.getView(R.id.iv_owner_logo);
        // GlideUtils.loadCircle draws the image round, whereas PlaceAdapter uses plain load.
        GlideUtils.loadCircle(mContext, shapeImageView, item.getImg());
        helper.setText(R.id.tv_owner_name, item.getName());
        helper.setText(R.id.tv_car_num, String.format("拥有车辆数：%s", item.getCar_amount()));
        helper.itemView.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            // The id goes in as an int, unlike the String id that OrderAdapter sends.
            bundle.putInt("id", item.getId());
            UIUtils.jumpToPage(OwnerCarInfoActivity.class, bundle);
        });
    }
}
