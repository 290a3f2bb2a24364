/*
 * Connects PledgeActivity's eight item rows to the views in its layout and releases them again.
 * The one-argument constructor searches the activity's decor view. The two-argument one looks up
 * each id under the given root and assigns the matching activity field. unbind clears those fields
 * and its own target reference.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemTextView;

public class PledgeActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields; it is set to null on unbind to mark the binding
   * as spent.
   */
  private PledgeActivity target;

  @UiThread
  public PledgeActivity_ViewBinding(PledgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PledgeActivity_ViewBinding(PledgeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under the root or the view is not a
    // MyItemTextView. Its message names the field, so a layout mismatch shows up at bind time
    // rather than as a later NullPointerException in initData.
    target.tvPledgeNo = Utils.findRequiredViewAsType(source, R.id.tv_pledge_no, "field 'tvPledgeNo'", MyItemTextView.class);
    target.tvPledgeMoney = Utils.findRequiredViewAsType(source, R.id.tv_pledge_money, "field 'tvPledgeMoney'", MyItemTextView.class);
    target.tvPledgeSource = Utils.findRequiredViewAsType(source, R.id.tv_pledge_source, "field 'tvPledgeSource'", MyItemTextView.class);
    target.tvPledgeState = Utils.findRequiredViewAsType(source, R.id.tv_pledge_state, "field 'tvPledgeState'", MyItemTextView.class);
    target.tvPledgeTime = Utils.findRequiredViewAsType(source, R.id.tv_pledge_time, "field 'tvPledgeTime'", MyItemTextView.class);
    target.tvPledgeSendTime = Utils.findRequiredViewAsType(source, R.id.tv_pledge_send_time, "field 'tvPledgeSendTime'", MyItemTextView.class);
    target.tvPledgeCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_pledge_check_time, "field 'tvPledgeCheckTime'", MyItemTextView.class);
    target.tvPledgeResult = Utils.findRequiredViewAsType(source, R.id.tv_pledge_result, "field 'tvPledgeResult'", MyItemTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PledgeActivity target = this.target;
    // A second unbind call throws here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPledgeNo = null;
    target.tvPledgeMoney = null;
    target.tvPledgeSource = null;
    target.tvPledgeState = null;
    target.tvPledgeTime = null;
    target.tvPledgeSendTime = null;
    target.tvPledgeCheckTime = null;
    target.tvPledgeResult = null;
  }
}
