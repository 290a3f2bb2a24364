/*
 * Binds KnowBean news items into rows showing a title, the source plus publish time, and a logo.
 * Tapping a row opens H5Activity, passing the page title under "extra" and a details-page address
 * built from the item id under "contact".
 */
package com.drametor.mucktransportapp.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.KnowBean;
import com.drametor.mucktransportapp.mvp.ui.activity.H5Activity;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class HomeAdapter extends BaseQuickAdapter<KnowBean, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.adapter_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowBean item) {
        helper.setText(R.id.tv_know_item_name, item.getTitle());
        // Source description and formatted publish time are joined by a single space.
        helper.setText(R.id.tv_kown_item_time, item.getSource_description()+" "+TimeUtils.getYYMMDDHHMM(item.getPublish_time()));
        ShapeImageView tv_know_item_logo = helper.getView(R.id.iv_know_item_logo);
        GlideUtils.load(mContext,tv_know_item_logo,item.getImg());
        helper.itemView.setOnClickListener(v -> {


            Bundle bundle = new Bundle();
            bundle.putString("extra", "资讯详情");
            // Only the id changes per item; the rest of the address is fixed.
            bundle.putString("contact", "http://203.0.113.10:8080/app/info/details?id=" + item.getId());
            UIUtils.jumpToPage(H5Activity.class, bundle);
        });
    }
}
