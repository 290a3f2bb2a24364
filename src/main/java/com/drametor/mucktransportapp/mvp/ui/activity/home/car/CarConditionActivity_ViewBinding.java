/*
 * Binds the five required views of CarConditionActivity's layout into its fields by id. A missing
 * view or one of the wrong type makes the constructor throw. No listeners are attached, so unbind
 * only nulls the fields, and a second unbind throws IllegalStateException.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class CarConditionActivity_ViewBinding implements Unbinder {
  private CarConditionActivity target;

  @UiThread
  public CarConditionActivity_ViewBinding(CarConditionActivity target) {
    // Looks up views under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarConditionActivity_ViewBinding(CarConditionActivity target, View source) {
    this.target = target;

    target.lvCarLength = Utils.findRequiredViewAsType(source, R.id.lv_car_length, "field 'lvCarLength'", RecyclerView.class);
    target.lvCarWeight = Utils.findRequiredViewAsType(source, R.id.lv_car_weight, "field 'lvCarWeight'", RecyclerView.class);
    // The layout id is spelled lv_car_codition while the field is lvCarCondition; both must be
    // kept exactly as written.
    target.lvCarCondition = Utils.findRequiredViewAsType(source, R.id.lv_car_codition, "field 'lvCarCondition'", RecyclerView.class);
    target.lvCarType = Utils.findRequiredViewAsType(source, R.id.lv_car_type, "field 'lvCarType'", RecyclerView.class);
    target.btnSureCondition = Utils.findRequiredViewAsType(source, R.id.btn_sure_condition, "field 'btnSureCondition'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail.
    this.target = null;

    target.lvCarLength = null;
    target.lvCarWeight = null;
    target.lvCarCondition = null;
    target.lvCarType = null;
    target.btnSureCondition = null;
  }
}
