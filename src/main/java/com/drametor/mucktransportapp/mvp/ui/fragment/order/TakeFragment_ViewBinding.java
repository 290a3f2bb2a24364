/*
 * Finds the order RecyclerView and its SwipeRefreshLayout in a TakeFragment's view and assigns
 * them to lvOrder and swipeOrder, using the same two ids as the mall order binding. unbind nulls
 * both fields again.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class TakeFragment_ViewBinding implements Unbinder {
  private TakeFragment target;

  public TakeFragment_ViewBinding(TakeFragment target, View source) {
    this.target = target;

    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", RecyclerView.class);
    target.swipeOrder = Utils.findRequiredViewAsType(source, R.id.swipe_order, "field 'swipeOrder'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TakeFragment target = this.target;
    // unbind nulls target before clearing the fields, so a second call reaches this throw instead
    // of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrder = null;
    target.swipeOrder = null;
  }
}
