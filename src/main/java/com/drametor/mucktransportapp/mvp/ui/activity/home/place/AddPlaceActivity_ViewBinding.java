/*
 * Links AddPlaceActivity's image, text, input and button fields to their layout views and routes
 * clicks on nine of them to the activity's onViewClicked. Each clickable view is kept in its own
 * field so that unbind can remove its listener later. The three EditTexts and the two toolbar
 * layouts are only looked up. Clicks go through debouncing listeners, and unbind clears every
 * field and listener, throwing if it is called a second time.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.place;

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
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class AddPlaceActivity_ViewBinding implements Unbinder {
  private AddPlaceActivity target;

  /**
   * Each of these fields holds one click-bound view so that unbind can detach the listener set on
   * it. There is one field per clickable view.
   */
  private View view2131099850;

  private View view2131099851;

  private View view2131099852;

  private View view2131099853;

  private View view2131099854;

  private View view2131099855;

  private View view2131099816;

  private View view2131099857;

  private View view2131099860;

  @UiThread
  public AddPlaceActivity_ViewBinding(AddPlaceActivity target) {
    // With no root view given, the lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below calls back into it.
   */
  @UiThread
  public AddPlaceActivity_ViewBinding(final AddPlaceActivity target, View source) {
    this.target = target;

    // Reused for each click-bound view: the view is found as a plain View, cast into the target's
    // field, stored, and then given its listener.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    // findRequiredView throws if the id is absent from the layout. castView then throws if the
    // view is not a ShapeImageView.
    view = Utils.findRequiredView(source, R.id.iv_place_head, "field 'ivPlaceHead' and method 'onViewClicked'");
    target.ivPlaceHead = Utils.castView(view, R.id.iv_place_head, "field 'ivPlaceHead'", ShapeImageView.class);
    view2131099850 = view;
    // A debouncing listener drops a further click that arrives before the previous one has been
    // handled, so one tap calls onViewClicked once. All nine views share that handler, which tells
    // them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_absorptive_allow, "field 'ivAbsorptiveAllow' and method 'onViewClicked'");
    target.ivAbsorptiveAllow = Utils.castView(view, R.id.iv_absorptive_allow, "field 'ivAbsorptiveAllow'", ShapeImageView.class);
    view2131099851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_raisedust_approval, "field 'ivRaisedustApproval' and method 'onViewClicked'");
    target.ivRaisedustApproval = Utils.castView(view, R.id.iv_raisedust_approval, "field 'ivRaisedustApproval'", ShapeImageView.class);
    view2131099852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_correlation_prove, "field 'ivCorrelationProve' and method 'onViewClicked'");
    target.ivCorrelationProve = Utils.castView(view, R.id.iv_correlation_prove, "field 'ivCorrelationProve'", ShapeImageView.class);
    view2131099853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_principal_identity_is, "field 'ivPrincipalIdentityIs' and method 'onViewClicked'");
    target.ivPrincipalIdentityIs = Utils.castView(view, R.id.iv_principal_identity_is, "field 'ivPrincipalIdentityIs'", ShapeImageView.class);
    view2131099854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_principal_identity_the, "field 'ivPrincipalIdentityThe' and method 'onViewClicked'");
    target.ivPrincipalIdentityThe = Utils.castView(view, R.id.iv_principal_identity_the, "field 'ivPrincipalIdentityThe'", ShapeImageView.class);
    view2131099855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name input has no click binding, so it has no stored view field and is only looked up.
    target.etPlaceName = Utils.findRequiredViewAsType(source, R.id.et_place_name, "field 'etPlaceName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_position_address, "field 'tvPositionAddress' and method 'onViewClicked'");
    target.tvPositionAddress = Utils.castView(view, R.id.tv_position_address, "field 'tvPositionAddress'", TextView.class);
    view2131099816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone' and method 'onViewClicked'");
    // The contact phone row is cast to MyItemTextView rather than to TextView, so the layout must
    // use that widget.
    target.tvContactPhone = Utils.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'", MyItemTextView.class);
    view2131099857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGoodsInfo = Utils.findRequiredViewAsType(source, R.id.et_goods_info, "field 'etGoodsInfo'", EditText.class);
    target.etRefuedGoods = Utils.findRequiredViewAsType(source, R.id.et_refued_goods, "field 'etRefuedGoods'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_auth, "field 'btnApplyAuth' and method 'onViewClicked'");
    target.btnApplyAuth = Utils.castView(view, R.id.btn_apply_auth, "field 'btnApplyAuth'", Button.class);
    view2131099860 = view;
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
    // Copying and then nulling target makes a second unbind throw here instead of clearing
    // everything twice.
    AddPlaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.toolbarBack = null;
    target.back = null;
    target.ivPlaceHead = null;
    target.ivAbsorptiveAllow = null;
    target.ivRaisedustApproval = null;
    target.ivCorrelationProve = null;
    target.ivPrincipalIdentityIs = null;
    target.ivPrincipalIdentityThe = null;
    target.etPlaceName = null;
    target.tvPositionAddress = null;
    target.tvContactPhone = null;
    target.etGoodsInfo = null;
    target.etRefuedGoods = null;
    target.btnApplyAuth = null;

    // Listeners are removed from the stored views because each holds an anonymous callback that
    // references the activity.
    view2131099850.setOnClickListener(null);
    view2131099850 = null;
    view2131099851.setOnClickListener(null);
    view2131099851 = null;
    view2131099852.setOnClickListener(null);
    view2131099852 = null;
    view2131099853.setOnClickListener(null);
    view2131099853 = null;
    view2131099854.setOnClickListener(null);
    view2131099854 = null;
    view2131099855.setOnClickListener(null);
    view2131099855 = null;
    view2131099816.setOnClickListener(null);
    view2131099816 = null;
    view2131099857.setOnClickListener(null);
    view2131099857 = null;
    view2131099860.setOnClickListener(null);
    view2131099860 = null;
  }
}
