/*
 * Wires a PayMoneyActivity to its layout. The constructor looks up the amount text and the payment
 * radio group into the activity's fields, and it routes taps on the pay button to onViewClicked.
 * unbind undoes each of those steps. The binding needs the activity's content view to exist first,
 * and it can be unbound only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class PayMoneyActivity_ViewBinding implements Unbinder {
  private PayMoneyActivity target;

  /**
   * Pay button, kept only so unbind can detach its click listener.
   */
  private View view2131297811;

  @UiThread
  public PayMoneyActivity_ViewBinding(PayMoneyActivity target) {
    // Uses the window's decor view as the lookup root, so the ids are searched across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMoneyActivity_ViewBinding(final PayMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    view2131297811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMoneyActivity target = this.target;
    // The target is cleared before the fields are released, so a second unbind call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.rgPay = null;

    view2131297811.setOnClickListener(null);
    view2131297811 = null;
  }
}
