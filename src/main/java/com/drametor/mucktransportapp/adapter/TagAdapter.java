/*
 * Turns each recruitment tag string into an item_tag view. A recycled view is reused when one is
 * passed in, and a new one is inflated only when none is.
 */
package com.drametor.mucktransportapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;

import java.util.List;

/**
 * 招聘标签（FlowTagLayout 的适配器）
 */
public class TagAdapter extends SimpleBaseAdapter<String> {

    public TagAdapter(List<String> mList, Context context) {
        super(mList, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false so the parent layout adds the view itself.
            convertView = mInflater.inflate(R.layout.item_tag, parent, false);
        }
        // No view holder is kept, so the TextView is looked up on every call.
        TextView tv_tag = convertView.findViewById(R.id.tv_tag);
        tv_tag.setText(mList.get(position));
        return convertView;
    }
}
