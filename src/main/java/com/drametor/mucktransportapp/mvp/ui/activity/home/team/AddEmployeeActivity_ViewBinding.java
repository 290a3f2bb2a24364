/*
 * Finds the activity's views by id under a root view and assigns them to its @BindView fields.
 * Clicks on the position row, photo view and save view are routed to onViewClicked. unbind undoes
 * all of it and can run only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.ClearEditText;
import com.drametor.mucktransportapp.widget.MyItemTextView;

public class AddEmployeeActivity_ViewBinding implements Unbinder {
  private AddEmployeeActivity target;

  /**
   * These three fields keep the clickable views so unbind can detach their listeners.
   */
  private View view2131297305;

  private View view2131296572;

  private View view2131297539;

  @UiThread
  public AddEmployeeActivity_ViewBinding(AddEmployeeActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEmployeeActivity_ViewBinding(final AddEmployeeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type.
    target.etEmployeeName = Utils.findRequiredViewAsType(source, R.id.et_employee_name, "field 'etEmployeeName'", ClearEditText.class);
    target.etEmployeePhone = Utils.findRequiredViewAsType(source, R.id.et_employee_phone, "field 'etEmployeePhone'", EditText.class);
    target.tvUpdatePhone = Utils.findRequiredViewAsType(source, R.id.tv_update_phone, "field 'tvUpdatePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_employee_position, "field 'tvEmployeePosition' and method 'onViewClicked'");
    target.tvEmployeePosition = Utils.castView(view, R.id.tv_employee_position, "field 'tvEmployeePosition'", MyItemTextView.class);
    view2131297305 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'ivAddPhoto' and method 'onViewClicked'");
    target.ivAddPhoto = Utils.castView(view, R.id.iv_add_photo, "field 'ivAddPhoto'", ImageView.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvJurisdiction = Utils.findRequiredViewAsType(source, R.id.lv_jurisdiction, "field 'lvJurisdiction'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297539 = view;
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
    AddEmployeeActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmployeeName = null;
    target.etEmployeePhone = null;
    target.tvUpdatePhone = null;
    target.tvEmployeePosition = null;
    target.ivAddPhoto = null;
    target.lvJurisdiction = null;
    target.tvRight = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131297539.setOnClickListener(null);
    view2131297539 = null;
  }
}
