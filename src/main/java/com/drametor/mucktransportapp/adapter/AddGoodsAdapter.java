/*
 * Binds a list of goods rows. The first row shows an "添加" action and every later row shows a "删除"
 * action, each drawn as a label with a left-side icon on one text view. Taps on that action, on
 * the goods-type field and on the unit field all go to one GoodUpdateListener, which receives the
 * row's current layout position. The adapter never changes its own data in response. Goods name,
 * unit and price are copied straight from each GoodsListBean.
 */
package com.drametor.mucktransportapp.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.GoodsListBean;
import com.jess.arms.utils.ArmsUtils;

public class AddGoodsAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {
    public AddGoodsAdapter() {
        super(R.layout.item_add_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {
        // Label and icon are set again on every bind, so a recycled view that used to be row 0
        // cannot keep its "添加" look.
        TextView tv_add_goods = helper.getView(R.id.tv_add_goods);
        Drawable drawable;
        if (helper.getLayoutPosition() == 0) {
            tv_add_goods.setText("添加");
            drawable = ArmsUtils.getDrawablebyResource(mContext, R.mipmap.ic_add_user);

        } else {
            drawable = ArmsUtils.getDrawablebyResource(mContext, R.mipmap.ic_del_user);
            tv_add_goods.setText("删除");
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here; without them the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_add_goods.setCompoundDrawables(drawable, null, null, null);
        // Position is read again when the tap happens, not when the row is bound. A row bound at 2
        // that has since moved to 1 therefore reports 1.
        tv_add_goods.setOnClickListener((view) -> {
            if (helper.getLayoutPosition() == 0) {
                goodUpdateListener.addGoodsView();
            } else {
                goodUpdateListener.delGoodsView(helper.getLayoutPosition());
            }
        });
        helper.setText(R.id.tv_select_goods_type, item.getGoodsName());
        helper.setText(R.id.tv_units, item.getUnit());
        helper.setText(R.id.et_input_money, item.getPrice());
        helper.setOnClickListener(R.id.tv_select_goods_type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodUpdateListener.selectType(helper.getLayoutPosition());
            }
        });
        helper.setOnClickListener(R.id.tv_units, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodUpdateListener.selectUnit(helper.getLayoutPosition());
            }
        });
    }

    /**
     * Null until setGoodUpdateListener runs, and every handler set in convert calls it without a
     * check, so it must be set before the user can tap.
     */
    GoodUpdateListener goodUpdateListener;

    public void setGoodUpdateListener(GoodUpdateListener goodUpdateListener) {
        this.goodUpdateListener = goodUpdateListener;
    }

    /**
     * addGoodsView comes only from row 0. The other three callbacks receive the tapped row's
     * layout position.
     */
    public interface GoodUpdateListener {
        void addGoodsView();

        void delGoodsView(int position);

        void selectType(int position);

        void selectUnit(int position);
    }
}
