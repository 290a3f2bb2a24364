/*
 * Lists permission items as checkboxes labelled with their descriptions. A tap flips that item's
 * check flag on the bean itself, and the adapter then rebinds so the checkbox shows the new state.
 */
package com.drametor.mucktransportapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.PermissionItemBean;

public class JurisdictionAdapter extends BaseQuickAdapter<PermissionItemBean, BaseViewHolder> {

    public JurisdictionAdapter() {
        super(R.layout.adapter_jurisdiction);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionItemBean item) {
        helper.setText(R.id.cb_jurisdiction, item.getDescription());
        helper.setChecked(R.id.cb_jurisdiction, item.isCheck());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setCheck(!item.isCheck());
                // Rebinds every row, not only the tapped one; this is what makes the checkbox
                // follow the toggled flag.
                notifyDataSetChanged();
            }
        });
    }
}
