/*
 * Looks up the RecyclerView with id lv_goods for GoodsActivity's @BindView field, and clears that
 * field again on unbind.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class GoodsActivity_ViewBinding implements Unbinder {
  private GoodsActivity target;

  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity target, View source) {
    this.target = target;

    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGoods = null;
  }
}
