/*
 * Connects a SureOrderActivity screen's views to its fields and sends two of its clicks to its
 * handler. The constructor finds each required view by id under the source view, casts it to the
 * field's type and assigns it on the target. The confirm button and the coupon selector also get a
 * debouncing click listener that calls target.onViewClicked. The binding keeps the target and
 * those two views so that unbind can null every field, detach both listeners and refuse a second
 * call.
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

public class SureOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private SureOrderActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View btnSureAgreeView;

  /**
   * Kept for the same reason as btnSureAgreeView: unbind needs it to detach the coupon click
   * listener.
   */
  private View tvSelectCouponView;

  public SureOrderActivity_ViewBinding(SureOrderActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing or the view has the wrong type; the quoted
   * text names the field in that error.
   */
  public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
    this.target = target;

    target.swInvoice = Utils.findRequiredViewAsType(source, R.id.sw_invoice, "field 'swInvoice'", SwitchCompat.class);
    // Looked up once as a plain View so that the same instance can be cast into the field and also
    // receive the listener.
    View view = Utils.findRequiredView(source, R.id.btn_sure_agree, "field 'btnSureAgree' and method 'onViewClicked'");
    target.btnSureAgree = Utils.castView(view, R.id.btn_sure_agree, "field 'btnSureAgree'", TextView.class);
    btnSureAgreeView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so the handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvStartAddr = Utils.findRequiredViewAsType(source, R.id.tv_start_addr, "field 'tvStartAddr'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsMsg = Utils.findRequiredViewAsType(source, R.id.tv_goods_msg, "field 'tvGoodsMsg'", TextView.class);
    target.tvLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_loading_time, "field 'tvLoadingTime'", TextView.class);
    target.tvGoodsLable = Utils.findRequiredViewAsType(source, R.id.tv_goods_lable, "field 'tvGoodsLable'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCarAllNum = Utils.findRequiredViewAsType(source, R.id.tv_car_all_num, "field 'tvCarAllNum'", TextView.class);
    target.lvDriver = Utils.findRequiredViewAsType(source, R.id.lv_driver, "field 'lvDriver'", RecyclerView.class);
    // Same pattern as the confirm button: the text names both the field and the method, so a
    // lookup failure reports both.
    View view2 = Utils.findRequiredView(source, R.id.tv_select_coupon, "field 'tvSelectCoupon' and method 'onViewClicked'");
    target.tvSelectCoupon = Utils.castView(view2, R.id.tv_select_coupon, "field 'tvSelectCoupon'", MyItemTextView.class);
    tvSelectCouponView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSellMoney = Utils.findRequiredViewAsType(source, R.id.tv_sell_money, "field 'tvSellMoney'", TextView.class);
    target.tvTaxMoney = Utils.findRequiredViewAsType(source, R.id.tv_tax_money, "field 'tvTaxMoney'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tvSendMoney'", TextView.class);
    target.tvTaxSend = Utils.findRequiredViewAsType(source, R.id.tv_tax_send, "field 'tvTaxSend'", TextView.class);
    target.tvMoneySub = Utils.findRequiredViewAsType(source, R.id.tv_money_sub, "field 'tvMoneySub'", TextView.class);
    target.tvMoneySubs = Utils.findRequiredViewAsType(source, R.id.tv_money_subs, "field 'tvMoneySubs'", TextView.class);
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'tvSubName'", TextView.class);
    target.tvContactMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_contact_money_type, "field 'tvContactMoneyType'", TextView.class);
    target.tvContactMoneySub = Utils.findRequiredViewAsType(source, R.id.tv_contact_money_sub, "field 'tvContactMoneySub'", TextView.class);
    target.tvContactSellMoney = Utils.findRequiredViewAsType(source, R.id.tv_contact_sell_money, "field 'tvContactSellMoney'", TextView.class);
    target.llContactPrice = Utils.findRequiredViewAsType(source, R.id.ll_contact_price, "field 'llContactPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SureOrderActivity target = this.target;
    // A second unbind reaches this line with target already null and throws; the check depends on
    // the field being cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity is null, so code that touches one after unbind
    // gets a NullPointerException.
    target.swInvoice = null;
    target.btnSureAgree = null;
    target.tvStartAddr = null;
    target.tvGoodsType = null;
    target.tvPublishTime = null;
    target.tvGoodsName = null;
    target.tvGoodsMsg = null;
    target.tvLoadingTime = null;
    target.tvGoodsLable = null;
    target.tvGoodsPrice = null;
    target.tvCarNum = null;
    target.tvCarAllNum = null;
    target.lvDriver = null;
    target.tvSelectCoupon = null;
    target.tvSellMoney = null;
    target.tvTaxMoney = null;
    target.tvAllMoney = null;
    target.tvMoneyType = null;
    target.llSend = null;
    target.tvSendMoney = null;
    target.tvTaxSend = null;
    target.tvMoneySub = null;
    target.tvMoneySubs = null;
    target.tvSubName = null;
    target.tvContactMoneyType = null;
    target.tvContactMoneySub = null;
    target.tvContactSellMoney = null;
    target.llContactPrice = null;

    // Listeners are removed so the views no longer hold anonymous listeners that reference the
    // activity.
    btnSureAgreeView.setOnClickListener(null);
    btnSureAgreeView = null;
    tvSelectCouponView.setOnClickListener(null);
    tvSelectCouponView = null;
  }
}
