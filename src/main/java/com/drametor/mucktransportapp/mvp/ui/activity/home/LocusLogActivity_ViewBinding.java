/*
 * Binds LocusLogActivity's swipe layout and log RecyclerView, and clears both fields on unbind.
 * The one-argument constructor searches the activity's decor view. Either lookup fails at once if
 * its id is missing from the layout, and a second unbind throws because target is already null.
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

public class LocusLogActivity_ViewBinding implements Unbinder {
  private LocusLogActivity target;

  @UiThread
  public LocusLogActivity_ViewBinding(LocusLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocusLogActivity_ViewBinding(LocusLogActivity target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.lvLog = Utils.findRequiredViewAsType(source, R.id.lv_log, "field 'lvLog'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocusLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.lvLog = null;
  }
}
