/*
 * Binds the balance screen's text views, pledge list, refresh layout and toolbar title into
 * BalanceActivity's fields. It sends clicks on tv_recharge, tv_withdraw, tv_pledge and tv_right to
 * one onViewClicked, which must tell them apart by view id. Each clickable view is found once,
 * cast to its field type, remembered in a view field and given a debounced listener. The
 * one-argument constructor roots the lookup at the window decor view, so the content view must be
 * set first. unbind nulls every field, detaches all four listeners and throws if called twice.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemTextView;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  /**
   * One field per clickable view, kept only so unbind can clear its listener.
   */
  private View view2131099889;

  private View view2131099890;

  private View view2131099893;

  private View view2131099814;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // findRequiredView throws if tv_recharge is missing; the message names both the field and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    // castView throws if the view is not a MyItemTextView, naming the field in the message.
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", MyItemTextView.class);
    view2131099889 = view;
    // The debouncing listener ignores a repeat click until the main thread re-enables clicks, so a
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", MyItemTextView.class);
    view2131099890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields: each is found and type-checked, and none gets a listener.
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    target.tvPledgeCount = Utils.findRequiredViewAsType(source, R.id.tv_pledge_count, "field 'tvPledgeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pledge, "field 'tvPledge' and method 'onViewClicked'");
    target.tvPledge = Utils.castView(view, R.id.tv_pledge, "field 'tvPledge'", MyItemTextView.class);
    view2131099893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pledge list and its refresh layout are bound here; how they are filled is up to the
    // activity.
    target.lvPledge = Utils.findRequiredViewAsType(source, R.id.lv_pledge, "field 'lvPledge'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // tv_right is also routed to the shared onViewClicked, making four click targets in total.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131099814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // The first unbind nulls target, so this check makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountBalance = null;
    target.tvBalance = null;
    target.tvRecharge = null;
    target.tvWithdraw = null;
    target.tvLable = null;
    target.tvPledgeCount = null;
    target.tvPledge = null;
    target.lvPledge = null;
    target.swipeRefreshLayout = null;
    target.toolbarTitle = null;
    target.tvRight = null;

    // Each listener is removed before its view field is nulled; the listeners reference the
    // activity.
    view2131099889.setOnClickListener(null);
    view2131099889 = null;
    view2131099890.setOnClickListener(null);
    view2131099890 = null;
    view2131099893.setOnClickListener(null);
    view2131099893 = null;
    view2131099814.setOnClickListener(null);
    view2131099814 = null;
  }
}
