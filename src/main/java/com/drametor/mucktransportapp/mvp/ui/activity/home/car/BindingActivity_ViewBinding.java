/*
 * Wires a BindingActivity to its layout. The constructor looks up five required views by id and
 * stores them in the activity's fields. It also routes clicks on the confirm text and the back
 * image to the activity's onViewClicked. The two clickable views are kept here so unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.parkingwang.keyboard.view.InputView;

public class BindingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value afterwards marks the bindings as cleared.
   */
  private BindingActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; ivBackView below serves
   * the same purpose.
   */
  private View tvSureGoodsView;

  private View ivBackView;

  @UiThread
  public BindingActivity_ViewBinding(BindingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingActivity_ViewBinding(final BindingActivity target, View source) {
    this.target = target;

    target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", InputView.class);
    target.switchover = Utils.findRequiredViewAsType(source, R.id.switchover, "field 'switchover'", Button.class);
    View view;
    // One lookup serves both the field and the click listener, and the description names both so a
    // failure reports which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_sure_goods, "field 'tvSureGoods' and method 'onViewClicked'");
    target.tvSureGoods = Utils.castView(view, R.id.tv_sure_goods, "field 'tvSureGoods'", TextView.class);
    tvSureGoodsView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSure = Utils.findRequiredViewAsType(source, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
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
    BindingActivity target = this.target;
    // A second unbind fails fast instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputView = null;
    target.switchover = null;
    target.tvSureGoods = null;
    target.llSure = null;
    target.ivBack = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // reachable.
    tvSureGoodsView.setOnClickListener(null);
    tvSureGoodsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
