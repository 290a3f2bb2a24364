/*
 * Finds the four views of a GridImageAdapter.ViewHolder by id, assigns them to its fields, and
 * clears those fields again on unbind.
 */
package com.drametor.mucktransportapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class GridImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridImageAdapter.ViewHolder target;

  public GridImageAdapter$ViewHolder_ViewBinding(GridImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type; the quoted field name appears in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GridImageAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.delete = null;
    target.ivAdd = null;
    target.item = null;
  }
}
