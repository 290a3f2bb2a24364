/*
 * Turns each FindGoodsBean into an order card and wires up its action buttons. Three adapter-level
 * settings steer rendering: type picks one of two text layouts, and status plus isHistory decide
 * which of the eight buttons show and what they say. Only setStatus redraws the list, so setType
 * and setHistory take effect when rows are next bound. A button click either opens another screen,
 * passing the item or its id in a Bundle, or posts the item on EventBus for a subscriber;
 * publish-related actions are first checked against AuthManager roles and permissions.
 */
package com.drametor.mucktransportapp.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.config.TransportConfig;
import com.drametor.mucktransportapp.event.AgainOrderEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.ui.activity.GoodsDetActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MapCarActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.DeliveringInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.SupplierActivityActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.AgreeActivity;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;

import org.greenrobot.eventbus.EventBus;

public class GoodsOrderAdapter extends BaseQuickAdapter<FindGoodsBean, BaseViewHolder> {
    /**
     * When true, under type 0 and status 0 or 1, a card keeps only the repost button and hides its
     * status label.
     */
    private boolean isHistory = false;
    /**
     * Display mode read in convert: 0 and 1 each have their own text layout, and any other value
     * sets none of the card's text.
     */
    private int type;
    /**
     * Read only when type is 0; values 0 and 1 enable the button layout and the click handler on
     * btn_order_1.
     */
    private int status;

