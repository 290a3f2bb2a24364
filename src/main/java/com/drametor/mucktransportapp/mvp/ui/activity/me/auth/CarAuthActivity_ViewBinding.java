/*
 * Binds CarAuthActivity's views from a root view and wires their clicks. The constructor looks up
 * each required view by id and assigns it to the activity's field. For the four image views and
 * the apply button it also installs a debouncing listener that forwards to onViewClicked. Each of
 * these clickable views is kept in its own field so that unbind can detach its listener. unbind
 * clears all fields and listeners; it may run only once, and a second call throws
 * IllegalStateException.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class CarAuthActivity_ViewBinding implements Unbinder {
  private CarAuthActivity target;

  private View view2131296594;

  private View view2131296618;

  private View view2131296604;

  private View view2131296578;

  private View view2131296348;

  /**
   * Uses the window's decor view as the root, so the lookup covers the whole activity layout; the
   * layout must already be set when this runs.
   */
  public CarAuthActivity_ViewBinding(CarAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarAuthActivity_ViewBinding(final CarAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given field description if the id is missing from the
    // layout or the view has another type.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etBankType = Utils.findRequiredViewAsType(source, R.id.et_bank_type, "field 'etBankType'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_driver_license, "field 'ivDriverLicense' and method 'onViewClicked'");
    target.ivDriverLicense = Utils.castView(view, R.id.iv_driver_license, "field 'ivDriverLicense'", ShapeImageView.class);
    view2131296594 = view;
    // DebouncingOnClickListener ignores further clicks until it resets, so a quick double tap
    // opens the picker or submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_muck_transport_permit, "field 'ivMuckTransportPermit' and method 'onViewClicked'");
    target.ivMuckTransportPermit = Utils.castView(view, R.id.iv_muck_transport_permit, "field 'ivMuckTransportPermit'", ShapeImageView.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_transport_permit, "field 'ivGoodsTransportPermit' and method 'onViewClicked'");
    target.ivGoodsTransportPermit = Utils.castView(view, R.id.iv_goods_transport_permit, "field 'ivGoodsTransportPermit'", ShapeImageView.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_policy, "field 'ivCarPolicy' and method 'onViewClicked'");
    target.ivCarPolicy = Utils.castView(view, R.id.iv_car_policy, "field 'ivCarPolicy'", ShapeImageView.class);
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_auth, "field 'btnApplyAuth' and method 'onViewClicked'");
    target.btnApplyAuth = Utils.castView(view, R.id.btn_apply_auth, "field 'btnApplyAuth'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    // The visible back control is toolbar_backs, bound to back; toolbar_back is the one initData
    // hides.
    target.back = Utils.findRequiredViewAsType(source, R.id.toolbar_backs, "field 'back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CarAuthActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of clearing the activity
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.etBankType = null;
    target.etBankNo = null;
    target.ivDriverLicense = null;
    target.ivMuckTransportPermit = null;
    target.ivGoodsTransportPermit = null;
    target.ivCarPolicy = null;
    target.btnApplyAuth = null;
    target.toolbarBack = null;
    target.back = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks after unbinding.
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
