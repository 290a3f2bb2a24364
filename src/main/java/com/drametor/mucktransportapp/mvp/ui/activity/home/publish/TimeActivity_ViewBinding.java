/*
 * Connects TimeActivity's three TextViews to its fields and routes clicks on all of them to
 * onViewClicked, which tells them apart by view id. Each view is also kept in a field of its own
 * here, so unbind can later remove the listener it attached. The listeners are
 * DebouncingOnClickListener instances, which drop a further click that arrives while one is still
 * being dispatched. unbind nulls the activity's fields and detaches every listener.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class TimeActivity_ViewBinding implements Unbinder {
  private TimeActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the tv_right view.
   */
  private View view2131231300;

  private View view2131231301;

  private View view2131231302;

  @UiThread
  public TimeActivity_ViewBinding(TimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeActivity_ViewBinding(final TimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description string names the field
    // and the method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131231300 = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131231301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131231302 = view;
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
    TimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind hits the exception above.
    this.target = null;

    target.tvRight = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Removing the listeners breaks the view-to-activity reference that the anonymous listeners
    // hold, and nulling the fields releases the views.
    view2131231300.setOnClickListener(null);
    view2131231300 = null;
    view2131231301.setOnClickListener(null);
    view2131231301 = null;
    view2131231302.setOnClickListener(null);
    view2131231302 = null;
  }
}
