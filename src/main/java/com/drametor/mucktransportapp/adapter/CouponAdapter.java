/*
 * Draws Coupon cards. The background and text colours come from the coupon state, and the expiry
 * date, minimum-spend condition and amount are filled for every state. The amount keeps the
 * currency sign at normal size and enlarges the rest through spanStr.
 */
package com.drametor.mucktransportapp.adapter;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.Coupon;
import com.drametor.mucktransportapp.utils.TimeUtils;

public class CouponAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {


    public CouponAdapter() {
        super(R.layout.adapter_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon coupon) {
        // State 0 gets the usable background with black text and state 1 the expired background
        // with grey text. Any other state keeps the styling from the holder's previous bind.
        if (coupon.getState() == 0) {
            helper.setBackgroundRes(R.id.rl_coupon_bg, R.mipmap.ic_coupon_user);
            helper.setTextColor(R.id.tv_coupon_name,ContextCompat.getColor(mContext,R.color.black));
            helper.setTextColor(R.id.tv_coupon_money,ContextCompat.getColor(mContext,R.color.black));
            helper.setText(R.id.tv_coupon_condtion,"满500元可使用");
        } else if (coupon.getState() == 1) {
            helper.setBackgroundRes(R.id.rl_coupon_bg, R.mipmap.ic_coupon_over);
            helper.setTextColor(R.id.tv_coupon_money,ContextCompat.getColor(mContext,R.color.c_a6a6a6));
            helper.setTextColor(R.id.tv_coupon_name,ContextCompat.getColor(mContext,R.color.c_a6a6a6));
            helper.setText(R.id.tv_coupon_condtion,"已过期");
        }
        helper.setText(R.id.tv_coupon_time, String.format("有效期至%s", TimeUtils.getYYMMDD(coupon.getEnd_time())));
        // This runs after the state branch, so the final condition text comes from meet_money; for
        // example 500 gives "满500元可使用".
        helper.setText(R.id.tv_coupon_condtion, String.format("满%s元可使用", coupon.getMeet_money()));
        spanStr(helper.getView(R.id.tv_coupon_money), "¥" + coupon.getMoney());

    }

    /**
     * The span runs from index 1 to the end, so the first character stays at normal size and the
     * rest is scaled by 1.5769231; for "¥50", only "50" is enlarged.
     */
    private void spanStr(TextView viewById, String str) {
        SpannableString coupon_type = new SpannableString(str);
        coupon_type.setSpan(new RelativeSizeSpan(1.5769231f), 1, str.length(), 0);
        viewById.setText(coupon_type);
    }
}
