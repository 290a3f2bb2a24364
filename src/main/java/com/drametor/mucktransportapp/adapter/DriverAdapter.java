/*
 * Shows CarBean drivers with a photo, the car number plus the driver name, and length, volume and
 * type. A location view's tap goes to the SeeLocCallBack given in the two-argument constructor,
 * and the order flag sets that view's visibility.
 */
package com.drametor.mucktransportapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class DriverAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {

    private SeeLocCallBack callBack;
    private boolean order = false;

    public DriverAdapter() {
        super(R.layout.item_driver);
    }

    public DriverAdapter(boolean order, SeeLocCallBack seeLocCallBack) {
        super(R.layout.item_driver);
        this.order = order;
        this.callBack = seeLocCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CarBean item) {
        ShapeImageView imageView = helper.getView(R.id.iv_employ_head);
        GlideUtils.load(mContext, imageView, item.getCover_img());
        helper.setText(R.id.tv_employ_name, item.getCar_number() + " " + item.getDriver_user_staff_name());
        helper.setText(R.id.tv_employ_request, item.getCar_long() + "米" + item.getVolume() + "方" + item.getType_name());
        // With this library's setGone, true makes the view visible and false makes it gone, so the
        // location link shows only for adapters built with order true. The no-argument constructor
        // leaves order false.
        helper.setGone(R.id.tv_location, order);
        // The no-argument constructor supplies no callback, and its rows keep this view gone, so
        // taps reach seeLoc only when a callback was given.
        helper.setOnClickListener(R.id.tv_location, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.seeLoc(item);
            }
        });
    }

    public interface SeeLocCallBack {
        void seeLoc(CarBean item);
    }
}
