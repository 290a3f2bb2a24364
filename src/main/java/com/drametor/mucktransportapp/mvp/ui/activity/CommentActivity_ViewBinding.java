/*
 * Attaches CommentActivity's rating view, text field and submit button by id, and routes button
 * clicks to onViewClicked through a debouncing listener. The button view is also kept in its own
 * field, so unbind can detach the listener after the activity's fields are cleared.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyStarView;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  /**
   * Kept separately so the click listener can still be removed after target.btnCommit is nulled.
   */
  private View btnCommitView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", MyStarView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    // DebouncingOnClickListener ignores rapid repeated taps, which limits duplicate review
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.star = null;
    target.etContent = null;
    target.btnCommit = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
