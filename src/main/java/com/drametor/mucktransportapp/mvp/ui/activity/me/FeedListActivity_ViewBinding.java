/*
 * Binds FeedListActivity's lvFeed and swipeFeed fields to the lv_feed and swipe_feed views, and
 * clears them again on unbind.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class FeedListActivity_ViewBinding implements Unbinder {
  private FeedListActivity target;

  @UiThread
  public FeedListActivity_ViewBinding(FeedListActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedListActivity_ViewBinding(FeedListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both views.
    target.lvFeed = Utils.findRequiredViewAsType(source, R.id.lv_feed, "field 'lvFeed'", RecyclerView.class);
    target.swipeFeed = Utils.findRequiredViewAsType(source, R.id.swipe_feed, "field 'swipeFeed'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedListActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFeed = null;
    target.swipeFeed = null;
  }
}
