/*
 * Connects OilCardActivity's annotated fields and its toolbar click handler to views in the
 * inflated layout, and later disconnects them. The constructor looks up each required view and
 * assigns it to a field. unbind clears those fields and detaches the listener, and it may run only
 * once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

@SuppressWarnings("ALL")
public class OilCardActivity_ViewBinding implements Unbinder {
  private OilCardActivity target;

  private View tvRightView;

  @UiThread
  public OilCardActivity_ViewBinding(OilCardActivity target) {
    // With no explicit root given, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardActivity_ViewBinding(final OilCardActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at bind time, with the field name in the message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lvOilCard = Utils.findRequiredViewAsType(source, R.id.lv_oil_card, "field 'lvOilCard'", RecyclerView.class);
    target.swOilCard = Utils.findRequiredViewAsType(source, R.id.sw_oil_card, "field 'swOilCard'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCardActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.lvOilCard = null;
    target.swOilCard = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
