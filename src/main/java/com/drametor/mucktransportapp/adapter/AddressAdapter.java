/*
 * Shows AMap PoiItem search results, marking at most one row as selected with a visible, checked
 * box. selectPosition holds that row's layout position, with -1 meaning none. setList resets it
 * along with the data, and setSelectPosition changes it and redraws every row. Tapping a row
 * selects it and then passes its PoiItem to the optional OnItemClickLisenter. The address line
 * joins province, city, district and snippet, leaving out parts that repeat.
 */
package com.drametor.mucktransportapp.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    /**
     * -1 can never match a layout position, so no row shows the box.
     */
    private int selectPosition = -1;

    /**
     * Assigns mData directly and clears the selection, so an index from the old results cannot
     * mark a row in the new ones.
     */
    public void setList(List<PoiItem> data) {
        this.mData = data;
        selectPosition = -1;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPositon(){
        return selectPosition;
    }

    public AddressAdapter() {
        super(R.layout.adapter_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // Other rows only hide the box; the checked state is set only on the selected row.
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setVisible(R.id.cb_address, true);
            helper.setChecked(R.id.cb_address, true);
        } else {
            helper.setVisible(R.id.cb_address, false);
        }
        helper.setText(R.id.tv_address_name, item.getTitle());
        // Chooses one of four forms: the district is left out when it equals the city, and the
        // snippet is left out when it equals the district. Example: city "A", district "A",
        // snippet "A" gives province + "A".
        if (item.getSnippet().equals(item.getAdName())) {
            if (item.getCityName().equals(item.getAdName())) {
                helper.setText(R.id.tv_address_address, item.getProvinceName() + item.getCityName());
            } else {
                helper.setText(R.id.tv_address_address, item.getProvinceName() + item.getCityName() + item.getAdName());

            }
        } else {
            if (item.getCityName().equals(item.getAdName())) {
                helper.setText(R.id.tv_address_address, item.getProvinceName() + item.getCityName() + item.getSnippet());
            } else {
                helper.setText(R.id.tv_address_address, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());

            }

        }

        // Selection is updated before the listener runs, so getSelectPositon already returns the
        // tapped row inside onItemClick.
        helper.itemView.setOnClickListener((view) -> {
            setSelectPosition(helper.getLayoutPosition());
            if (mOnItemClickLisenter != null) {
                mOnItemClickLisenter.onItemClick(item);
            }
        });
    }

    private OnItemClickLisenter mOnItemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter mOnItemClickLisenter) {
        this.mOnItemClickLisenter = mOnItemClickLisenter;
    }

    public interface OnItemClickLisenter {
        void onItemClick(PoiItem item);
    }
}
