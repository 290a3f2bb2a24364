/*
 * Binds six views of ShipmentsActivity into its fields: the toolbar, a back image, two radio
 * buttons with their radio group, and a pager. None of them gets a click handler, and unbind
 * clears them again.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class ShipmentsActivity_ViewBinding implements Unbinder {
  private ShipmentsActivity target;

  @UiThread
  public ShipmentsActivity_ViewBinding(ShipmentsActivity target) {
    // Uses the window's decor view as the search root, so binding must follow setting the content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipmentsActivity_ViewBinding(ShipmentsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, so a layout change surfaces at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rbDeliver = Utils.findRequiredViewAsType(source, R.id.rb_deliver, "field 'rbDeliver'", RadioButton.class);
    target.rbHistory = Utils.findRequiredViewAsType(source, R.id.rb_history, "field 'rbHistory'", RadioButton.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivBack = null;
    target.rbDeliver = null;
    target.rbHistory = null;
    target.vp = null;
    target.rgType = null;
  }
}
