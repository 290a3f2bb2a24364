/*
 * Binds EditActivity's text input and right-bar text by id; unbind nulls both. It sets no
 * listeners, because the activity attaches the save click itself.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(EditActivity target, View source) {
    this.target = target;

    // Throws at bind time if et_content is missing or is not an EditText.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'editText'", EditText.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvRight = null;
  }
}
