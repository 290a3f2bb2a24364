/*
 * Looks up FindCarFragment's two filter toggles, its header, its refresh layout and its list, and
 * sends clicks on the region row and the filter row to onViewClicked. The two clickable rows are
 * kept in fields so that unbind can remove their listeners as well as null the fragment's view
 * fields.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class FindCarFragment_ViewBinding implements Unbinder {
  private FindCarFragment target;

  private View llFindCityView;
  private View llFindScreenView;

  @UiThread
  public FindCarFragment_ViewBinding(final FindCarFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain every one of these ids.
    target.tvFindCar = Utils.findRequiredViewAsType(source, R.id.tv_find_city, "field 'tvFindCar'", CheckBox.class);
    target.tvFindScreen = Utils.findRequiredViewAsType(source, R.id.tv_find_screen, "field 'tvFindScreen'", CheckBox.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_find_car, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lvFindCar = Utils.findRequiredViewAsType(source, R.id.lv_find_car, "field 'lvFindCar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_find_city, "method 'onViewClicked'");
    llFindCityView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap opens the area picker
    // or the chooser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both rows share onViewClicked, which branches on the clicked view's id.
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
    FindCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFindCar = null;
    target.tvFindScreen = null;
    target.llHeader = null;
    target.swipeRefreshLayout = null;
    target.lvFindCar = null;

    // The listeners hold the fragment; removing them means the views no longer keep it reachable
    // once it is unbound.
    llFindCityView.setOnClickListener(null);
    llFindCityView = null;
    llFindScreenView.setOnClickListener(null);
    llFindScreenView = null;
  }
}
