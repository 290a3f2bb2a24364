package com.drametor.mucktransportapp.mvp.ui.fragment.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class RecruitFragment_ViewBinding implements Unbinder {
  private RecruitFragment target;

  @UiThread
  public RecruitFragment_ViewBinding(RecruitFragment target, View source) {
    this.target = target;

    target.swipeRecruit = Utils.findRequiredViewAsType(source, R.id.swipe_recruit, "field 'swipeRecruit'", SwipeRefreshLayout.class);
    target.lvRecruit = Utils.findRequiredViewAsType(source, R.id.lv_recruit, "field 'lvRecruit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecruit = null;
    target.lvRecruit = null;
  }
}
