/*
 * Connects EnterAuthActivity's annotated fields to the views under a root and routes clicks on six
 * of them to onViewClicked. The constructor looks up each view and fails if one is missing or has
 * the wrong type. For each clickable view it attaches a DebouncingOnClickListener and keeps the
 * view in a field, so unbind can later detach the listener. unbind clears the activity's view
 * fields and these listeners, and may run only once per binding.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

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
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class EnterAuthActivity_ViewBinding implements Unbinder {
  private EnterAuthActivity target;

  /**
   * The six fields hold the clickable views so unbind can remove their listeners. Each is assigned
   * in the constructor right after its lookup.
   */
  private View view2131297552;

  private View view2131296348;

  private View view2131296507;

  private View view2131296569;

  private View view2131296629;

  private View view2131296653;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * before binding.
   */
  @UiThread
  public EnterAuthActivity_ViewBinding(EnterAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterAuthActivity_ViewBinding(final EnterAuthActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from the root, and the third argument
    // names the field in the error message.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etBankType = Utils.findRequiredViewAsType(source, R.id.et_bank_type, "field 'etBankType'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    target.tvGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_goods_address, "field 'tvGoodsAddress'", EditText.class);
    // Found first as a plain View so one reference can be cast to the field type, stored for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    view2131297552 = view;
    // The debouncing listener ignores repeat taps in quick succession, so a double tap does not
    // open the map picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_work, "field 'etWork' and method 'onViewClicked'");
    target.etWork = Utils.castView(view, R.id.et_work, "field 'etWork'", MyItemTextView.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etEnter and etSite get no listener, so no extra reference is kept for them.
    target.etEnter = Utils.findRequiredViewAsType(source, R.id.et_enter, "field 'etEnter'", MyItemEditText.class);
    target.etSite = Utils.findRequiredViewAsType(source, R.id.et_site, "field 'etSite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_absorptive_allow, "field 'ivAbsorptiveAllow' and method 'onViewClicked'");
    target.ivAbsorptiveAllow = Utils.castView(view, R.id.iv_absorptive_allow, "field 'ivAbsorptiveAllow'", ShapeImageView.class);
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_raisedust_approval, "field 'ivRaisedustApproval' and method 'onViewClicked'");
    target.ivRaisedustApproval = Utils.castView(view, R.id.iv_raisedust_approval, "field 'ivRaisedustApproval'", ShapeImageView.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_village_committee, "field 'ivVillageCommittee' and method 'onViewClicked'");
    target.ivVillageCommittee = Utils.castView(view, R.id.iv_village_committee, "field 'ivVillageCommittee'", ShapeImageView.class);
    view2131296653 = view;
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
    // The two toolbar containers are bound without listeners; the activity sets the click handler
    // on back itself.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.toolbar_backs, "field 'back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and nulling target first makes a second call fail with IllegalStateException instead
    // of clearing twice.
    EnterAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.etBankType = null;
    target.etBankNo = null;
    target.tvGoodsAddress = null;
    target.tvSelectAddress = null;
    target.etWork = null;
    target.etEnter = null;
    target.etSite = null;
    target.ivAbsorptiveAllow = null;
    target.ivRaisedustApproval = null;
    target.ivVillageCommittee = null;
    target.btnApplyAuth = null;
    target.toolbarBack = null;
    target.back = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
