/*
 * Fills each row of the adapter_orders list with one CarOrderBean, showing the order's label,
 * route title, goods and publish time only while type is 1. In every mode it wires buttons 2 and
 * 3. Button 2 posts the bean on the default EventBus. Button 3 opens a call dialog, requests the
 * CALL_PHONE permission and, once it is granted, dials the publisher's phone. The activity passed
 * to the constructor is used for the dialog, the permission request and the settings page.
 */
package com.drametor.mucktransportapp.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.CarOrderBean;
import com.drametor.mucktransportapp.config.TransportConfig;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CarOrderAdapter extends BaseQuickAdapter<CarOrderBean, BaseViewHolder> {
    /**
     * Set through setStatus, which rebinds every visible row right away.
     */
    private int status;
    /**
     * convert changes row text and button visibility only when this is 1; for any other value it
     * only attaches the click listeners.
     */
    private int type;

    public int getType() {
        return type;
    }

    /**
     * Unlike setStatus this does not call notifyDataSetChanged, so rows already bound keep their
     * content until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    Activity activity;

    /**
     * The layout must contain every view id that convert looks up, including btn_order_0 to
     * btn_order_5.
     */
    public CarOrderAdapter(Activity activity) {
        super(R.layout.adapter_orders);
        this.activity = activity;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarOrderBean item) {

        if (type == 1) {
            helper.setText(R.id.tv_order_status, "待同意");
            // The label prefix follows task_type 0, 1 or 2, followed by the text
            // TransportConfig.getType gives for the money type; other task_type values set no
            // label.
            if (item.getTask_type() == 0) {
                helper.setText(R.id.tv_order_no, "连场" + TransportConfig.getType(item.getGoods_side_task().getMoney_type()));
            } else if (item.getTask_type() == 1) {
                helper.setText(R.id.tv_order_no, "出场" + TransportConfig.getType(item.getGoods_side_task().getMoney_type()));
            } else if (item.getTask_type() == 2) {
                // A processingFee task of type 2 gets no prefix, so the label is only the
                // TransportConfig.getType text.
                if (item.getGoods_side_task().getMoney_type().equals("processingFee")) {
                    helper.setText(R.id.tv_order_no, TransportConfig.getType(item.getGoods_side_task().getMoney_type()));
                } else {
                    helper.setText(R.id.tv_order_no, "到场" + TransportConfig.getType(item.getGoods_side_task().getMoney_type()));
                }
            }
            // Type 0 shows the route as outset→purpose, type 1 only the outset title, and type 2
            // only the purpose title.
            if (item.getTask_type() == 0) {
                helper.setText(R.id.tv_order_title, item.getGoods_side_task().getOutset_title() + "→" + item.getGoods_side_task().getPurpose_title());
            } else if (item.getTask_type() == 1) {
                helper.setText(R.id.tv_order_title, item.getGoods_side_task().getOutset_title());
            } else if (item.getTask_type() == 2) {
                helper.setText(R.id.tv_order_title, item.getGoods_side_task().getPurpose_title());
            }
            // Joins name, price and unit into one string; for example, name "Sand", price 12 and
            // unit "t" give "货物名称：Sand  ¥12/t".
            helper.setText(R.id.tv_order_address, String.format("货物名称：%s", item.getGoods_side_task().getGoods_name() + "  ¥" + item.getGoods_side_task().getUnit_price() + "/" + item.getGoods_side_task().getUnit_name()));
            helper.setText(R.id.tv_order_time, String.format("发布时间：%s", TimeUtils.getYYMMDDHHMM(item.getPublish_time())));
            helper.setVisible(R.id.tv_order_price, false);
        }


        // All six buttons are fetched, but only buttons 2 and 3 receive click listeners below.
        TextView tvOrder0 = helper.getView(R.id.btn_order_0);
        TextView tvOrder1 = helper.getView(R.id.btn_order_1);
        TextView tvOrder2 = helper.getView(R.id.btn_order_2);
        TextView tvOrder3 = helper.getView(R.id.btn_order_3);
        TextView tvOrder4 = helper.getView(R.id.btn_order_4);
        TextView tvOrder5 = helper.getView(R.id.btn_order_5);
        if (type == 1) {
            tvOrder0.setVisibility(View.GONE);
            tvOrder1.setVisibility(View.GONE);
            tvOrder2.setVisibility(View.VISIBLE);
            tvOrder3.setVisibility(View.VISIBLE);
            tvOrder4.setVisibility(View.GONE);
            tvOrder5.setVisibility(View.GONE);
            tvOrder2.setText("取消申请");
            tvOrder3.setText("联系发布者");
        }

        // Posts the row's bean itself, so whichever EventBus subscriber accepts CarOrderBean
        // handles the cancel action.
        tvOrder2.setOnClickListener(v -> EventBus.getDefault().post(item));
        tvOrder3.setOnClickListener(v -> {
            //联系发布者
            ConfirmDialog.showCall(activity, "联系发布者", item.getCreate_staff_phone(), "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    XXPermissions.with(activity).permission(Manifest.permission.CALL_PHONE)
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean isAll) {
                                    // Checks CALL_PHONE again before dialling, so a callback
                                    // without that permission granted returns without placing a
                                    // call.
                                    if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    PhoneUtils.call(item.getCreate_staff_phone());
                                }


                                @Override
                                public void noPermission(List<String> denied, boolean quick) {
                                    if (quick) {
                                        MyToast.show("请打APP拨号权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(activity, denied);
                                    } else {
                                        // A denial that is not permanent only shows a toast;
                                        // nothing retries the request.
                                        MyToast.show("权限获取失败");
                                    }
                                }
                            });
                }
            });
        });
    }
}
