/*
 * Wires the tab strip and the pager of PostGoodsActivityActivity to their layout views and
 * releases them again. The constructor fills the activity's fields and unbind empties them, so
 * unbind must come after binding and may run only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class PostGoodsActivityActivity_ViewBinding implements Unbinder {
  private PostGoodsActivityActivity target;

  @UiThread
  public PostGoodsActivityActivity_ViewBinding(PostGoodsActivityActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostGoodsActivityActivity_ViewBinding(PostGoodsActivityActivity target, View source) {
    this.target = target;

    target.tabGoods = Utils.findRequiredViewAsType(source, R.id.tab_goods, "field 'tabGoods'", TabLayout.class);
    target.vpGoods = Utils.findRequiredViewAsType(source, R.id.vp_goods, "field 'vpGoods'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostGoodsActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabGoods = null;
    target.vpGoods = null;
  }
}
