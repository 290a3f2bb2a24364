/*
 * Lists CarBean entries awaiting a decision, showing the driver photo and name plus a line with
 * car number, length, volume and type. The agree and refuse buttons pass the bound bean to the
 * AgreeLinstener given through setAgreeLinstener, which decides what each answer does.
 */
package com.drametor.mucktransportapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class ConAgreeAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {

    public AgreeLinstener agreeLinstener;

    public ConAgreeAdapter() {
        super(R.layout.adapter_con_agree);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CarBean bean) {
        ShapeImageView shapeImageView = helper.getView(R.id.iv_employ_head);
        GlideUtils.load(mContext, shapeImageView, bean.getCover_img());
        helper.setText(R.id.tv_employ_name, bean.getDriver_user_staff_name());
        // The summary is built as number, space, length, "米", volume, "方", type; for example A123,
        // 6, 20 and X give "A123 6米20方X".
        helper.setText(R.id.tv_employ_request, bean.getCar_number() + " " + bean.getCar_long() + "米" + bean.getVolume() + "方" + bean.getType_name());
        // The bean is captured at each bind, so a click always reports the car of the row it was
        // last bound to.
        helper.setOnClickListener(R.id.tv_agree_employ, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreeLinstener.agree(bean);
            }
        });

        helper.setOnClickListener(R.id.tv_refaued_employ, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreeLinstener.refued(bean);
            }
        });
    }

    public void setAgreeLinstener(AgreeLinstener agreeLinstener) {
        this.agreeLinstener = agreeLinstener;
    }

    public interface AgreeLinstener {
        void agree(CarBean carBean);

        void refued(CarBean carBean);
    }
}
