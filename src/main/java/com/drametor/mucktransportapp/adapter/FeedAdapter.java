/*
 * Shows FeedBean posts with a publish time, the content and an image grid. The photo and name on
 * every row come from AuthManager.getAuth(), so every row shows the same person.
 */
package com.drametor.mucktransportapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.FeedBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyGridView;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class FeedAdapter extends BaseQuickAdapter<FeedBean, BaseViewHolder> {

    public FeedAdapter() {
        super(R.layout.adapter_feed);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBean bean) {
        ShapeImageView shapeImageView = helper.getView(R.id.iv_user_head);
        GlideUtils.load(mContext, shapeImageView, AuthManager.getAuth().getImg());
        helper.setText(R.id.tv_user_name, AuthManager.getAuth().getName());
        helper.setText(R.id.tv_user_time, bean.getPublish_time());
        helper.setText(R.id.tv_content, bean.getContent());
        MyGridView gridView = helper.getView(R.id.gv_image);
        // UIUtils.getListStringSplitValue splits img into the list for ImageAdapter. A new adapter
        // is built at each bind, so a recycled grid shows only this post's images.
        gridView.setAdapter(new ImageAdapter(UIUtils.getListStringSplitValue(bean.getImg()),mContext));

    }
}
