/*
 * Connects OrderInfoActivity's order detail screen to its layout. The constructor finds each view
 * by resource id, writes it into the activity's field, and attaches click handlers to six views,
 * all routed into the activity's single onClick. Those six views are also kept here, because
 * unbind needs them to detach the listeners after it clears the activity's fields. Binding must
 * happen once the content view exists, and unbind may run only once. Any id missing from the
 * layout, or a view of the wrong type, makes the constructor throw, and fields set before that
 * point stay set.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyGridView;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as gone and makes a second unbind
   * throw.
   */
  private OrderInfoActivity target;

  /**
   * Views that got a click listener, kept so unbind can detach each one; the activity holds no
   * field for seeLocationView.
   */
  private View contactDriverView;
  private View contactTerraceView;
  private View comePhoneView;
  private View inPhoneView;
  private View driverPhoneView;
  private View seeLocationView;

  /**
   * Searches from the window's decor view, so setContentView must have run before this; views
   * anywhere in the window can then be found.
   */
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous click listeners below can capture it; each listener keeps
   * calling this activity until unbind removes it.
   */
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class; the quoted text names the field in that message.
    target.lvFindTag = Utils.findRequiredViewAsType(source, R.id.lv_find_tag, "field 'lvFindTag'", RecyclerView.class);
    View view;
    // Clickable views take two steps: findRequiredView returns the raw View so the listener can be
    // attached to it and the view kept for unbind, then castView checks it and narrows it for the
    // typed field.
    view = Utils.findRequiredView(source, R.id.tv_contact_driver, "field 'tvContactDriver' and method 'onClick'");
    target.tvContactDriver = Utils.castView(view, R.id.tv_contact_driver, "field 'tvContactDriver'", TextView.class);
    contactDriverView = view;
    // A DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a burst of taps within one frame reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onClick, which must branch on v's id to know which
        // view was tapped.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_terrace, "field 'tvContactTerrace' and method 'onClick'");
    target.tvContactTerrace = Utils.castView(view, R.id.tv_contact_terrace, "field 'tvContactTerrace'", TextView.class);
    contactTerraceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivEmployHead = Utils.findRequiredViewAsType(source, R.id.iv_employ_head, "field 'ivEmployHead'", ShapeImageView.class);
    target.tvEmployName = Utils.findRequiredViewAsType(source, R.id.tv_employ_name, "field 'tvEmployName'", TextView.class);
    target.tvEmployRequest = Utils.findRequiredViewAsType(source, R.id.tv_employ_request, "field 'tvEmployRequest'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
    target.tvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_car_condition, "field 'tvCarCondition'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.deliveryContactRadio = Utils.findRequiredViewAsType(source, R.id.delivery_contact_radio, "field 'deliveryContactRadio'", TextView.class);
    target.lvComeGoodsImg = Utils.findRequiredViewAsType(source, R.id.lv_come_goods_img, "field 'lvComeGoodsImg'", MyGridView.class);
    target.tvComePlace = Utils.findRequiredViewAsType(source, R.id.tv_come_place, "field 'tvComePlace'", TextView.class);
    target.tvComeAddress = Utils.findRequiredViewAsType(source, R.id.tv_come_address, "field 'tvComeAddress'", TextView.class);
    target.receivingContactRadio = Utils.findRequiredViewAsType(source, R.id.receiving_contact_radio, "field 'receivingContactRadio'", TextView.class);
    target.lvInGoodsImg = Utils.findRequiredViewAsType(source, R.id.lv_in_goods_img, "field 'lvInGoodsImg'", MyGridView.class);
    target.tvInPlace = Utils.findRequiredViewAsType(source, R.id.tv_in_place, "field 'tvInPlace'", TextView.class);
    target.tvInAddress = Utils.findRequiredViewAsType(source, R.id.tv_in_address, "field 'tvInAddress'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.llCome = Utils.findRequiredViewAsType(source, R.id.ll_come, "field 'llCome'", LinearLayout.class);
    // Despite the iv prefix, ivComePhone and ivInPhone must be TextViews in the layout, or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.iv_come_phone, "field 'ivComePhone' and method 'onClick'");
    target.ivComePhone = Utils.castView(view, R.id.iv_come_phone, "field 'ivComePhone'", TextView.class);
    comePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_in_phone, "field 'ivInPhone' and method 'onClick'");
    target.ivInPhone = Utils.castView(view, R.id.iv_in_phone, "field 'ivInPhone'", TextView.class);
    inPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    // The status fields read btn_order ids; a Button passes the TextView check because Button
    // extends TextView.
    target.tvOrderStatus0 = Utils.findRequiredViewAsType(source, R.id.btn_order_0, "field 'tvOrderStatus0'", TextView.class);
    target.tvOrderStatus1 = Utils.findRequiredViewAsType(source, R.id.btn_order_1, "field 'tvOrderStatus1'", TextView.class);
    target.tvOrderStatus2 = Utils.findRequiredViewAsType(source, R.id.btn_order_2, "field 'tvOrderStatus2'", TextView.class);
    target.tvOrderStatus3 = Utils.findRequiredViewAsType(source, R.id.btn_order_3, "field 'tvOrderStatus3'", TextView.class);
    target.tvOrderStatus4 = Utils.findRequiredViewAsType(source, R.id.btn_order_4, "field 'tvOrderStatus4'", TextView.class);
    target.tvOrderStatus5 = Utils.findRequiredViewAsType(source, R.id.btn_order_5, "field 'tvOrderStatus5'", TextView.class);
    target.tvStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_status_content, "field 'tvStatusContent'", TextView.class);
    target.tvCarContent = Utils.findRequiredViewAsType(source, R.id.tv_car_content, "field 'tvCarContent'", TextView.class);
    target.llIn = Utils.findRequiredViewAsType(source, R.id.ll_in, "field 'llIn'", LinearLayout.class);
    target.tvCarStutus = Utils.findRequiredViewAsType(source, R.id.tv_car_stutus, "field 'tvCarStutus'", TextView.class);
    target.tvCheckUser = Utils.findRequiredViewAsType(source, R.id.tv_check_user, "field 'tvCheckUser'", TextView.class);
    target.tvDeliverUser = Utils.findRequiredViewAsType(source, R.id.tv_deliver_user, "field 'tvDeliverUser'", TextView.class);
    target.tvDeliveryUser = Utils.findRequiredViewAsType(source, R.id.tv_delivery_user, "field 'tvDeliveryUser'", TextView.class);
    target.tvPayHandleUser = Utils.findRequiredViewAsType(source, R.id.tv_pay_handle_user, "field 'tvPayHandleUser'", TextView.class);
    target.tvPayUser = Utils.findRequiredViewAsType(source, R.id.tv_pay_user, "field 'tvPayUser'", TextView.class);
    target.tvReceiptUser = Utils.findRequiredViewAsType(source, R.id.tv_receipt_user, "field 'tvReceiptUser'", TextView.class);
    target.ll_order_head = Utils.findRequiredViewAsType(source, R.id.ll_order_head, "field 'll_order_head'", LinearLayout.class);
    target.tvGoodsSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_single_price, "field 'tvGoodsSinglePrice'", TextView.class);
    target.tvGoodsSubNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sub_num, "field 'tvGoodsSubNum'", TextView.class);
    target.tvGoodsSubPay = Utils.findRequiredViewAsType(source, R.id.tv_goods_sub_pay, "field 'tvGoodsSubPay'", TextView.class);
    target.tvGoodsActionNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_action_num, "field 'tvGoodsActionNum'", TextView.class);
    target.tvGoodsDealMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_deal_money, "field 'tvGoodsDealMoney'", TextView.class);
    target.tvGoodsBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_back_money, "field 'tvGoodsBackMoney'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    // The id iv_driver_phone feeds the field tvDriverPhone, so an error here names tvDriverPhone
    // while the layout uses the other id.
    view = Utils.findRequiredView(source, R.id.iv_driver_phone, "field 'tvDriverPhone' and method 'onClick'");
    target.tvDriverPhone = Utils.castView(view, R.id.iv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    driverPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOrderNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_order_number1, "field 'tvOrderNumber1'", TextView.class);
    target.tvOrderNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_order_number2, "field 'tvOrderNumber2'", TextView.class);
    target.lvCertImg = Utils.findRequiredViewAsType(source, R.id.lv_cert_img, "field 'lvCertImg'", MyGridView.class);
    target.llCert = Utils.findRequiredViewAsType(source, R.id.ll_cert, "field 'llCert'", LinearLayout.class);
    // This view gets only a listener and no field in the activity; seeLocationView is the one
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.tv_see_location, "method 'onClick'");
    seeLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the old view tree, so those
    // fields must not be read after unbind.
    target.lvFindTag = null;
    target.tvContactDriver = null;
    target.tvContactTerrace = null;
    target.ivEmployHead = null;
    target.tvEmployName = null;
    target.tvEmployRequest = null;
    target.tvGoodsType = null;
    target.tvGoodsTime = null;
    target.tvCarCondition = null;
    target.tvWorkTime = null;
    target.tvRemark = null;
    target.deliveryContactRadio = null;
    target.lvComeGoodsImg = null;
    target.tvComePlace = null;
    target.tvComeAddress = null;
    target.receivingContactRadio = null;
    target.lvInGoodsImg = null;
    target.tvInPlace = null;
    target.tvInAddress = null;
    target.tvOrderNo = null;
    target.llCome = null;
    target.ivComePhone = null;
    target.ivInPhone = null;
    target.tvGoodsMoney = null;
    target.tvOrderStatus0 = null;
    target.tvOrderStatus1 = null;
    target.tvOrderStatus2 = null;
    target.tvOrderStatus3 = null;
    target.tvOrderStatus4 = null;
    target.tvOrderStatus5 = null;
    target.tvStatusContent = null;
    target.tvCarContent = null;
    target.llIn = null;
    target.tvCarStutus = null;
    target.tvCheckUser = null;
    target.tvDeliverUser = null;
    target.tvDeliveryUser = null;
    target.tvPayHandleUser = null;
    target.tvPayUser = null;
    target.tvReceiptUser = null;
    target.ll_order_head = null;
    target.tvGoodsSinglePrice = null;
    target.tvGoodsSubNum = null;
    target.tvGoodsSubPay = null;
    target.tvGoodsActionNum = null;
    target.tvGoodsDealMoney = null;
    target.tvGoodsBackMoney = null;
    target.tvCarNo = null;
    target.tvDriverPhone = null;
    target.tvOrderNumber1 = null;
    target.tvOrderNumber2 = null;
    target.lvCertImg = null;
    target.llCert = null;

    // The kept views are non-null here because the constructor sets all six or throws; removing
    // their listeners stops taps from reaching onClick on an unbound activity.
    contactDriverView.setOnClickListener(null);
    contactDriverView = null;
    contactTerraceView.setOnClickListener(null);
    contactTerraceView = null;
    comePhoneView.setOnClickListener(null);
    comePhoneView = null;
    inPhoneView.setOnClickListener(null);
    inPhoneView = null;
    driverPhoneView.setOnClickListener(null);
    driverPhoneView = null;
    seeLocationView.setOnClickListener(null);
    seeLocationView = null;
  }
}
