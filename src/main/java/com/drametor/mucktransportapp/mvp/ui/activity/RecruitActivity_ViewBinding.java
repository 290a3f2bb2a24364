/*
 * Binds RecruitActivity's annotated view fields by looking up each id under a source view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the source. Each lookup goes through Utils.findRequiredViewAsType, which fails with an
 * exception naming the field if the id is missing or the view has a different type. The layout
 * must therefore hold all ten ids with matching types, and the activity's fields are usable only
 * between binding and unbind.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.tag.FlowTagLayout;

public class RecruitActivity_ViewBinding implements Unbinder {
  private RecruitActivity target;

  @UiThread
  public RecruitActivity_ViewBinding(RecruitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitActivity_ViewBinding(RecruitActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tagRecruit = Utils.findRequiredViewAsType(source, R.id.tag_recruit, "field 'tagRecruit'", FlowTagLayout.class);
    target.tvRecruitPrice = Utils.findRequiredViewAsType(source, R.id.tv_recruit_price, "field 'tvRecruitPrice'", TextView.class);
    target.tvRecruitAddress = Utils.findRequiredViewAsType(source, R.id.tv_recruit_address, "field 'tvRecruitAddress'", TextView.class);
    target.tvRecruitTime = Utils.findRequiredViewAsType(source, R.id.tv_recruit_time, "field 'tvRecruitTime'", TextView.class);
    target.tvPositionDes = Utils.findRequiredViewAsType(source, R.id.tv_position_des, "field 'tvPositionDes'", TextView.class);
    target.tvCompanyIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_company_introduce, "field 'tvCompanyIntroduce'", TextView.class);
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
    target.btnContactEmploy = Utils.findRequiredViewAsType(source, R.id.btn_contact_employ, "field 'btnContactEmploy'", Button.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws
    // IllegalStateException instead of clearing twice; afterwards all ten view fields of the
    // activity are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tagRecruit = null;
    target.tvRecruitPrice = null;
    target.tvRecruitAddress = null;
    target.tvRecruitTime = null;
    target.tvPositionDes = null;
    target.tvCompanyIntroduce = null;
    target.tvWorkAddress = null;
    target.btnContactEmploy = null;
    target.btn_delete = null;
  }
}
