/*
 * Attaches CarActivity's @BindView fields and click handlers to views found under a root view. The
 * constructor looks up each field's view by id and casts it to the field's type. It then sets
 * debounced listeners on the refuse and agree buttons, and both pass the clicked view to
 * target.onClick, which switches on its id. The two clickable views are kept in fields so that
 * unbind, after nulling every bound field on the activity, can clear their listeners.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class CarActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which also marks this binding as spent.
   */
  private CarActivity target;

  /**
   * Refuse button view, kept only so unbind can remove its listener.
   */
  private View view2131297530;

  /**
   * Agree button view, kept for the same reason.
   */
  private View view2131297170;

  @UiThread
  public CarActivity_ViewBinding(CarActivity target) {
    // With no root given, the decor view of the activity's window is searched, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarActivity_ViewBinding(final CarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent under source or the
    // view is not of the given class. Every id listed here must therefore exist in the bound
    // layout.
    target.lvCertificate = Utils.findRequiredViewAsType(source, R.id.lv_certificate, "field 'lvCertificate'", RecyclerView.class);
    target.ivCoverImg = Utils.findRequiredViewAsType(source, R.id.iv_cover_img, "field 'ivCoverImg'", ImageView.class);
    target.tvTruckNo = Utils.findRequiredViewAsType(source, R.id.tv_truck_no, "field 'tvTruckNo'", MyItemTextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", MyItemTextView.class);
    target.tvSizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_size_title, "field 'tvSizeTitle'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
    target.tvCarWidth = Utils.findRequiredViewAsType(source, R.id.tv_car_width, "field 'tvCarWidth'", TextView.class);
    target.tvCarHeight = Utils.findRequiredViewAsType(source, R.id.tv_car_height, "field 'tvCarHeight'", TextView.class);
    target.tvTruckWeight = Utils.findRequiredViewAsType(source, R.id.tv_truck_weight, "field 'tvTruckWeight'", MyItemTextView.class);
    target.tvTruckCompany = Utils.findRequiredViewAsType(source, R.id.tv_truck_company, "field 'tvTruckCompany'", MyItemTextView.class);
    target.tvTruckPrice = Utils.findRequiredViewAsType(source, R.id.tv_truck_price, "field 'tvTruckPrice'", MyItemTextView.class);
    target.tvDriverHead = Utils.findRequiredViewAsType(source, R.id.tv_driver_head, "field 'tvDriverHead'", ShapeImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvContactCarOwner = Utils.findRequiredViewAsType(source, R.id.tv_contact_car_owner, "field 'tvContactCarOwner'", Button.class);
    target.tvCarVolume = Utils.findRequiredViewAsType(source, R.id.tv_car_volume, "field 'tvCarVolume'", TextView.class);
    target.tvCarLengthTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_length_title, "field 'tvCarLengthTitle'", TextView.class);
    target.tvCarWidthTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_width_title, "field 'tvCarWidthTitle'", TextView.class);
    target.tvCarHeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_height_title, "field 'tvCarHeightTitle'", TextView.class);
    target.tvCarOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_name, "field 'tvCarOwnerName'", TextView.class);
    target.tvCarOwnerCount = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_count, "field 'tvCarOwnerCount'", TextView.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    target.tv_truck_single_price = Utils.findRequiredViewAsType(source, R.id.tv_truck_single_price, "field 'tv_truck_single_price'", MyItemTextView.class);
    target.tv_sub_num = Utils.findRequiredViewAsType(source, R.id.tv_sub_num, "field 'tv_sub_num'", MyItemTextView.class);
    // No field is assigned for this view; it only gets a listener that forwards to onClick. The
    // debouncing listener drops further clicks that arrive in quick succession after one is
    // handled.
    view = Utils.findRequiredView(source, R.id.tv_refaued_employ, "method 'onClick'");
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_employ, "method 'onClick'");
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, the activity's bound fields are null, so code that runs after unbind must
    // not use them.
    target.lvCertificate = null;
    target.ivCoverImg = null;
    target.tvTruckNo = null;
    target.tvTruckType = null;
    target.tvSizeTitle = null;
    target.tvCarLength = null;
    target.tvCarWidth = null;
    target.tvCarHeight = null;
    target.tvTruckWeight = null;
    target.tvTruckCompany = null;
    target.tvTruckPrice = null;
    target.tvDriverHead = null;
    target.tvDriverName = null;
    target.tvContactCarOwner = null;
    target.tvCarVolume = null;
    target.tvCarLengthTitle = null;
    target.tvCarWidthTitle = null;
    target.tvCarHeightTitle = null;
    target.tvCarOwnerName = null;
    target.tvCarOwnerCount = null;
    target.llContact = null;
    target.llAgree = null;
    target.tv_truck_single_price = null;
    target.tv_sub_num = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // target.
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
  }
}
