/*
 * Connects an AbsorptiveActivity to the views in its layout and later releases them. The
 * constructor looks up each required view by id under a root view, casts it to the field's
 * declared type and stores it on the activity. The order-reminder view also gets a debouncing
 * click listener that forwards to the activity's onClick. unbind undoes all of this: it nulls
 * every bound field and removes that listener, and it may run only once per binding object.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class AbsorptiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private AbsorptiveActivity target;

  /**
   * This is the only kept reference to the order-reminder view, so that unbind can detach the
   * click listener set on it.
   */
  private View view2131297448;

  public AbsorptiveActivity_ViewBinding(AbsorptiveActivity target) {
    // The one-argument form binds against the window's decor view, so every id must be reachable
    // anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public AbsorptiveActivity_ViewBinding(final AbsorptiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.tvAbsorptiveName = Utils.findRequiredViewAsType(source, R.id.tv_absorptive_name, "field 'tvAbsorptiveName'", TextView.class);
    target.tvAbsorptiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_absorptive_address, "field 'tvAbsorptiveAddress'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", MyItemTextView.class);
    target.tvAbsorptiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_absorptive_money, "field 'tvAbsorptiveMoney'", TextView.class);
    target.tvServiceOldPresent = Utils.findRequiredViewAsType(source, R.id.tv_service_old_present, "field 'tvServiceOldPresent'", TextView.class);
    target.tvServiceNewPresent = Utils.findRequiredViewAsType(source, R.id.tv_service_new_present, "field 'tvServiceNewPresent'", TextView.class);
    // The order-reminder view is looked up once and serves both the field and the click handler,
    // which is why its description names both.
    view = Utils.findRequiredView(source, R.id.tv_order_reminder, "field 'tvOrderReminder' and method 'onClick'");
    target.tvOrderReminder = Utils.castView(view, R.id.tv_order_reminder, "field 'tvOrderReminder'", TextView.class);
    view2131297448 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // dispatched, so rapid taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tagGoods = Utils.findRequiredViewAsType(source, R.id.tag_goods, "field 'tagGoods'", RecyclerView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.ivComeLogo = Utils.findRequiredViewAsType(source, R.id.iv_come_logo, "field 'ivComeLogo'", ShapeImageView.class);
    target.tvComePlace = Utils.findRequiredViewAsType(source, R.id.tv_come_place, "field 'tvComePlace'", TextView.class);
    target.tvComeAddress = Utils.findRequiredViewAsType(source, R.id.tv_come_address, "field 'tvComeAddress'", TextView.class);
    target.deliveryContactRadio = Utils.findRequiredViewAsType(source, R.id.delivery_contact_radio, "field 'deliveryContactRadio'", TextView.class);
    target.ivComePhone = Utils.findRequiredViewAsType(source, R.id.iv_come_phone, "field 'ivComePhone'", TextView.class);
  }

  @Override
  public void unbind() {
    AbsorptiveActivity target = this.target;
    // This guard makes a second unbind fail fast instead of silently clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no view references after unbind.
    target.tvAbsorptiveName = null;
    target.tvAbsorptiveAddress = null;
    target.tvGoodsName = null;
    target.tvAbsorptiveMoney = null;
    target.tvServiceOldPresent = null;
    target.tvServiceNewPresent = null;
    target.tvOrderReminder = null;
    target.tagGoods = null;
    target.tv_remark = null;
    target.ivComeLogo = null;
    target.tvComePlace = null;
    target.tvComeAddress = null;
    target.deliveryContactRadio = null;
    target.ivComePhone = null;

    // Removing the listener also drops the anonymous listener's reference to the activity.
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
  }
}
