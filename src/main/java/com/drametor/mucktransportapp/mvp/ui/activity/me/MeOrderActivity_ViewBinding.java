/*
 * Binds MeOrderActivity's tabOrder and pager fields to the tab_order and pager views, and clears
 * both on unbind.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class MeOrderActivity_ViewBinding implements Unbinder {
  private MeOrderActivity target;

  @UiThread
  public MeOrderActivity_ViewBinding(MeOrderActivity target) {
    // Without an explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeOrderActivity_ViewBinding(MeOrderActivity target, View source) {
    this.target = target;

    // Construction throws if either id is missing from the layout or is bound to a view of another
    // type.
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeOrderActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOrder = null;
    target.pager = null;
  }
}
