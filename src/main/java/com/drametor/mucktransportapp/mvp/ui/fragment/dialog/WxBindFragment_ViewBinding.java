/*
 * Binds clicks on tv_sure, tv_change and tv_cancel to WxBindFragment.onViewClicked, and keeps each
 * view only so that unbind can detach its listener. A missing id makes the constructor throw, and
 * so does a second unbind.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class WxBindFragment_ViewBinding implements Unbinder {
  private WxBindFragment target;

  private View view2131297858;

  private View view2131297289;

  private View view2131297639;

  @UiThread
  public WxBindFragment_ViewBinding(final WxBindFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131297858 = view;
    // The debouncing listener ignores rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    view2131297289 = view;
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
    WxBindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners drops the views' references to the fragment.
    view2131297858.setOnClickListener(null);
    view2131297858 = null;
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297639.setOnClickListener(null);
    view2131297639 = null;
  }
}
