/*
 * Looks up eighteen views of PostNeedActivity's layout and stores them in its fields. Clicks on
 * five of them (rlDeliverAddress, btnSurePost, llSelectTime, tvAddContact, etRemarkContent) go to
 * the activity's single onViewClicked, which must branch on the view's id. Each clickable view is
 * also kept in a private field so unbind can later detach its listener. unbind clears the
 * activity's fields and those listeners, and a second call throws.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class PostNeedActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PostNeedActivity target;

  /**
   * Holds the clickable views apart from the activity's fields, so their listeners can still be
   * removed in unbind.
   */
  private View view2131100229;

  private View view2131100231;

  private View view2131100232;

  private View view2131100239;

  private View view2131100240;

  @UiThread
  public PostNeedActivity_ViewBinding(PostNeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostNeedActivity_ViewBinding(final PostNeedActivity target, View source) {
    this.target = target;

    View view;
    target.rbDealGoods = Utils.findRequiredViewAsType(source, R.id.rb_deal_goods, "field 'rbDealGoods'", RadioButton.class);
    target.rbDealAbsorptive = Utils.findRequiredViewAsType(source, R.id.rb_deal_absorptive, "field 'rbDealAbsorptive'", RadioButton.class);
    target.etStationNo = Utils.findRequiredViewAsType(source, R.id.et_station_no, "field 'etStationNo'", EditText.class);
    target.lvSendGoodsImg = Utils.findRequiredViewAsType(source, R.id.lv_send_goods_img, "field 'lvSendGoodsImg'", RecyclerView.class);
    // findRequiredView and castView are split here so the same untyped view can be both stored and
    // given a listener. The castView type check still fails if the layout's view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_deliver_address, "field 'rlDeliverAddress' and method 'onViewClicked'");
    target.rlDeliverAddress = Utils.castView(view, R.id.rl_deliver_address, "field 'rlDeliverAddress'", RelativeLayout.class);
    view2131100229 = view;
    // The debouncing listener drops any click that arrives while an earlier click on any bound
    // view is still pending re-enable on the main thread, so a double tap runs onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvPositionAddress = Utils.findRequiredViewAsType(source, R.id.tv_position_address, "field 'tvPositionAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure_post, "field 'btnSurePost' and method 'onViewClicked'");
    target.btnSurePost = Utils.castView(view, R.id.btn_sure_post, "field 'btnSurePost'", Button.class);
    view2131100231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    view2131100232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.ivSelectArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_arrow, "field 'ivSelectArrow'", ImageView.class);
    target.llAddGoods = Utils.findRequiredViewAsType(source, R.id.ll_add_goods, "field 'llAddGoods'", LinearLayout.class);
    target.rgDeal = Utils.findRequiredViewAsType(source, R.id.rg_deal, "field 'rgDeal'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_add_contact, "field 'tvAddContact' and method 'onViewClicked'");
    target.tvAddContact = Utils.castView(view, R.id.tv_add_contact, "field 'tvAddContact'", TextView.class);
    view2131100239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_remark_content, "field 'etRemarkContent' and method 'onViewClicked'");
    target.etRemarkContent = Utils.castView(view, R.id.et_remark_content, "field 'etRemarkContent'", TextView.class);
    view2131100240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before nulling the member, so a second call finds null and
    // throws instead of clearing twice.
    PostNeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity no longer references its views
    // after unbinding.
    target.rbDealGoods = null;
    target.rbDealAbsorptive = null;
    target.etStationNo = null;
    target.lvSendGoodsImg = null;
    target.rlDeliverAddress = null;
    target.tvPositionName = null;
    target.tvPositionAddress = null;
    target.btnSurePost = null;
    target.llSelectTime = null;
    target.tvSelectTime = null;
    target.ivSelectArrow = null;
    target.llAddGoods = null;
    target.rgDeal = null;
    target.tvAddContact = null;
    target.llContact = null;
    target.back = null;
    target.etRemarkContent = null;
    target.toolbarBack = null;

    // Each listener captures the activity, so leaving them attached would keep the activity
    // reachable from its views. The order relative to the field clearing above does not matter,
    // because these private fields are separate from the activity's.
    view2131100229.setOnClickListener(null);
    view2131100229 = null;
    view2131100231.setOnClickListener(null);
    view2131100231 = null;
    view2131100232.setOnClickListener(null);
    view2131100232 = null;
    view2131100239.setOnClickListener(null);
    view2131100239 = null;
    view2131100240.setOnClickListener(null);
    view2131100240 = null;
  }
}
