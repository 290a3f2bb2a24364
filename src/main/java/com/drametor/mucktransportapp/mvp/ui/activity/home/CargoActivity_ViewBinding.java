/*
 * Binds the goods-finding screen's views onto the activity's fields, and sends clicks on the city,
 * sort and screen rows to onViewClicked. The three rows have no field on the activity, so their
 * views are held here for unbind to detach. A missing id or a wrong view type makes the
 * constructor fail. unbind clears every field and may run only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class CargoActivity_ViewBinding implements Unbinder {
  private CargoActivity target;

  private View llFindCityView;
  private View llFindSortView;
  private View llFindScreenView;

  /**
   * The views are looked up from the window's decor view, so the content view must be set first.
   */
  public CargoActivity_ViewBinding(CargoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CargoActivity_ViewBinding(final CargoActivity target, View source) {
    this.target = target;

    View view;
    // tvRight is always bound, but initData makes it visible only when an item was passed in.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvFindCity = Utils.findRequiredViewAsType(source, R.id.tv_find_city, "field 'tvFindCity'", CheckBox.class);
    target.tvFindSort = Utils.findRequiredViewAsType(source, R.id.tv_find_sort, "field 'tvFindSort'", CheckBox.class);
    target.tvFindScreen = Utils.findRequiredViewAsType(source, R.id.tv_find_screen, "field 'tvFindScreen'", CheckBox.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_find, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lvFind = Utils.findRequiredViewAsType(source, R.id.lv_find, "field 'lvFind'", RecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // Only the click is bound for this row, so the error description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_find_city, "method 'onViewClicked'");
    llFindCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_sort, "method 'onViewClicked'");
    llFindSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_screen, "method 'onViewClicked'");
    llFindScreenView = view;
    // Debouncing drops repeated taps until the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CargoActivity target = this.target;
    // target is set to null right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvFindCity = null;
    target.tvFindSort = null;
    target.tvFindScreen = null;
    target.swipeRefreshLayout = null;
    target.lvFind = null;
    target.llHeader = null;

    // Removing the listeners releases their reference to the activity through target.
    llFindCityView.setOnClickListener(null);
    llFindCityView = null;
    llFindSortView.setOnClickListener(null);
    llFindSortView = null;
    llFindScreenView.setOnClickListener(null);
    llFindScreenView = null;
  }
}
