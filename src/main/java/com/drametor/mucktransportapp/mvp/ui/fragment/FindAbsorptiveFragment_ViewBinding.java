/*
 * Looks up FindAbsorptiveFragment's radio group, its two tab buttons, the toolbar and the pager in
 * the inflated layout and stores them in the fragment's fields. unbind nulls the same fields. The
 * fragment's initData reads these fields, so binding has to finish before it runs.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class FindAbsorptiveFragment_ViewBinding implements Unbinder {
  private FindAbsorptiveFragment target;

  @UiThread
  public FindAbsorptiveFragment_ViewBinding(FindAbsorptiveFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view found
    // has a different type.
    target.rgAbsorptive = Utils.findRequiredViewAsType(source, R.id.rg_absorptive, "field 'rgAbsorptive'", RadioGroup.class);
    target.rbAbsorptiveTask = Utils.findRequiredViewAsType(source, R.id.rb_absorptive_task, "field 'rbAbsorptiveTask'", RadioButton.class);
    target.rbAbsorptivePark = Utils.findRequiredViewAsType(source, R.id.rb_absorptive_park, "field 'rbAbsorptivePark'", RadioButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FindAbsorptiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above and throw.
    this.target = null;

    target.rgAbsorptive = null;
    target.rbAbsorptiveTask = null;
    target.rbAbsorptivePark = null;
    target.toolbar = null;
    target.vp = null;
  }
}
