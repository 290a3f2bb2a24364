/*
 * Finds every view the delivering-info screen uses under a root view, checks each against its
 * declared type, stores it in the matching field of DeliveringInfoActivity, and clears those same
 * fields again in unbind. All lookups happen in the constructor, and unbind may run once
 * afterwards. The two halves mirror each other: every field assigned in the constructor is set to
 * null in unbind. A view added to the activity therefore needs a line in both places, or it stays
 * referenced after teardown.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyGridView;
import com.drametor.mucktransportapp.widget.MyItemTextView;

/**
 * Implements Unbinder, so whoever holds the returned Unbinder can release the views without
 * knowing the activity type.
 */
public class DeliveringInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind; null here is how unbind tells that
     * bindings were already released.
     */
    private DeliveringInfoActivity target;

    /**
     * Searches the window's decor view, so the activity's content layout must already be set when
     * this runs, or the required lookups below fail.
     */
    @UiThread
    public DeliveringInfoActivity_ViewBinding(DeliveringInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root, so the same lookups can run against any view tree holding these ids.
     * Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
     * class. The quoted text only names the field in that error message.
     */
    @UiThread
    public DeliveringInfoActivity_ViewBinding(DeliveringInfoActivity target, View source) {
        this.target = target;

        target.tvOrderDriver = Utils.findRequiredViewAsType(source, R.id.tv_order_driver, "field 'tvOrderDriver'", TextView.class);
        target.tvAllOrderDriver = Utils.findRequiredViewAsType(source, R.id.tv_all_order_driver, "field 'tvAllOrderDriver'", TextView.class);
        // tvTruckLoadingTime, tv_truck_distance, tvOrderType and tvOrderPrice are checked as
        // MyItemTextView, not TextView, so the layout must use that widget for these ids.
        target.tvTruckLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_truck_loading_time, "field 'tvTruckLoadingTime'", MyItemTextView.class);
        // lvFindTag and lvContact are RecyclerViews; the activity attaches their adapters later.
        target.lvFindTag = Utils.findRequiredViewAsType(source, R.id.lv_find_tag, "field 'lvFindTag'", RecyclerView.class);
        target.tvOutsetTitle = Utils.findRequiredViewAsType(source, R.id.tv_outset_title, "field 'tvOutsetTitle'", TextView.class);
        target.tvOutsetAddress = Utils.findRequiredViewAsType(source, R.id.tv_outset_address, "field 'tvOutsetAddress'", TextView.class);
        target.tvPurposeTitle = Utils.findRequiredViewAsType(source, R.id.tv_purpose_title, "field 'tvPurposeTitle'", TextView.class);
        target.tvPurposeAddress = Utils.findRequiredViewAsType(source, R.id.tv_purpose_address, "field 'tvPurposeAddress'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_car_condition, "field 'tvCarCondition'", TextView.class);
        target.tvConditionContent = Utils.findRequiredViewAsType(source, R.id.tv_condition_content, "field 'tvConditionContent'", TextView.class);
        target.tv_truck_distance= Utils.findRequiredViewAsType(source, R.id.tv_truck_distance, "field 'tv_truck_distance'", MyItemTextView.class);
        // llDian, llCome and llIn are LinearLayout groups, so the activity can show or hide each
        // group as a unit.
        target.llDian = Utils.findRequiredViewAsType(source, R.id.ll_dian, "field 'llDian'", LinearLayout.class);
        // findRequiredView with no class argument keeps viewDot1, viewDot2, line and phone_line as
        // plain View, so any widget type under these ids passes.
        target.viewDot1 = Utils.findRequiredView(source, R.id.view_dot_1, "field 'viewDot1'");
        target.viewDot2 = Utils.findRequiredView(source, R.id.view_dot_2, "field 'viewDot2'");
        target.llCome = Utils.findRequiredViewAsType(source, R.id.ll_come, "field 'llCome'", LinearLayout.class);
        // Both image grids, lvComeGoodsImg here and lvInGoodsImg below, are the custom MyGridView.
        target.lvComeGoodsImg = Utils.findRequiredViewAsType(source, R.id.lv_come_goods_img, "field 'lvComeGoodsImg'", MyGridView.class);
        target.tvComePlace = Utils.findRequiredViewAsType(source, R.id.tv_come_place, "field 'tvComePlace'", TextView.class);
        target.tvComeAddress = Utils.findRequiredViewAsType(source, R.id.tv_come_address, "field 'tvComeAddress'", TextView.class);
        target.deliveryContactRadio = Utils.findRequiredViewAsType(source, R.id.delivery_contact_radio, "field 'deliveryContactRadio'", TextView.class);
        // ivComePhone and ivInPhone are bound as TextView, so the layout entries for these ids
        // must be a TextView or a subclass of it.
        target.ivComePhone = Utils.findRequiredViewAsType(source, R.id.iv_come_phone, "field 'ivComePhone'", TextView.class);
        target.llIn = Utils.findRequiredViewAsType(source, R.id.ll_in, "field 'llIn'", LinearLayout.class);
        target.lvInGoodsImg = Utils.findRequiredViewAsType(source, R.id.lv_in_goods_img, "field 'lvInGoodsImg'", MyGridView.class);
        target.tvInPlace = Utils.findRequiredViewAsType(source, R.id.tv_in_place, "field 'tvInPlace'", TextView.class);
        target.tvInAddress = Utils.findRequiredViewAsType(source, R.id.tv_in_address, "field 'tvInAddress'", TextView.class);
        target.receivingContactRadio = Utils.findRequiredViewAsType(source, R.id.receiving_contact_radio, "field 'receivingContactRadio'", TextView.class);
        target.ivInPhone = Utils.findRequiredViewAsType(source, R.id.iv_in_phone, "field 'ivInPhone'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // rlPurpose and rlOutset must be RelativeLayout in the layout; any other container fails
        // the type check.
        target.rlPurpose = Utils.findRequiredViewAsType(source, R.id.rl_purpose, "field 'rlPurpose'", RelativeLayout.class);
        target.rlOutset = Utils.findRequiredViewAsType(source, R.id.rl_outset, "field 'rlOutset'", RelativeLayout.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", MyItemTextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", MyItemTextView.class);
        target.tvContactNum = Utils.findRequiredViewAsType(source, R.id.tv_contact_num, "field 'tvContactNum'", TextView.class);
        target.lvContact = Utils.findRequiredViewAsType(source, R.id.lv_contact, "field 'lvContact'", RecyclerView.class);
        target.phone_line = Utils.findRequiredView(source, R.id.phone_line, "field 'phone_line'");
        target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        target.tv_condition_phone = Utils.findRequiredViewAsType(source, R.id.tv_condition_phone, "field 'tv_condition_phone'", TextView.class);

    }

    /**
     * A second call throws IllegalStateException. The target is detached before the fields are
     * reset, so a repeat call fails fast instead of touching a released activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared at once while the views below are still
        // reset through this reference.
        DeliveringInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is nulled here in the same order, so the activity
        // holds no views after teardown.
        target.tvOrderDriver = null;
        target.tvAllOrderDriver = null;
        target.tvTruckLoadingTime = null;
        target.lvFindTag = null;
        target.tvOutsetTitle = null;
        target.tvOutsetAddress = null;
        target.tvPurposeTitle = null;
        target.tvPurposeAddress = null;
        target.tvGoodsName = null;
        target.tvCarCondition = null;
        target.tvConditionContent = null;
        target.tv_truck_distance = null;
        target.llDian = null;
        target.viewDot1 = null;
        target.viewDot2 = null;
        target.llCome = null;
        target.lvComeGoodsImg = null;
        target.tvComePlace = null;
        target.tvComeAddress = null;
        target.deliveryContactRadio = null;
        target.ivComePhone = null;
        target.llIn = null;
        target.lvInGoodsImg = null;
        target.tvInPlace = null;
        target.tvInAddress = null;
        target.receivingContactRadio = null;
        target.ivInPhone = null;
        target.line = null;
        target.rlPurpose = null;
        target.rlOutset = null;
        target.tvOrderType = null;
        target.tvOrderPrice = null;
        target.tvContactNum = null;
        target.lvContact = null;
        target.phone_line = null;
        target.ll_phone = null;
        target.tv_condition_phone = null;


    }
}
