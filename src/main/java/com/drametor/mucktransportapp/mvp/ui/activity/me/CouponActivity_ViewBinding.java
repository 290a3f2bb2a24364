/*
 * Fills CouponActivity's list and refresh-layout fields from the layout and clears them on unbind.
 * initData uses both fields, so binding must come first. Neither view gets a listener here,
 * because the activity attaches its own refresh and load-more listeners.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or has another view type.
    target.lvCoupon = Utils.findRequiredViewAsType(source, R.id.lv_coupon, "field 'lvCoupon'", RecyclerView.class);
    target.swipeCoupon = Utils.findRequiredViewAsType(source, R.id.swipe_coupon, "field 'swipeCoupon'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCoupon = null;
    target.swipeCoupon = null;
  }
}
