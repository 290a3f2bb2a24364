/*
 * Binds FindGoodsInfoActivity's view fields to its layout and releases them again, under
 * ButterKnife's Unbinder contract. The constructor looks up every id under a root view. It casts
 * most views to TextView, MyItemTextView, RecyclerView, LinearLayout, RelativeLayout, MyStarView
 * or ShapeImageView and keeps a few as plain View. unbind sets the same fields to null and may run
 * only once. The fields are written directly, so the activity must declare each one with a
 * compatible type that this package can reach.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyStarView;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class FindGoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is the marker a repeated unbind checks for.
   */
  private FindGoodsInfoActivity target;

  /**
   * Searches from the window's decor view, so the activity's content must be set before this runs.
   */
  @UiThread
  public FindGoodsInfoActivity_ViewBinding(FindGoodsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of another class, throws with the field name
   * in the message, so a layout change that drops or retypes any of these ids fails at bind time
   * rather than on first use.
   */
  @UiThread
  public FindGoodsInfoActivity_ViewBinding(FindGoodsInfoActivity target, View source) {
    this.target = target;

    // tvTruckLoadingTime, and further down tv_truck_distance, must be MyItemTextView in the
    // layout. The other single text fields in this group only need to be a TextView or a subclass
    // of it.
    target.tvOrderDriver = Utils.findRequiredViewAsType(source, R.id.tv_order_driver, "field 'tvOrderDriver'", TextView.class);
    target.tvAllOrderDriver = Utils.findRequiredViewAsType(source, R.id.tv_all_order_driver, "field 'tvAllOrderDriver'", TextView.class);
    target.tvTruckLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_truck_loading_time, "field 'tvTruckLoadingTime'", MyItemTextView.class);
    target.tvWayMoney = Utils.findRequiredViewAsType(source, R.id.tv_way_money, "field 'tvWayMoney'", TextView.class);
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
    target.tvServiceOldPresent = Utils.findRequiredViewAsType(source, R.id.tv_service_old_present, "field 'tvServiceOldPresent'", TextView.class);
    target.tvServiceNewPresent = Utils.findRequiredViewAsType(source, R.id.tv_service_new_present, "field 'tvServiceNewPresent'", TextView.class);
    target.tvOrderReminder = Utils.findRequiredViewAsType(source, R.id.tv_order_reminder, "field 'tvOrderReminder'", TextView.class);
    // lvFindTag and the two image lists bound below are RecyclerView instances. This binding finds
    // them but sets no adapter or layout manager on them.
    target.lvFindTag = Utils.findRequiredViewAsType(source, R.id.lv_find_tag, "field 'lvFindTag'", RecyclerView.class);
    // The outset and purpose title and address pairs live inside rlOutset and rlPurpose, which are
    // bound as RelativeLayout further down.
    target.tvOutsetTitle = Utils.findRequiredViewAsType(source, R.id.tv_outset_title, "field 'tvOutsetTitle'", TextView.class);
    target.tvOutsetAddress = Utils.findRequiredViewAsType(source, R.id.tv_outset_address, "field 'tvOutsetAddress'", TextView.class);
    target.tvPurposeTitle = Utils.findRequiredViewAsType(source, R.id.tv_purpose_title, "field 'tvPurposeTitle'", TextView.class);
    target.tvPurposeAddress = Utils.findRequiredViewAsType(source, R.id.tv_purpose_address, "field 'tvPurposeAddress'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_car_condition, "field 'tvCarCondition'", TextView.class);
    target.tvConditionContent = Utils.findRequiredViewAsType(source, R.id.tv_condition_content, "field 'tvConditionContent'", TextView.class);
    target.tv_truck_distance = Utils.findRequiredViewAsType(source, R.id.tv_truck_distance, "field 'tv_truck_distance'", MyItemTextView.class);
    target.llDian = Utils.findRequiredViewAsType(source, R.id.ll_dian, "field 'llDian'", LinearLayout.class);
    // findRequiredView skips the cast and returns a plain View. Any widget in the layout satisfies
    // viewDot1, viewDot2, line and phone_line, as long as the id exists.
    target.viewDot1 = Utils.findRequiredView(source, R.id.view_dot_1, "field 'viewDot1'");
    target.viewDot2 = Utils.findRequiredView(source, R.id.view_dot_2, "field 'viewDot2'");
    // The come block and the in block below share one shape: a LinearLayout container, a
    // RecyclerView of images, place and address texts, a contact text and a phone text.
    // ivComePhone and ivInPhone are bound as TextView, so the layout must use a TextView or a
    // subclass at those ids.
    target.llCome = Utils.findRequiredViewAsType(source, R.id.ll_come, "field 'llCome'", LinearLayout.class);
    target.lvComeGoodsImg = Utils.findRequiredViewAsType(source, R.id.lv_come_goods_img, "field 'lvComeGoodsImg'", RecyclerView.class);
    target.tvComePlace = Utils.findRequiredViewAsType(source, R.id.tv_come_place, "field 'tvComePlace'", TextView.class);
    target.tvComeAddress = Utils.findRequiredViewAsType(source, R.id.tv_come_address, "field 'tvComeAddress'", TextView.class);
    target.deliveryContactRadio = Utils.findRequiredViewAsType(source, R.id.delivery_contact_radio, "field 'deliveryContactRadio'", TextView.class);
    target.ivComePhone = Utils.findRequiredViewAsType(source, R.id.iv_come_phone, "field 'ivComePhone'", TextView.class);
    target.llIn = Utils.findRequiredViewAsType(source, R.id.ll_in, "field 'llIn'", LinearLayout.class);
    target.lvInGoodsImg = Utils.findRequiredViewAsType(source, R.id.lv_in_goods_img, "field 'lvInGoodsImg'", RecyclerView.class);
    target.tvInPlace = Utils.findRequiredViewAsType(source, R.id.tv_in_place, "field 'tvInPlace'", TextView.class);
    target.tvInAddress = Utils.findRequiredViewAsType(source, R.id.tv_in_address, "field 'tvInAddress'", TextView.class);
    target.receivingContactRadio = Utils.findRequiredViewAsType(source, R.id.receiving_contact_radio, "field 'receivingContactRadio'", TextView.class);
    target.ivInPhone = Utils.findRequiredViewAsType(source, R.id.iv_in_phone, "field 'ivInPhone'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlPurpose = Utils.findRequiredViewAsType(source, R.id.rl_purpose, "field 'rlPurpose'", RelativeLayout.class);
    target.rlOutset = Utils.findRequiredViewAsType(source, R.id.rl_outset, "field 'rlOutset'", RelativeLayout.class);
    target.phone_line = Utils.findRequiredView(source, R.id.phone_line, "field 'phone_line'");
    // ll_phone, tv_condition_phone and phone_line are written with the same snake_case names the
    // activity declares. Renaming a field there means changing it here and in unbind.
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.tv_condition_phone = Utils.findRequiredViewAsType(source, R.id.tv_condition_phone, "field 'tv_condition_phone'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    // tvSendTitle, tvGoodsTitle and tvOrderCount are plain text fields. They are bound between the
    // condition rows and the store block.
    target.tvSendTitle = Utils.findRequiredViewAsType(source, R.id.tv_send_title, "field 'tvSendTitle'", TextView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    // In the store block, tvStar must be a MyStarView and ivStoreLogo a ShapeImageView, since
    // those lookups cast to the custom widget classes. rlStore is the RelativeLayout that holds
    // them.
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvGoStore = Utils.findRequiredViewAsType(source, R.id.tv_go_store, "field 'tvGoStore'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", MyStarView.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", ShapeImageView.class);
    target.rlStore = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    target.tvGoGoods = Utils.findRequiredViewAsType(source, R.id.tv_go_goods, "field 'tvGoGoods'", TextView.class);
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    FindGoodsInfoActivity target = this.target;
    // A second call throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here in the same order, so the activity
    // stops holding its views. Adding or removing a field means changing both lists.
    target.tvOrderDriver = null;
    target.tvAllOrderDriver = null;
    target.tvTruckLoadingTime = null;
    target.tvWayMoney = null;
    target.tvServiceTitle = null;
    target.tvServiceOldPresent = null;
    target.tvServiceNewPresent = null;
    target.tvOrderReminder = null;
    target.lvFindTag = null;
    target.tvOutsetTitle = null;
    target.tvOutsetAddress = null;
    target.tvPurposeTitle = null;
    target.tvPurposeAddress = null;
    target.tvGoodsName = null;
    target.tvCarCondition = null;
    target.tvConditionContent = null;
    target.tv_truck_distance = null;
    target.llDian = null;
    target.viewDot1 = null;
    target.viewDot2 = null;
    target.llCome = null;
    target.lvComeGoodsImg = null;
    target.tvComePlace = null;
    target.tvComeAddress = null;
    target.deliveryContactRadio = null;
    target.ivComePhone = null;
    target.llIn = null;
    target.lvInGoodsImg = null;
    target.tvInPlace = null;
    target.tvInAddress = null;
    target.receivingContactRadio = null;
    target.ivInPhone = null;
    target.line = null;
    target.rlPurpose = null;
    target.rlOutset = null;
    target.phone_line = null;
    target.ll_phone = null;
    target.tv_condition_phone = null;
    target.tvCondition = null;
    target.tvSendTitle = null;
    target.tvGoodsTitle = null;
    target.tvOrderCount = null;
    target.tvStore = null;
    target.tvGoStore = null;
    target.tvStoreName = null;
    target.tvStar = null;
    target.ivStoreLogo = null;
    target.rlStore = null;
    target.tvGoGoods = null;
  }
}
