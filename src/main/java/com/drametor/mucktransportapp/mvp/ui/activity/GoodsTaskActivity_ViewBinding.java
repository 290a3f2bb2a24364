/*
 * Connects GoodsTaskActivity's lvFind and swifeFind fields to the views with ids lv_find and
 * swife_find, and sets them back to null on unbind.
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

// viewbinding框架    将具体view与findViewById关联下
public class GoodsTaskActivity_ViewBinding implements Unbinder {
  private GoodsTaskActivity target;

  @UiThread
  public GoodsTaskActivity_ViewBinding(GoodsTaskActivity target) {
    // The one-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTaskActivity_ViewBinding(GoodsTaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type.
    target.lvFind = Utils.findRequiredViewAsType(source, R.id.lv_find, "field 'lvFind'", RecyclerView.class);
    target.swifeFind = Utils.findRequiredViewAsType(source, R.id.swife_find, "field 'swifeFind'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTaskActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFind = null;
    target.swifeFind = null;
  }
}
