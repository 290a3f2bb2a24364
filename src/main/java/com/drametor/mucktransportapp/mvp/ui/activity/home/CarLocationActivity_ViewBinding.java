/*
 * Binds the car location screen's views from a root view onto the activity's fields, and sends
 * clicks on the back icon, the title and the log text to the activity's onViewClicked. The
 * constructor looks up each view by id and fails if one is missing or has the wrong type. The
 * three clickable views are also kept here so that unbind can remove their listeners. unbind may
 * run only once, and afterwards every bound field on the activity is null.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.drametor.mucktransportapp.R;

public class CarLocationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released.
   */
  private CarLocationActivity target;

  private View backClickView;
  private View titleClickView;
  private View logClickView;

  /**
   * The lookup root is the window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  public CarLocationActivity_ViewBinding(CarLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarLocationActivity_ViewBinding(final CarLocationActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the error raised when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so
    // quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log, "field 'tvLog' and method 'onViewClicked'");
    target.tvLog = Utils.castView(view, R.id.tv_log, "field 'tvLog'", TextView.class);
    logClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so each one is found and cast in a single step and nothing is
    // kept for unbind.
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", LinearLayout.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvCarSpeek = Utils.findRequiredViewAsType(source, R.id.tv_car_speek, "field 'tvCarSpeek'", TextView.class);
    target.tvLocationInfo = Utils.findRequiredViewAsType(source, R.id.tv_location_info, "field 'tvLocationInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CarLocationActivity target = this.target;
    // target is set to null just below, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvLog = null;
    target.rlToolbar = null;
    target.map = null;
    target.llInfo = null;
    target.tvCarNumber = null;
    target.tvUpdateTime = null;
    target.tvCarSpeek = null;
    target.tvLocationInfo = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through
    // target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    logClickView.setOnClickListener(null);
    logClickView = null;
  }
}
