/*
 * Lists messages with a title, a formatted publish time and the content. Tapping a row opens
 * MessageInfoActivity with the tapped MessageBean packed into a Bundle.
 */
package com.drametor.mucktransportapp.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.MessageBean;
import com.drametor.mucktransportapp.mvp.ui.activity.MessageInfoActivity;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {


    public MessageAdapter() {
        super(R.layout.adapter_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_msg_type, item.getTitle());
        helper.setText(R.id.tv_msg_time, TimeUtils.getYYMMDDHHMM(item.getPublish_time()));
        helper.setText(R.id.tv_msg_content, item.getContent());
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The receiving screen has to read the bean back under this same "extra" key, and
            // MessageBean must implement Parcelable for this call to compile.
            bundle.putParcelable("extra", item);
            // UIUtils.jumpToPage opens the page with this bundle attached.
            UIUtils.jumpToPage(MessageInfoActivity.class, bundle);
        });
    }
}
