/*
 * Connects the fifteen @BindView fields of CarDriveInfoActivity to views in its layout. The
 * constructor finds each view by id under a root view, checks it against the field's declared type
 * and assigns it. unbind sets every field back to null and can run only once. No click handlers
 * are bound here; the activity sets its listeners in initData.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class CarDriveInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private CarDriveInfoActivity target;

  @UiThread
  public CarDriveInfoActivity_ViewBinding(CarDriveInfoActivity target) {
    // The window decor view is used as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDriveInfoActivity_ViewBinding(CarDriveInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type. A
    // layout missing any of these views therefore fails here at binding, not later in initData.
    target.ivUsedHead = Utils.findRequiredViewAsType(source, R.id.iv_used_head, "field 'ivUsedHead'", ShapeImageView.class);
    target.tvUsedName = Utils.findRequiredViewAsType(source, R.id.tv_used_name, "field 'tvUsedName'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.tvCarContent = Utils.findRequiredViewAsType(source, R.id.tv_car_content, "field 'tvCarContent'", TextView.class);
    target.tvCarMoney = Utils.findRequiredViewAsType(source, R.id.tv_car_money, "field 'tvCarMoney'", TextView.class);
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
    target.tvOrderReminder = Utils.findRequiredViewAsType(source, R.id.tv_order_reminder, "field 'tvOrderReminder'", TextView.class);
    target.tvPublshTime = Utils.findRequiredViewAsType(source, R.id.tv_publsh_time, "field 'tvPublshTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvAreas = Utils.findRequiredViewAsType(source, R.id.tv_areas, "field 'tvAreas'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", RecyclerView.class);
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDriveInfoActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, and any use of them after
    // unbind dereferences null.
    target.ivUsedHead = null;
    target.tvUsedName = null;
    target.tvUsedTime = null;
    target.tvCarPrice = null;
    target.tvCarContent = null;
    target.tvCarMoney = null;
    target.tvServiceTitle = null;
    target.tvOrderReminder = null;
    target.tvPublshTime = null;
    target.tvDistance = null;
    target.tvAreas = null;
    target.tvContent = null;
    target.lvImage = null;
    target.rlContact = null;
    target.btnDelete = null;
  }
}
