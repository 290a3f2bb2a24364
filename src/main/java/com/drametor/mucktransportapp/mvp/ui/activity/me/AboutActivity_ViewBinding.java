/*
 * Binds AboutActivity's version, WeChat and phone TextViews to its fields, and sends clicks on the
 * phone, agreement and update views to onViewClicked. The phone view serves both as a field and as
 * a click source. The agreement and update views get click listeners but no field in the activity.
 * Each clickable view is kept here so that unbind can detach its listener after nulling the
 * activity's fields.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Holds the tv_phone view for unbind. The other two view fields do the same for tv_agreement and
   * tv_update.
   */
  private View view2131296440;

  private View view2131297579;

  private View view2131297493;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // These two are display-only, so they are looked up and cast in one step with no listener.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only. The activity keeps no reference to this view, so it is reachable
    // again only through this binding's field.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view2131297579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    view2131297493 = view;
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
    AboutActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvWx = null;
    target.tvPhone = null;

    // Detaching the listeners releases the activity that each anonymous listener captured as
    // target.
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131297579.setOnClickListener(null);
    view2131297579 = null;
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
  }
}
