/*
 * Renders recharge amount choices as tags showing each string after a yuan sign. Each tag is sized
 * so that three fit across the screen.
 */
package com.drametor.mucktransportapp.adapter;

import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;

public class OilMoneyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OilMoneyAdapter() {
        super(R.layout.adapter_oil_money);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tag_name, "¥" + item);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Takes 52 dp off the screen width and splits the rest three ways. For example, a 1080 px
        // screen at density 3 gives (1080 - 156) / 3 = 308 px per tag.
        params.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(52)) / 3;
        params.height = SizeUtils.dp2px(50);
        // The 12 dp bottom margin separates one row of tags from the next.
        params.setMargins(0, 0, 0, SizeUtils.dp2px(12));
        helper.getView(R.id.tag_name).setLayoutParams(params);
    }
}
