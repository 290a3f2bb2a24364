/*
 * Looks up AbsPrakActivity's eleven views by id, wires the phone icon and the certificate row to
 * onViewClicked, and undoes both on unbind. The one-argument constructor searches the activity's
 * decor view, so the content layout must already be set. The two clickable views are kept in their
 * own fields so unbind can remove their listeners.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class AbsPrakActivity_ViewBinding implements Unbinder {
  private AbsPrakActivity target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  private View tvAbsorptivePhoneView;

  private View tvAptitudeView;

  @UiThread
  public AbsPrakActivity_ViewBinding(AbsPrakActivity target) {
    // Uses the window's decor view as the search root, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsPrakActivity_ViewBinding(AbsPrakActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.lvAbs = Utils.findRequiredViewAsType(source, R.id.lv_abs, "field 'lvAbs'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ShapeImageView.class);
    target.tvAbsorptiveName = Utils.findRequiredViewAsType(source, R.id.tv_absorptive_name, "field 'tvAbsorptiveName'", TextView.class);
    target.tvAbsorptiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_absorptive_status, "field 'tvAbsorptiveStatus'", TextView.class);
    target.tvAbsorptiveWarn = Utils.findRequiredViewAsType(source, R.id.tv_absorptive_warn, "field 'tvAbsorptiveWarn'", TextView.class);
    target.tvAbsorptiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_absorptive_address, "field 'tvAbsorptiveAddress'", TextView.class);
    // findRequiredView and castView are used separately because the raw view is also needed to
    // attach the listener. The message names both the field and the method for the missing-id
    // error.
    view = Utils.findRequiredView(source, R.id.tv_absorptive_phone, "field 'tvAbsorptivePhone' and method 'onViewClicked'");
    target.tvAbsorptivePhone = Utils.castView(view, R.id.tv_absorptive_phone, "field 'tvAbsorptivePhone'", ImageView.class);
    tvAbsorptivePhoneView = view;
    // DebouncingOnClickListener drops taps that come in quick succession. This keeps one burst of
    // taps from opening two permission requests or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aptitude, "field 'tvAptitude' and method 'onViewClicked'");
    target.tvAptitude = Utils.castView(view, R.id.tv_aptitude, "field 'tvAptitude'", MyItemTextView.class);
    tvAptitudeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAcceptGoods = Utils.findRequiredViewAsType(source, R.id.tv_accept_goods, "field 'tvAcceptGoods'", TextView.class);
    target.tvRefuseGoods = Utils.findRequiredViewAsType(source, R.id.tv_refuse_goods, "field 'tvRefuseGoods'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsPrakActivity target = this.target;
    // Guards against a second unbind. target is cleared first, so a repeat call trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.lvAbs = null;
    target.banner = null;
    target.tvAbsorptiveName = null;
    target.tvAbsorptiveStatus = null;
    target.tvAbsorptiveWarn = null;
    target.tvAbsorptiveAddress = null;
    target.tvAbsorptivePhone = null;
    target.tvAptitude = null;
    target.tvAcceptGoods = null;
    target.tvRefuseGoods = null;

    // The anonymous listeners hold target. Removing them stops the views from calling into the
    // activity after unbind.
    tvAbsorptivePhoneView.setOnClickListener(null);
    tvAbsorptivePhoneView = null;
    tvAptitudeView.setOnClickListener(null);
    tvAptitudeView = null;
  }
}
