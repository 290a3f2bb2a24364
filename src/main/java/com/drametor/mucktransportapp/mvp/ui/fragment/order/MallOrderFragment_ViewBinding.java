/*
 * Looks up the swipe-refresh container and the order list in a MallOrderFragment's root view and
 * stores them in its swipe and lv fields. unbind clears both fields again.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class MallOrderFragment_ViewBinding implements Unbinder {
  private MallOrderFragment target;

  public MallOrderFragment_ViewBinding(MallOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_order, "field 'swipe'", SwipeRefreshLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MallOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.lv = null;
  }
}
