/*
 * Binds the position list, the only view this activity uses, under the given root, which defaults
 * to the decor view. No click listeners are attached here. unbind clears the field and throws if
 * called a second time.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class PositionActivity_ViewBinding implements Unbinder {
  private PositionActivity target;

  @UiThread
  public PositionActivity_ViewBinding(PositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionActivity_ViewBinding(PositionActivity target, View source) {
    this.target = target;

    target.lvPosition = Utils.findRequiredViewAsType(source, R.id.lv_position, "field 'lvPosition'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPosition = null;
  }
}
