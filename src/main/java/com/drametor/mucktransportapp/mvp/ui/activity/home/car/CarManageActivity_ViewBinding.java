/*
 * Binds CarManageActivity's car list, its swipe-refresh layout and two texts, sending clicks on
 * tvRight and tvSeeMap to the activity's onViewClicked. The two clickable views are also kept in
 * private fields so unbind can remove their listeners after clearing the activity's four fields. A
 * second unbind throws.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.car;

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

public class CarManageActivity_ViewBinding implements Unbinder {
  private CarManageActivity target;

  /**
   * Saved only to detach the listener in unbind; the activity's own tvRight field is nulled before
   * this is used.
   */
  private View view2131099814;

  private View view2131099961;

  @UiThread
  public CarManageActivity_ViewBinding(CarManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarManageActivity_ViewBinding(final CarManageActivity target, View source) {
    this.target = target;

    View view;
    target.lvCar = Utils.findRequiredViewAsType(source, R.id.lv_car, "field 'lvCar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131099814 = view;
    // Debounced: a second quick tap, on this or any other bound view, is dropped until the main
    // thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_map, "field 'tvSeeMap' and method 'onViewClicked'");
    target.tvSeeMap = Utils.castView(view, R.id.tv_see_map, "field 'tvSeeMap'", TextView.class);
    view2131099961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; a missing id, or a view that is not a SwipeRefreshLayout, makes
    // construction throw.
    target.swifeCar = Utils.findRequiredViewAsType(source, R.id.swife_car, "field 'swifeCar'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCar = null;
    target.tvRight = null;
    target.tvSeeMap = null;
    target.swifeCar = null;

    view2131099814.setOnClickListener(null);
    view2131099814 = null;
    view2131099961.setOnClickListener(null);
    view2131099961 = null;
  }
}
