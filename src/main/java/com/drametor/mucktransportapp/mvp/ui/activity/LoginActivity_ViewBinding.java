/*
 * Wires the login screen's views to a LoginActivity. It finds and stores the input fields, the
 * toolbar, the checkbox and several text views, and attaches debounced click listeners to nine
 * views. All nine listeners call the one onViewClicked(View), which must tell them apart by the
 * view it is given. Each clickable view is also kept in a field of this class so that unbind can
 * detach its listener after the activity's own fields are cleared. The constructor runs once after
 * layout, and unbind may run only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The nine view fields hold the clickable views only so that unbind can still reach them to
   * remove their listeners.
   */
  private View view2131100035;

  private View view2131100037;

  private View view2131099814;

  private View view2131100039;

  private View view2131100038;

  private View view2131100101;

  private View view2131100102;

  private View view2131100103;

  private View view2131100104;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // A view that is both a field and a click target is found once, cast to the field's type,
    // stored in the field, remembered here and given a listener. The description string names both
    // uses, so the error for a missing view says what needed it.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131100035 = view;
    // The listener is debounced, so a quick repeat tap is dropped instead of firing onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tvPhoneLogin' and method 'onViewClicked'");
    target.tvPhoneLogin = Utils.castView(view, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
    view2131100037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131099814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.cbUser = Utils.findRequiredViewAsType(source, R.id.cb_user, "field 'cbUser'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    view2131100039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are click targets only. The activity keeps no field for them, so nothing is
    // cast, and only the local reference and the listener are set.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view2131100038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    view2131100101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "method 'onViewClicked'");
    view2131100102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "method 'onViewClicked'");
    view2131100103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_agreement, "method 'onViewClicked'");
    view2131100104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind; target is nulled before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds the views once unbound.
    target.etUsername = null;
    target.etPassword = null;
    target.tvGetCode = null;
    target.tvPhoneLogin = null;
    target.toolbar = null;
    target.tvRight = null;
    target.toolbarBack = null;
    target.cbUser = null;
    target.tvUserAgreement = null;

    // Each kept view loses its listener before its reference is dropped. The listeners capture
    // target, so removing them stops a surviving view from holding the activity.
    view2131100035.setOnClickListener(null);
    view2131100035 = null;
    view2131100037.setOnClickListener(null);
    view2131100037 = null;
    view2131099814.setOnClickListener(null);
    view2131099814 = null;
    view2131100039.setOnClickListener(null);
    view2131100039 = null;
    view2131100038.setOnClickListener(null);
    view2131100038 = null;
    view2131100101.setOnClickListener(null);
    view2131100101 = null;
    view2131100102.setOnClickListener(null);
    view2131100102 = null;
    view2131100103.setOnClickListener(null);
    view2131100103 = null;
    view2131100104.setOnClickListener(null);
    view2131100104 = null;
  }
}
