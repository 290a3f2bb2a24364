/*
 * Assigns HomeFragment's news RecyclerView and SwipeRefreshLayout from the given root view, and
 * throws if either id is missing or has another type. unbind clears both fields and throws if
 * called a second time. No click listeners are bound, so there is nothing else to undo.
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

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.lvNews = Utils.findRequiredViewAsType(source, R.id.lv_news, "field 'lvNews'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The first unbind nulls target, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNews = null;
    target.swipeRefreshLayout = null;
  }
}
