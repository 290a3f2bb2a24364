/*
 * Connects LockOldActivity's phone, code and tv_get_code fields to their views and routes clicks
 * on tv_get_code and tv_bind to onViewClicked; unbind undoes all of it.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

// viewbinding框架    将具体view与findViewById关联下
public class LockOldActivity_ViewBinding implements Unbinder {
  private LockOldActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View tvGetCodeView;

  private View tvBindView;

  @UiThread
  public LockOldActivity_ViewBinding(LockOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockOldActivity_ViewBinding(final LockOldActivity target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", EditText.class);
    View view;
    // The description names both the field and the method, so a missing view reports what needed
    // it.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener ignores a second click that arrives before its re-enable post
    // runs, so a double tap sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_bind has no field in the activity, only the click handler.
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LockOldActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvPassword = null;
    target.tvGetCode = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
  }
}
