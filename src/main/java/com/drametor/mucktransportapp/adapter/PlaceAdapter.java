/*
 * Binds site records to rows showing a picture loaded through GlideUtils, the site name and the
 * address. Rows get no click handling here, so any tap action has to be added by the caller.
 */
package com.drametor.mucktransportapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class PlaceAdapter extends BaseQuickAdapter<ConsumtiveSiteBean, BaseViewHolder> {

    public PlaceAdapter() {
        super(R.layout.adapter_place);

    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumtiveSiteBean item) {

        ShapeImageView ivPlaceHead = helper.getView(R.id.iv_place_head);
        // Plain load keeps the image's own shape instead of cropping it round.
        GlideUtils.load(mContext, ivPlaceHead, item.getImg());
        helper.setText(R.id.tv_place_name, item.getSite_name());
        helper.setText(R.id.tv_place_address, item.getAddress());

    }

}
