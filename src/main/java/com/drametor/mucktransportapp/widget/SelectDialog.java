/*
 * Shows a popup with a title, a scrolling list and a cancel control, and passes the picked row's
 * text to a listener as a string. It has two modes: a plain string list under a caller-given
 * title, or a contact list under a fixed title where each row reads name, space, phone. Each
 * constructor stores its data and then calls the setup method for its mode. That method binds
 * views from the layout built by onCreatePopupView, tints the background, fills the RecyclerView
 * through an adapter and wires clicks that dismiss the popup.
 */
package com.drametor.mucktransportapp.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.utils.RefreshUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectDialog extends BasePopupWindow {
    LinearLayout llPopup;
    TextView tvTitle;
    RecyclerView lvType;
    TextView tvCancle;
    /**
     * Defaults to true, so rows are selectable unless the four-argument constructor passes false.
     */
    private boolean click = true;
    private List<String> list;
    private List<ContactListBean> listBeans;
    private String title;
    public OnItemClickLisenter onItemClickLisenter;

    /**
     * Contact mode: the title is fixed in initViews, so no title is taken.
     */
    public SelectDialog(Context context, List<ContactListBean> listBeans) {
        super(context);
        this.listBeans = listBeans;
        initViews();
    }

    public SelectDialog(Context context, List<String> list, String title) {
        super(context);
        this.list = list;
        this.title = title;
        // Runs after super, since findViewById searches the popup view the base class has already
        // built.
        initView();
    }

    public SelectDialog(Context context, List<String> list, String title, boolean click) {
        super(context);
        this.list = list;
        this.title = title;
        this.click = click;
        initView();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        lvType = (RecyclerView) findViewById(R.id.lv_type);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        llPopup = (LinearLayout) findViewById(R.id.ll_popup);
        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.black));
        // Alpha 50 of 255 gives black at about 20% opacity, a dim layer behind the list.
        colorDrawable.setAlpha(50);
        llPopup.setBackgroundDrawable(colorDrawable);
        RefreshUtils.initList(lvType);
        tvTitle.setText(title);
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popup, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView textView= helper.getView(R.id.tv_popup_name);
                // Only the item equal to this fixed label is drawn fake-bold. The else branch
                // resets the flag because recycled holders keep the paint state of earlier items.
                if (item.equals("其他")){
                        textView.getPaint().setFakeBoldText(true);
                }else {
                    textView.getPaint().setFakeBoldText(false);
                }
                helper.setBackgroundColor(R.id.tv_popup_name, ContextCompat.getColor(SelectDialog.this.getContext(), R.color.c_ffffff));
                helper.setText(R.id.tv_popup_name, item);
            }
        };
        lvType.setAdapter(adapter);
        // With click false no item listener is set, so a row tap does nothing and only cancel
        // closes the popup.
        if (click) {
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // The listener must be set before a row is tapped, because it is read without a
                // null check.
                onItemClickLisenter.onItem(list.get(position));
                dismiss();
            });
        }
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Mirrors initView for contact beans, but row taps are always wired and the title is fixed.
     */
    private void initViews() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        lvType = (RecyclerView) findViewById(R.id.lv_type);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        llPopup = (LinearLayout) findViewById(R.id.ll_popup);
        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.black));
        colorDrawable.setAlpha(50);
        llPopup.setBackgroundDrawable(colorDrawable);
        RefreshUtils.initList(lvType);
        tvTitle.setText("客服热线");
        BaseQuickAdapter adapter = new BaseQuickAdapter<ContactListBean, BaseViewHolder>(R.layout.item_popup, listBeans) {
            @Override
            protected void convert(BaseViewHolder helper, ContactListBean item) {

                // For example, name "Li" and phone "123" make the row text "Li 123", which is also
                // the string passed on selection.
                helper.setText(R.id.tv_popup_name, item.getContactName()+" "+item.getPhone());
            }
        };
        lvType.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only contacts flagged "Y" can be picked
                if (listBeans.get(position).getIs_required().equals("Y")) {
                    onItemClickLisenter.onItem(listBeans.get(position).getContactName() + " " + listBeans.get(position).getPhone());
                    dismiss();
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             dismiss();
            }
        });
    }

    @Override
    public View getClickToDismissView() {
        // Hands the base class the whole popup view for its click-to-dismiss handling.
        return getPopupWindowView();
    }
    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_select);
    }

    @Override
    public View initAnimaView() {
        // Returns null, so no view is given to the base class for animation.
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * Both modes report the chosen row only as display text, never as the underlying bean.
     */
    public interface OnItemClickLisenter {
        void onItem(String name);
    }

    public OnItemClickLisenter getOnItemClickLisenter() {
        return onItemClickLisenter;
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }
}
