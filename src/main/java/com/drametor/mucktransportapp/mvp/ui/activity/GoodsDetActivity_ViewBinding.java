/*
 * Binds each view field of GoodsDetActivity to the view with the matching layout id, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the search
 * root, so it must run after the layout is set; the two-argument constructor looks up each id and
 * assigns the field. unbind() sets every field and the stored target to null, and a second call
 * throws.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyStarView;
import com.drametor.mucktransportapp.widget.ShapeImageView;

/**
 * Holds the activity between binding and unbind; null means the bindings were already cleared.
 */
public class GoodsDetActivity_ViewBinding implements Unbinder {
  private GoodsDetActivity target;

  @UiThread
  public GoodsDetActivity_ViewBinding(GoodsDetActivity target) {
    // Searches from the decor view, which contains the layout set from initView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetActivity_ViewBinding(GoodsDetActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the layout or
    // the view has a different type, so a layout change that drops or retypes a view fails here at
    // bind time rather than at first use.
    target.tvTruckLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_truck_loading_time, "field 'tvTruckLoadingTime'", MyItemTextView.class);
    target.tvWayMoney = Utils.findRequiredViewAsType(source, R.id.tv_way_money, "field 'tvWayMoney'", TextView.class);
    target.tvOrderReminder = Utils.findRequiredViewAsType(source, R.id.tv_order_reminder, "field 'tvOrderReminder'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvConditionContent = Utils.findRequiredViewAsType(source, R.id.tv_condition_content, "field 'tvConditionContent'", TextView.class);
    target.llCome = Utils.findRequiredViewAsType(source, R.id.ll_come, "field 'llCome'", LinearLayout.class);
    target.lvComeGoodsImg = Utils.findRequiredViewAsType(source, R.id.lv_come_goods_img, "field 'lvComeGoodsImg'", RecyclerView.class);
    // phone_line is a plain View, so only its presence is checked and no type conversion is
    // applied.
    target.phone_line = Utils.findRequiredView(source, R.id.phone_line, "field 'phone_line'");
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.tv_condition_phone = Utils.findRequiredViewAsType(source, R.id.tv_condition_phone, "field 'tv_condition_phone'", TextView.class);
    target.tvSendTitle = Utils.findRequiredViewAsType(source, R.id.tv_send_title, "field 'tvSendTitle'", TextView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    // The layout id here is store, which must match the id in the field's @BindView annotation.
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.store, "field 'tvStore'", TextView.class);
    target.tvGoStore = Utils.findRequiredViewAsType(source, R.id.tv_go_store, "field 'tvGoStore'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", MyStarView.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", ShapeImageView.class);
    target.rlStore = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    target.tvGoGoods = Utils.findRequiredViewAsType(source, R.id.tv_go_goods, "field 'tvGoGoods'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", MyItemTextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", MyItemTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCartAdd = Utils.findRequiredViewAsType(source, R.id.iv_cart_add, "field 'ivCartAdd'", ImageView.class);
    target.ivCartReduce = Utils.findRequiredViewAsType(source, R.id.iv_cart_reduce, "field 'ivCartReduce'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above rejects any later call.
    this.target = null;

    // Dropping these references means any code in GoodsDetActivity that touches these views after
    // unbind finds null.
    target.tvTruckLoadingTime = null;
    target.tvWayMoney = null;
    target.tvOrderReminder = null;
    target.tvGoodsName = null;
    target.tvConditionContent = null;
    target.llCome = null;
    target.lvComeGoodsImg = null;
    target.phone_line = null;
    target.ll_phone = null;
    target.tv_condition_phone = null;
    target.tvSendTitle = null;
    target.tvGoodsTitle = null;
    target.tvStore = null;
    target.tvGoStore = null;
    target.tvStoreName = null;
    target.tvStar = null;
    target.ivStoreLogo = null;
    target.rlStore = null;
    target.tvGoGoods = null;
    target.tvCall = null;
    target.tvAddress = null;
    target.tvTotalNum = null;
    target.tvCount = null;
    target.ivCartAdd = null;
    target.ivCartReduce = null;
  }
}
