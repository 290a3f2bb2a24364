/*
 * Loads each image URL into a view with Glide. Once the image arrives, the view is resized to the
 * full screen width, with the height chosen to keep the image's aspect ratio.
 */
package com.drametor.mucktransportapp.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class ImagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImagAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final ShapeImageView iv_image = helper.getView(R.id.iv_image);


        // Both callbacks return false, so Glide still does its default handling and places the
        // result or error into the view.
        Glide.with(mContext).load(item).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                cp.width =ScreenUtils.getScreenWidth();
                //这里设置图片宽高比例
                cp.height = cp.width * resource.getMinimumHeight() / resource.getMinimumWidth();
                // Example: an 800×600 image on a 1080px-wide screen gives a height of 1080 * 600 /
                // 800 = 810. Multiplying before dividing keeps integer rounding to a single step.
                iv_image.setLayoutParams(cp);
                return false;
            }
        }).into(iv_image);
    }
}
