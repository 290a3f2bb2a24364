/*
 * Binds the single RecyclerView of AbsorptiveListActivity by id and clears it again on unbind. A
 * missing or wrongly typed view fails when binding, and unbinding twice throws
 * IllegalStateException.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class AbsorptiveListActivity_ViewBinding implements Unbinder {
  private AbsorptiveListActivity target;

  public AbsorptiveListActivity_ViewBinding(AbsorptiveListActivity target) {
    // Views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AbsorptiveListActivity_ViewBinding(AbsorptiveListActivity target, View source) {
    this.target = target;

    target.lvPark = Utils.findRequiredViewAsType(source, R.id.lv_park, "field 'lvPark'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AbsorptiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPark = null;
  }
}
