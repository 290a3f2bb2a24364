/*
 * Wires click listeners for ExchargeStyleFragment's four buttons, tv_account, tv_wx, tv_alipay and
 * tv_cancel, to onViewClicked; no view fields are assigned. The constructor fails if any of these
 * ids is absent from the layout. unbind detaches all four listeners and may run only once; a
 * second call throws.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class ExchargeStyleFragment_ViewBinding implements Unbinder {
  private ExchargeStyleFragment target;

  /**
   * The fragment has no field for these views, so they are kept here only so that unbind can
   * remove their listeners.
   */
  private View view2131297751;

  private View view2131297360;

  private View view2131297942;

  private View view2131297639;

  @UiThread
  public ExchargeStyleFragment_ViewBinding(final ExchargeStyleFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_account, "method 'onViewClicked'");
    view2131297751 = view;
    // The debouncing listener ignores rapid repeat clicks before calling onViewClicked, which
    // posts and then dismisses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onViewClicked'");
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "method 'onViewClicked'");
    view2131297942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297639 = view;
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
    ExchargeStyleFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching each listener drops the view's reference to the fragment.
    view2131297751.setOnClickListener(null);
    view2131297751 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297942.setOnClickListener(null);
    view2131297942 = null;
    view2131297639.setOnClickListener(null);
    view2131297639 = null;
  }
}
