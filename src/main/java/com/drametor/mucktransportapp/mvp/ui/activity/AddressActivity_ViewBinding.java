/*
 * Attaches AddressActivity to its layout. The list RecyclerView goes into the lv field, and the
 * add-address view, which has no field, gets a debouncing click listener that forwards to onClick.
 * unbind clears the field, detaches that listener and marks the binding as used, so a second call
 * throws.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  /**
   * The only reference to the add-address view, kept so unbind can remove its listener.
   */
  private View view2131296673;

  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
    // This view is required even without a field, so a layout lacking this id makes binding throw.
    view = Utils.findRequiredView(source, R.id.ll_add_address, "method 'onClick'");
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;

    view2131296673.setOnClickListener(null);
    view2131296673 = null;
  }
}
