/*
 * Looks up MyRewardFragment's five views by id under a given root view, assigns them to its
 * fields, and nulls them again on unbind. After unbind the fields are null, and a second unbind
 * throws.
 */
package com.drametor.mucktransportapp.mvp.presenter.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class MyRewardFragment_ViewBinding implements Unbinder {
  private MyRewardFragment target;

  @UiThread
  public MyRewardFragment_ViewBinding(MyRewardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type. The quoted text names the field in that error.
    target.tvRebateAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_rebate_all_money, "field 'tvRebateAllMoney'", TextView.class);
    target.tvRebateUseMoney = Utils.findRequiredViewAsType(source, R.id.tv_rebate_use_money, "field 'tvRebateUseMoney'", TextView.class);
    target.tvExcharge = Utils.findRequiredViewAsType(source, R.id.tv_excharge, "field 'tvExcharge'", TextView.class);
    target.lvRebate = Utils.findRequiredViewAsType(source, R.id.lv_rebate, "field 'lvRebate'", RecyclerView.class);
    target.swipeRebate = Utils.findRequiredViewAsType(source, R.id.swipe_rebate, "field 'swipeRebate'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRewardFragment target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so the next call trips
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRebateAllMoney = null;
    target.tvRebateUseMoney = null;
    target.tvExcharge = null;
    target.lvRebate = null;
    target.swipeRebate = null;
  }
}
