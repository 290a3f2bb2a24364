/*
 * Binds views from a RoleActivity layout to that activity's fields and sends their clicks to its
 * onViewClicked method, and unbind undoes both. The two-argument constructor looks up each
 * required view under the source view and casts it to MyItemTextView or RelativeLayout. It stores
 * the view in the matching target field. For ten of the views it also keeps a private reference
 * and installs a debouncing click listener that forwards to the target. unbind may be called once
 * after construction: it clears the target fields, detaches every listener and drops the saved
 * references.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemTextView;

public class RoleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; that null is how a second unbind
   * call is detected.
   */
  private RoleActivity target;

  /**
   * Each of the ten numbered View fields remembers one clickable view, so unbind can remove the
   * listener it was given in the constructor.
   */
  private View view2131297512;

  private View view2131297295;

  private View view2131297346;

  private View view2131297223;

  private View view2131297202;

  private View view2131297246;

  private View view2131297245;

  private View view2131297206;

  private View view2131297243;

  private View view2131297259;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be in
   * its window, or the required-view lookups below throw.
   */
  public RoleActivity_ViewBinding(RoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoleActivity_ViewBinding(final RoleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not a
    // MyItemTextView; the quoted description is used only in those error messages.
    view = Utils.findRequiredView(source, R.id.tv_real_atuh, "field 'tvRealAuth' and method 'onViewClicked'");
    target.tvRealAuth = Utils.castView(view, R.id.tv_real_atuh, "field 'tvRealAuth'", MyItemTextView.class);
    view2131297512 = view;
    // A DebouncingOnClickListener suppresses a click that arrives while an earlier one is still
    // being dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view itself, such as its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_auth, "field 'tvDriverAuth' and method 'onViewClicked'");
    target.tvDriverAuth = Utils.castView(view, R.id.tv_driver_auth, "field 'tvDriverAuth'", MyItemTextView.class);
    view2131297295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_owner, "field 'tvGoodsOwner' and method 'onViewClicked'");
    target.tvGoodsOwner = Utils.castView(view, R.id.tv_goods_owner, "field 'tvGoodsOwner'", MyItemTextView.class);
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_owner, "field 'tvCarOwner' and method 'onViewClicked'");
    target.tvCarOwner = Utils.castView(view, R.id.tv_car_owner, "field 'tvCarOwner'", MyItemTextView.class);
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound by type only, with no click listener, so no View field keeps it and unbind only clears
    // the target field.
    target.tvAbsorptiveOwner = Utils.findRequiredViewAsType(source, R.id.tv_absorptive_owner, "field 'tvAbsorptiveOwner'", MyItemTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car, "field 'tvCar' and method 'onViewClicked'");
    target.tvCar = Utils.castView(view, R.id.tv_car, "field 'tvCar'", MyItemTextView.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_come_in, "field 'tvComeIn' and method 'onViewClicked'");
    target.tvComeIn = Utils.castView(view, R.id.tv_come_in, "field 'tvComeIn'", MyItemTextView.class);
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_come_business, "field 'tvComeBusiness' and method 'onViewClicked'");
    target.tvComeBusiness = Utils.castView(view, R.id.tv_come_business, "field 'tvComeBusiness'", MyItemTextView.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_captain, "field 'tvCarCaptain' and method 'onViewClicked'");
    target.tvCarCaptain = Utils.castView(view, R.id.tv_car_captain, "field 'tvCarCaptain'", MyItemTextView.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both toolbar containers are RelativeLayouts with no listener; a mismatched type in the
    // layout makes this lookup throw.
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
    target.toolBarBacks = Utils.findRequiredViewAsType(source, R.id.toolbar_backs, "field 'toolBarBacks'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_con, "field 'tvCon' and method 'onViewClicked'");
    target.tvCon = Utils.castView(view, R.id.tv_con, "field 'tvCon'", MyItemTextView.class);
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, but its reference goes into view2131297243, which unbind clears in its own fixed
    // order; each View field must stay paired with the same view in both places.
    view = Utils.findRequiredView(source, R.id.tv_comany_auth, "field 'tvCompanyAuth' and method 'onViewClicked'");
    target.tvCompanyAuth = Utils.castView(view, R.id.tv_comany_auth, "field 'tvCompanyAuth'", MyItemTextView.class);
    view2131297243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and clears the field before doing anything else, so a repeated call fails
    // at the check below instead of clearing fields twice.
    RoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code in RoleActivity that runs after
    // unbind and touches them gets a NullPointerException.
    target.tvRealAuth = null;
    target.tvDriverAuth = null;
    target.tvGoodsOwner = null;
    target.tvCarOwner = null;
    target.tvAbsorptiveOwner = null;
    target.tvCar = null;
    target.tvComeIn = null;
    target.tvComeBusiness = null;
    target.tvCarCaptain = null;
    target.toolbar_back = null;
    target.toolBarBacks = null;
    target.tvCon = null;
    target.tvCompanyAuth = null;

    // Each listener is an anonymous class holding the activity, so removing it before dropping the
    // view reference cuts the link from the view back to the activity.
    view2131297512.setOnClickListener(null);
    view2131297512 = null;
    view2131297295.setOnClickListener(null);
    view2131297295 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131297243.setOnClickListener(null);
    view2131297243 = null;
  }
}
