/*
 * Binds LocusActivity's title and time TextViews and gives tv_title, tv_time, tv_search and tv_log
 * click listeners. Each listener forwards to onViewClicked, which tells them apart by id. Each
 * clicked view is kept in a field so unbind can remove its listener. The one-argument constructor
 * searches the activity's decor view.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class LocusActivity_ViewBinding implements Unbinder {
  private LocusActivity target;

  /**
   * This field and the three after it hold the views that got listeners, one per click target, for
   * unbind to detach.
   */
  private View view2131231000;

  private View view2131231001;

  private View view2131231002;

  private View view2131231003;

  @UiThread
  public LocusActivity_ViewBinding(LocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocusActivity_ViewBinding(final LocusActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with this description if the view is missing. castView then checks that it
    // is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131231000 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not trigger
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Search and log only need a click handler, so no field on the activity is assigned for them.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131231002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log, "method 'onViewClicked'");
    view2131231003 = view;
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
    LocusActivity target = this.target;
    // Clearing twice is refused, because target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;

    // Each listener is removed and the view reference dropped, so the views stop holding the
    // activity through these anonymous listeners.
    view2131231000.setOnClickListener(null);
    view2131231000 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
    view2131231002.setOnClickListener(null);
    view2131231002 = null;
    view2131231003.setOnClickListener(null);
    view2131231003 = null;
  }
}
