/*
 * Looks up the pager, radio group and toolbar in the inflated layout, each required and
 * type-checked, and stores them in the fragment; unbind nulls them and the target, and a repeated
 * unbind throws IllegalStateException.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class CarHomeFragment_ViewBinding implements Unbinder {
  private CarHomeFragment target;

  public CarHomeFragment_ViewBinding(CarHomeFragment target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rgCar = Utils.findRequiredViewAsType(source, R.id.rg_car, "field 'rgCar'", RadioGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CarHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target here is what makes any later unbind fail the check above.
    this.target = null;

    target.vp = null;
    target.rgCar = null;
    target.toolbar = null;
  }
}
