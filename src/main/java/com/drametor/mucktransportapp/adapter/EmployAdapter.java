/*
 * Lists DrivingBean job seekers with photo, name, driving age and a styled expected salary.
 * Tapping a row opens ToEmployActivity with the bean as "extra" and the me flag as the boolean
 * "type".
 */
package com.drametor.mucktransportapp.adapter;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.DrivingBean;
import com.drametor.mucktransportapp.mvp.ui.activity.ToEmployActivity;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class EmployAdapter extends BaseQuickAdapter<DrivingBean, BaseViewHolder> {

    private boolean me = false;

    public EmployAdapter() {
        super(R.layout.adapter_employ);
    }

    public boolean isMe() {
        return me;
    }

    public void setMe(boolean me) {
        // Rows are not redrawn; the click lambda reads me when tapped, so a new value applies to
        // any later tap.
        this.me = me;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrivingBean bean) {
        ShapeImageView shapeImageView = helper.getView(R.id.iv_employ_head);
        String priceStr = "期望薪资：¥" + bean.getSalary() + "/月";
        SpannableString spannableString = new SpannableString(priceStr);
        // The colour span starts at index 5, the ¥ after the five-character label, and runs to the
        // end. The 1.2 size span covers index 6 up to length minus 2, which is just the salary
        // before "/月". For example, salary 8000 gives "期望薪资：¥8000/月", red from "¥" onward with
        // "8000" enlarged.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c_f11718)), 5, priceStr.length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), 6, priceStr.length() - 2, 0);
        helper.setText(R.id.tv_employ_price, spannableString);
        helper.setText(R.id.tv_employ_name, bean.getName());
        helper.setText(R.id.tv_employ_request, bean.getDriving_age());
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", bean);
            bundle.putBoolean("type", me);
            UIUtils.jumpToPage(ToEmployActivity.class, bundle);
        });

    }
}
