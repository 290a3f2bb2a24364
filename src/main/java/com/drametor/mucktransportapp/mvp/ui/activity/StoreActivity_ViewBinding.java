/*
 * Binds StoreActivity's list and swipe layout and routes clicks on the tv_goods_owner view to
 * onViewClicked, through ButterKnife. unbind clears both fields and the listener, and throws if
 * called a second time.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  private View view2131297346;

  public StoreActivity_ViewBinding(StoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_owner, "method 'onViewClicked'");
    // The clicked view has no field on the target, so it is kept here only for unbind to remove
    // its listener.
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the view passed to doClick is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.swipe = null;

    view2131297346.setOnClickListener(null);
    view2131297346 = null;
  }
}
