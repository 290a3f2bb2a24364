/*
 * Binds NaviFragment's views by id and routes clicks on five of them to its onViewClicked, whose
 * switch on the view id decides what happens. Besides setting the fragment's fields, it keeps its
 * own reference to each clickable view, so unbind can still remove the listeners after the
 * fragment's fields are cleared. The two divider lines are bound without listeners.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class NaviFragment_ViewBinding implements Unbinder {
  private NaviFragment target;

  /**
   * Holds the view_top view separately from target.viewTop, because unbind nulls target's fields
   * before it removes listeners.
   */
  private View viewTopbanner;

  private View tvInnerNavi;

  private View tvBaiduNavi;

  private View tvGaodeNavi;

  private View tvCancle;

  public NaviFragment_ViewBinding(final NaviFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the message names both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onViewClicked'");
    target.viewTop = view;
    viewTopbanner = view;
    // The debouncing listener ignores further clicks until its re-enable post runs, so a quick
    // double tap on an option is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inner_navi, "field 'tvInnerNavi' and method 'onViewClicked'");
    // castView throws with the field name if the view is not a TextView; the untyped view is still
    // stored for listener removal.
    target.tvInnerNavi = Utils.castView(view, R.id.tv_inner_navi, "field 'tvInnerNavi'", TextView.class);
    tvInnerNavi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baidu_navi, "field 'tvBaiduNavi' and method 'onViewClicked'");
    target.tvBaiduNavi = Utils.castView(view, R.id.tv_baidu_navi, "field 'tvBaiduNavi'", TextView.class);
    tvBaiduNavi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gaode_navi, "field 'tvGaodeNavi' and method 'onViewClicked'");
    target.tvGaodeNavi = Utils.castView(view, R.id.tv_gaode_navi, "field 'tvGaodeNavi'", TextView.class);
    tvGaodeNavi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineBaidu = Utils.findRequiredView(source, R.id.line_baidu, "field 'lineBaidu'");
    target.lineGaode = Utils.findRequiredView(source, R.id.line_gaode, "field 'lineGaode'");
  }

  @Override
  public void unbind() {
    NaviFragment target = this.target;
    // After the first unbind target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvInnerNavi = null;
    target.tvBaiduNavi = null;
    target.tvGaodeNavi = null;
    target.tvCancle = null;
    target.lineBaidu = null;
    target.lineGaode = null;

    // Listeners are detached through the stored views, since target's fields were nulled above;
    // this also drops the listeners' hold on the fragment.
    viewTopbanner.setOnClickListener(null);
    viewTopbanner = null;
    tvInnerNavi.setOnClickListener(null);
    tvInnerNavi = null;
    tvBaiduNavi.setOnClickListener(null);
    tvBaiduNavi = null;
    tvGaodeNavi.setOnClickListener(null);
    tvGaodeNavi = null;
    tvCancle.setOnClickListener(null);
    tvCancle = null;
  }
}
