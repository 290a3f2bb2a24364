/*
 * Fills each adapter_find_car row from a CarBean with the cover image, driver name, plate,
 * formatted distance, size specs and freight price range.
 */
package com.drametor.mucktransportapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class FindCarAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {

    public FindCarAdapter() {
        super(R.layout.adapter_find_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean item) {
        ShapeImageView imageView = helper.getView(R.id.iv_find_car_logo);
        GlideUtils.load(mContext, imageView, item.getCover_img());
        helper.setText(R.id.tv_find_car_name, item.getDriver_user_staff_name());
        helper.setText(R.id.tv_find_car_no, item.getCar_number());
        helper.setText(R.id.tv_find_car_distance, UIUtils.getDistances(item.getDistance()));
        // Joins length, volume and capacity with their units and then the type name, e.g. 4.2, 10,
        // 8 and "X" give "4.2米,10方,8吨 X".
        helper.setText(R.id.tv_car_size, item.getCar_long() + "米," + item.getVolume() + "方," + item.getLoad_capacity() + "吨 " + item.getType_name());
        // Both prices are printed as given, joined by "~", e.g. 200 and 300 give "200~300".
        helper.setText(R.id.tv_find_car_price, item.getFreight_price() + "~" + item.getFreight_price_end());
    }
}
