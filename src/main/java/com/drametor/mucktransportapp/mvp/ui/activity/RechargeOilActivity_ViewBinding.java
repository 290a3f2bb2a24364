/*
 * Fills RechargeOilActivity's car-number label and amount list fields from a root view by id,
 * throwing if either view is missing or has the wrong type. With the one-argument constructor, the
 * window's decor view is the root. unbind() nulls both fields and throws if called a second time.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class RechargeOilActivity_ViewBinding implements Unbinder {
  private RechargeOilActivity target;

  @UiThread
  public RechargeOilActivity_ViewBinding(RechargeOilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeOilActivity_ViewBinding(RechargeOilActivity target, View source) {
    this.target = target;

    target.tvOilCarNo = Utils.findRequiredViewAsType(source, R.id.tv_oil_carNo, "field 'tvOilCarNo'", TextView.class);
    target.lvRecharge = Utils.findRequiredViewAsType(source, R.id.lv_recharge, "field 'lvRecharge'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeOilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOilCarNo = null;
    target.lvRecharge = null;
  }
}
