/*
 * Connects MyFragment's bound fields and its onViewClicked handler to the views of an inflated
 * layout, and undoes that link on unbind. The constructor finds each view by id and stores it in
 * the fragment. For six clickable ids it installs a listener that forwards to onViewClicked.
 * unbind may run only once after construction, and it clears both the fragment's fields and those
 * listeners.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private MyFragment target;

    /**
     * Clickable views kept so unbind can remove their listeners. rl_info, ll_auth, iv_message and
     * iv_setting have no fragment field and are held only here.
     */
    private View viewLlBalance;
    private View viewLlCoupon;
    private View viewRlInfo;
    private View viewLlAuth;
    private View viewIvMessage;
    private View viewIvSetting;

    /**
     * Must run on the main thread. findRequiredViewAsType throws if an id is missing from source
     * or its view has another type, so the layout must contain every bound id.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        target.me_head_layout = Utils.findRequiredViewAsType(source, R.id.me_head_layout, "field 'me_head_layout'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tvBlacnceCount = Utils.findRequiredViewAsType(source, R.id.tv_blacnce_count, "field 'tvBlacnceCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
        target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
        viewLlBalance = view;
        // DebouncingOnClickListener drops clicks on any debounced view until a re-enable posted by
        // the previous click has run, so a fast double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvScoreCount = Utils.findRequiredViewAsType(source, R.id.tv_score_count, "field 'tvScoreCount'", TextView.class);
        target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
        target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        viewLlCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lvMy = Utils.findRequiredViewAsType(source, R.id.lv_my, "field 'lvMy'", RecyclerView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        // rl_info is only a click target, so its view is found but not stored in the fragment.
        view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
        viewRlInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_auth, "method 'onViewClicked'");
        viewLlAuth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
        viewIvMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
        viewIvSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call. It nulls every fragment field set in the
     * constructor, so the fragment holds no views once unbound.
     */
    @Override
    public void unbind() {
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.me_head_layout = null;
        target.toolbar = null;
        target.ivUser = null;
        target.tvNick = null;
        target.tvBlacnceCount = null;
        target.llBalance = null;
        target.tvScoreCount = null;
        target.tvCouponCount = null;
        target.llCoupon = null;
        target.lvMy = null;
        target.tvUserPhone = null;

        // Listeners are removed before the references are dropped, so a detached view can no
        // longer call into the fragment.
        viewLlBalance.setOnClickListener(null);
        viewLlBalance = null;
        viewLlCoupon.setOnClickListener(null);
        viewLlCoupon = null;
        viewRlInfo.setOnClickListener(null);
        viewRlInfo = null;
        viewLlAuth.setOnClickListener(null);
        viewLlAuth = null;
        viewIvMessage.setOnClickListener(null);
        viewIvMessage = null;
        viewIvSetting.setOnClickListener(null);
        viewIvSetting = null;
    }
}
