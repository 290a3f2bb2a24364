/*
 * Binds a HistoryFragment's list and refresh views by id into its package-private fields and fails
 * at once if either id is missing or of the wrong type; unbind nulls both fields and the stored
 * target.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.deliver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", RecyclerView.class);
    target.swipeHistory = Utils.findRequiredViewAsType(source, R.id.swipe_history, "field 'swipeHistory'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    // Throws on a second unbind, because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvHistory = null;
    target.swipeHistory = null;
  }
}
