/*
 * Binds each @BindView field of MallOrderDetActivity to its view. The one-argument constructor
 * searches the whole window, while the two-argument one looks each id up under the given source
 * view. unbind clears every bound field and the stored target, so a binding can be used once only.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemTextView;

public class MallOrderDetActivity_ViewBinding implements Unbinder {
  private MallOrderDetActivity target;

  @UiThread
  public MallOrderDetActivity_ViewBinding(MallOrderDetActivity target) {
    // The window's decor view is the root, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderDetActivity_ViewBinding(MallOrderDetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing under source or the view is not of the
    // given class, and its message names the field; binding therefore succeeds only when all
    // sixteen views exist.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", MyItemTextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", MyItemTextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", MyItemTextView.class);
    target.btnOrder1 = Utils.findRequiredViewAsType(source, R.id.btn_order_1, "field 'btnOrder1'", TextView.class);
    target.btnOrder2 = Utils.findRequiredViewAsType(source, R.id.btn_order_2, "field 'btnOrder2'", TextView.class);
    target.btnOrder3 = Utils.findRequiredViewAsType(source, R.id.btn_order_3, "field 'btnOrder3'", TextView.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", MyItemTextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", MyItemTextView.class);
    target.llSendUser = Utils.findRequiredViewAsType(source, R.id.ll_send_user, "field 'llSendUser'", LinearLayout.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallOrderDetActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; they must not be used after
    // unbind.
    target.tvName = null;
    target.tvAddress = null;
    target.tvOrderNo = null;
    target.tvOrderPrice = null;
    target.tvOrderTime = null;
    target.btnOrder1 = null;
    target.btnOrder2 = null;
    target.btnOrder3 = null;
    target.tvSinglePrice = null;
    target.tvNum = null;
    target.tvGoodsName = null;
    target.ivLogo = null;
    target.tvOrderPhone = null;
    target.tvOrderName = null;
    target.llSendUser = null;
    target.tvSendUser = null;
  }
}
