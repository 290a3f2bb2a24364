/*
 * Shows each FindGoodsBean as a request row with its delivery image, outset title and outset
 * address. It hands the item to an AgreeLinstener when either of the row's two buttons is tapped.
 */
package com.drametor.mucktransportapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.widget.ShapeImageView;

//货源
public class GoodsAgreeAdapter extends BaseQuickAdapter<FindGoodsBean, BaseViewHolder> {

    /**
     * Must be set through setAgreeLinstener before any agree or refuse button is tapped, since
     * both handlers call it directly.
     */
    public AgreeLinstener agreeLinstener;

    public GoodsAgreeAdapter() {
        super(R.layout.adapter_con_agree);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindGoodsBean item) {
        ShapeImageView imageView = helper.getView(R.id.iv_employ_head);
        GlideUtils.load(mContext, imageView, item.getDelivery_img());
        helper.setText(R.id.tv_employ_name, item.getOutset_title());
        helper.setText(R.id.tv_employ_request, item.getOutset_address());
        // tv_agree_employ forwards to agree and tv_refaued_employ to refued, each with the row's
        // own item.
        helper.setOnClickListener(R.id.tv_agree_employ, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreeLinstener.agree(item);
            }
        });
        helper.setOnClickListener(R.id.tv_refaued_employ, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreeLinstener.refued(item);
            }
        });

    }

    /**
     * Implemented by the adapter's owner to act on an accepted or refused item.
     */
    public interface AgreeLinstener {
        void agree(FindGoodsBean item);

        void refued(FindGoodsBean item);
    }

    public void setAgreeLinstener(AgreeLinstener agreeLinstener) {
        this.agreeLinstener = agreeLinstener;
    }
}
