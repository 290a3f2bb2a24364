/*
 * Connects CarDriveActivity's @BindView fields and @OnClick handler to views in its layout. The
 * constructor looks up each view by id under a root view, casts it to the field's type and assigns
 * it. It also wires the back and publish buttons to the activity's onClick. unbind reverses this
 * by clearing the fields and listeners, and it may run only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class CarDriveActivity_ViewBinding implements Unbinder {
  private CarDriveActivity target;

  /**
   * The back and publish views are kept here so unbind can remove the listeners the constructor
   * set on them.
   */
  private View view2131296573;

  private View view2131296373;

  @UiThread
  public CarDriveActivity_ViewBinding(CarDriveActivity target) {
    // Without an explicit root, the activity's window decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDriveActivity_ViewBinding(final CarDriveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296573 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, then forwards to
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.lvCarDrive = Utils.findRequiredViewAsType(source, R.id.lv_car_drive, "field 'lvCarDrive'", RecyclerView.class);
    target.swipeDrive = Utils.findRequiredViewAsType(source, R.id.swipe_drive, "field 'swipeDrive'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onClick'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", ImageView.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDriveActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.lvCarDrive = null;
    target.swipeDrive = null;
    target.btnPublish = null;
    target.llSearch = null;

    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
  }
}
