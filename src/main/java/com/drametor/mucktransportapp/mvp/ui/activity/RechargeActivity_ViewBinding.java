/*
 * Connects RechargeActivity's annotated fields to views found by id under a root view, throwing if
 * a required view is missing or has the wrong type. It routes clicks on the exchange button to
 * onViewClicked through a debouncing listener. unbind() nulls every field and removes that
 * listener, and the binding may be cleared only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View btnExchargeView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.etExchargeMoney = Utils.findRequiredViewAsType(source, R.id.et_excharge_money, "field 'etExchargeMoney'", EditText.class);
    target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_excharge, "field 'btnExcharge' and method 'onViewClicked'");
    target.btnExcharge = Utils.castView(view, R.id.btn_excharge, "field 'btnExcharge'", TextView.class);
    // The button is kept here so unbind can remove its listener after the activity field is
    // nulled.
    btnExchargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.lvRecharge = Utils.findRequiredViewAsType(source, R.id.lv_recharge, "field 'lvRecharge'", RecyclerView.class);
    target.swipeRecharge = Utils.findRequiredViewAsType(source, R.id.swipe_recharge, "field 'swipeRecharge'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind fails because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etExchargeMoney = null;
    target.tvMyBalance = null;
    target.btnExcharge = null;
    target.tvRecharge = null;
    target.lvRecharge = null;
    target.swipeRecharge = null;
    target.appBarLayout = null;

    btnExchargeView.setOnClickListener(null);
    btnExchargeView = null;
  }
}
