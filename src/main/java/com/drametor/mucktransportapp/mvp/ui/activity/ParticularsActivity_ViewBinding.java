/*
 * Binds ParticularsActivity's list and swipe-refresh layout by id and type, and nulls both on
 * unbind. Each lookup fails with an error naming the field when the view is missing or has another
 * type. A second unbind throws, because the first one clears target.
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

public class ParticularsActivity_ViewBinding implements Unbinder {
  private ParticularsActivity target;

  @UiThread
  public ParticularsActivity_ViewBinding(ParticularsActivity target) {
    // Searching from the decor view needs the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticularsActivity_ViewBinding(ParticularsActivity target, View source) {
    this.target = target;

    target.lvParticulars = Utils.findRequiredViewAsType(source, R.id.lv_particulars, "field 'lvParticulars'", RecyclerView.class);
    target.swipeParticulars = Utils.findRequiredViewAsType(source, R.id.swipe_particulars, "field 'swipeParticulars'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticularsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvParticulars = null;
    target.swipeParticulars = null;
  }
}