    public GoodsOrderAdapter() {
        super(R.layout.adapter_orders);

    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;

    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        // Redraws every row so visible cards pick up the new status at once.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FindGoodsBean item) {
//        (调用，联系，访问用户数量)
        helper.setText(R.id.tv_see_num, String.format("%s人浏览，%s人联系", item.getView_account(), item.getCall_times()));


        // The headline depends on task_type: 0 joins the start and destination titles with an
        // arrow, 1 shows only the start and 2 only the destination; the prefix before the
        // TransportConfig money-type label also differs per task type.
        if (type == 0) {
            if (item.getTask_type() == 0) {
                helper.setText(R.id.tv_order_no, "连场" + TransportConfig.getType(item.getMoney_type()));
                helper.setText(R.id.tv_order_title, item.getOutset_title() + "→" + item.getPurpose_title());
            } else if (item.getTask_type() == 1) {
                helper.setText(R.id.tv_order_no, "出场" + TransportConfig.getType(item.getMoney_type()));
                helper.setText(R.id.tv_order_title, item.getOutset_title());
            } else if (item.getTask_type() == 2) {
                // A processingFee item shows the bare money-type label with no prefix.
                if (item.getMoney_type().equals("processingFee")) {
                    helper.setText(R.id.tv_order_no, TransportConfig.getType(item.getMoney_type()));
                } else {
                    helper.setText(R.id.tv_order_no, "到场" + TransportConfig.getType(item.getMoney_type()));
                }
                helper.setText(R.id.tv_order_title, item.getPurpose_title());
            }

            // State 0 reads as pending review, 1 as publishing, 4 as designated-acceptance in
            // progress; every other value, for example 2 or 3, is shown as taken down.
            if (item.getState() == 0) {
                helper.setText(R.id.tv_order_status, "待审核");
            } else if (item.getState() == 1) {
                helper.setText(R.id.tv_order_status, "发布中");
            } else if (item.getState() == 4) {
                helper.setText(R.id.tv_order_status, "指定接单中");
            }else {
                helper.setText(R.id.tv_order_status, "已下架");
            }
            // The line reads as goods name, then the price from UIUtils.getMoney, "/" and the unit
            // name.
            helper.setText(R.id.tv_order_address, String.format("货物名称：%s  %s", item.getGoods_name(), UIUtils.getMoney(item.getUnit_price()) + "/" + item.getUnit_name()));
            helper.setText(R.id.tv_order_time, String.format("发布时间：%s", TimeUtils.getYYMMDDHHMM(item.getPublish_time())));
            // Type 0 hides the price view and shows the view and contact counter instead.
            helper.setVisible(R.id.tv_order_price, false);
            helper.setVisible(R.id.tv_see_num, true);
        } else if (type == 1) {
            // An order_stage of "0" labels the card as a cargo-side order, and any other value as
            // a disposal-site order; the status text is always publishing in this mode.
            helper.setText(R.id.tv_order_no, item.getOrder_stage().equals("0")?"货方单":"消纳场单");
            helper.setText(R.id.tv_order_status, "发布中");
            if (item.getTask_type() == 0) {
                helper.setText(R.id.tv_order_title, item.getOutset_title() + "→" + item.getPurpose_title());
            } else if (item.getTask_type() == 1) {
                helper.setText(R.id.tv_order_title, item.getOutset_title());
            } else if (item.getTask_type() == 2) {
                helper.setText(R.id.tv_order_title, item.getPurpose_title());
            }
            helper.setText(R.id.tv_order_address, String.format("货物名称：%s  %s", item.getGoods_name(), UIUtils.getMoney(item.getUnit_price()) + "/" + item.getUnit_name()));
            helper.setText(R.id.tv_order_time, String.format("发布时间：%s", TimeUtils.getYYMMDDHHMM(item.getPublish_time())));
            helper.setVisible(R.id.tv_order_price, false);
        }

        // All eight buttons are fetched once for the later blocks; visibility changes only under
        // type 0 with status 0 or 1.
        TextView btn_order_0 = helper.getView(R.id.btn_order_0);
        TextView btn_order_1 = helper.getView(R.id.btn_order_1);
        TextView btn_order_2 = helper.getView(R.id.btn_order_2);
        TextView btn_order_3 = helper.getView(R.id.btn_order_3);
        TextView btn_order_4 = helper.getView(R.id.btn_order_4);
        TextView btn_order_5 = helper.getView(R.id.btn_order_5);
        TextView btn_order_6 = helper.getView(R.id.btn_order_6);
        TextView btn_order_7 = helper.getView(R.id.btn_order_7);

        if (type == 0) {
            if (status == 0 || status == 1) {
                if (isHistory) {
                    btn_order_0.setVisibility(View.GONE);

                    // In history, the repost button is hidden when electronic_duplicate is 1 or
                    // transport_type is 2.
                    if ((item.getElectronic_duplicate() == 1||item.getTransport_type()==2)) {
                        btn_order_1.setVisibility(View.GONE);

                    } else {
                        btn_order_1.setVisibility(View.VISIBLE);

                    }

                    btn_order_2.setVisibility(View.GONE);
                    btn_order_3.setVisibility(View.GONE);
                    btn_order_4.setVisibility(View.GONE);
                    btn_order_5.setVisibility(View.GONE);
                    btn_order_1.setText("再发一单");
                    helper.setVisible(R.id.tv_order_status, false);
                    btn_order_6.setVisibility(View.GONE);

                    btn_order_7.setVisibility(View.GONE);
                } else {


                    btn_order_0.setVisibility(View.GONE);
                    btn_order_1.setVisibility(View.VISIBLE);
                    btn_order_2.setVisibility(View.VISIBLE);

                    // car_count is a string parsed with Integer.valueOf, so non-numeric text
                    // throws NumberFormatException. The result overrides the visibility set just
                    // above: "0" shows the take-down button, "3" hides it.
                    if (Integer.valueOf(item.getCar_count()) <= 0) {
                        btn_order_2.setVisibility(View.VISIBLE);
                    } else {
                        btn_order_2.setVisibility(View.GONE);
                    }

                    btn_order_3.setVisibility(View.GONE);
                    btn_order_4.setVisibility(View.GONE);
                    btn_order_5.setVisibility(View.GONE);
                    btn_order_7.setVisibility(View.VISIBLE);

                    // The supplier button appears only when supplier_count is positive.
                    if (item.getSupplier_count()>0) {
                        btn_order_6.setVisibility(View.VISIBLE);
                    } else {
                        btn_order_6.setVisibility(View.GONE);

                    }
                    // Labels carry live counts: a car_count of "3" gives 待处理(3).
                    btn_order_1.setText(String.format("待处理(%s)", item.getCar_count()));
                    btn_order_6.setText(String.format("供应商(%s)", item.getSupplier_count()));
                    btn_order_2.setText("下架");
                    btn_order_7.setText(String.format("车辆定位(%s)", item.getIn_order_amount()));

                    // The status label is shown again explicitly because history mode hides it and
                    // row views are reused.
                    helper.setVisible(R.id.tv_order_status, true);
                }
            }
        }


        if (type == 0) {
            if (status == 0 || status == 1) {
                // This listener is attached only under type 0 with status 0 or 1. History mode
                // posts an AgainOrderEvent; otherwise AgreeActivity opens with the item as a
                // Parcelable under "extra". Both need the goods role or permission "1", and the
                // second also accepts permission "13".
                btn_order_1.setOnClickListener(
                        v -> {

                            if (isHistory) {
                                if (AuthManager.isGoods() || AuthManager.checkPermission("1")) {
                                    EventBus.getDefault().post(new AgainOrderEvent(item));

                                } else {
                                    MyToast.show("您没有该权限");
                                }
                            } else {
                                if (AuthManager.isGoods() || AuthManager.checkPermission("1") || AuthManager.checkPermission("13")) {

                                    Bundle bundle2 = new Bundle();
                                    bundle2.putParcelable("extra", item);

                                    UIUtils.jumpToPage(AgreeActivity.class, bundle2);
                                } else {
                                    MyToast.show("您没有该权限");
                                }
                            }
                        });

            }
        }

        // Posts the FindGoodsBean itself on EventBus, which reaches subscribers for that type;
        // this button is labelled take-down, and the listener is set on every row whatever its
        // visibility.
        btn_order_2.setOnClickListener(
                v -> {

                    if (AuthManager.isGoods() || AuthManager.checkPermission("1")) {
                        EventBus.getDefault().post(item);

                    } else {
                        MyToast.show("您没有该权限");
                    }


                });


        // Opens the supplier screen with the item id under "id".
        btn_order_6.setOnClickListener(
                v -> {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("id", item.getId());

                    UIUtils.jumpToPage(SupplierActivityActivity.class, bundle2);
                });

        // Opens MapCarActivity with type 1 and the item id.
        btn_order_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putInt("id", item.getId());

                UIUtils.jumpToPage(MapCarActivity.class, bundle);
            }
        });
        // Tapping the card opens GoodsDetActivity when transport_type is 2, and
        // DeliveringInfoActivity otherwise; both receive the item id.
        helper.itemView.setOnClickListener(v -> {
            if (item.getTransport_type()==2){
                Bundle bundle2 = new Bundle();
                bundle2.putInt("id", item.getId());
                UIUtils.jumpToPage(GoodsDetActivity.class, bundle2);
            }else {

            Bundle bundle2 = new Bundle();
            bundle2.putInt("id", item.getId());
            UIUtils.jumpToPage(DeliveringInfoActivity.class, bundle2);
            }
        });

    }
}
