/*
 * Connects OwnerCarInfoActivity's annotated view fields and its contact-button click handler to
 * views in the inflated layout. The constructor looks up every required view, casts it to the
 * field's type and assigns it. unbind reverses this by nulling each field and detaching the click
 * listener, and it may run only once per binding.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.ShapeImageView;

@SuppressWarnings("ALL")
public class OwnerCarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null on unbind, which is how a repeated unbind is detected.
   */
  private OwnerCarInfoActivity target;

  /**
   * Contact button kept here so unbind can remove its listener after the activity field is
   * cleared.
   */
  private View tvContactOwnerView;

  @UiThread
  public OwnerCarInfoActivity_ViewBinding(OwnerCarInfoActivity target) {
    // With no explicit root given, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerCarInfoActivity_ViewBinding(final OwnerCarInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarBacks = Utils.findRequiredViewAsType(source, R.id.toolbar_backs, "field 'toolbarBacks'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivOwnerLogo = Utils.findRequiredViewAsType(source, R.id.iv_owner_logo, "field 'ivOwnerLogo'", ShapeImageView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.lvCar = Utils.findRequiredViewAsType(source, R.id.lv_car, "field 'lvCar'", RecyclerView.class);
    target.swipeCar = Utils.findRequiredViewAsType(source, R.id.swipe_car, "field 'swipeCar'", SwipeRefreshLayout.class);
    target.tvOwnerReal = Utils.findRequiredViewAsType(source, R.id.tv_owner_real, "field 'tvOwnerReal'", TextView.class);
    // The contact button is looked up once and used both for the field and for the click handler;
    // its description names both.
    view = Utils.findRequiredView(source, R.id.tv_contact_owner, "field 'tvContactOwner' and method 'onViewClicked'");
    target.tvContactOwner = Utils.castView(view, R.id.tv_contact_owner, "field 'tvContactOwner'", TextView.class);
    tvContactOwnerView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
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
    OwnerCarInfoActivity target = this.target;
    // Throws if bindings were already cleared, so a second unbind fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbinding, and any later use
    // of them fails with a null reference.
    target.toolbarBack = null;
    target.toolbarBacks = null;
    target.toolbarTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.ivOwnerLogo = null;
    target.tvOwnerName = null;
    target.tvRegisterTime = null;
    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.tvOrderNum = null;
    target.tvCarNum = null;
    target.lvCar = null;
    target.swipeCar = null;
    target.tvOwnerReal = null;
    target.tvContactOwner = null;

    // Removes the click listener so the button no longer calls into the activity.
    tvContactOwnerView.setOnClickListener(null);
    tvContactOwnerView = null;
  }
}
