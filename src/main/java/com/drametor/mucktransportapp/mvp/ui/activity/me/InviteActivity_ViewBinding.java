/*
 * Binds InviteActivity's tabInvite and vpInvite fields to the tab_invite and vp_invite views, and
 * clears both on unbind.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // Without an explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    // Construction throws if either id is missing from the layout or is bound to a view of another
    // type.
    target.tabInvite = Utils.findRequiredViewAsType(source, R.id.tab_invite, "field 'tabInvite'", TabLayout.class);
    target.vpInvite = Utils.findRequiredViewAsType(source, R.id.vp_invite, "field 'vpInvite'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabInvite = null;
    target.vpInvite = null;
  }
}
