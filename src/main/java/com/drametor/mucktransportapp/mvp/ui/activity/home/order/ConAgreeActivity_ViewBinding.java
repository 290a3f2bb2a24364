/*
 * Looks up ConAgreeActivity's list and its swipe-refresh container by resource id, stores them in
 * the activity's fields, and nulls them again on unbind. A lookup fails if either id is absent or
 * has another view type, so the layout must be set first.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class ConAgreeActivity_ViewBinding implements Unbinder {
  private ConAgreeActivity target;

  @UiThread
  public ConAgreeActivity_ViewBinding(ConAgreeActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConAgreeActivity_ViewBinding(ConAgreeActivity target, View source) {
    this.target = target;

    target.lvAgreee = Utils.findRequiredViewAsType(source, R.id.lv_agreee, "field 'lvAgreee'", RecyclerView.class);
    target.swipeAgree = Utils.findRequiredViewAsType(source, R.id.swipe_agree, "field 'swipeAgree'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConAgreeActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAgreee = null;
    target.swipeAgree = null;
  }
}
