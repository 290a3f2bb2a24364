/*
 * Binds the bank list screen's right-hand title text, list and refresh layout into
 * BankListActivity's fields, and sends tv_right clicks to onViewClicked, which opens the add-card
 * screen. The one-argument constructor uses the window decor view as root, so the content view
 * must already be set. unbind clears the fields and the one listener, and throws if called twice.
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

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  /**
   * The tv_right view, kept so unbind can detach its listener.
   */
  private View view2131297573;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297573 = view;
    // Debounced, so a double tap starts the add-card screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if lv_bank or swipe_bank is missing or has the wrong type.
    target.lvBank = Utils.findRequiredViewAsType(source, R.id.lv_bank, "field 'lvBank'", RecyclerView.class);
    target.swipeBank = Utils.findRequiredViewAsType(source, R.id.swipe_bank, "field 'swipeBank'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.lvBank = null;
    target.swipeBank = null;

    view2131297573.setOnClickListener(null);
    view2131297573 = null;
  }
}
