/*
 * Connects AuthStatusActivity's view fields to the layout and sends the post-goods button's clicks
 * to onViewClicked. The one-argument constructor searches the window's decor view. unbind undoes
 * both steps and may be called only once per binding.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class AuthStatusActivity_ViewBinding implements Unbinder {
  private AuthStatusActivity target;

  private View btnPostGoodsClickView;

  @UiThread
  public AuthStatusActivity_ViewBinding(AuthStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthStatusActivity_ViewBinding(final AuthStatusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. A layout
    // change therefore fails here at bind time instead of later as a null field.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_status_content, "field 'tvStatusContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_post_goods, "field 'btnPostGoods' and method 'onViewClicked'");
    target.btnPostGoods = Utils.castView(view, R.id.btn_post_goods, "field 'btnPostGoods'", Button.class);
    // Kept so unbind can still reach the button after the target's field is cleared.
    btnPostGoodsClickView = view;
    // The debouncing listener drops repeat clicks that land before the first one is handled, so a
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthStatusActivity target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatusName = null;
    target.tvStatusContent = null;
    target.btnPostGoods = null;

    // The anonymous listener holds the activity, so it is removed here to drop that reference.
    btnPostGoodsClickView.setOnClickListener(null);
    btnPostGoodsClickView = null;
  }
}
