/*
 * Binds UpdatePasswordActivity's confirm button, three password fields and toolbar title to layout
 * views, and routes confirm-button clicks to the activity's onClick. unbind clears the fields,
 * detaches the click listener and drops its references; it may be called only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  /**
   * Kept apart from the activity field so unbind can still remove the listener after
   * target.tvSureUpdate is nulled.
   */
  private View tvSureUpdateView;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then used both as the cast field and as the click source; the
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_sure_update, "field 'tvSureUpdate' and method 'onClick'");
    target.tvSureUpdate = Utils.castView(view, R.id.tv_sure_update, "field 'tvSureUpdate'", TextView.class);
    tvSureUpdateView = view;
    // Debounced: further debounced clicks are ignored until the main thread runs its next posted
    // task, so a fast double tap sends one update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'etSurePassword'", EditText.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSureUpdate = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etSurePassword = null;
    target.toolbarTitle = null;

    // Removing the listener drops the view's reference back to the activity's onClick.
    tvSureUpdateView.setOnClickListener(null);
    tvSureUpdateView = null;
  }
}
