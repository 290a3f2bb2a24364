/*
 * Finds the lv_aptitude RecyclerView in the root view and stores it in AptitudeActivity's
 * lvAptitude field; unbind clears it again. The one-argument constructor takes the window decor
 * view as root, so the content view must already be set.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class AptitudeActivity_ViewBinding implements Unbinder {
  private AptitudeActivity target;

  @UiThread
  public AptitudeActivity_ViewBinding(AptitudeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AptitudeActivity_ViewBinding(AptitudeActivity target, View source) {
    this.target = target;

    // Throws if lv_aptitude is absent from the layout or is not a RecyclerView.
    target.lvAptitude = Utils.findRequiredViewAsType(source, R.id.lv_aptitude, "field 'lvAptitude'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AptitudeActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAptitude = null;
  }
}
