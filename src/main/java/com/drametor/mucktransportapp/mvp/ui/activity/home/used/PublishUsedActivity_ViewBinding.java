/*
 * Looks up each form view of PublishUsedActivity by id and stores it in the matching field; the
 * lookup throws at once if the layout lacks an id or the view has the wrong type. Only
 * tv_used_area gets a listener: its debounced click passes the view to onClick, whose switch on
 * the id opens the area picker. unbind clears every field and that one listener, and may run only
 * once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.used;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyGridView;
import com.drametor.mucktransportapp.widget.MyItemTextView;

public class PublishUsedActivity_ViewBinding implements Unbinder {
  private PublishUsedActivity target;

  private View tvUsedAreaView;

  @UiThread
  public PublishUsedActivity_ViewBinding(PublishUsedActivity target) {
    // The root is the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishUsedActivity_ViewBinding(final PublishUsedActivity target, View source) {
    this.target = target;

    View view;
    // tvRight is bound without a listener; the activity sets its own click handler in initData.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etUsedTitle = Utils.findRequiredViewAsType(source, R.id.et_used_title, "field 'etUsedTitle'", EditText.class);
    target.etUsedDistance = Utils.findRequiredViewAsType(source, R.id.et_used_distance, "field 'etUsedDistance'", EditText.class);
    target.etUsedPrice = Utils.findRequiredViewAsType(source, R.id.et_used_price, "field 'etUsedPrice'", EditText.class);
    target.etUsedPhone = Utils.findRequiredViewAsType(source, R.id.et_used_phone, "field 'etUsedPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_used_area, "field 'tvUsedArea' and method 'onClick'");
    target.tvUsedArea = Utils.castView(view, R.id.tv_used_area, "field 'tvUsedArea'", MyItemTextView.class);
    tvUsedAreaView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the real view because onClick dispatches on view.getId().
        target.onClick(p0);
      }
    });
    target.etUsedContent = Utils.findRequiredViewAsType(source, R.id.et_used_content, "field 'etUsedContent'", EditText.class);
    target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tvInputCount'", TextView.class);
    target.gvPostImg = Utils.findRequiredViewAsType(source, R.id.gv_post_img, "field 'gvPostImg'", MyGridView.class);
  }

  @Override
  public void unbind() {
    PublishUsedActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.etUsedTitle = null;
    target.etUsedDistance = null;
    target.etUsedPrice = null;
    target.etUsedPhone = null;
    target.tvUsedArea = null;
    target.etUsedContent = null;
    target.tvInputCount = null;
    target.gvPostImg = null;

    // Removing the listener keeps later taps from reaching an activity whose fields are already
    // cleared.
    tvUsedAreaView.setOnClickListener(null);
    tvUsedAreaView = null;
  }
}
