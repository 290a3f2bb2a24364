/*
 * Binds sixteen views of SureAgreeActivity to its fields and sends clicks on the btnSureAgree
 * button and the tvSelectCoupon item to its onViewClicked method. The views are found by resource
 * id under one root view and cast to their declared types, including a SwitchCompat, a
 * RecyclerView and a MyItemTextView. The two clickable views are kept in this binding so that
 * unbind can remove their listeners after nulling the activity's fields. unbind may run only once;
 * a second call throws IllegalStateException.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemTextView;

public class SureAgreeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is the check that blocks a second unbind.
     */
    private SureAgreeActivity target;

    /**
     * References kept only so unbind can clear these two listeners.
     */
    private View btnSureAgreeClickView;
    private View tvSelectCouponClickView;

    public SureAgreeActivity_ViewBinding(SureAgreeActivity target) {
        // Searches the activity's whole decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public SureAgreeActivity_ViewBinding(final SureAgreeActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted field name if sw_invoice is missing or is not a SwitchCompat.
        target.swInvoice = Utils.findRequiredViewAsType(source, R.id.sw_invoice, "field 'swInvoice'", SwitchCompat.class);
        // Fetched as a plain View so the same instance is both stored in the field and given the
        // click listener.
        view = Utils.findRequiredView(source, R.id.btn_sure_agree, "field 'btnSureAgree' and method 'onViewClicked'");
        target.btnSureAgree = Utils.castView(view, R.id.btn_sure_agree, "field 'btnSureAgree'", TextView.class);
        btnSureAgreeClickView = view;
        // Debounced, so a fast double tap on this button reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvStartAddr = Utils.findRequiredViewAsType(source, R.id.tv_start_addr, "field 'tvStartAddr'", TextView.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsMsg = Utils.findRequiredViewAsType(source, R.id.tv_goods_msg, "field 'tvGoodsMsg'", TextView.class);
        target.tvLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_loading_time, "field 'tvLoadingTime'", TextView.class);
        target.tvGoodsLable = Utils.findRequiredViewAsType(source, R.id.tv_goods_lable, "field 'tvGoodsLable'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvCarAllNum = Utils.findRequiredViewAsType(source, R.id.tv_car_all_num, "field 'tvCarAllNum'", TextView.class);
        // Only the RecyclerView is bound here; its adapter and layout manager must be set by the
        // activity.
        target.lvDriver = Utils.findRequiredViewAsType(source, R.id.lv_driver, "field 'lvDriver'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_coupon, "field 'tvSelectCoupon' and method 'onViewClicked'");
        // Bound as MyItemTextView; a layout view of another type fails the cast with an exception
        // naming tvSelectCoupon.
        target.tvSelectCoupon = Utils.castView(view, R.id.tv_select_coupon, "field 'tvSelectCoupon'", MyItemTextView.class);
        tvSelectCouponClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Shares the same handler as btnSureAgree, so onViewClicked must branch on the
                // clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'tvSubName'", TextView.class);
    }

    @Override
    public void unbind() {
        SureAgreeActivity target = this.target;
        // Clearing target first means any failure further down still leaves this binding marked as
        // unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swInvoice = null;
        target.btnSureAgree = null;
        target.tvStartAddr = null;
        target.tvGoodsType = null;
        target.tvPublishTime = null;
        target.tvGoodsName = null;
        target.tvGoodsMsg = null;
        target.tvLoadingTime = null;
        target.tvGoodsLable = null;
        target.tvGoodsPrice = null;
        target.tvCarNum = null;
        target.tvCarAllNum = null;
        target.lvDriver = null;
        target.tvSelectCoupon = null;
        target.tvAllMoney = null;
        target.tvSubName = null;

        // Removing the listeners drops their references to the activity.
        btnSureAgreeClickView.setOnClickListener(null);
        btnSureAgreeClickView = null;
        tvSelectCouponClickView.setOnClickListener(null);
        tvSelectCouponClickView = null;
    }
}
