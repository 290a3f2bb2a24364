/*
 * Wires a StartActivity's views to its fields and click handlers through ButterKnife. The
 * constructor looks up the sure and cancel text views, the text view and the bar layout, stores
 * them on the target, and routes clicks on sure and cancel to the same onViewClicked, which tells
 * them apart by the view it is given. unbind undoes this and can succeed only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View view2131297040;

  private View view2131296383;

  public StartActivity_ViewBinding(StartActivity target) {
    // With no source given, lookups run against the window's decor view, so the activity's content
    // must already be in place or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    // The raw view is kept so unbind can still remove its listener after the target's fields are
    // nulled.
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // The first unbind nulls target, so any second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sure = null;
    target.cancel = null;
    target.text = null;
    target.bar = null;

    view2131297040.setOnClickListener(null);
    view2131297040 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
