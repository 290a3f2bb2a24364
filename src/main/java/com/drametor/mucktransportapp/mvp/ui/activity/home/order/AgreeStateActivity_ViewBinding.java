/*
 * Wires the views of an order agreement screen into fields of an AgreeStateActivity and later
 * releases them, using ButterKnife's Unbinder contract. A constructor looks up each required view
 * by resource id inside a root view, casts it to the field's declared type and stores it straight
 * into the activity's field. unbind() reverses that by nulling the same fields and forgetting the
 * activity, so the binding is meant to be created once after the layout exists and unbound once
 * when the screen is torn down.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

/**
 * Holds one activity's bindings; the instance returned as the Unbinder is the handle the caller
 * keeps in order to release them later.
 */
public class AgreeStateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; that null state is what makes a second
   * unbind() detectable.
   */
  private AgreeStateActivity target;

  /**
   * Convenience form that searches the whole window, so the activity must already have set its
   * content view or every required lookup below fails.
   */
  public AgreeStateActivity_ViewBinding(AgreeStateActivity target) {
    // The decor view is the window's root, which means ids from the toolbar and the content layout
    // are all reachable from one source view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts an explicit root so the same lookups can run against any view tree that contains these
   * ids, not only the activity's window.
   */
  public AgreeStateActivity_ViewBinding(AgreeStateActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it; in ButterKnife a missing view or a wrong
    // type throws IllegalStateException, and the quoted field name is what appears in that
    // message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarBacks = Utils.findRequiredViewAsType(source, R.id.toolbar_backs, "field 'toolbarBacks'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The toolbar is typed as the support-library Toolbar, so the layout element with this id must
    // be that class or a subclass for the cast to pass.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
    // Bound as a RecyclerView, so the layout must use a RecyclerView under this id even though its
    // name starts with lv.
    target.lvDriver = Utils.findRequiredViewAsType(source, R.id.lv_driver, "field 'lvDriver'", RecyclerView.class);
    // A SwitchCompat from the support library; the layout has to use that widget type here rather
    // than the platform Switch.
    target.swInvoice = Utils.findRequiredViewAsType(source, R.id.sw_invoice, "field 'swInvoice'", SwitchCompat.class);
    target.tvMoneySubs = Utils.findRequiredViewAsType(source, R.id.tv_money_subs, "field 'tvMoneySubs'", TextView.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tvSendMoney'", TextView.class);
    target.tvTaxSend = Utils.findRequiredViewAsType(source, R.id.tv_tax_send, "field 'tvTaxSend'", TextView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.tvMoneySub = Utils.findRequiredViewAsType(source, R.id.tv_money_sub, "field 'tvMoneySub'", TextView.class);
    target.tvSellMoney = Utils.findRequiredViewAsType(source, R.id.tv_sell_money, "field 'tvSellMoney'", TextView.class);
    target.tvTaxMoney = Utils.findRequiredViewAsType(source, R.id.tv_tax_money, "field 'tvTaxMoney'", TextView.class);
    target.tvContactMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_contact_money_type, "field 'tvContactMoneyType'", TextView.class);
    target.tvContactMoneySub = Utils.findRequiredViewAsType(source, R.id.tv_contact_money_sub, "field 'tvContactMoneySub'", TextView.class);
    target.tvContactSellMoney = Utils.findRequiredViewAsType(source, R.id.tv_contact_sell_money, "field 'tvContactSellMoney'", TextView.class);
    target.llContactPrice = Utils.findRequiredViewAsType(source, R.id.ll_contact_price, "field 'llContactPrice'", LinearLayout.class);
    // The payment-status text and the four name/time/container groups that follow are all
    // required, so the layout must contain every one of them even when a group is never shown.
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvRefauedName = Utils.findRequiredViewAsType(source, R.id.tv_refaued_name, "field 'tvRefauedName'", TextView.class);
    target.tvRefauedTime = Utils.findRequiredViewAsType(source, R.id.tv_refaued_time, "field 'tvRefauedTime'", TextView.class);
    target.llRefuedItem = Utils.findRequiredViewAsType(source, R.id.ll_refued_item, "field 'llRefuedItem'", LinearLayout.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.llApplyItem = Utils.findRequiredViewAsType(source, R.id.ll_apply_item, "field 'llApplyItem'", LinearLayout.class);
    target.tvCaozuoName = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_name, "field 'tvCaozuoName'", TextView.class);
    target.tvCaozuoTime = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_time, "field 'tvCaozuoTime'", TextView.class);
    target.llCaozuoItem = Utils.findRequiredViewAsType(source, R.id.ll_caozuo_item, "field 'llCaozuoItem'", LinearLayout.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.llPayItem = Utils.findRequiredViewAsType(source, R.id.ll_pay_item, "field 'llPayItem'", LinearLayout.class);
  }

  /**
   * Releases the activity's view references; callable only once per binding.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared first while the fields below are still
    // reached through the local.
    AgreeStateActivity target = this.target;
    // Example: after a first unbind() has set this.target to null, a second call stops here with
    // this exception instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first means the activity is no longer held by this
    // object once the method returns.
    this.target = null;

    // Nulling each field drops the activity's hold on views from the discarded layout; any code
    // that reads these fields afterwards sees null.
    target.toolbarBack = null;
    target.toolbarBacks = null;
    target.toolbarTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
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
    target.swInvoice = null;
    target.tvMoneySubs = null;
    target.tvSendMoney = null;
    target.tvTaxSend = null;
    target.llSend = null;
    target.tvMoneyType = null;
    target.tvMoneySub = null;
    target.tvSellMoney = null;
    target.tvTaxMoney = null;
    target.tvContactMoneyType = null;
    target.tvContactMoneySub = null;
    target.tvContactSellMoney = null;
    target.llContactPrice = null;
    target.tvPayStatus = null;
    target.tvRefauedName = null;
    target.tvRefauedTime = null;
    target.llRefuedItem = null;
    target.tvApplyName = null;
    target.tvApplyTime = null;
    target.llApplyItem = null;
    target.tvCaozuoName = null;
    target.tvCaozuoTime = null;
    target.llCaozuoItem = null;
    target.tvPayName = null;
    target.tvPayTime = null;
    // Every field assigned in the constructor is cleared here, so a field added to one list has to
    // be added to the other as well.
    target.llPayItem = null;
  }
}
