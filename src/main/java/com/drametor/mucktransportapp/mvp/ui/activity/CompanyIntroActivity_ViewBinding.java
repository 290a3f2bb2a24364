/*
 * Binds CompanyIntroActivity's view fields by id and routes clicks on the contact-owner view to
 * onViewClicked; unbind reverses both. The one-argument constructor uses the window's decor view
 * as the root to search.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class CompanyIntroActivity_ViewBinding implements Unbinder {
  private CompanyIntroActivity target;

  /**
   * Keeps the contact-owner view so unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View view7f0903f8;

  @UiThread
  public CompanyIntroActivity_ViewBinding(CompanyIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIntroActivity_ViewBinding(CompanyIntroActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a broken layout fails at bind time.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'tvLegalPerson'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.lvCar = Utils.findRequiredViewAsType(source, R.id.lv_car, "field 'lvCar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_owner, "field 'tvContactOwner' and method 'onViewClicked'");
    target.tvContactOwner = Utils.castView(view, R.id.tv_contact_owner, "field 'tvContactOwner'", TextView.class);
    view7f0903f8 = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyIntroActivity target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.tvLegalPerson = null;
    target.tvCompanyAddress = null;
    target.lvCar = null;
    target.tvContactOwner = null;
    target.tvCarNum = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
  }
}
