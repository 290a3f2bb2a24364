/*
 * Connects the park fragment's layout to its fields and click handler. The constructor fills five
 * view fields and attaches debounced listeners to the city and screen rows, both routed to
 * onViewClicked. unbind nulls the fields, removes both listeners, and may run only once.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.abworptive;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class AbsorptiveParkFragment_ViewBinding implements Unbinder {
  private AbsorptiveParkFragment target;

  /**
   * Kept so unbind can remove the listener it attached; the fragment itself does not hold this
   * row.
   */
  private View llParkCityView;

  private View llParkScreenView;

  public AbsorptiveParkFragment_ViewBinding(final AbsorptiveParkFragment target, View source) {
    this.target = target;

    // Reused for each clickable row before its reference is stored in the matching field.
    View view;
    target.tvParkCity = Utils.findRequiredViewAsType(source, R.id.tv_park_city, "field 'tvParkCity'", CheckBox.class);
    target.tvParkScreen = Utils.findRequiredViewAsType(source, R.id.tv_park_screen, "field 'tvParkScreen'", CheckBox.class);
    target.lvPark = Utils.findRequiredViewAsType(source, R.id.lv_park, "field 'lvPark'", RecyclerView.class);
    target.swipePark = Utils.findRequiredViewAsType(source, R.id.swipe_park, "field 'swipePark'", SwipeRefreshLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // A required lookup: a layout without ll_park_city throws here. DebouncingOnClickListener
    // drops clicks that arrive before the previous one has been reset, so a double tap does not
    // open two pickers.
    view = Utils.findRequiredView(source, R.id.ll_park_city, "method 'onViewClicked'");
    llParkCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same handler as the city row; onViewClicked tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_park_screen, "method 'onViewClicked'");
    llParkScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AbsorptiveParkFragment target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParkCity = null;
    target.tvParkScreen = null;
    target.lvPark = null;
    target.swipePark = null;
    target.llHeader = null;

    // Detaching the listeners drops their references to the fragment before the view fields are
    // released.
    llParkCityView.setOnClickListener(null);
    llParkCityView = null;
    llParkScreenView.setOnClickListener(null);
    llParkScreenView = null;
  }
}
