/*
 * Binds about forty views of a PublishActivity layout to its fields through ButterKnife, among
 * them several RecyclerViews, a RadioGroup, a CheckBox and a Button. The constructor resolves
 * every view in one pass and gives twelve of them a debounced click listener that forwards to the
 * activity's onViewClicked, keeping those twelve in fields. unbind, allowed once, nulls all
 * forty-one view fields on the activity and then removes the twelve listeners. A failed lookup
 * anywhere aborts construction with an exception.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.drametor.mucktransportapp.widget.MyItemTextView;

public class PublishActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null state to refuse a second call.
     */
    private PublishActivity target;

    /**
     * One field per clickable view, in the order the constructor wires them: the first holds
     * rlDeliverAddress and the last tvAgreement. Only these twelve need to be remembered, because
     * only they carry listeners to remove.
     */
    private View view2131296948;
    private View view2131296956;
    private View view2131296735;
    private View view2131297344;
    private View view2131297633;
    private View view2131296686;
    private View view2131296495;
    private View view2131297158;
    private View view2131297159;
    private View view2131296378;
    private View view2131297161;
    private View view2131297171;

    /**
     * Uses the window's decor view as the search root, so any view under the activity's content
     * can be found once setContentView has run; before that every required lookup throws.
     */
    public PublishActivity_ViewBinding(PublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source form lets a caller bind against a view other than the decor view; target is final
     * so the anonymous listeners below can call it.
     */
    public PublishActivity_ViewBinding(final PublishActivity target, View source) {
        this.target = target;

        // Scratch variable reused for every clickable view: it holds the untyped lookup result
        // until castView narrows it and a listener field keeps it.
        View view;
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.lvPostType = Utils.findRequiredViewAsType(source, R.id.lv_post_type, "field 'lvPostType'", RecyclerView.class);
        // viewDot and viewDot1 are taken as plain View, so no type check applies to them; every
        // other lookup names the class it expects and throws on a mismatch.
        target.viewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot'");
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.tvPositionAddress = Utils.findRequiredViewAsType(source, R.id.tv_position_address, "field 'tvPositionAddress'", TextView.class);
        // Lookup and cast are split for clickable views: findRequiredView returns the View for the
        // listener field, then castView checks it against RelativeLayout before it reaches the
        // activity.
        view = Utils.findRequiredView(source, R.id.rl_deliver_address, "field 'rlDeliverAddress' and method 'onViewClicked'");
        target.rlDeliverAddress = Utils.castView(view, R.id.rl_deliver_address, "field 'rlDeliverAddress'", RelativeLayout.class);
        view2131296948 = view;
        // Clicking this row calls target.onViewClicked with the RelativeLayout itself, so
        // v.getId() there equals R.id.rl_deliver_address; the receiving-address listener below
        // differs only in that id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewDot1 = Utils.findRequiredView(source, R.id.view_dot1, "field 'viewDot1'");
        target.tvComePositionName = Utils.findRequiredViewAsType(source, R.id.tv_come_position_name, "field 'tvComePositionName'", TextView.class);
        target.tvComePositionAddress = Utils.findRequiredViewAsType(source, R.id.tv_come_position_address, "field 'tvComePositionAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_receiving_address, "field 'rlReceivingAddress' and method 'onViewClicked'");
        target.rlReceivingAddress = Utils.castView(view, R.id.rl_receiving_address, "field 'rlReceivingAddress'", RelativeLayout.class);
        view2131296956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etDistance is bound as MyItemTextView, not an EditText type, and gets no listener here.
        target.etDistance = Utils.findRequiredViewAsType(source, R.id.et_distance, "field 'etDistance'", MyItemTextView.class);
        target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
        target.ivSelectArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_arrow, "field 'ivSelectArrow'", ImageView.class);
        // The clickable view for the time is the LinearLayout container; tvSelectTime and
        // ivSelectArrow inside the search are bound only as fields.
        view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
        target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
        view2131296735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName' and method 'onViewClicked'");
        target.tvGoodsName = Utils.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'", MyItemTextView.class);
        view2131297344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etInputMoney is a plain EditText with no listener, while the unit next in the layout is
        // clickable: a tap on tvUnits reaches onViewClicked with R.id.tv_units.
        target.etInputMoney = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'etInputMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_units, "field 'tvUnits' and method 'onViewClicked'");
        target.tvUnits = Utils.castView(view, R.id.tv_units, "field 'tvUnits'", TextView.class);
        view2131297633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etCarCount uses the MyItemEditText widget; the condition row is clickable through
        // llCarCondition, with tvCarCondition bound separately without a listener.
        target.etCarCount = Utils.findRequiredViewAsType(source, R.id.et_car_count, "field 'etCarCount'", MyItemEditText.class);
        target.tvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_car_condition, "field 'tvCarCondition'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_car_condition, "field 'llCarCondition' and method 'onViewClicked'");
        target.llCarCondition = Utils.castView(view, R.id.ll_car_condition, "field 'llCarCondition'", LinearLayout.class);
        view2131296686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etRemarkContent is cast to TextView and made clickable, so taps on it route through
        // onViewClicked like the other eleven.
        view = Utils.findRequiredView(source, R.id.et_remark_content, "field 'etRemarkContent' and method 'onViewClicked'");
        target.etRemarkContent = Utils.castView(view, R.id.et_remark_content, "field 'etRemarkContent'", TextView.class);
        view2131296495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llContact is bound without a listener and tvAddContact below is its clickable entry; the
        // ll_contact_come and tv_add_contact_come pair further down follows the same pattern.
        target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_contact, "field 'tvAddContact' and method 'onViewClicked'");
        target.tvAddContact = Utils.castView(view, R.id.tv_add_contact, "field 'tvAddContact'", TextView.class);
        view2131297158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both RecyclerViews, lvSendGoodsImg here and lvComeGoodsImg below, are bound as fields
        // only; no adapter or item click is set up by this binding.
        target.lvSendGoodsImg = Utils.findRequiredViewAsType(source, R.id.lv_send_goods_img, "field 'lvSendGoodsImg'", RecyclerView.class);
        target.llContactCome = Utils.findRequiredViewAsType(source, R.id.ll_contact_come, "field 'llContactCome'", LinearLayout.class);
        target.tvSelectContactCome = Utils.findRequiredViewAsType(source, R.id.tv_select_contact_come, "field 'tvSelectContactCome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_contact_come, "field 'tvAddContactCome' and method 'onViewClicked'");
        target.tvAddContactCome = Utils.castView(view, R.id.tv_add_contact_come, "field 'tvAddContactCome'", TextView.class);
        view2131297159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lvComeGoodsImg = Utils.findRequiredViewAsType(source, R.id.lv_come_goods_img, "field 'lvComeGoodsImg'", RecyclerView.class);
        // btnSurePost gets the same debounced forwarding as the other clickable views, so
        // onViewClicked sees it under R.id.btn_sure_post.
        view = Utils.findRequiredView(source, R.id.btn_sure_post, "field 'btnSurePost' and method 'onViewClicked'");
        target.btnSurePost = Utils.castView(view, R.id.btn_sure_post, "field 'btnSurePost'", Button.class);
        view2131296378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These containers and titles are non-interactive bindings, yet failing to find any of
        // them still aborts the constructor, leaving earlier fields and listeners already set.
        target.llSendContact = Utils.findRequiredViewAsType(source, R.id.ll_send_contact, "field 'llSendContact'", LinearLayout.class);
        target.llComeContact = Utils.findRequiredViewAsType(source, R.id.ll_come_contact, "field 'llComeContact'", LinearLayout.class);
        target.llTaking = Utils.findRequiredViewAsType(source, R.id.ll_taking, "field 'llTaking'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_taking, "field 'tvAddTaking' and method 'onViewClicked'");
        target.tvAddTaking = Utils.castView(view, R.id.tv_add_taking, "field 'tvAddTaking'", TextView.class);
        view2131297161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvConditionTitle = Utils.findRequiredViewAsType(source, R.id.tv_condition_title, "field 'tvConditionTitle'", TextView.class);
        target.tvSendTitle = Utils.findRequiredViewAsType(source, R.id.tv_send_title, "field 'tvSendTitle'", TextView.class);
        target.tvSendImgTitle = Utils.findRequiredViewAsType(source, R.id.tv_send_img_title, "field 'tvSendImgTitle'", TextView.class);
        target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
        target.llSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'llSale'", LinearLayout.class);
        // The RadioGroup and CheckBox are bound without click or change handling; this binding
        // does not observe their state.
        target.rgSendStyle = Utils.findRequiredViewAsType(source, R.id.rg_send_style, "field 'rgSendStyle'", RadioGroup.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
        // The last clickable view; once it is wired all twelve listener fields are non-null, which
        // unbind relies on when it calls setOnClickListener on each without a null check.
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
        target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        view2131297171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Callable once per binding; it leaves the activity's view fields null, so any later access to
     * them sees null.
     */
    @Override
    public void unbind() {
        PublishActivity target = this.target;
        // The guard reads target before clearing it, so a repeated call throws
        // IllegalStateException instead of dereferencing the already-cleared listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field, including those without listeners, releases the activity's
        // references into the view tree; the order of these assignments does not matter.
        target.tvRight = null;
        target.lvPostType = null;
        target.viewDot = null;
        target.tvPositionName = null;
        target.tvPositionAddress = null;
        target.rlDeliverAddress = null;
        target.viewDot1 = null;
        target.tvComePositionName = null;
        target.tvComePositionAddress = null;
        target.rlReceivingAddress = null;
        target.etDistance = null;
        target.tvSelectTime = null;
        target.ivSelectArrow = null;
        target.llSelectTime = null;
        target.tvGoodsName = null;
        target.etInputMoney = null;
        target.tvUnits = null;
        target.etCarCount = null;
        target.tvCarCondition = null;
        target.llCarCondition = null;
        target.etRemarkContent = null;
        target.llContact = null;
        target.tvAddContact = null;
        target.lvSendGoodsImg = null;
        target.llContactCome = null;
        target.tvSelectContactCome = null;
        target.tvAddContactCome = null;
        target.lvComeGoodsImg = null;
        target.btnSurePost = null;
        target.llSendContact = null;
        target.llComeContact = null;
        target.llTaking = null;
        target.tvAddTaking = null;
        target.tvConditionTitle = null;
        target.tvSendTitle = null;
        target.tvSendImgTitle = null;
        target.tvRemarkTitle = null;
        target.llSale = null;
        target.rgSendStyle = null;
        target.cbCheck = null;
        target.tvAgreement = null;

        // Removing each listener cuts the reference from the view back to the activity through the
        // captured target, then the field is cleared so this binding holds no views either.
        view2131296948.setOnClickListener(null);
        view2131296948 = null;
        view2131296956.setOnClickListener(null);
        view2131296956 = null;
        view2131296735.setOnClickListener(null);
        view2131296735 = null;
        view2131297344.setOnClickListener(null);
        view2131297344 = null;
        view2131297633.setOnClickListener(null);
        view2131297633 = null;
        view2131296686.setOnClickListener(null);
        view2131296686 = null;
        view2131296495.setOnClickListener(null);
        view2131296495 = null;
        view2131297158.setOnClickListener(null);
        view2131297158 = null;
        view2131297159.setOnClickListener(null);
        view2131297159 = null;
        view2131296378.setOnClickListener(null);
        view2131296378 = null;
        view2131297161.setOnClickListener(null);
        view2131297161 = null;
        // tvAgreement is detached last, matching its place as the last view wired in the
        // constructor.
        view2131297171.setOnClickListener(null);
        view2131297171 = null;
    }
}
