/*
 * Looks up the photo and delete image views in a row view and stores them in an
 * AddPhotosAdapter.ViewHolder, then nulls both fields on unbind.
 */
package com.drametor.mucktransportapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class AddPhotosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddPhotosAdapter.ViewHolder target;

  public AddPhotosAdapter$ViewHolder_ViewBinding(AddPhotosAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with the field name in the message if the layout lacks this id or the view there is
    // not an ImageView.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddPhotosAdapter.ViewHolder target = this.target;
    // unbind works once, and a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.imgDelete = null;
  }
}
