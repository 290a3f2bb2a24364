/*
 * Connects the six view fields of a MyInviteFragment to views found by id in the given source
 * view, and clears them again on unbind. The constructor needs a source view whose layout already
 * holds every id, and each binding can be unbound once.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class MyInviteFragment_ViewBinding implements Unbinder {
  private MyInviteFragment target;

  public MyInviteFragment_ViewBinding(MyInviteFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field, so all six views must exist with these types.
    target.lvInvite = Utils.findRequiredViewAsType(source, R.id.lv_invite, "field 'lvInvite'", RecyclerView.class);
    target.swipeInvite = Utils.findRequiredViewAsType(source, R.id.swipe_invite, "field 'swipeInvite'", SwipeRefreshLayout.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvInviteAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_invite_all_money, "field 'tvInviteAllMoney'", TextView.class);
    target.tvInviteUseMoney = Utils.findRequiredViewAsType(source, R.id.tv_invite_use_money, "field 'tvInviteUseMoney'", TextView.class);
    target.tvExcharge = Utils.findRequiredViewAsType(source, R.id.tv_excharge, "field 'tvExcharge'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInviteFragment target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a repeated call
    // fails at once instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvInvite = null;
    target.swipeInvite = null;
    target.tvInviteCode = null;
    target.tvInviteAllMoney = null;
    target.tvInviteUseMoney = null;
    target.tvExcharge = null;
  }
}
