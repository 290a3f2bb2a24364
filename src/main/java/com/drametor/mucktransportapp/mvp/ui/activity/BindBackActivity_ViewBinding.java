/*
 * Binds BindBackActivity's views from a root view. The constructor finds the three EditText fields
 * and the bind button by id and stores them on the activity, then wires the button's debounced
 * click to onViewClicked. unbind clears those fields and removes the button's listener.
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

public class BindBackActivity_ViewBinding implements Unbinder {
  private BindBackActivity target;

  private View view2131296349;

  @UiThread
  public BindBackActivity_ViewBinding(BindBackActivity target) {
    // With no root given, the decor view of the activity's window is searched, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBackActivity_ViewBinding(final BindBackActivity target, View source) {
    this.target = target;

    View view;
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_bank, "field 'btnBindBank' and method 'onViewClicked'");
    target.btnBindBank = Utils.castView(view, R.id.btn_bind_bank, "field 'btnBindBank'", TextView.class);
    // The button view is kept only so unbind can remove its listener.
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBackActivity target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccountName = null;
    target.etBankName = null;
    target.etBankNo = null;
    target.btnBindBank = null;

    view2131296349.setOnClickListener(null);
    view2131296349 = null;
  }
}
