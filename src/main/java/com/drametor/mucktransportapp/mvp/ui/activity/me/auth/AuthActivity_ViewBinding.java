/*
 * Binds AuthActivity's five card views by id and wires each one to onViewClicked, then undoes both
 * in unbind. The constructor looks up each view in the source view and casts it into the
 * activity's MyItemTextView field. It also keeps the view in a private field and attaches a
 * debouncing click listener. unbind clears the activity's fields and detaches each listener, and
 * it can run only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemTextView;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  private View viewTvId;

  private View viewTvCar;

  private View viewTvCargoOwner;

  private View viewTvCarOwner;

  private View viewTvAbsorptiveOwner;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not a MyItemTextView; the description strings name the field and method in those
    // errors.
    view = Utils.findRequiredView(source, R.id.tv_id, "field 'tvId' and method 'onViewClicked'");
    target.tvId = Utils.castView(view, R.id.tv_id, "field 'tvId'", MyItemTextView.class);
    // Kept so unbind can still remove this listener after the activity's field is nulled.
    viewTvId = view;
    // Butter Knife's debouncing listener ignores further clicks on any bound view until the main
    // thread runs its pending reset, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car, "field 'tvCar' and method 'onViewClicked'");
    target.tvCar = Utils.castView(view, R.id.tv_car, "field 'tvCar'", MyItemTextView.class);
    viewTvCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cargo_owner, "field 'tvCargoOwner' and method 'onViewClicked'");
    target.tvCargoOwner = Utils.castView(view, R.id.tv_cargo_owner, "field 'tvCargoOwner'", MyItemTextView.class);
    viewTvCargoOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_owner, "field 'tvCarOwner' and method 'onViewClicked'");
    target.tvCarOwner = Utils.castView(view, R.id.tv_car_owner, "field 'tvCarOwner'", MyItemTextView.class);
    viewTvCarOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_absorptive_owner, "field 'tvAbsorptiveOwner' and method 'onViewClicked'");
    target.tvAbsorptiveOwner = Utils.castView(view, R.id.tv_absorptive_owner, "field 'tvAbsorptiveOwner'", MyItemTextView.class);
    viewTvAbsorptiveOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvCar = null;
    target.tvCargoOwner = null;
    target.tvCarOwner = null;
    target.tvAbsorptiveOwner = null;

    // Detaching each listener drops the listener's reference back to the activity, so the views no
    // longer hold it.
    viewTvId.setOnClickListener(null);
    viewTvId = null;
    viewTvCar.setOnClickListener(null);
    viewTvCar = null;
    viewTvCargoOwner.setOnClickListener(null);
    viewTvCargoOwner = null;
    viewTvCarOwner.setOnClickListener(null);
    viewTvCarOwner = null;
    viewTvAbsorptiveOwner.setOnClickListener(null);
    viewTvAbsorptiveOwner = null;
  }
}
