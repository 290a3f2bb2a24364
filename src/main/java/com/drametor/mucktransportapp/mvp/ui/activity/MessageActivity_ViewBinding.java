/*
 * Binds lvMsg and swipeMsg of a MessageActivity to views by id and clears them again. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType fails when a
 * view is missing or has another type.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.lvMsg = Utils.findRequiredViewAsType(source, R.id.lv_msg, "field 'lvMsg'", RecyclerView.class);
    target.swipeMsg = Utils.findRequiredViewAsType(source, R.id.swipe_msg, "field 'swipeMsg'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMsg = null;
    target.swipeMsg = null;
  }
}
