/*
 * Links PlaceManageActivity's tvRight, swipe and lvPlace fields to their layout views and sends
 * clicks on tvRight to onViewClicked. unbind clears the fields and that listener.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.place;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class PlaceManageActivity_ViewBinding implements Unbinder {
  private PlaceManageActivity target;

  /**
   * Keeps the clickable view so that unbind can take its listener off.
   */
  private View view2131231200;

  @UiThread
  public PlaceManageActivity_ViewBinding(PlaceManageActivity target) {
    // With no root view given, the lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceManageActivity_ViewBinding(final PlaceManageActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View so that the click listener can be attached and the view stored.
    // castView then checks that it is a TextView and throws if not.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131231200 = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so one tap starts one AddPlaceActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.lvPlace = Utils.findRequiredViewAsType(source, R.id.lv_place, "field 'lvPlace'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceManageActivity target = this.target;
    // Nulling target first makes a second unbind throw here rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.swipe = null;
    target.lvPlace = null;

    // Removing the listener drops the anonymous callback that holds a reference to the activity.
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
  }
}
