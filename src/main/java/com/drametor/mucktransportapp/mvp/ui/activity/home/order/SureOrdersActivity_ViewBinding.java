/*
 * Binds the order-confirmation activity's view fields to views found under a root view and
 * attaches click listeners to the confirm button and the coupon selector. unbind() reverses all of
 * this. The constructor has to run after the activity's layout is in place, because each lookup is
 * required: ButterKnife's Utils throws if an id is missing from the source view. The two clickable
 * views are kept in fields so that unbind() can detach their listeners. A binding can be unbound
 * only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemTextView;

public class SureOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). While it is non-null, the bindings are live.
   */
  private SureOrdersActivity target;

  /**
   * Confirm-button view, kept only so that unbind() can remove its click listener.
   */
  private View view2131296376;

  /**
   * Coupon-selector view, kept only so that unbind() can remove its click listener.
   */
  private View view2131297556;

  public SureOrdersActivity_ViewBinding(SureOrdersActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have been
    // called on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public SureOrdersActivity_ViewBinding(final SureOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.swInvoice = Utils.findRequiredViewAsType(source, R.id.sw_invoice, "field 'swInvoice'", SwitchCompat.class);
    // The description string is the text that appears in the exception when the id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.btn_sure_agree, "field 'btnSureAgree' and method 'onViewClicked'");
    target.btnSureAgree = Utils.castView(view, R.id.btn_sure_agree, "field 'btnSureAgree'", TextView.class);
    view2131296376 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on the confirm
    // button reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views call the same onViewClicked, and the activity tells them apart by
        // the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvStartAddr = Utils.findRequiredViewAsType(source, R.id.tv_start_addr, "field 'tvStartAddr'", TextView.class);
    target.tvPublishDistance = Utils.findRequiredViewAsType(source, R.id.tv_publish_distance, "field 'tvPublishDistance'", TextView.class);
    target.tvLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_loading_time, "field 'tvLoadingTime'", TextView.class);
    target.lvLable = Utils.findRequiredViewAsType(source, R.id.lv_lable, "field 'lvLable'", RecyclerView.class);
    target.lvDriver = Utils.findRequiredViewAsType(source, R.id.lv_driver, "field 'lvDriver'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_coupon, "field 'tvSelectCoupon' and method 'onViewClicked'");
    target.tvSelectCoupon = Utils.castView(view, R.id.tv_select_coupon, "field 'tvSelectCoupon'", MyItemTextView.class);
    view2131297556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSellMoney = Utils.findRequiredViewAsType(source, R.id.tv_sell_money, "field 'tvSellMoney'", TextView.class);
    target.tvTaxMoney = Utils.findRequiredViewAsType(source, R.id.tv_tax_money, "field 'tvTaxMoney'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tvSendMoney'", TextView.class);
    target.tvTaxSend = Utils.findRequiredViewAsType(source, R.id.tv_tax_send, "field 'tvTaxSend'", TextView.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.tvAllMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_money_title, "field 'tvAllMoneyTitle'", TextView.class);
    target.tvMoneySub = Utils.findRequiredViewAsType(source, R.id.tv_money_sub, "field 'tvMoneySub'", TextView.class);
  }

  @Override
  public void unbind() {
    SureOrdersActivity target = this.target;
    // A second call to unbind() throws instead of failing silently on the null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swInvoice = null;
    target.btnSureAgree = null;
    target.tvStartAddr = null;
    target.tvPublishDistance = null;
    target.tvLoadingTime = null;
    target.lvLable = null;
    target.lvDriver = null;
    target.tvSelectCoupon = null;
    target.tvSellMoney = null;
    target.tvTaxMoney = null;
    target.tvAllMoney = null;
    target.llSend = null;
    target.tvSendMoney = null;
    target.tvTaxSend = null;
    target.tvMoneyType = null;
    target.tvAllMoneyTitle = null;
    target.tvMoneySub = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views no
    // longer hold a reference to the activity.
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131297556.setOnClickListener(null);
    view2131297556 = null;
  }
}
