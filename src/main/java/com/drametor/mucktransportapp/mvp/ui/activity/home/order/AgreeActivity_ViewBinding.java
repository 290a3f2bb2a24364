/*
 * Connects AgreeActivity's @BindView fields and its onViewClicked handler to views found by id
 * under a root view, and undoes all of it in unbind. The one-argument constructor uses the
 * window's decor view as that root. The refuse and agree views both send clicks to onViewClicked
 * through ButterKnife's DebouncingOnClickListener, which filters rapid repeat clicks. Those two
 * views are also kept in fields so unbind can detach their listeners.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class AgreeActivity_ViewBinding implements Unbinder {
  private AgreeActivity target;

  private View tvRefauedEmployView;
  private View tvAgreeEmployView;

  @UiThread
  public AgreeActivity_ViewBinding(AgreeActivity target) {
    // Binding through the decor view means the layout must already be set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreeActivity_ViewBinding(final AgreeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.lvAgreee = Utils.findRequiredViewAsType(source, R.id.lv_agreee, "field 'lvAgreee'", RecyclerView.class);
    target.swipeAgree = Utils.findRequiredViewAsType(source, R.id.swipe_agree, "field 'swipeAgree'", SwipeRefreshLayout.class);
    View view;
    // The lookup text names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.tv_refaued_employ, "field 'tvRefauedEmploy' and method 'onViewClicked'");
    target.tvRefauedEmploy = Utils.castView(view, R.id.tv_refaued_employ, "field 'tvRefauedEmploy'", TextView.class);
    // Kept so unbind can remove the click listener.
    tvRefauedEmployView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_employ, "field 'tvAgreeEmploy' and method 'onViewClicked'");
    target.tvAgreeEmploy = Utils.castView(view, R.id.tv_agree_employ, "field 'tvAgreeEmploy'", TextView.class);
    tvAgreeEmployView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabAgree = Utils.findRequiredViewAsType(source, R.id.tab_agree, "field 'tabAgree'", TabLayout.class);
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreeActivity target = this.target;
    // A second unbind throws. Clearing target first is what marks the bindings as already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAgreee = null;
    target.swipeAgree = null;
    target.tvRefauedEmploy = null;
    target.tvAgreeEmploy = null;
    target.tabAgree = null;
    target.llAgree = null;
    target.tvRight = null;
    target.cbCheck = null;

    // Removing the listeners stops these views from keeping references back to the released
    // activity.
    tvRefauedEmployView.setOnClickListener(null);
    tvRefauedEmployView = null;
    tvAgreeEmployView.setOnClickListener(null);
    tvAgreeEmployView = null;
  }
}
