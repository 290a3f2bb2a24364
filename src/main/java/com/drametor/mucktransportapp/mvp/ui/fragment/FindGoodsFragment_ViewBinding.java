/*
 * Connects FindGoodsFragment's layout to its fields and click handler. The constructor looks up
 * each required view by id, casts it to the field's type and assigns it to the fragment. It
 * attaches debounced click listeners to five ids, all forwarding to onViewClicked. The five
 * clickable views are kept so that unbind can remove their listeners, and unbind also nulls every
 * bound field.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class FindGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private FindGoodsFragment target;

  /**
   * Held only so unbind can remove the click listener. The four fields below serve the same
   * purpose for their views.
   */
  private View tvWaybillView;

  private View tvFindRecordView;

  private View llFindCityView;

  private View llFindSortView;

  private View llFindScreenView;

  @UiThread
  public FindGoodsFragment_ViewBinding(final FindGoodsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // This view is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_waybill, "field 'tvWaybill' and method 'onViewClicked'");
    target.tvWaybill = Utils.castView(view, R.id.tv_waybill, "field 'tvWaybill'", TextView.class);
    tvWaybillView = view;
    // The debouncing listener ignores repeat taps until the current one has been handled, so a
    // double tap doesn't open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_record, "field 'tvFindRecord' and method 'onViewClicked'");
    target.tvFindRecord = Utils.castView(view, R.id.tv_find_record, "field 'tvFindRecord'", TextView.class);
    tvFindRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFindCity = Utils.findRequiredViewAsType(source, R.id.tv_find_city, "field 'tvFindCity'", CheckBox.class);
    target.tvFindSort = Utils.findRequiredViewAsType(source, R.id.tv_find_sort, "field 'tvFindSort'", CheckBox.class);
    target.tvFindScreen = Utils.findRequiredViewAsType(source, R.id.tv_find_screen, "field 'tvFindScreen'", CheckBox.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_find, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lvFind = Utils.findRequiredViewAsType(source, R.id.lv_find, "field 'lvFind'", RecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // The city, sort and screen containers have no field; they are only click targets and are kept
    // in the local variable.
    view = Utils.findRequiredView(source, R.id.ll_find_city, "method 'onViewClicked'");
    llFindCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_sort, "method 'onViewClicked'");
    llFindSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_screen, "method 'onViewClicked'");
    llFindScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FindGoodsFragment target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null; hideLoading's null check relies on that.
    target.toolbar = null;
    target.tvWaybill = null;
    target.tvFindRecord = null;
    target.tvFindCity = null;
    target.tvFindSort = null;
    target.tvFindScreen = null;
    target.swipeRefreshLayout = null;
    target.lvFind = null;
    target.llHeader = null;

    // Detaching the listeners stops them from calling back into the fragment after unbinding.
    tvWaybillView.setOnClickListener(null);
    tvWaybillView = null;
    tvFindRecordView.setOnClickListener(null);
    tvFindRecordView = null;
    llFindCityView.setOnClickListener(null);
    llFindCityView = null;
    llFindSortView.setOnClickListener(null);
    llFindSortView = null;
    llFindScreenView.setOnClickListener(null);
    llFindScreenView = null;
  }
}
