/*
 * Binds the swipe-refresh layout and the list of SupplierActivityActivity into its fields and
 * clears them on unbind; a second unbind throws.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class SupplierActivityActivity_ViewBinding implements Unbinder {
  private SupplierActivityActivity target;

  @UiThread
  public SupplierActivityActivity_ViewBinding(SupplierActivityActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierActivityActivity_ViewBinding(SupplierActivityActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view has another class, naming the field in
    // the message.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.lvSupplier = Utils.findRequiredViewAsType(source, R.id.lv_supplier, "field 'lvSupplier'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.lvSupplier = null;
  }
}
