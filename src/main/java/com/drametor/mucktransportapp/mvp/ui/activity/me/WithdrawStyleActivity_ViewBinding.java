/*
 * Binds WithdrawStyleActivity's three method rows, summary text, list and refresh layout to layout
 * views. It routes clicks on all three rows to the single onViewClicked, which tells them apart by
 * id. Each clickable view is also kept in its own field so unbind can detach its listener after
 * the activity fields are nulled. unbind throws if called a second time.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class WithdrawStyleActivity_ViewBinding implements Unbinder {
  private WithdrawStyleActivity target;

  /**
   * Held only so unbind can remove this row's listener after target.withAlipay has been cleared.
   */
  private View alipayView;

  private View wxView;

  private View bankView;

  @UiThread
  public WithdrawStyleActivity_ViewBinding(WithdrawStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawStyleActivity_ViewBinding(final WithdrawStyleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks that the view is a
    // LinearLayout. Both messages name the field and the click method.
    view = Utils.findRequiredView(source, R.id.with_alipay, "field 'withAlipay' and method 'onViewClicked'");
    target.withAlipay = Utils.castView(view, R.id.with_alipay, "field 'withAlipay'", LinearLayout.class);
    alipayView = view;
    // Debounced: further debounced clicks are ignored until the main thread runs its next posted
    // task, so a fast double tap on a row opens one screen or sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.with_wx, "field 'withWx' and method 'onViewClicked'");
    target.withWx = Utils.castView(view, R.id.with_wx, "field 'withWx'", LinearLayout.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.with_bank, "field 'withBank' and method 'onViewClicked'");
    target.withBank = Utils.castView(view, R.id.with_bank, "field 'withBank'", LinearLayout.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views take no clicks and need only a typed lookup; a missing id or wrong type
    // throws here.
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.lvWithdraw = Utils.findRequiredViewAsType(source, R.id.lv_withdraw, "field 'lvWithdraw'", RecyclerView.class);
    target.swipeWithdraw = Utils.findRequiredViewAsType(source, R.id.swipe_withdraw, "field 'swipeWithdraw'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawStyleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withAlipay = null;
    target.withWx = null;
    target.withBank = null;
    target.tvRecharge = null;
    target.lvWithdraw = null;
    target.swipeWithdraw = null;

    // The listeners are removed through this binding's own view references, which still hold the
    // views after the activity fields are nulled.
    alipayView.setOnClickListener(null);
    alipayView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    bankView.setOnClickListener(null);
    bankView = null;
  }
}
