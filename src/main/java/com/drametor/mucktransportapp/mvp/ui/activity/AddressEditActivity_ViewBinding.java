/*
 * Finds the address-edit screen's views by id inside a root view and stores them in the activity's
 * fields. It also sends clicks on the right-hand title text and on the area picker to the
 * activity's single onViewClicked. The one-argument constructor roots the lookup at the window's
 * decor view, so the content view must already be set. unbind undoes all of this: it nulls the
 * fields, detaches both listeners and throws if called a second time.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  /**
   * Kept only so unbind can detach the listener from the tv_right view.
   */
  private View view2131165357;

  /**
   * Holds the tv_select_area view, which has no field on the activity, so this is the only
   * reference unbind can use to clear its listener.
   */
  private View view2131165633;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    target.etConsignee = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'etConsignee'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.swAddressAlert = Utils.findRequiredViewAsType(source, R.id.sw_address_alert, "field 'swAddressAlert'", SwitchCompat.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", TextView.class);
    // findRequiredView throws if the id is missing from the layout; the message names both the
    // field and the method, so the failure points to this binding.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131165357 = view;
    // The debouncing listener ignores a repeat click until the main thread re-enables clicks, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_select_area is wired for clicks only; onViewClicked must tell it from tv_right by view
    // id.
    view = Utils.findRequiredView(source, R.id.tv_select_area, "method 'onViewClicked'");
    view2131165633 = view;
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
    AddressEditActivity target = this.target;
    // The first unbind sets target to null, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etConsignee = null;
    target.etPhone = null;
    target.etAddress = null;
    target.swAddressAlert = null;
    target.etArea = null;
    target.tvRight = null;

    // Removing the listeners drops their references to the activity, which the anonymous classes
    // capture as target.
    view2131165357.setOnClickListener(null);
    view2131165357 = null;
    view2131165633.setOnClickListener(null);
    view2131165633 = null;
  }
}
