/*
 * Wires an AbsorptiveTaskFragment to its inflated layout. The constructor looks up six child views
 * by id and stores them on the fragment's fields. It also attaches debounced click listeners to
 * three header rows, and all three forward to the fragment's onViewClicked. The clicked rows are
 * kept in this binding's own fields so unbind can detach their listeners. unbind clears every
 * reference and can succeed only once.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.abworptive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class AbsorptiveTaskFragment_ViewBinding implements Unbinder {
  private AbsorptiveTaskFragment target;

  /**
   * Held only so unbind can remove the listener, because the fragment has no field for this row.
   */
  private View viewTaskCity;

  private View viewTaskSort;

  private View viewTaskScreen;

  @UiThread
  public AbsorptiveTaskFragment_ViewBinding(final AbsorptiveTaskFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // is not a CheckBox, so the layout and these fields must stay in step.
    target.tvTaskCity = Utils.findRequiredViewAsType(source, R.id.tv_task_city, "field 'tvTaskCity'", CheckBox.class);
    target.tvTaskSort = Utils.findRequiredViewAsType(source, R.id.tv_task_sort, "field 'tvTaskSort'", CheckBox.class);
    target.tvTaskScreen = Utils.findRequiredViewAsType(source, R.id.tv_task_screen, "field 'tvTaskScreen'", CheckBox.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.lvTask = Utils.findRequiredViewAsType(source, R.id.lv_task, "field 'lvTask'", RecyclerView.class);
    target.swipeTask = Utils.findRequiredViewAsType(source, R.id.swipe_task, "field 'swipeTask'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_task_city, "method 'onViewClicked'");
    viewTaskCity = view;
    // DebouncingOnClickListener drops rapid repeat taps; all three rows share one handler, and the
    // passed view tells it which row was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_sort, "method 'onViewClicked'");
    viewTaskSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_screen, "method 'onViewClicked'");
    viewTaskScreen = view;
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
    AbsorptiveTaskFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskCity = null;
    target.tvTaskSort = null;
    target.tvTaskScreen = null;
    target.llHeader = null;
    target.lvTask = null;
    target.swipeTask = null;

    viewTaskCity.setOnClickListener(null);
    viewTaskCity = null;
    viewTaskSort.setOnClickListener(null);
    viewTaskSort = null;
    viewTaskScreen.setOnClickListener(null);
    viewTaskScreen = null;
  }
}
