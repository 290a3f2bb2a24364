/*
 * Like ImageAdapter, but each image from the base class's mList fills a square as wide as the
 * screen, in a freshly inflated item_image row.
 */
package com.drametor.mucktransportapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.widget.ShapeImageView;

import java.util.List;

public class ImagesAdapter extends SimpleBaseAdapter<String> {
    public ImagesAdapter(List<String> mDatas, Context context) {
        super(mDatas, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call with no parent.
        View iv_cell_cabinet = mInflater.inflate(R.layout.item_image, null);

        final ShapeImageView iv_image = iv_cell_cabinet.findViewById(R.id.iv_image);
        LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // On a 1080px-wide screen every cell is 1080×1080, whatever the image's own ratio.
        cp.width =ScreenUtils.getScreenWidth();
        //这里设置图片宽高比例
        cp.height = cp.width;
        iv_image.setLayoutParams(cp);
        GlideUtils.load(context,iv_image,mList.get(position));
        return iv_cell_cabinet;
    }
}
