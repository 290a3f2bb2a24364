/*
 * Looks up RecruitManageActivity's six bound views by id under a source view, by default the
 * window's decor view, and nulls them on unbind. Each lookup fails with an exception naming the
 * field if the id is absent or its view is of another type, so the layout must provide all six.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class RecruitManageActivity_ViewBinding implements Unbinder {
  private RecruitManageActivity target;

  @UiThread
  public RecruitManageActivity_ViewBinding(RecruitManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitManageActivity_ViewBinding(RecruitManageActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.rbRecruitManage = Utils.findRequiredViewAsType(source, R.id.rb_recruit_manage, "field 'rbRecruitManage'", RadioButton.class);
    target.rbEmployManage = Utils.findRequiredViewAsType(source, R.id.rb_employ_manage, "field 'rbEmployManage'", RadioButton.class);
    target.rgManage = Utils.findRequiredViewAsType(source, R.id.rg_manage, "field 'rgManage'", RadioGroup.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitManageActivity target = this.target;
    // Nulling target before the fields makes a repeated unbind throw IllegalStateException rather
    // than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.rbRecruitManage = null;
    target.rbEmployManage = null;
    target.rgManage = null;
    target.rlTitle = null;
    target.vp = null;
  }
}
