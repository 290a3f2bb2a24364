/*
 * Finds the ViewPager and the indicator TextView in the root view and stores them in
 * BigImagePagerActivity's fields; unbind clears both and throws if called again. No click
 * listeners are bound here, because the image taps are set inside the activity's pager adapter.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class BigImagePagerActivity_ViewBinding implements Unbinder {
  private BigImagePagerActivity target;

  @UiThread
  public BigImagePagerActivity_ViewBinding(BigImagePagerActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImagePagerActivity_ViewBinding(BigImagePagerActivity target, View source) {
    this.target = target;

    target.vpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vpImage'", ViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImagePagerActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImage = null;
    target.tvIndicator = null;
  }
}
