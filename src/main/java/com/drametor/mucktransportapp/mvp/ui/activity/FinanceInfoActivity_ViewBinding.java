/*
 * Connects FinanceInfoActivity's view fields to the views in its layout and releases them again,
 * under ButterKnife's Unbinder contract. The constructor looks up each id under a root view and
 * writes the cast view straight into the activity's package-private fields. unbind sets the same
 * fields to null and may run only once. The field list here and in unbind has to match both the
 * activity's fields and the ids in its layout.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemTextView;

public class FinanceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FinanceInfoActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this is constructed.
   */
  @UiThread
  public FinanceInfoActivity_ViewBinding(FinanceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of another class, throws with the field name
   * in the message. For example, a layout without tv_pay_no fails here rather than later inside
   * initData.
   */
  @UiThread
  public FinanceInfoActivity_ViewBinding(FinanceInfoActivity target, View source) {
    this.target = target;

    target.tvInfoMoeny = Utils.findRequiredViewAsType(source, R.id.tv_info_moeny, "field 'tvInfoMoeny'", MyItemTextView.class);
    target.tvInfoType = Utils.findRequiredViewAsType(source, R.id.tv_info_type, "field 'tvInfoType'", MyItemTextView.class);
    target.tvInfoOrder = Utils.findRequiredViewAsType(source, R.id.tv_info_order, "field 'tvInfoOrder'", MyItemTextView.class);
    target.tvInfoCarNo = Utils.findRequiredViewAsType(source, R.id.tv_info_carNo, "field 'tvInfoCarNo'", MyItemTextView.class);
    target.tvCarOwner = Utils.findRequiredViewAsType(source, R.id.tv_car_owner, "field 'tvCarOwner'", MyItemTextView.class);
    target.tvCarDrive = Utils.findRequiredViewAsType(source, R.id.tv_car_drive, "field 'tvCarDrive'", MyItemTextView.class);
    target.tvServiceMoeny = Utils.findRequiredViewAsType(source, R.id.tv_service_moeny, "field 'tvServiceMoeny'", MyItemTextView.class);
    // The toolbar views are bound with the same required lookups as the item rows, so the layout
    // must contain these ids too.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarBacks = Utils.findRequiredViewAsType(source, R.id.toolbar_backs, "field 'toolbarBacks'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSinglePrcie = Utils.findRequiredViewAsType(source, R.id.tv_single_prcie, "field 'tvSinglePrcie'", MyItemTextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", MyItemTextView.class);
    target.tvSubNum = Utils.findRequiredViewAsType(source, R.id.tv_sub_num, "field 'tvSubNum'", MyItemTextView.class);
    target.tvActionNum = Utils.findRequiredViewAsType(source, R.id.tv_action_num, "field 'tvActionNum'", MyItemTextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", MyItemTextView.class);
    target.tvPayUser = Utils.findRequiredViewAsType(source, R.id.tv_pay_user, "field 'tvPayUser'", MyItemTextView.class);
    target.tvActionMoney = Utils.findRequiredViewAsType(source, R.id.tv_action_money, "field 'tvActionMoney'", MyItemTextView.class);
    target.tvPayNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_no, "field 'tvPayNo'", MyItemTextView.class);
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    FinanceInfoActivity target = this.target;
    // A repeated call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here, so the activity stops holding the
    // views. A field added above must be added here as well.
    target.tvInfoMoeny = null;
    target.tvInfoType = null;
    target.tvInfoOrder = null;
    target.tvInfoCarNo = null;
    target.tvCarOwner = null;
    target.tvCarDrive = null;
    target.tvServiceMoeny = null;
    target.toolbarBack = null;
    target.toolbarBacks = null;
    target.toolbarTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.tvSinglePrcie = null;
    target.tvGoodsName = null;
    target.tvSubNum = null;
    target.tvActionNum = null;
    target.tvCompleteTime = null;
    target.tvPayUser = null;
    target.tvActionMoney = null;
    target.tvPayNo = null;
  }
}
