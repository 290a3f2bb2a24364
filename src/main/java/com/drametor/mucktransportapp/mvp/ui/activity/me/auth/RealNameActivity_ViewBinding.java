/*
 * Connects RealNameActivity's annotated fields and its click handler to views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it. The
 * three photo views and the apply button also get a click listener that calls onViewClicked, and
 * these four views are kept so that unbind can detach their listeners. unbind clears every bound
 * field and listener and may run only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private RealNameActivity target;

  private View identityPositiveView;

  private View identityReverseView;

  private View handIdentityPositiveView;

  private View applyAuthView;

  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the given type; the
    // description string names the field in that error.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
    // Found and cast in separate steps because the same view is kept for its listener as well as
    // assigned to the field.
    view = Utils.findRequiredView(source, R.id.iv_identity_positive, "field 'ivIdentityPositive' and method 'onViewClicked'");
    target.ivIdentityPositive = Utils.castView(view, R.id.iv_identity_positive, "field 'ivIdentityPositive'", ShapeImageView.class);
    identityPositiveView = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled, so a fast double tap does not open the picker or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_identity_reverse, "field 'ivHIdentityReverse' and method 'onViewClicked'");
    target.ivHIdentityReverse = Utils.castView(view, R.id.iv_identity_reverse, "field 'ivHIdentityReverse'", ShapeImageView.class);
    identityReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hand_identity_positive, "field 'ivHandIdentityPositive' and method 'onViewClicked'");
    target.ivHandIdentityPositive = Utils.castView(view, R.id.iv_hand_identity_positive, "field 'ivHandIdentityPositive'", ShapeImageView.class);
    handIdentityPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_auth, "field 'btnApplyAuth' and method 'onViewClicked'");
    target.btnApplyAuth = Utils.castView(view, R.id.btn_apply_auth, "field 'btnApplyAuth'", Button.class);
    applyAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.toolbar_backs, "field 'back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRealName = null;
    target.etIdNumber = null;
    target.ivIdentityPositive = null;
    target.ivHIdentityReverse = null;
    target.ivHandIdentityPositive = null;
    target.btnApplyAuth = null;
    target.toolbarBack = null;
    target.back = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    identityPositiveView.setOnClickListener(null);
    identityPositiveView = null;
    identityReverseView.setOnClickListener(null);
    identityReverseView = null;
    handIdentityPositiveView.setOnClickListener(null);
    handIdentityPositiveView = null;
    applyAuthView.setOnClickListener(null);
    applyAuthView = null;
  }
}
