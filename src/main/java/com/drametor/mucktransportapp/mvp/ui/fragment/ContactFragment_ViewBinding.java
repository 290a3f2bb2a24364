/*
 * Looks up the contact screen's toolbar, list and pull-to-refresh views in an inflated layout and
 * stores them in the fragment's fields. unbind clears those fields again. The constructor must run
 * on the UI thread, with a view tree that holds all three ids.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  @UiThread
  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvContact = Utils.findRequiredViewAsType(source, R.id.lv_contact, "field 'lvContact'", RecyclerView.class);
    target.swipeContact = Utils.findRequiredViewAsType(source, R.id.swipe_contact, "field 'swipeContact'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lvContact = null;
    target.swipeContact = null;
  }
}
