package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class FactoryOrderManageActivity_ViewBinding implements Unbinder {
  private FactoryOrderManageActivity target;

  @UiThread
  public FactoryOrderManageActivity_ViewBinding(FactoryOrderManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactoryOrderManageActivity_ViewBinding(FactoryOrderManageActivity target, View source) {
    this.target = target;

    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", RecyclerView.class);
    target.swipeOrder = Utils.findRequiredViewAsType(source, R.id.swipe_order, "field 'swipeOrder'", SwipeRefreshLayout.class);
    target.lvOrders = Utils.findRequiredViewAsType(source, R.id.lv_orders, "field 'lvOrders'", RecyclerView.class);
    target.swipeOrders = Utils.findRequiredViewAsType(source, R.id.swipe_orders, "field 'swipeOrders'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryOrderManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOrder = null;
    target.lvOrder = null;
    target.swipeOrder = null;
    target.lvOrders = null;
    target.swipeOrders = null;
  }
}
