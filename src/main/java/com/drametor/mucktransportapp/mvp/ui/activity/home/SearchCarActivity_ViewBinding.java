/*
 * Connects SearchCarActivity's six view fields to its layout and sends clicks on the title and
 * cancel views to onViewClicked. The constructor performs the lookups and casts, and unbind
 * reverses them. Call unbind once; a second call throws.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class SearchCarActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the guard in unbind checks.
   */
  private SearchCarActivity target;

  /**
   * Kept so unbind can remove their listeners after the activity's fields are nulled.
   */
  private View tvTitleView;
  private View tvCancelView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  public SearchCarActivity_ViewBinding(SearchCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCarActivity_ViewBinding(final SearchCarActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id throws, with a message that names both the field and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so the title cannot open BindingActivity twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get no listener here; ivDel's click handler is set in the activity's
    // initData.
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", LinearLayout.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchCarActivity target = this.target;
    // A repeated unbind fails here rather than with a NullPointerException on the listener fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
    target.rlToolbar = null;
    target.ivDel = null;
    target.llHistory = null;
    target.lvHistory = null;

    // Removing the listeners drops the views' captured references to the activity.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
