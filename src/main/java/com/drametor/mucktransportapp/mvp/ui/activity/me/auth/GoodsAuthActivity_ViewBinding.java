/*
 * Connects GoodsAuthActivity's @BindView fields to the views of its layout, and sends clicks on
 * the address text, the licence image and the apply button to onViewClicked. The constructor looks
 * up each view by id and fails if a required one is missing or has another type. unbind reverses
 * this by clearing the fields and detaching the three listeners. It may run only once; a second
 * call throws.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class GoodsAuthActivity_ViewBinding implements Unbinder {
  private GoodsAuthActivity target;

  /**
   * These views carry a click listener, and they are kept only so that unbind can remove it.
   */
  private View view2131297792;

  private View view2131297304;

  private View view2131297205;

  @UiThread
  public GoodsAuthActivity_ViewBinding(GoodsAuthActivity target) {
    // The one-argument form binds against the window's decor view, so the whole content tree is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAuthActivity_ViewBinding(final GoodsAuthActivity target, View source) {
    this.target = target;

    View view;
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etBankType = Utils.findRequiredViewAsType(source, R.id.et_bank_type, "field 'etBankType'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    target.etSideName = Utils.findRequiredViewAsType(source, R.id.et_side_name, "field 'etSideName'", EditText.class);
    // The view is found once and then cast, so the field and the click binding share it; the
    // message names both, and it is used when the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    view2131297792 = view;
    // The debouncing listener ignores rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWork = Utils.findRequiredViewAsType(source, R.id.et_work, "field 'etWork'", EditText.class);
    target.etGoodsInfo = Utils.findRequiredViewAsType(source, R.id.et_goods_info, "field 'etGoodsInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_work_img, "field 'ivWorkImg' and method 'onViewClicked'");
    target.ivWorkImg = Utils.castView(view, R.id.iv_work_img, "field 'ivWorkImg'", ShapeImageView.class);
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_auth, "field 'btnApplyAuth' and method 'onViewClicked'");
    target.btnApplyAuth = Utils.castView(view, R.id.btn_apply_auth, "field 'btnApplyAuth'", Button.class);
    view2131297205 = view;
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
  @CallSuper
  public void unbind() {
    GoodsAuthActivity target = this.target;
    // Guards against a second unbind; target is cleared right after, so the check fires on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.etBankType = null;
    target.etBankNo = null;
    target.etSideName = null;
    target.tvSelectAddress = null;
    target.etWork = null;
    target.etGoodsInfo = null;
    target.ivWorkImg = null;
    target.btnApplyAuth = null;
    target.toolbarBack = null;
    target.back = null;

    // Removing the listeners drops the views' references to the activity.
    view2131297792.setOnClickListener(null);
    view2131297792 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131297205.setOnClickListener(null);
    view2131297205 = null;
  }
}
