/*
 * Links CarTypeActivity's lvCarType field to the R.id.lv_car_type view and clears that link again
 * on unbind.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class CarTypeActivity_ViewBinding implements Unbinder {
  private CarTypeActivity target;

  @UiThread
  public CarTypeActivity_ViewBinding(CarTypeActivity target) {
    // With no root view given, the lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarTypeActivity_ViewBinding(CarTypeActivity target, View source) {
    this.target = target;

    target.lvCarType = Utils.findRequiredViewAsType(source, R.id.lv_car_type, "field 'lvCarType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTypeActivity target = this.target;
    // Nulling target before clearing fields makes a second unbind fail here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCarType = null;
  }
}
