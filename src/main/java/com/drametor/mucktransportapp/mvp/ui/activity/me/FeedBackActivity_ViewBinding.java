/*
 * Binds FeedBackActivity's title-bar TextView and content EditText to its fields, and routes
 * clicks on the title-bar view and the commit button to onViewClicked. The two clickable views are
 * also kept here so that unbind can detach their listeners after nulling the activity's fields. A
 * second unbind throws because target is cleared on the first.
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

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view2131297573;

  private View view2131297395;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // tv_right serves both as a field and as a click source. The description names both so that a
    // missing view is reported clearly.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input has no click handler, so it is only looked up and cast.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // btn_commit is bound for its click only. The activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131297395 = view;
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
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.etContent = null;

    // Detaching the listeners frees the activity that each anonymous listener captured.
    view2131297573.setOnClickListener(null);
    view2131297573 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
  }
}
