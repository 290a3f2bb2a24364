/*
 * Connects GoodsHistoryActivity's lvOrder and swipeOrder fields to the views with ids lv_order and
 * swipe_order. It finds them under the window's decor view or under a given root view. unbind
 * nulls both fields and may run only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class GoodsHistoryActivity_ViewBinding implements Unbinder {
  private GoodsHistoryActivity target;

  @UiThread
  public GoodsHistoryActivity_ViewBinding(GoodsHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsHistoryActivity_ViewBinding(GoodsHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", RecyclerView.class);
    target.swipeOrder = Utils.findRequiredViewAsType(source, R.id.swipe_order, "field 'swipeOrder'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsHistoryActivity target = this.target;
    // A second unbind throws. target is cleared before the fields, so the binding stops referring
    // to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrder = null;
    target.swipeOrder = null;
  }
}
