/*
 * Binds ApplyOilCardActivity's four EditTexts and the area TextView to its fields, and routes
 * clicks on the area view and on the apply button to onViewClicked. The area view serves both as a
 * field and as a click source. The button gets only a listener. Both clickable views are kept here
 * so that unbind can detach their listeners, and unbind also nulls all five of the activity's
 * fields.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class ApplyOilCardActivity_ViewBinding implements Unbinder {
  private ApplyOilCardActivity target;

  /**
   * Holds the tv_area view for unbind, and the next field does the same for btn_apply.
   */
  private View view2131296300;

  private View view2131297802;

  @UiThread
  public ApplyOilCardActivity_ViewBinding(ApplyOilCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyOilCardActivity_ViewBinding(final ApplyOilCardActivity target, View source) {
    this.target = target;

    View view;
    // The text inputs are looked up and cast in one step. A missing id or a wrong view type throws
    // at bind time.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_apply has no matching field in the activity. Only the listener links it to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onViewClicked'");
    view2131297802 = view;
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
    ApplyOilCardActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etCardNumber = null;
    target.etNumber = null;
    target.tvArea = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131297802.setOnClickListener(null);
    view2131297802 = null;
  }
}
