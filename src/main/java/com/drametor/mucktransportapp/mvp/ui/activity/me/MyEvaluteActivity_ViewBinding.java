/*
 * Binds MyEvaluteActivity's star view, its score and count text views and its evaluation list to
 * their layout ids, and clears all four on unbind.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyStarView;

public class MyEvaluteActivity_ViewBinding implements Unbinder {
  private MyEvaluteActivity target;

  @UiThread
  public MyEvaluteActivity_ViewBinding(MyEvaluteActivity target) {
    // Without an explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluteActivity_ViewBinding(MyEvaluteActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type; star must be a
    // MyStarView.
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", MyStarView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvEvaluteCount = Utils.findRequiredViewAsType(source, R.id.tv_evalute_count, "field 'tvEvaluteCount'", TextView.class);
    target.lvEvalute = Utils.findRequiredViewAsType(source, R.id.lv_evalute, "field 'lvEvalute'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluteActivity target = this.target;
    // Calling unbind twice throws, because target is set to null here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.star = null;
    target.tvScore = null;
    target.tvEvaluteCount = null;
    target.lvEvalute = null;
  }
}
