/*
 * Binds InvoiceActivity's list, refresh layout and two text views, and routes clicks on tv_all and
 * btn_open_invoice to onViewClicked. The two clicked views are kept in fields so that unbind can
 * detach their listeners as well as clear the activity's fields.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  /**
   * Holds the tv_all view so that unbind can remove its click listener.
   */
  private View view2131296576;

  /**
   * Holds the btn_open_invoice view for the same reason; the activity has no field for this view.
   */
  private View view2131296567;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.lvInvoice = Utils.findRequiredViewAsType(source, R.id.lv_invoice, "field 'lvInvoice'", RecyclerView.class);
    target.swipeInvoice = Utils.findRequiredViewAsType(source, R.id.swipe_invoice, "field 'swipeInvoice'", SwipeRefreshLayout.class);
    // tv_all is both a field and a click target, so it is found once as a plain View and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131296576 = view;
    // ButterKnife's debouncing listener passes the clicked view on, and onViewClicked tells the
    // two targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // btn_open_invoice is only a click target, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_open_invoice, "method 'onViewClicked'");
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvInvoice = null;
    target.swipeInvoice = null;
    target.tvAll = null;
    target.tvTotalMoney = null;

    // The listeners are removed so the views no longer refer back to the activity after unbind.
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
  }
}
