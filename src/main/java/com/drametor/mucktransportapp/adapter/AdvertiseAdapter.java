/*
 * Binds RecruitMentBean items into cards showing the position name, the company intro, a monthly
 * pay text with its middle part enlarged, and the label string split into tags for a
 * FlowTagLayout. Tapping a card opens RecruitActivity, passing the item under "extra" and the me
 * flag under "type".
 */
package com.drametor.mucktransportapp.adapter;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.RecruitMentBean;
import com.drametor.mucktransportapp.mvp.ui.activity.RecruitActivity;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.tag.FlowTagLayout;

import java.util.List;

public class AdvertiseAdapter extends BaseQuickAdapter<RecruitMentBean, BaseViewHolder> {
    /**
     * Read when a card is tapped rather than when it is bound, so changing it affects the next tap
     * without a rebind.
     */
    private boolean me = false;

    public AdvertiseAdapter() {
        super(R.layout.adapter_advertise);
    }

    public boolean isMe() {
        return me;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitMentBean item) {
        helper.setText(R.id.tv_advertise_title, item.getPosition_name());
        helper.setText(R.id.tv_advertise_request, item.getCompany_intro());
        spanStr(helper.getView(R.id.tv_advertise_price), item.getCompensation() + "/月");
        FlowTagLayout tag = helper.getView(R.id.tag_advertise);
        // A new TagAdapter is created on each bind, so a recycled row always shows this item's
        // tags.
        List<String> tags = UIUtils.getListStringSplitValue(item.getLabel());
        TagAdapter tagAdapter = new TagAdapter(tags, mContext);
        tag.setAdapter(tagAdapter);
        tagAdapter.notifyDataSetChanged();
        helper.itemView.setOnClickListener((view) -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("type", isMe());
            bundle.putParcelable("extra", item);
            UIUtils.jumpToPage(RecruitActivity.class, bundle);
        });
    }

    /**
     * Enlarges the text from index 1 up to, but not including, the last two characters. For
     * "a123/月" (length 6) that is indices 1 to 3, "123", so the first character and "/月" stay at
     * normal size. A message shorter than 3 characters, such as "/月" from an empty compensation,
     * makes the end index fall before the start, and setSpan throws.
     */
    private void spanStr(TextView textView, String message) {
        SpannableString spannableString = new SpannableString(message);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(17f / 12f);
        spannableString.setSpan(sizeSpan, 1, message.length() - 2, 0);
        textView.setText(spannableString);
    }
}
