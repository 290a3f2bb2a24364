package com.drametor.mucktransportapp.mvp.ui.fragment;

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
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.drametor.mucktransportapp.widget.MyItemTextView;

/**
 * Connects ArriveFragment to its order-entry layout. The constructor looks up 25 views and stores
 * them in the fragment's fields, and nine of them also send clicks to the fragment's single
 * onViewClicked(View), which has to tell them apart by the clicked view. unbind nulls every field
 * on the fragment, then detaches the nine listeners. Binding is one-shot: after unbind the
 * instance can't be reused, and a second unbind throws.
 */
public class ArriveFragment_ViewBinding implements Unbinder {
  private ArriveFragment target;

  /**
   * Raw references to the nine clickable views, kept here rather than read from the fragment so
   * unbind can still reach them after it has nulled the fragment's fields.
   */
  private View llCarConditionView;
  private View rlDeliverAddressView;
  private View llSelectTimeView;
  private View tvGoodsNameView;
  private View tvUnitsView;
  private View etRemarkContentView;
  private View tvAddContactView;
  private View btnSurePostView;
  private View tvAddTakingView;

  /**
   * target is final because each anonymous listener captures it. Every lookup throws if the id is
   * absent or the view has the wrong type, so a layout missing any of these ids fails here rather
   * than later.
   */
  public ArriveFragment_ViewBinding(final ArriveFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped view long enough to cast it for the
    // field, keep it for unbind and attach the listener.
    View view;
    // Looking the view up untyped and casting it separately lets the same object serve as both the
    // typed field and the listener host; castView throws if it isn't a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_car_condition, "field 'llCarCondition' and method 'onViewClicked'");
    target.llCarCondition = Utils.castView(view, R.id.ll_car_condition, "field 'llCarCondition'", LinearLayout.class);
    llCarConditionView = view;
    // The debouncing listener drops a repeated tap that arrives before the first has been handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.viewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot'");
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvPositionAddress = Utils.findRequiredViewAsType(source, R.id.tv_position_address, "field 'tvPositionAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_deliver_address, "field 'rlDeliverAddress' and method 'onViewClicked'");
    target.rlDeliverAddress = Utils.castView(view, R.id.rl_deliver_address, "field 'rlDeliverAddress'", RelativeLayout.class);
    rlDeliverAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.ivSelectArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_arrow, "field 'ivSelectArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    llSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName' and method 'onViewClicked'");
    // Clickable views follow the same pattern with their own types; here the cast is to the custom
    // MyItemTextView, so a plain TextView at this id would fail.
    target.tvGoodsName = Utils.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'", MyItemTextView.class);
    tvGoodsNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three radio buttons and their group are bound separately, and none of them gets a
    // listener here, so nothing in this class reacts when the deal type changes.
    target.rbPayment = Utils.findRequiredViewAsType(source, R.id.rb_payment, "field 'rbPayment'", RadioButton.class);
    target.rbSell = Utils.findRequiredViewAsType(source, R.id.rb_sell, "field 'rbSell'", RadioButton.class);
    target.rbAbsorptive = Utils.findRequiredViewAsType(source, R.id.rb_absorptive, "field 'rbAbsorptive'", RadioButton.class);
    target.rgDealType = Utils.findRequiredViewAsType(source, R.id.rg_deal_type, "field 'rgDealType'", RadioGroup.class);
    target.etInputMoney = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'etInputMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_units, "field 'tvUnits' and method 'onViewClicked'");
    target.tvUnits = Utils.castView(view, R.id.tv_units, "field 'tvUnits'", TextView.class);
    tvUnitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etCarCount = Utils.findRequiredViewAsType(source, R.id.et_car_count, "field 'etCarCount'", MyItemEditText.class);
    target.tvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_car_condition, "field 'tvCarCondition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_remark_content, "field 'etRemarkContent' and method 'onViewClicked'");
    // Cast to TextView, so any TextView subclass in the layout, EditText included, passes.
    target.etRemarkContent = Utils.castView(view, R.id.et_remark_content, "field 'etRemarkContent'", TextView.class);
    etRemarkContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etStationNo = Utils.findRequiredViewAsType(source, R.id.et_station_no, "field 'etStationNo'", EditText.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_contact, "field 'tvAddContact' and method 'onViewClicked'");
    target.tvAddContact = Utils.castView(view, R.id.tv_add_contact, "field 'tvAddContact'", TextView.class);
    tvAddContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lvSendGoodsImg = Utils.findRequiredViewAsType(source, R.id.lv_send_goods_img, "field 'lvSendGoodsImg'", RecyclerView.class);
    // The submit button shares onViewClicked with the other eight clickable views rather than
    // having a handler of its own.
    view = Utils.findRequiredView(source, R.id.btn_sure_post, "field 'btnSurePost' and method 'onViewClicked'");
    target.btnSurePost = Utils.castView(view, R.id.btn_sure_post, "field 'btnSurePost'", Button.class);
    btnSurePostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTaking = Utils.findRequiredViewAsType(source, R.id.ll_taking, "field 'llTaking'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_taking, "field 'tvAddTaking' and method 'onViewClicked'");
    target.tvAddTaking = Utils.castView(view, R.id.tv_add_taking, "field 'tvAddTaking'", TextView.class);
    tvAddTakingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ArriveFragment target = this.target;
    // Checked before any field is touched, so a second call fails cleanly and never reaches the
    // already-nulled listener references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these means the fragment no longer holds views from a layout that is gone.
    target.llCarCondition = null;
    target.viewDot = null;
    target.tvPositionName = null;
    target.tvPositionAddress = null;
    target.rlDeliverAddress = null;
    target.tvSelectTime = null;
    target.ivSelectArrow = null;
    target.llSelectTime = null;
    target.tvGoodsName = null;
    target.rbPayment = null;
    target.rbSell = null;
    target.rbAbsorptive = null;
    target.rgDealType = null;
    target.etInputMoney = null;
    target.tvUnits = null;
    target.etCarCount = null;
    target.tvCarCondition = null;
    target.etRemarkContent = null;
    target.etStationNo = null;
    target.llContact = null;
    target.tvAddContact = null;
    target.lvSendGoodsImg = null;
    target.btnSurePost = null;
    target.llTaking = null;
    target.tvAddTaking = null;

    // Each listener holds the fragment, so removing it stops the view from keeping the fragment
    // reachable; the raw reference is then dropped too.
    llCarConditionView.setOnClickListener(null);
    llCarConditionView = null;
    rlDeliverAddressView.setOnClickListener(null);
    rlDeliverAddressView = null;
    llSelectTimeView.setOnClickListener(null);
    llSelectTimeView = null;
    tvGoodsNameView.setOnClickListener(null);
    tvGoodsNameView = null;
    tvUnitsView.setOnClickListener(null);
    tvUnitsView = null;
    etRemarkContentView.setOnClickListener(null);
    etRemarkContentView = null;
    tvAddContactView.setOnClickListener(null);
    tvAddContactView = null;
    btnSurePostView.setOnClickListener(null);
    btnSurePostView = null;
    tvAddTakingView.setOnClickListener(null);
    tvAddTakingView = null;
  }
}
