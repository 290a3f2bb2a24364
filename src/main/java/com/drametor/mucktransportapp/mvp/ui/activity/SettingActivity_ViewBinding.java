/*
 * Routes taps on the cancel-account and log-out entries of SettingActivity to its onViewClicked,
 * which tells them apart by view id. Neither view is stored on the activity. As a result, unbind
 * only detaches the two listeners and drops the references held here. A second unbind throws,
 * because the target is cleared first.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Cancel-account entry, kept only so unbind can detach its listener.
   */
  private View view2131297338;

  /**
   * Log-out entry, kept for the same reason.
   */
  private View view2131296280;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws at bind time if the id is missing from the layout, not at the first
    // tap.
    view = Utils.findRequiredView(source, R.id.tv_exit_account, "method 'onViewClicked'");
    view2131297338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onViewClicked'");
    view2131296280 = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297338.setOnClickListener(null);
    view2131297338 = null;
    view2131296280.setOnClickListener(null);
    view2131296280 = null;
  }
}
