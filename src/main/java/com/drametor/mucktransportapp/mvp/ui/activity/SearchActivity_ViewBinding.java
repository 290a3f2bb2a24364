/*
 * Wires a SearchActivity to its layout. The constructor fills the keyword field and the result
 * list into the activity's fields, and it routes taps on the search button to onViewClicked.
 * unbind clears both fields and removes that listener. The list is bound here, but the activity
 * attaches its adapter later.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Search button, kept only so unbind can remove its listener.
   */
  private View view2131296342;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", RecyclerView.class);
    // The button has no field of its own on the activity, so it is looked up without a type.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131296342 = view;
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
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    // Both fields are nulled before the listener is removed. A second call never gets this far,
    // because the target check throws first.
    target.lvAddress = null;

    view2131296342.setOnClickListener(null);
    view2131296342 = null;
  }
}
