/*
 * Connects a WithdrawActivity to the widgets in its layout. The constructor finds each view by id
 * in the source view and stores it in the activity's fields. Clicks on the account selector, the
 * withdraw-all text, the withdraw button and the get-code text all go to the activity's one
 * onViewClicked handler. Those four clickable views are also held here so that unbind can detach
 * their listeners. unbind clears everything once, and a second call throws.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null, and that null is how a repeated unbind
     * is detected.
     */
    private WithdrawActivity target;

    /**
     * Holds the select_account view only so unbind can remove its click listener. The next three
     * fields do the same for tv_all_withdraw, btn_withdraw and tv_get_code.
     */
    private View view7f0902cd;
    private View view7f090383;
    private View view7f0900e5;
    private View view7f09034c;

    /**
     * Searches the activity's window decor view, so the layout must already be set on the
     * activity, or the required lookups below cannot find their views.
     */
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error message.
        target.ivAccountIcon = Utils.findRequiredViewAsType(source, R.id.iv_account_icon, "field 'ivAccountIcon'", ImageView.class);
        target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
        target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_account_no, "field 'tvAccountNo'", TextView.class);
        // Clickable views are first fetched as a plain View so that one reference can be cast into
        // the field, remembered for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.select_account, "field 'selectAccount' and method 'onViewClicked'");
        target.selectAccount = Utils.castView(view, R.id.select_account, "field 'selectAccount'", RelativeLayout.class);
        view7f0902cd = view;
        // The debouncing listener ignores a click that arrives before handling of the previous
        // click has reset, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views share this handler, so onViewClicked must tell them
                // apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        target.etExchargeMoney = Utils.findRequiredViewAsType(source, R.id.et_excharge_money, "field 'etExchargeMoney'", EditText.class);
        target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "field 'tvAllWithdraw' and method 'onViewClicked'");
        target.tvAllWithdraw = Utils.castView(view, R.id.tv_all_withdraw, "field 'tvAllWithdraw'", TextView.class);
        view7f090383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
        target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
        view7f0900e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        view7f09034c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the rest of the method
        // can still clear the activity's references.
        WithdrawActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAccountIcon = null;
        target.tvAccountType = null;
        target.tvAccountNo = null;
        target.selectAccount = null;
        target.etExchargeMoney = null;
        target.tvMyBalance = null;
        target.tvAllWithdraw = null;
        target.btnWithdraw = null;
        target.tvServiceCharge = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.ivNext = null;

        // Listeners are removed as well as the fields cleared, because each anonymous listener
        // holds a reference to the activity.
        view7f0902cd.setOnClickListener(null);
        view7f0902cd = null;
        view7f090383.setOnClickListener(null);
        view7f090383 = null;
        view7f0900e5.setOnClickListener(null);
        view7f0900e5 = null;
        view7f09034c.setOnClickListener(null);
        view7f09034c = null;
    }
}
