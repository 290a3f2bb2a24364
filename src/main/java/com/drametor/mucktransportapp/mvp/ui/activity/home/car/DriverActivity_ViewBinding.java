/*
 * Links DriverActivity's swipe and lvDriver fields to their layout views and clears both on
 * unbind.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class DriverActivity_ViewBinding implements Unbinder {
  private DriverActivity target;

  @UiThread
  public DriverActivity_ViewBinding(DriverActivity target) {
    // With no root view given, the lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverActivity_ViewBinding(DriverActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is of a
    // different type.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.lvDriver = Utils.findRequiredViewAsType(source, R.id.lv_driver, "field 'lvDriver'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverActivity target = this.target;
    // Nulling target first makes a second unbind throw here rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.lvDriver = null;
  }
}
