/*
 * Binds the views of the confirm-car fragment's layout to that fragment's fields and later
 * releases them. The constructor looks up each view by id in the inflated source view, casts it to
 * the expected widget type, and writes it into the target fragment. unbind reverses this by
 * nulling the same fields. It must be called at most once per binding.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemTextView;

/**
 * Holds the one fragment it populated so that unbind can reach the same instance. A null target
 * marks the binding as already released.
 */
public class SureCarFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; the null check in unbind depends on
   * this.
   */
  private SureCarFragment target;

  /**
   * Every lookup is a required one. Butter Knife's findRequiredViewAsType throws an
   * IllegalStateException that names the field if the id is absent from source. A layout missing
   * any of these ids therefore fails here, when the binding is created, rather than later with a
   * NullPointerException.
   */
  public SureCarFragment_ViewBinding(SureCarFragment target, View source) {
    this.target = target;

    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", MyItemTextView.class);
    // The field name and the id differ here: tvSubType is filled from tv_sub_num. Renaming either
    // one means updating this string and the id together.
    target.tvSubType = Utils.findRequiredViewAsType(source, R.id.tv_sub_num, "field 'tvSubType'", MyItemTextView.class);
    target.tvSizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_size_title, "field 'tvSizeTitle'", TextView.class);
    target.tvCarLengthTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_length_title, "field 'tvCarLengthTitle'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
    target.tvCarWidthTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_width_title, "field 'tvCarWidthTitle'", TextView.class);
    target.tvCarWidth = Utils.findRequiredViewAsType(source, R.id.tv_car_width, "field 'tvCarWidth'", TextView.class);
    target.tvCarHeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_height_title, "field 'tvCarHeightTitle'", TextView.class);
    target.tvCarHeight = Utils.findRequiredViewAsType(source, R.id.tv_car_height, "field 'tvCarHeight'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", MyItemTextView.class);
    target.llCome = Utils.findRequiredViewAsType(source, R.id.ll_come, "field 'llCome'", LinearLayout.class);
    target.etComeVolume = Utils.findRequiredViewAsType(source, R.id.et_come_volume, "field 'etComeVolume'", EditText.class);
    target.tvComeUnit = Utils.findRequiredViewAsType(source, R.id.tv_come_unit, "field 'tvComeUnit'", TextView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.etOutVolume = Utils.findRequiredViewAsType(source, R.id.et_out_volume, "field 'etOutVolume'", EditText.class);
    target.tvOutUnit = Utils.findRequiredViewAsType(source, R.id.tv_out_unit, "field 'tvOutUnit'", TextView.class);
    target.tvSureGoods = Utils.findRequiredViewAsType(source, R.id.tv_sure_goods, "field 'tvSureGoods'", TextView.class);
    // The description string repeats the field name ll_sure exactly as it is declared, so error
    // messages match the field.
    target.ll_sure = Utils.findRequiredViewAsType(source, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", MyItemTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * Clears every field set in the constructor, so the fragment holds no views after its view
   * hierarchy is gone.
   */
  @Override
  public void unbind() {
    SureCarFragment target = this.target;
    // A second call finds target already null and throws, so unbind cannot silently run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled; the local copy is what the following
    // lines write through.
    this.target = null;

    target.tvCarNumber = null;
    target.tvSubType = null;
    target.tvSizeTitle = null;
    target.tvCarLengthTitle = null;
    target.tvCarLength = null;
    target.tvCarWidthTitle = null;
    target.tvCarWidth = null;
    target.tvCarHeightTitle = null;
    target.tvCarHeight = null;
    target.tvGoodsName = null;
    target.llCome = null;
    target.etComeVolume = null;
    target.tvComeUnit = null;
    target.llOut = null;
    target.etOutVolume = null;
    target.tvOutUnit = null;
    target.tvSureGoods = null;
    target.ll_sure = null;
    target.ivDelete = null;
    target.tvDriver = null;
    target.tvTitle = null;
  }
}
