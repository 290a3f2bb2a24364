/*
 * Binds the recruitment/job screen's radio group, search box, list, refresh layout and right-hand
 * title text into AdvertiseActivity's fields. It sends clicks on tv_right and tv_search to
 * onViewClicked, where the view id decides between publishing and searching. The one-argument
 * constructor uses the window decor view as root, so the layout must already be set. unbind nulls
 * the fields and detaches both listeners, and throws if called again.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class AdvertiseActivity_ViewBinding implements Unbinder {
  private AdvertiseActivity target;

  /**
   * Holds the tv_search view, which has no activity field, so unbind can still detach its
   * listener.
   */
  private View view2131296342;

  private View view2131297573;

  @UiThread
  public AdvertiseActivity_ViewBinding(AdvertiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertiseActivity_ViewBinding(final AdvertiseActivity target, View source) {
    this.target = target;

    View view;
    target.rgAdvertise = Utils.findRequiredViewAsType(source, R.id.rg_advertise, "field 'rgAdvertise'", RadioGroup.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // tv_right is both a field and a click target, so it is found once, cast to TextView and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297573 = view;
    // Debounced, so a quick double tap on the publish text reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvAdvertise = Utils.findRequiredViewAsType(source, R.id.lv_advertise, "field 'lvAdvertise'", RecyclerView.class);
    target.swipeAdvertise = Utils.findRequiredViewAsType(source, R.id.swipe_advertise, "field 'swipeAdvertise'", SwipeRefreshLayout.class);
    // tv_search is required in the layout; a missing id throws with a message that names
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertiseActivity target = this.target;
    // The first unbind clears target, so this check makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgAdvertise = null;
    target.etSearch = null;
    target.tvRight = null;
    target.lvAdvertise = null;
    target.swipeAdvertise = null;

    // Detaching the listeners releases the anonymous listeners, which hold the activity.
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131297573.setOnClickListener(null);
    view2131297573 = null;
  }
}
