/*
 * Binds ContactPhoneActivity's right-bar text and phone input by id, and sends debounced clicks on
 * the right-bar text to onViewClicked. unbind clears both fields and removes that listener. The
 * one-argument constructor searches from the window's decor view.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.ClearEditText;

public class ContactPhoneActivity_ViewBinding implements Unbinder {
  private ContactPhoneActivity target;

  /**
   * Holds the right-bar view so unbind can detach its click listener after the fields are nulled.
   */
  private View view7f090503;

  @UiThread
  public ContactPhoneActivity_ViewBinding(ContactPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactPhoneActivity_ViewBinding(ContactPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_right is absent; castView then throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The input must be a ClearEditText in the layout, or binding throws.
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactPhoneActivity target = this.target;
    // Guards against unbinding twice: target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.etContactPhone = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    view7f090503.setOnClickListener(null);
    view7f090503 = null;
  }
}
