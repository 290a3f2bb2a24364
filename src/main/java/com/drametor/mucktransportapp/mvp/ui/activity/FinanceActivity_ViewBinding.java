/*
 * Connects the views in a FinanceActivity's layout to its fields and sends clicks to its
 * onViewClicked. The constructor looks up each view by id, casts it to the field's type and
 * assigns it. The tv_account_type and iv_time views also get click listeners and are kept so
 * unbind can detach them. unbind clears the fields and listeners and may run only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemTextView;

public class FinanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FinanceActivity target;

  /**
   * Kept only so unbind can remove the listeners.
   */
  private View tvAccountTypeView;

  private View ivTimeView;

  public FinanceActivity_ViewBinding(FinanceActivity target) {
    // With no source view, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FinanceActivity_ViewBinding(FinanceActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is absent or the view has another
    // type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
    target.lvFinance = Utils.findRequiredViewAsType(source, R.id.lv_finance, "field 'lvFinance'", RecyclerView.class);
    // This view is both a field and a click source, so it is looked up once, cast separately and
    // remembered.
    view = Utils.findRequiredView(source, R.id.tv_account_type, "field 'tvAccountType' and method 'onViewClicked'");
    target.tvAccountType = Utils.castView(view, R.id.tv_account_type, "field 'tvAccountType'", MyItemTextView.class);
    tvAccountTypeView = view;
    // The debouncing listener ignores a repeat click until its re-enable runs on the main thread,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeFinance = Utils.findRequiredViewAsType(source, R.id.swipe_finance, "field 'swipeFinance'", SwipeRefreshLayout.class);
    target.tvPaymentCome = Utils.findRequiredViewAsType(source, R.id.tv_payment_come, "field 'tvPaymentCome'", TextView.class);
    target.tvFreightCome = Utils.findRequiredViewAsType(source, R.id.tv_freight_come, "field 'tvFreightCome'", TextView.class);
    target.tvProcessingFeeCome = Utils.findRequiredViewAsType(source, R.id.tv_processingFee_come, "field 'tvProcessingFeeCome'", TextView.class);
    target.tvAllCome = Utils.findRequiredViewAsType(source, R.id.tv_all_come, "field 'tvAllCome'", TextView.class);
    target.tvPaymentOut = Utils.findRequiredViewAsType(source, R.id.tv_payment_out, "field 'tvPaymentOut'", TextView.class);
    target.tvFreightOut = Utils.findRequiredViewAsType(source, R.id.tv_freight_out, "field 'tvFreightOut'", TextView.class);
    target.tvProcessingFeeOut = Utils.findRequiredViewAsType(source, R.id.tv_processingFee_out, "field 'tvProcessingFeeOut'", TextView.class);
    target.tvAllOut = Utils.findRequiredViewAsType(source, R.id.tv_all_out, "field 'tvAllOut'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    // iv_time has no field and is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_time, "method 'onViewClicked'");
    ivTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceActivity target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTotalOrder = null;
    target.lvFinance = null;
    target.tvAccountType = null;
    target.swipeFinance = null;
    target.tvPaymentCome = null;
    target.tvFreightCome = null;
    target.tvProcessingFeeCome = null;
    target.tvAllCome = null;
    target.tvPaymentOut = null;
    target.tvFreightOut = null;
    target.tvProcessingFeeOut = null;
    target.tvAllOut = null;
    target.tvReturn = null;

    // Removing the listeners drops their reference to target, so later clicks no longer reach
    // onViewClicked.
    tvAccountTypeView.setOnClickListener(null);
    tvAccountTypeView = null;
    ivTimeView.setOnClickListener(null);
    ivTimeView = null;
  }
}
