/*
 * Binds order records to list rows, picking the type label, the site and time lines, the price and
 * a set of six action buttons from two inputs: the adapter-wide mode in the type field, and each
 * order's own status, order type and stage. Tapping a button passes the mode, the order and that
 * button's current caption to the registered OrderCallBack, so the caller tells actions apart by
 * caption text. Tapping the row opens OrderInfoActivity with the id, the mode and the order's
 * status. The mode should be set before rows bind, and a callback must be registered before any
 * button is tapped, because the listeners call it directly.
 */
package com.drametor.mucktransportapp.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.config.OrderStatus;
import com.drametor.mucktransportapp.config.TransportConfig;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrderInfoActivity;
import com.drametor.mucktransportapp.service.LocationService;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;

/**
 * Each row is inflated from adapter_order, and one adapter instance serves a single mode at a
 * time.
 */
public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    /**
     * Public, and also written by setOrderCallBack; both paths set the same field, which every
     * button listener reads when it is tapped.
     */
    public OrderCallBack orderCallBack;
    /**
     * Mode 0, 1 or 2 picks the branch in convert and is also passed to OrderStatus.getStatus, so
     * one status code can read differently in each mode.
     */
    private int type;
    private int status;

    public OrderAdapter() {
        super(R.layout.adapter_order);

    }

    public int getType() {
        return type;
    }

    /**
     * Does not redraw, so rows that are already bound keep the old mode's layout until they bind
     * again.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        // Rebinds every row so the change shows at once.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean bean) {
        holder.setText(R.id.tv_order_no, String.format("订单号 %s", bean.getOrder_number()));
        holder.setText(R.id.tv_order_status, OrderStatus.getStatus(bean.getStatus(), type));
        // Pieces are joined with a space only after the plate number. For example, plate "X1",
        // length 12, volume 20, unit "m3" and type name "T" give "X1 12米20m3T".
        holder.setText(R.id.tv_order_title, bean.getCar_number() + " " + bean.getCar_long() + "米" + bean.getVolume() + bean.getUnit_name() + bean.getType_name());
        // Modes 0 and 1 share the same rule: order types 0 and 1 show the departure site, order
        // type 2 shows the destination site, and all of them show the apply time. Mode 2 and other
        // order types leave both fields unset.
        if (type == 0) {
            if (bean.getOrder_type() == 0 || bean.getOrder_type() == 1) {
                holder.setText(R.id.tv_order_address, String.format("出发场地：%s", bean.getOutset_title()));
                holder.setText(R.id.tv_order_time, String.format("接单时间：%s", TimeUtils.getYYMMDDHHMM(bean.getApply_time())));
            } else if (bean.getOrder_type() == 2) {
                holder.setText(R.id.tv_order_address, String.format("目的场地：%s", bean.getPurpose_title()));
                holder.setText(R.id.tv_order_time, String.format("接单时间：%s", TimeUtils.getYYMMDDHHMM(bean.getApply_time())));
            }
        } else if (type == 1) {
            if (bean.getOrder_type() == 0 || bean.getOrder_type() == 1) {
                holder.setText(R.id.tv_order_address, String.format("出发场地：%s", bean.getOutset_title()));
                holder.setText(R.id.tv_order_time, String.format("接单时间：%s", TimeUtils.getYYMMDDHHMM(bean.getApply_time())));
            } else if (bean.getOrder_type() == 2) {
                holder.setText(R.id.tv_order_address, String.format("目的场地：%s", bean.getPurpose_title()));
                holder.setText(R.id.tv_order_time, String.format("接单时间：%s", TimeUtils.getYYMMDDHHMM(bean.getApply_time())));

            }
        }
        holder.setText(R.id.tv_order_price, UIUtils.getMoney(bean.getMoney()));
        // The same six views are reused for every state; only visibility and caption change, and
        // the caption also serves as the action key sent to the callback.
        TextView btn_order_0 = holder.getView(R.id.btn_order_0);
        TextView btn_order_1 = holder.getView(R.id.btn_order_1);
        TextView btn_order_2 = holder.getView(R.id.btn_order_2);
        TextView btn_order_3 = holder.getView(R.id.btn_order_3);
        TextView btn_order_4 = holder.getView(R.id.btn_order_4);
        TextView btn_order_5 = holder.getView(R.id.btn_order_5);
        if (type == 0) {
            // The prefix comes from the order type (0 连场, 1 出场, 2 到场) and is followed by
            // TransportConfig's name for the money type. For order type 2 with processingFee the
            // prefix is dropped, and money_type must not be null there, since equals is called on
            // it.
            if (bean.getOrder_type() == 0) {
                holder.setText(R.id.tv_order_type, "连场" + TransportConfig.getType(bean.getMoney_type()));
            } else if (bean.getOrder_type() == 1) {
                holder.setText(R.id.tv_order_type, "出场" + TransportConfig.getType(bean.getMoney_type()));

            } else if (bean.getOrder_type() == 2) {
                if (bean.getMoney_type().equals("processingFee")) {
                    holder.setText(R.id.tv_order_type, TransportConfig.getType(bean.getMoney_type()));
                } else {
                    holder.setText(R.id.tv_order_type, "到场" + TransportConfig.getType(bean.getMoney_type()));

                }
            }
            // Status 1 shows contact-driver (button 2) and cancel (button 3).
            if (bean.getStatus() == 1) {
                btn_order_0.setVisibility(View.GONE);
                btn_order_1.setVisibility(View.GONE);
                btn_order_2.setVisibility(View.VISIBLE);
                btn_order_3.setVisibility(View.VISIBLE);
                btn_order_4.setVisibility(View.GONE);
                btn_order_5.setVisibility(View.GONE);
                // When the electronic-duplicate flag is 1 and the appearance task flag is set,
                // both buttons are hidden again, so the row offers no action.
                if (bean.getElectronic_duplicate() == 1) {
                    if (bean.isAppearance_task()) {
                        btn_order_2.setVisibility(View.GONE);
                        btn_order_3.setVisibility(View.GONE);
                    }
                }
                btn_order_2.setText("联系司机");
                btn_order_3.setText("撤单");
            } else if (bean.getStatus() == 11) {
                btn_order_0.setVisibility(View.GONE);
                btn_order_2.setVisibility(View.GONE);
                btn_order_1.setVisibility(View.VISIBLE);
                btn_order_3.setVisibility(View.VISIBLE);
                btn_order_4.setVisibility(View.GONE);
                btn_order_5.setVisibility(View.GONE);
                if (bean.getElectronic_duplicate() == 1) {
                    if (bean.isAppearance_task()) {
                        btn_order_1.setVisibility(View.GONE);
                        btn_order_3.setVisibility(View.GONE);
                    }
                }
                btn_order_1.setText("确认发货");
                btn_order_3.setText("撤单");

            } else if (bean.getStatus() == 2) {
                btn_order_0.setVisibility(View.GONE);
                btn_order_1.setVisibility(View.VISIBLE);
                btn_order_2.setVisibility(View.GONE);
                btn_order_3.setVisibility(View.VISIBLE);
                btn_order_4.setVisibility(View.GONE);
                btn_order_5.setVisibility(View.GONE);
                if (bean.getElectronic_duplicate() == 1) {
                    if (bean.isPresent_task()) {
                        btn_order_1.setVisibility(View.GONE);
                        btn_order_3.setVisibility(View.GONE);
                    }
                }
                // Only order type 0 with a non-empty consumptive task id looks at the nested task,
                // and that task must then be non-null. A "payment" money type gives "待确认"; every
                // other path gives "收货确认".
                if (bean.getOrder_type() == 0) {
                    if (!TextUtils.isEmpty(bean.getConsumptive_task_id())) {
                        if (bean.getConsumptive_task().getMoney_type().equals("payment")) {
                            btn_order_1.setText("待确认");
                        } else {
                            btn_order_1.setText("收货确认");
                        }
                    } else {
                        btn_order_1.setText("收货确认");
                    }
                } else {
                    btn_order_1.setText("收货确认");
                }
                btn_order_3.setText("联系司机");
            } else if (bean.getStatus() == 3) {
                btn_order_0.setVisibility(View.GONE);
                btn_order_1.setVisibility(View.GONE);
                btn_order_2.setVisibility(View.GONE);
                btn_order_3.setVisibility(View.GONE);
                btn_order_4.setVisibility(View.GONE);
                btn_order_5.setVisibility(View.GONE);
                btn_order_5.setText("去评价");
                btn_order_4.setText("删除订单");
            } else if (bean.getStatus() == 4) {
                btn_order_0.setVisibility(View.GONE);
                btn_order_1.setVisibility(View.GONE);
                btn_order_2.setVisibility(View.GONE);
                btn_order_3.setVisibility(View.GONE);
                btn_order_4.setVisibility(View.GONE);
                btn_order_5.setVisibility(View.GONE);

            }
        } else if (type == 1) {
            // Same label rule as mode 0.
            if (bean.getOrder_type() == 0) {
                holder.setText(R.id.tv_order_type, "连场" + TransportConfig.getType(bean.getMoney_type()));
            } else if (bean.getOrder_type() == 1) {
                holder.setText(R.id.tv_order_type, "出场" + TransportConfig.getType(bean.getMoney_type()));

            } else if (bean.getOrder_type() == 2) {
                if (bean.getMoney_type().equals("processingFee")) {
                    holder.setText(R.id.tv_order_type, TransportConfig.getType(bean.getMoney_type()));
                } else {
                    holder.setText(R.id.tv_order_type, "到场" + TransportConfig.getType(bean.getMoney_type()));

                }
            }
            // Status 1 shows notify-shipment, the contact button whose caption comes from setSend,
            // cancel, and navigation on button 5.
            if (bean.getStatus() == 1) {
                btn_order_0.setVisibility(View.GONE);
                btn_order_1.setVisibility(View.VISIBLE);
                btn_order_2.setVisibility(View.VISIBLE);
                btn_order_3.setVisibility(View.VISIBLE);
                btn_order_4.setVisibility(View.GONE);
                btn_order_5.setVisibility(View.VISIBLE);
                btn_order_1.setText("通知发货");
                btn_order_5.setText("导航");
                setSend(btn_order_2, bean);
                btn_order_3.setText("撤单");
            } else if (bean.getStatus() == 5) {
                btn_order_0.setVisibility(View.GONE);
                btn_order_1.setVisibility(View.GONE);
                btn_order_2.setVisibility(View.VISIBLE);
                btn_order_3.setVisibility(View.VISIBLE);
                btn_order_4.setVisibility(View.GONE);
                btn_order_5.setVisibility(View.VISIBLE);
                btn_order_5.setText("导航");
                setSend(btn_order_2, bean);
                btn_order_3.setText("撤单");

            } else if (bean.getStatus() == 11) {
                btn_order_0.setVisibility(View.GONE);
                btn_order_1.setVisibility(View.GONE);
                btn_order_2.setVisibility(View.VISIBLE);
                btn_order_3.setVisibility(View.VISIBLE);
                btn_order_4.setVisibility(View.GONE);
                btn_order_5.setVisibility(View.GONE);
                setSend(btn_order_2, bean);
                btn_order_3.setText("撤单");
            } else if (bean.getStatus() == 2) {
                btn_order_0.setVisibility(View.GONE);
                // Button 1 (notify receipt) is hidden when car_remind is 1 and shown for any other
                // value.
                if (bean.getCar_remind() == 1) {
                    btn_order_1.setVisibility(View.GONE);
                } else {
                    btn_order_1.setVisibility(View.VISIBLE);
                }
                btn_order_2.setVisibility(View.VISIBLE);
                btn_order_3.setVisibility(View.GONE);
                btn_order_4.setVisibility(View.GONE);
                btn_order_5.setVisibility(View.VISIBLE);
                btn_order_1.setText("通知收货");
                btn_order_5.setText("导航");
                setSend(btn_order_2, bean);
                // Runs on every bind of a status-2 row, including when it scrolls back into view;
                // Android keeps a single service instance and delivers the start command to it
                // again.
                mContext.startService(new Intent(mContext, LocationService.class));
            } else if (bean.getStatus() == 3) {
                btn_order_0.setVisibility(View.GONE);
                // The repeat-order button 0 stays visible only while the task's end time lies
                // ahead. For example, an end time one hour from now parses to more milliseconds
                // than currentTimeMillis, so the button shows. The consumptive task wins over the
                // goods-side task, and with neither task the button stays gone.
                if (bean.getConsumptive_task() != null) {
                    if (TimeUtils.getYYMMDDHHMMSSLByString(bean.getConsumptive_task().getEnd_time()) < System.currentTimeMillis()) {
                        btn_order_0.setVisibility(View.GONE);
                    } else {
                        btn_order_0.setVisibility(View.VISIBLE);
                    }
                } else if (bean.getGoods_side_task() != null) {
                    if (TimeUtils.getYYMMDDHHMMSSLByString(bean.getGoods_side_task().getEnd_time()) < System.currentTimeMillis()) {
                        btn_order_0.setVisibility(View.GONE);
                    } else {
                        btn_order_0.setVisibility(View.VISIBLE);
                    }
                }
                btn_order_1.setVisibility(View.GONE);
                btn_order_2.setVisibility(View.GONE);
                btn_order_3.setVisibility(View.GONE);
                btn_order_4.setVisibility(View.GONE);
                btn_order_5.setVisibility(View.VISIBLE);
                btn_order_5.setText("上传凭证");
                btn_order_0.setText("再来一单");
                btn_order_4.setText("删除订单");
            } else if (bean.getStatus() == 4) {
                btn_order_0.setVisibility(View.GONE);
                btn_order_1.setVisibility(View.GONE);
                btn_order_2.setVisibility(View.GONE);
                btn_order_3.setVisibility(View.GONE);
                btn_order_4.setVisibility(View.GONE);
                btn_order_5.setVisibility(View.GONE);

            }
        } else if (type == 2) {
            // Stage 0 builds the prefix from the order type: 连场 for type 0 and 出场 for any other
            // type. Later stages use fixed labels keyed by money type, and an unknown money type
            // leaves the label unchanged.
            if (bean.getOrder_stage() == 0) {
                if (bean.getOrder_type() == 0) {
                    holder.setText(R.id.tv_order_type, "连场" + TransportConfig.getType(bean.getMoney_type()));

                } else {
                    holder.setText(R.id.tv_order_type, "出场" + TransportConfig.getType(bean.getMoney_type()));

                }

            } else {
                if (bean.getMoney_type().equals("freight")) {
                    holder.setText(R.id.tv_order_type, "到场运费");

                } else if (bean.getMoney_type().equals("payment")) {
                    holder.setText(R.id.tv_order_type, "到场货款");

                } else if (bean.getMoney_type().equals("processingFee")) {
                    holder.setText(R.id.tv_order_type, "消纳费");

                }
            }
            // Status 1 offers only cancel, on button 3.
            if (bean.getStatus() == 1) {
                btn_order_0.setVisibility(View.GONE);
                btn_order_1.setVisibility(View.GONE);
                btn_order_2.setVisibility(View.GONE);
                btn_order_3.setVisibility(View.VISIBLE);
                btn_order_4.setVisibility(View.GONE);
                btn_order_5.setVisibility(View.GONE);
                btn_order_3.setText("撤单");
            } else if (bean.getStatus() == 2 || bean.getStatus() == 5) {
                btn_order_0.setVisibility(View.GONE);
                btn_order_1.setVisibility(View.VISIBLE);
                btn_order_2.setVisibility(View.GONE);
                btn_order_3.setVisibility(View.GONE);
                btn_order_4.setVisibility(View.GONE);
                btn_order_5.setVisibility(View.GONE);
                if (bean.getOrder_type() == 0) {
                    if (!TextUtils.isEmpty(bean.getConsumptive_task_id())) {
                        // With a consumptive task on order type 0, a processingFee task removes
                        // the button, payment becomes "确认收货", and any other money type becomes
                        // "确认卸货"; every other path gets "确认卸货".
                        if (bean.getConsumptive_task().getMoney_type().equals("processingFee")) {
                            btn_order_1.setVisibility(View.GONE);
                        } else if (bean.getConsumptive_task().getMoney_type().equals("payment")) {
                            btn_order_1.setText("确认收货");
                        } else {
                            btn_order_1.setText("确认卸货");
                        }
                    } else {
                        btn_order_1.setText("确认卸货");
                    }
                } else {
                    btn_order_1.setText("确认卸货");
                }

                // The caption is set while button 2 stays gone.
                btn_order_2.setText("撤单");
            } else if (bean.getStatus() == 3) {
                btn_order_0.setVisibility(View.GONE);
                btn_order_1.setVisibility(View.GONE);
                btn_order_2.setVisibility(View.GONE);
                btn_order_3.setVisibility(View.GONE);
                btn_order_4.setVisibility(View.GONE);
                btn_order_5.setVisibility(View.GONE);
                btn_order_5.setText("去评价");
                btn_order_4.setText("删除订单");
            } else if (bean.getStatus() == 4) {
                btn_order_0.setVisibility(View.GONE);
                btn_order_1.setVisibility(View.GONE);
                btn_order_2.setVisibility(View.GONE);
                btn_order_3.setVisibility(View.GONE);
                btn_order_4.setVisibility(View.GONE);
                btn_order_5.setVisibility(View.GONE);
                btn_order_4.setText("删除订单");
            }
        }
        // Each listener reads the caption and the type field when it is tapped, not when it is
        // bound. A mode change after binding therefore reaches the callback, and callers must
        // match these exact caption strings.
        btn_order_0.setOnClickListener((v) -> orderCallBack.onState(type, bean, btn_order_0.getText().toString()));
        btn_order_1.setOnClickListener((v) -> orderCallBack.onState(type, bean, btn_order_1.getText().toString()));
        btn_order_2.setOnClickListener((v) -> orderCallBack.onState(type, bean, btn_order_2.getText().toString()));
        btn_order_3.setOnClickListener((v) -> orderCallBack.onState(type, bean, btn_order_3.getText().toString()));
        btn_order_4.setOnClickListener((v) -> orderCallBack.onState(type, bean, btn_order_4.getText().toString()));
        btn_order_5.setOnClickListener((v) -> orderCallBack.onState(type, bean, btn_order_5.getText().toString()));
        holder.itemView.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            // The id is sent as a String built by concatenation, while the mode and the order's
            // status are sent as ints.
            bundle.putString("id", bean.getId() + "");
            bundle.putInt("type", type);
            bundle.putInt("status", bean.getStatus());
            UIUtils.jumpToPage(OrderInfoActivity.class, bundle);
        });
    }

    /**
     * Sets the contact button's caption to shipper (发货人) or receiver (收货人). For order type 0,
     * status 2 gives receiver and every other status gives shipper at any stage. Order type 2
     * always gives receiver. Any other type follows the stage: stage 0 gives shipper, and any
     * other stage gives receiver; for example, type 1 at stage 1 shows 收货人.
     */
    public void setSend(TextView tv, OrderBean bean) {
        if (bean.getOrder_type() == 0) {
            if (bean.getOrder_stage() == 0) {
                if (bean.getStatus() == 1) {
                    tv.setText("发货人");
                } else if (bean.getStatus() == 2) {
                    tv.setText("收货人");
                } else if (bean.getStatus() == 11) {
                    tv.setText("发货人");
                } else {
                    tv.setText("发货人");
                }
            } else {
                if (bean.getStatus() == 1) {
                    tv.setText("发货人");
                } else if (bean.getStatus() == 2) {
                    tv.setText("收货人");
                } else if (bean.getStatus() == 11) {
                    tv.setText("发货人");
                } else {
                    tv.setText("发货人");
                }
            }
        } else if (bean.getOrder_type() == 2) {
            tv.setText("收货人");

        } else {
            if (bean.getOrder_stage() == 0) {
                tv.setText("发货人");
            } else {
                tv.setText("收货人");
            }
        }

    }

    public OrderCallBack getOrderCallBack() {
        return orderCallBack;
    }

    public void setOrderCallBack(OrderCallBack orderCallBack) {
        this.orderCallBack = orderCallBack;
    }

    /**
     * The third argument carries the tapped button's caption text, not a numeric status code.
     */
    public interface OrderCallBack {
        void onState(int type, OrderBean item, String status);
    }

}
