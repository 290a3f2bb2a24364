/*
 * Binds the activity's eight view fields by resource id and clears them again. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor looks up each
 * id under the given root and casts it to the field's type.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class AreaSelectActivity_ViewBinding implements Unbinder {
  private AreaSelectActivity target;

  @UiThread
  public AreaSelectActivity_ViewBinding(AreaSelectActivity target) {
    // getDecorView covers the whole window, so this constructor should run only after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaSelectActivity_ViewBinding(AreaSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // or has the wrong type.
    target.rbProvince = Utils.findRequiredViewAsType(source, R.id.rb_province, "field 'rbProvince'", RadioButton.class);
    target.rbCity = Utils.findRequiredViewAsType(source, R.id.rb_city, "field 'rbCity'", RadioButton.class);
    target.rbArea = Utils.findRequiredViewAsType(source, R.id.rb_area, "field 'rbArea'", RadioButton.class);
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", RadioGroup.class);
    target.lvProvince = Utils.findRequiredViewAsType(source, R.id.lv_province, "field 'lvProvince'", RecyclerView.class);
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", RecyclerView.class);
    target.lvArea = Utils.findRequiredViewAsType(source, R.id.lv_area, "field 'lvArea'", RecyclerView.class);
    target.tvBackUp = Utils.findRequiredViewAsType(source, R.id.tv_back_up, "field 'tvBackUp'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaSelectActivity target = this.target;
    // Only one unbind is allowed. target is cleared before the fields, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbProvince = null;
    target.rbCity = null;
    target.rbArea = null;
    target.rgSelect = null;
    target.lvProvince = null;
    target.lvCity = null;
    target.lvArea = null;
    target.tvBackUp = null;
  }
}
