/*
 * Fills a UsedCarActivity's list and its pull-to-refresh container from the layout, and clears
 * them again in unbind. No click listeners are attached, so no views are held here apart from the
 * target.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class UsedCarActivity_ViewBinding implements Unbinder {
  private UsedCarActivity target;

  @UiThread
  public UsedCarActivity_ViewBinding(UsedCarActivity target) {
    // The decor view is the lookup root, so both ids must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsedCarActivity_ViewBinding(UsedCarActivity target, View source) {
    this.target = target;

    target.lvUsedCar = Utils.findRequiredViewAsType(source, R.id.lv_used_car, "field 'lvUsedCar'", RecyclerView.class);
    target.swipeUsedCar = Utils.findRequiredViewAsType(source, R.id.swipe_used_car, "field 'swipeUsedCar'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.lvUsedCar = null;
    target.swipeUsedCar = null;
  }
}
