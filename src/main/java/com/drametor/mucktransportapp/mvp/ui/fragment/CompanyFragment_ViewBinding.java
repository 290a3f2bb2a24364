/*
 * Binds CompanyFragment's list and swipe container by id when constructed, failing at once if
 * either is missing or of the wrong type. unbind nulls both fields.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class CompanyFragment_ViewBinding implements Unbinder {
  private CompanyFragment target;

  @UiThread
  public CompanyFragment_ViewBinding(CompanyFragment target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated unbind call fails at the check above.
    this.target = null;

    target.lv = null;
    target.swipe = null;
  }
}
