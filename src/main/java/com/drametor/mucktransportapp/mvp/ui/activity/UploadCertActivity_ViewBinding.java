/*
 * Connects the image grid and the confirm button of an UploadCertActivity to its layout, starting
 * from the decor view by default. Each lookup throws when the id is missing or the type is wrong.
 * unbind clears both fields, and a second call throws IllegalStateException.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class UploadCertActivity_ViewBinding implements Unbinder {
  private UploadCertActivity target;

  public UploadCertActivity_ViewBinding(UploadCertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadCertActivity_ViewBinding(UploadCertActivity target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.btnSure = null;
  }
}
