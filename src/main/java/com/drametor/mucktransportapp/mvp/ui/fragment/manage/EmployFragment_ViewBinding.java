/*
 * Assigns EmployFragment's SwipeRefreshLayout and RecyclerView from the fragment's root view, and
 * throws if either id is missing or has another type. unbind nulls both fields, which is why
 * hideLoading checks swipeEmploy for null. A second unbind throws.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class EmployFragment_ViewBinding implements Unbinder {
  private EmployFragment target;

  @UiThread
  public EmployFragment_ViewBinding(EmployFragment target, View source) {
    this.target = target;

    target.swipeEmploy = Utils.findRequiredViewAsType(source, R.id.swipe_employ, "field 'swipeEmploy'", SwipeRefreshLayout.class);
    target.lvEmploy = Utils.findRequiredViewAsType(source, R.id.lv_employ, "field 'lvEmploy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeEmploy = null;
    target.lvEmploy = null;
  }
}
