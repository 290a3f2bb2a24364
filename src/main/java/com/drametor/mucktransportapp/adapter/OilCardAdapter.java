/*
 * Lists saved fuel cards with a type label, a masked card number and a phone number. The delete
 * and recharge buttons become OilEvent posts on the default EventBus, and whichever subscriber is
 * listening does the actual work.
 */
package com.drametor.mucktransportapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.OilBean;
import com.drametor.mucktransportapp.event.OilEvent;

import org.greenrobot.eventbus.EventBus;

public class OilCardAdapter extends BaseQuickAdapter<OilBean, BaseViewHolder> {

    public OilCardAdapter() {
        super(R.layout.adapter_oil_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilBean item) {
        // Type 0 selects the first label; every other value shows the second.
        helper.setText(R.id.tv_oil_name, item.getType() == 0 ? "中石油油卡" : "中石化油卡");
        String account = item.getAccount();
        // Numbers of eight or more characters keep only the first and last four, so
        // "1234567890123456" becomes "1234 **** **** 3456". Shorter numbers are shown in full.
        helper.setText(R.id.tv_oil_carNo, account.length() >= 8 ? account.substring(0, 4) + " **** **** " + account.substring(account.length() - 4, account.length()) : account);
        helper.setText(R.id.tv_oil_phone, item.getPhone());
        helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is 1 here and 0 for recharge below, which lets a subscriber
                // tell the two buttons apart for the same card.
                EventBus.getDefault().post(new OilEvent(item, 1));
            }
        });
        helper.setOnClickListener(R.id.tv_recharge, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OilEvent(item, 0));
            }
        });
    }
}
