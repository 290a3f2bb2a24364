/*
 * Binds the RecyclerView with id lv_car to a UserCarGoodsActivity's lvCar field and clears it on
 * unbind. The one-argument constructor searches the activity's decor view, so it needs the content
 * view to be set first.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class UserCarGoodsActivity_ViewBinding implements Unbinder {
  private UserCarGoodsActivity target;

  @UiThread
  public UserCarGoodsActivity_ViewBinding(UserCarGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCarGoodsActivity_ViewBinding(UserCarGoodsActivity target, View source) {
    this.target = target;

    target.lvCar = Utils.findRequiredViewAsType(source, R.id.lv_car, "field 'lvCar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCarGoodsActivity target = this.target;
    // target is set to null on the first unbind, so a repeated call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCar = null;
  }
}
