/*
 * Binds twenty-six views of AddCarActivity's form into its fields and sends clicks on twelve of
 * them to the activity's one onViewClicked, which has to tell them apart by view id. The clickable
 * ones are tvRight, five item rows (tvCarAreas, tvCarNumber, tvCarNumberG, tvCarType, tvCarDriver)
 * and six ShapeImageView slots. The remaining fields, including the size, weight and price inputs,
 * are bound without handlers. Each clickable view is kept in its own private field so unbind can
 * take its listener off after clearing the activity's fields.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it first, so any later unbind throws.
   */
  private AddCarActivity target;

  /**
   * These twelve fields hold the same views that received listeners. They are kept apart from the
   * activity's fields, which unbind clears first, so the listeners can still be reached.
   */
  private View view2131099817;

  private View view2131099814;

  private View view2131099818;

  private View view2131099819;

  private View view2131099820;

  private View view2131099827;

  private View view2131099828;

  private View view2131099829;

  private View view2131099830;

  private View view2131099831;

  private View view2131099832;

  private View view2131099833;

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    // Binding against the decor view needs the activity's content already set; otherwise every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is independent of the others. The first missing or mistyped view throws, and the
    // lookups after it never run.
    view = Utils.findRequiredView(source, R.id.tv_car_areas, "field 'tvCarAreas' and method 'onViewClicked'");
    // castView checks the class of the view found above; the description string only appears in
    // the exception when that check fails.
    target.tvCarAreas = Utils.castView(view, R.id.tv_car_areas, "field 'tvCarAreas'", MyItemTextView.class);
    view2131099817 = view;
    // All these listeners are debounced together. After one click is accepted, further clicks on
    // any bound view are ignored until the main thread runs the posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRight shares the same onViewClicked as the form rows, so the activity tells it apart only
    // by its id.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131099814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCarNumber and tvCarNumberG are separate views with separate ids. Both report to
    // onViewClicked, where the id decides which one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber' and method 'onViewClicked'");
    target.tvCarNumber = Utils.castView(view, R.id.tv_car_number, "field 'tvCarNumber'", MyItemTextView.class);
    view2131099818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_number_g, "field 'tvCarNumberG' and method 'onViewClicked'");
    target.tvCarNumberG = Utils.castView(view, R.id.tv_car_number_g, "field 'tvCarNumberG'", MyItemTextView.class);
    view2131099819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onViewClicked'");
    target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", MyItemTextView.class);
    view2131099820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields get no listener and therefore need no saved reference; unbind only nulls them.
    target.etCarLength = Utils.findRequiredViewAsType(source, R.id.et_car_length, "field 'etCarLength'", EditText.class);
    target.etCarWidth = Utils.findRequiredViewAsType(source, R.id.et_car_width, "field 'etCarWidth'", EditText.class);
    target.etCarHeight = Utils.findRequiredViewAsType(source, R.id.et_car_height, "field 'etCarHeight'", EditText.class);
    // tvCarLength is checked as MyItemTextView while the three fields above are EditText. The
    // lookup rejects the view if the layout's class differs.
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", MyItemTextView.class);
    // tvCarWeight is checked as EditText, so the layout must hold an EditText under this id.
    target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.tv_car_weight, "field 'tvCarWeight'", EditText.class);
    target.tvCarCompany = Utils.findRequiredViewAsType(source, R.id.tv_car_company, "field 'tvCarCompany'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_car_driver, "field 'tvCarDriver' and method 'onViewClicked'");
    target.tvCarDriver = Utils.castView(view, R.id.tv_car_driver, "field 'tvCarDriver'", MyItemTextView.class);
    view2131099827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six image slots all use ShapeImageView and all route to onViewClicked, where the
    // activity must branch on their ids.
    view = Utils.findRequiredView(source, R.id.iv_transportation_license_way, "field 'ivTransportationLicenseWay' and method 'onViewClicked'");
    target.ivTransportationLicenseWay = Utils.castView(view, R.id.iv_transportation_license_way, "field 'ivTransportationLicenseWay'", ShapeImageView.class);
    view2131099828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_transportation_license_goods, "field 'ivTransportationLicenseGoods' and method 'onViewClicked'");
    target.ivTransportationLicenseGoods = Utils.castView(view, R.id.iv_transportation_license_goods, "field 'ivTransportationLicenseGoods'", ShapeImageView.class);
    view2131099829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_transportation_license_muck, "field 'ivTransportationLicenseMuck' and method 'onViewClicked'");
    target.ivTransportationLicenseMuck = Utils.castView(view, R.id.iv_transportation_license_muck, "field 'ivTransportationLicenseMuck'", ShapeImageView.class);
    view2131099830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The front and reverse slots are distinct views, and each needs its own listener and saved
    // field.
    view = Utils.findRequiredView(source, R.id.iv_driving_license_positive, "field 'ivDrivingLicensePositive' and method 'onViewClicked'");
    target.ivDrivingLicensePositive = Utils.castView(view, R.id.iv_driving_license_positive, "field 'ivDrivingLicensePositive'", ShapeImageView.class);
    view2131099831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driving_license_reverse, "field 'ivDrivingLicenseReverse' and method 'onViewClicked'");
    target.ivDrivingLicenseReverse = Utils.castView(view, R.id.iv_driving_license_reverse, "field 'ivDrivingLicenseReverse'", ShapeImageView.class);
    view2131099832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivCarPhoto is the last clickable view; its listener is the twelfth and is removed last in
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_car_photo, "field 'ivCarPhoto' and method 'onViewClicked'");
    target.ivCarPhoto = Utils.castView(view, R.id.iv_car_photo, "field 'ivCarPhoto'", ShapeImageView.class);
    view2131099833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on nothing gets a listener: these texts, price inputs and layouts are only exposed
    // to the activity.
    target.tvDriverPositive = Utils.findRequiredViewAsType(source, R.id.tv_driver_positive, "field 'tvDriverPositive'", TextView.class);
    target.tvDriverAssistant = Utils.findRequiredViewAsType(source, R.id.tv_driver_assistant, "field 'tvDriverAssistant'", TextView.class);
    target.tvMuckPositive = Utils.findRequiredViewAsType(source, R.id.tv_muck_positive, "field 'tvMuckPositive'", TextView.class);
    target.tvMuckAssistant = Utils.findRequiredViewAsType(source, R.id.tv_muck_assistant, "field 'tvMuckAssistant'", TextView.class);
    target.etLowPrice = Utils.findRequiredViewAsType(source, R.id.et_low_price, "field 'etLowPrice'", EditText.class);
    target.etHeightPrice = Utils.findRequiredViewAsType(source, R.id.et_height_price, "field 'etHeightPrice'", EditText.class);
    target.llMuckPositive = Utils.findRequiredViewAsType(source, R.id.ll_muck_positive, "field 'llMuckPositive'", LinearLayout.class);
    target.llMuckAssistant = Utils.findRequiredViewAsType(source, R.id.ll_muck_assistant, "field 'llMuckAssistant'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and nulls the member first; with the member null, a second unbind throws
    // IllegalStateException before touching any view.
    AddCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each of the twenty-six fields so the views are not reached through the activity after
    // unbind.
    target.tvCarAreas = null;
    target.tvRight = null;
    target.tvCarNumber = null;
    target.tvCarNumberG = null;
    target.tvCarType = null;
    target.etCarLength = null;
    target.etCarWidth = null;
    target.etCarHeight = null;
    target.tvCarLength = null;
    target.tvCarWeight = null;
    target.tvCarCompany = null;
    target.tvCarDriver = null;
    target.ivTransportationLicenseWay = null;
    target.ivTransportationLicenseGoods = null;
    target.ivTransportationLicenseMuck = null;
    target.ivDrivingLicensePositive = null;
    target.ivDrivingLicenseReverse = null;
    target.ivCarPhoto = null;
    target.tvDriverPositive = null;
    target.tvDriverAssistant = null;
    target.tvMuckPositive = null;
    target.tvMuckAssistant = null;
    target.etLowPrice = null;
    target.etHeightPrice = null;
    target.llMuckPositive = null;
    target.llMuckAssistant = null;

    // Detaches all twelve listeners, because each captures the activity and a view that outlives
    // this call would otherwise still reach it. Each field is nulled right after, so this binding
    // keeps no view either.
    view2131099817.setOnClickListener(null);
    view2131099817 = null;
    view2131099814.setOnClickListener(null);
    view2131099814 = null;
    view2131099818.setOnClickListener(null);
    view2131099818 = null;
    view2131099819.setOnClickListener(null);
    view2131099819 = null;
    view2131099820.setOnClickListener(null);
    view2131099820 = null;
    view2131099827.setOnClickListener(null);
    view2131099827 = null;
    view2131099828.setOnClickListener(null);
    view2131099828 = null;
    view2131099829.setOnClickListener(null);
    view2131099829 = null;
    view2131099830.setOnClickListener(null);
    view2131099830 = null;
    view2131099831.setOnClickListener(null);
    view2131099831 = null;
    view2131099832.setOnClickListener(null);
    view2131099832 = null;
    view2131099833.setOnClickListener(null);
    view2131099833 = null;
  }
}
