/*
 * Binds the title, time and content TextViews of a MessageInfoActivity by id and clears them
 * again. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails when a view is missing or of another type, so the layout must contain all three ids.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class MessageInfoActivity_ViewBinding implements Unbinder {
  private MessageInfoActivity target;

  @UiThread
  public MessageInfoActivity_ViewBinding(MessageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageInfoActivity_ViewBinding(MessageInfoActivity target, View source) {
    this.target = target;

    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageInfoActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTitle = null;
    target.tvMsgTime = null;
    target.tvMsgContent = null;
  }
}
