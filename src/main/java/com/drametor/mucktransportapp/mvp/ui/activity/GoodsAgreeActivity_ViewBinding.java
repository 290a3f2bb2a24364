/*
 * Looks up the list and swipe layout by id and stores them in the activity's fields. By default
 * the lookup runs on the decor view, and another root view can be supplied instead.
 * findRequiredViewAsType throws when a view is absent or of another type, and its message names
 * the field. unbind sets both fields back to null.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class GoodsAgreeActivity_ViewBinding implements Unbinder {
  private GoodsAgreeActivity target;

  @UiThread
  public GoodsAgreeActivity_ViewBinding(GoodsAgreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAgreeActivity_ViewBinding(GoodsAgreeActivity target, View source) {
    this.target = target;

    target.lvAgreee = Utils.findRequiredViewAsType(source, R.id.lv_agreee, "field 'lvAgreee'", RecyclerView.class);
    target.swipeAgree = Utils.findRequiredViewAsType(source, R.id.swipe_agree, "field 'swipeAgree'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAgreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are, so a repeated unbind is rejected with
    // IllegalStateException.
    this.target = null;

    target.lvAgreee = null;
    target.swipeAgree = null;
  }
}
