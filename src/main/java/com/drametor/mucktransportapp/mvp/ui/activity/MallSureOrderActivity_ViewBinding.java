/*
 * Binds the activity's twelve view fields by id and clears them again. The one-argument
 * constructor searches the window's decor view, the two-argument one any given root; each lookup
 * requires the view to exist with the expected type, and the quoted field name labels the failure.
 * unbind nulls every field so the views can be released, and it works only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class MallSureOrderActivity_ViewBinding implements Unbinder {
  private MallSureOrderActivity target;

  public MallSureOrderActivity_ViewBinding(MallSureOrderActivity target) {
    // Uses the decor view, so the layout must already be set on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MallSureOrderActivity_ViewBinding(MallSureOrderActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivCartReduce = Utils.findRequiredViewAsType(source, R.id.iv_cart_reduce, "field 'ivCartReduce'", ImageView.class);
    target.ivCartAdd = Utils.findRequiredViewAsType(source, R.id.iv_cart_add, "field 'ivCartAdd'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // The address row is bound as a RelativeLayout; any other view type at ll_address fails the
    // type check.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MallSureOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.ivLogo = null;
    target.tvGoodsName = null;
    target.tvSinglePrice = null;
    target.tvPrice = null;
    target.ivCartReduce = null;
    target.ivCartAdd = null;
    target.tvCount = null;
    target.tvTotalPrice = null;
    target.tvPay = null;
    target.llAddress = null;
  }
}
