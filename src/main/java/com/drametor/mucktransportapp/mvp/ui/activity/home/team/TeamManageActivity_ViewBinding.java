/*
 * Connects TeamManageActivity's layout to its fields: tv_right becomes tvRight, and its debounced
 * click calls onViewClicked to open the add screen; lv_team becomes lvTeam. unbind reverses this
 * and may run only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.team;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class TeamManageActivity_ViewBinding implements Unbinder {
  private TeamManageActivity target;

  private View tvRightView;

  @UiThread
  public TeamManageActivity_ViewBinding(TeamManageActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamManageActivity_ViewBinding(final TeamManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lvTeam = Utils.findRequiredViewAsType(source, R.id.lv_team, "field 'lvTeam'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamManageActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.lvTeam = null;

    // Detaching the listener keeps later taps from reaching a released activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
