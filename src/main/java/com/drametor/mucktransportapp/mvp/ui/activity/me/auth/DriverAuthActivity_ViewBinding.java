/*
 * Binds DriverAuthActivity's views for ButterKnife: the constructor looks up each annotated id
 * under a root view, casts it to the field's type and assigns it, then wires the three image views
 * and the apply button to onViewClicked. The click views are also kept here so unbind can detach
 * their listeners. unbind clears every field and listener, and may run only once per binding.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me.auth;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class DriverAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then sees null and throws.
   */
  private DriverAuthActivity target;

  /**
   * Held only so unbind can remove the click listeners these views were given.
   */
  private View ivDriverPositiveView;
  private View ivDriverReverseView;
  private View ivOccupationStatusView;
  private View btnApplyAuthView;

  /**
   * Uses the window's decor view as root, so any id in the activity's layout can be found.
   */
  @UiThread
  public DriverAuthActivity_ViewBinding(DriverAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverAuthActivity_ViewBinding(final DriverAuthActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw with the quoted description if the id is missing from the layout or has
    // another type, so a layout edit that drops a view fails at bind time rather than later on a
    // null field.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    // Looked up as a plain View first so the same view can both fill the field and receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_driver_positive, "field 'ivDriverPositive' and method 'onViewClicked'");
    target.ivDriverPositive = Utils.castView(view, R.id.iv_driver_positive, "field 'ivDriverPositive'", ShapeImageView.class);
    ivDriverPositiveView = view;
    // The debouncing listener drops a click that arrives while another bound click is still
    // pending, so a double tap does not open the picker or apply twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driver_reverse, "field 'ivDriverReverse' and method 'onViewClicked'");
    target.ivDriverReverse = Utils.castView(view, R.id.iv_driver_reverse, "field 'ivDriverReverse'", ShapeImageView.class);
    ivDriverReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_occupation_status, "field 'ivOccupationStatus' and method 'onViewClicked'");
    target.ivOccupationStatus = Utils.castView(view, R.id.iv_occupation_status, "field 'ivOccupationStatus'", ShapeImageView.class);
    ivOccupationStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_auth, "field 'btnApplyAuth' and method 'onViewClicked'");
    target.btnApplyAuth = Utils.castView(view, R.id.btn_apply_auth, "field 'btnApplyAuth'", Button.class);
    btnApplyAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.toolbar_backs, "field 'back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DriverAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call fails the check above instead of touching fields that are
    // already null.
    this.target = null;

    target.etRealName = null;
    target.etContactPhone = null;
    target.ivDriverPositive = null;
    target.ivDriverReverse = null;
    target.ivOccupationStatus = null;
    target.btnApplyAuth = null;
    target.toolbarBack = null;
    target.back = null;

    // Removing the listeners drops the references these views hold back to the activity through
    // the anonymous listeners.
    ivDriverPositiveView.setOnClickListener(null);
    ivDriverPositiveView = null;
    ivDriverReverseView.setOnClickListener(null);
    ivDriverReverseView = null;
    ivOccupationStatusView.setOnClickListener(null);
    ivOccupationStatusView = null;
    btnApplyAuthView.setOnClickListener(null);
    btnApplyAuthView = null;
  }
}
