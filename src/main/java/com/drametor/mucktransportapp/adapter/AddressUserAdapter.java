/*
 * Shows each AddressBean as receiver name, phone, a full address built by joining province, city,
 * district, street and detailed address, and an icon marking the default entry. Every action goes
 * to one AddressCallBack: del with the item's id, setDefault, click from the edit icon and onBack
 * from the row. The callback is called without a null check, so it must be set before the user can
 * tap.
 */
package com.drametor.mucktransportapp.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.AddressBean;
import com.jess.arms.utils.ArmsUtils;

public class AddressUserAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressUserAdapter() {
        super(R.layout.adapter_user_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_income_name, item.getReceiveName());
        helper.setText(R.id.tv_income_phone, item.getPhone());
        helper.setText(R.id.tv_income_address, item.getProvince() + item.getCity() + item.getDistrict() + item.getStreet() + item.getDetailedAddress());
        // Tapping the marker of the entry whose isDefault is 1 does nothing; only other entries
        // reach setDefault. The adapter does not redraw itself afterwards.
        helper.setOnClickListener(R.id.cb_default, (view) -> {
            if (item.getIsDefault() == 1) {
                return;
            } else {
                callBack.setDefault(item);
            }
        });
        TextView textView = helper.getView(R.id.cb_default);
        // The icon is the only visible sign of the default entry. Bounds are set so that
        // setCompoundDrawables draws it at its intrinsic size.
        Drawable drawable = ArmsUtils.getDrawablebyResource(mContext, item.getIsDefault() == 1 ? R.mipmap.ic_rb_choose : R.mipmap.ic_rb_unchoose);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        helper.setOnClickListener(R.id.iv_delete, (view) -> {
            callBack.del(item.getId());
        });
        // A tap on the whole row and a tap on the edit icon pass the same item to different
        // callbacks, onBack and click.
        helper.itemView.setOnClickListener((view) -> {
            callBack.onBack(item);
        });
        helper.setOnClickListener(R.id.iv_edit, (view) -> {
            callBack.click(item);
        });
    }


    /**
     * Null until setCallBack runs.
     */
    AddressCallBack callBack;

    public void setCallBack(AddressCallBack callBack) {
        this.callBack = callBack;
    }

    public interface AddressCallBack {
        void del(int id);

        void setDefault(AddressBean item);

        void click(AddressBean item);

        void onBack(AddressBean item);
    }
}
