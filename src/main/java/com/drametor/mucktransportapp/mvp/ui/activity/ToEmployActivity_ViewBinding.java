/*
 * Connects the eight view fields of a ToEmployActivity to views in its layout and later releases
 * them. Each lookup by id throws when a view is missing or has the wrong type, so the layout ids
 * and the field types must match. unbind clears the fields and the stored target.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class ToEmployActivity_ViewBinding implements Unbinder {
  private ToEmployActivity target;

  public ToEmployActivity_ViewBinding(ToEmployActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public ToEmployActivity_ViewBinding(ToEmployActivity target, View source) {
    this.target = target;

    target.ivEmployHead = Utils.findRequiredViewAsType(source, R.id.iv_employ_head, "field 'ivEmployHead'", ShapeImageView.class);
    target.tvEmployName = Utils.findRequiredViewAsType(source, R.id.tv_employ_name, "field 'tvEmployName'", TextView.class);
    target.tvEmployRequest = Utils.findRequiredViewAsType(source, R.id.tv_employ_request, "field 'tvEmployRequest'", TextView.class);
    target.tvEmployPrice = Utils.findRequiredViewAsType(source, R.id.tv_employ_price, "field 'tvEmployPrice'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", RecyclerView.class);
    target.btnContactEmploy = Utils.findRequiredViewAsType(source, R.id.btn_contact_employ, "field 'btnContactEmploy'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToEmployActivity target = this.target;
    // target is nulled right after this check, so a binding can be cleared only once; a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmployHead = null;
    target.tvEmployName = null;
    target.tvEmployRequest = null;
    target.tvEmployPrice = null;
    target.tvIntroduce = null;
    target.lvImage = null;
    target.btnContactEmploy = null;
    target.btnDelete = null;
  }
}
