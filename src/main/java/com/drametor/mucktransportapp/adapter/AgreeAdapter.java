/*
 * Binds each CarBean into a row of the agree list: a head image and vehicle summary, an optional
 * supplier block, optional blocks for the car's appearance task and present task, and either a
 * checkbox or a details link depending on the car's state. The FindGoodsBean set through
 * setFindGoodsBean is never drawn in a row. It is forwarded when the row or its details link opens
 * another screen, so it should be set before rows are tapped. A checkbox tap flips the car's own
 * check flag and announces the change on EventBus as an AgreeCheckEvent. The supplier block runs a
 * chain of confirm dialog, then permission request, then dial, and that chain casts mContext to
 * Activity, so the adapter needs an Activity context.
 */
package com.drametor.mucktransportapp.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.support.v4.app.ActivityCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.config.TransportConfig;
import com.drametor.mucktransportapp.event.AgreeCheckEvent;
import com.drametor.mucktransportapp.mvp.ui.activity.CarActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.FindGoodsInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.AgreeStateActivity;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.ShapeImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AgreeAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {

    /**
     * Goods record forwarded to AgreeStateActivity under "poiname" and to CarActivity under
     * "type"; binding never reads it.
     */
    private FindGoodsBean findGoodsBean;

    public FindGoodsBean getFindGoodsBean() {
        return findGoodsBean;
    }

    public void setFindGoodsBean(FindGoodsBean findGoodsBean) {
        this.findGoodsBean = findGoodsBean;
    }

    public AgreeAdapter() {
        // BaseQuickAdapter inflates adapter_agree for each holder and calls convert for every
        // item.
        super(R.layout.adapter_agree);
    }

    /**
     * Every view is rewritten from car on each bind because holders are recycled. In this library
     * setGone(id, true) makes a view VISIBLE and false makes it GONE, while setVisible(id, false)
     * makes it INVISIBLE and keeps its space.
     */
    @Override
    protected void convert(BaseViewHolder holder, CarBean car) {

        ShapeImageView iv_employ_head = holder.getView(R.id.iv_employ_head);
        ShapeImageView iv_supplier_head = holder.getView(R.id.iv_supplier_head);

        GlideUtils.load(mContext, iv_employ_head, car.getCover_img());
        holder.setText(R.id.tv_employ_name, car.getCar_number() + " " + car.getDriver_user_staff_name());
        // Example: car_long 6, volume 20 and type_name X give "6米20方X", with no separators.
        holder.setText(R.id.tv_employ_request, car.getCar_long() + "米" + car.getVolume() + "方" + car.getType_name());

        // The checkbox mirrors the model flag rather than its own state, so a recycled checkbox
        // does not carry over another car's tick.
        holder.setChecked(R.id.cb_agree, car.isCheck());

        if (car.getSupplier_user() != null) {
            holder.setGone(R.id.ll_supplier, true);
            GlideUtils.load(mContext, iv_supplier_head, car.getSupplier_user().getImg());
            holder.setText(R.id.tv_supplier_name, car.getSupplier_user().getName());
            holder.setText(R.id.tv_supplier_phone, car.getSupplier_user().getPhone());
            // role_type 1, 5 and 6 map to role_2, role_0 and role_1 respectively; any other value
            // hides the label as INVISIBLE, so the row height stays the same.
            if (car.getSupplier_user().getRole_type() == 1) {
                holder.setText(R.id.tv_role, mContext.getString(R.string.role_2));
                holder.setVisible(R.id.tv_role, true);
            } else if (car.getSupplier_user().getRole_type() == 5) {
                holder.setText(R.id.tv_role, mContext.getString(R.string.role_0));
                holder.setVisible(R.id.tv_role, true);
            } else if (car.getSupplier_user().getRole_type() == 6) {
                holder.setText(R.id.tv_role, mContext.getString(R.string.role_1));
                holder.setVisible(R.id.tv_role, true);
            } else {

                holder.setVisible(R.id.tv_role, false);
            }
        } else {
            holder.setGone(R.id.ll_supplier, false);
        }

        if (car.getAppearanceTask() != null) {
            holder.setGone(R.id.ll_appearance, true);
            // task_type 0, 1 and 2 each put a different word in front of the money-type label from
            // TransportConfig.getType. For type 2, the "processingFee" money type gets no prefix.
            if (car.getAppearanceTask().getTask_type() == 0) {
                holder.setText(R.id.tv_start_goods_type, "连场" + TransportConfig.getType(car.getAppearanceTask().getMoney_type()));
            } else if (car.getAppearanceTask().getTask_type() == 1) {
                holder.setText(R.id.tv_start_goods_type, "出场" + TransportConfig.getType(car.getAppearanceTask().getMoney_type()));
            } else if (car.getAppearanceTask().getTask_type() == 2) {
                if (car.getAppearanceTask().getMoney_type().equals("processingFee")) {
                    holder.setText(R.id.tv_start_goods_type, TransportConfig.getType(car.getAppearanceTask().getMoney_type()));
                } else {
                    holder.setText(R.id.tv_start_goods_type, "到场" + TransportConfig.getType(car.getAppearanceTask().getMoney_type()));

                }

            }
            holder.setText(R.id.tv_start_goods_name, car.getAppearanceTask().getGoods_name());
            // Origin and destination titles are joined with no separator.
            holder.setText(R.id.tv_start_goods_address, car.getAppearanceTask().getOutset_title() + car.getAppearanceTask().getPurpose_title());
            // Shows UIUtils.getMoney of the unit price, then "/", then the unit name.
            holder.setText(R.id.tv_start_goods_price,
                    UIUtils.getMoney(car.getAppearanceTask().getUnit_price()) + "/" + car.getAppearanceTask().getUnit_name());
            // Task state 1 shows the agreed wording; any other value shows the pending wording.
            holder.setText(R.id.tv_start_goods_status, car.getAppearanceTask().getState() == 1 ? "已同意" : "待同意");
            // The status label is shown only while the car state is 0. Other states switch the row
            // to the details link below.
            if (car.getState() == 0) {
                holder.setGone(R.id.tv_start_goods_status, true);
            } else {
                holder.setGone(R.id.tv_start_goods_status, false);
            }


        } else {
            holder.setGone(R.id.ll_appearance, false);
        }

        // Same steps as the appearance block, using getPresentTask and the tv_end_* views.
        if (car.getPresentTask() != null) {
            holder.setGone(R.id.ll_present, true);
            if (car.getPresentTask().getTask_type() == 0) {
                holder.setText(R.id.tv_end_goods_type, "连场" + TransportConfig.getType(car.getPresentTask().getMoney_type()));
            } else if (car.getPresentTask().getTask_type() == 1) {
                holder.setText(R.id.tv_end_goods_type, "出场" + TransportConfig.getType(car.getPresentTask().getMoney_type()));
            } else if (car.getPresentTask().getTask_type() == 2) {
                if (car.getPresentTask().getMoney_type().equals("processingFee")) {
                    holder.setText(R.id.tv_end_goods_type, TransportConfig.getType(car.getPresentTask().getMoney_type()));
                } else {
                    holder.setText(R.id.tv_end_goods_type, "到场" + TransportConfig.getType(car.getPresentTask().getMoney_type()));

                }
            }
            holder.setText(R.id.tv_end_goods_name, car.getPresentTask().getGoods_name());
            holder.setText(R.id.tv_end_goods_address, car.getPresentTask().getOutset_title() + car.getPresentTask().getPurpose_title());
            holder.setText(R.id.tv_end_goods_price,
                    UIUtils.getMoney(car.getPresentTask().getUnit_price()) + "/" + car.getPresentTask().getUnit_name());
            holder.setText(R.id.tv_end_goods_status, car.getPresentTask().getState() == 1 ? "已同意" : "待同意");
            if (car.getState() == 0) {
                holder.setGone(R.id.tv_end_goods_status, true);
            } else {
                holder.setGone(R.id.tv_end_goods_status, false);
            }

        } else {
            holder.setGone(R.id.ll_present, false);
        }


        // State 0 rows offer the checkbox for selection; any other state hides it and shows
        // tv_see_info instead.
        if (car.getState() == 0) {//待同意
            holder.setGone(R.id.cb_agree, true);
            holder.setGone(R.id.tv_see_info, false);
        } else {
            holder.setGone(R.id.cb_agree, false);
            holder.setGone(R.id.tv_see_info, true);
        }

        holder.setOnClickListener(R.id.tv_see_info, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle    bundle = new Bundle();
                // findGoodsBean is null here if setFindGoodsBean was never called.
                bundle.putParcelable("extra",car);
                bundle.putParcelable("poiname",findGoodsBean);
                UIUtils.jumpToPage(AgreeStateActivity.class,bundle);
            }
        });

        holder.setOnClickListener(R.id.cb_agree, //动态切换  修改的是Cb的状态
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The model is toggled first so that the rebind triggered next draws the
                        // new state. The position is read at click time with getLayoutPosition, so
                        // it matches the row's current place even after the list changes.
                        car.setCheck(!car.isCheck());

                        notifyItemChanged(holder.getLayoutPosition(), car);

                        // Subscribers get both the car and its position and can keep their own
                        // tally of checked cars.
                        EventBus.getDefault().post(new AgreeCheckEvent(car, holder.getLayoutPosition()));
                    }
                });

        // A tap anywhere else on the row opens CarActivity with isAgree set to true and the goods
        // record under "type".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", car);
                bundle.putParcelable("type",findGoodsBean);
                bundle.putBoolean("isAgree",true);
                UIUtils.jumpToPage(CarActivity.class,bundle);
            }
        });


        // This block and the appearance block are GONE when their task is null. They can only be
        // tapped when a task exists, and its id is passed under "id".
        holder.setOnClickListener(R.id.ll_present,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id",car.getPresentTask().getId());
                UIUtils.jumpToPage(FindGoodsInfoActivity.class,bundle);

            }
        });
        holder.setOnClickListener(R.id.ll_appearance,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id",car.getAppearanceTask().getId());
                UIUtils.jumpToPage(FindGoodsInfoActivity.class,bundle);

            }
        });

        holder.setOnClickListener(R.id.ll_supplier, // 打电话
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the supplier phone first; the permission request starts only when
                        // the user confirms.
                        ConfirmDialog.showCall((Activity) mContext, "拨打电话", car.getSupplier_user().getPhone(), "取消", "拨号", null, new ConfirmDialog.OnConfirmClick() {
                            @Override
                            public void onConfirmClick(ConfirmDialog dialog) {
                                XXPermissions.with((Activity) mContext).permission(Manifest.permission.CALL_PHONE).request(new OnPermission() {
                                    @Override
                                    public void hasPermission(List<String> granted, boolean all) {
                                        // The grant is checked again before PhoneUtils.call; if
                                        // CALL_PHONE is not granted the method returns without
                                        // calling.
                                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                                            return;
                                        }
                                        PhoneUtils.call(car.getSupplier_user().getPhone());
                                    }

                                    @Override
                                    public void noPermission(List<String> denied, boolean never) {
                                        // never is true when the user has blocked further prompts.
                                        // In that case the app's permission settings page is
                                        // opened for the denied list; otherwise only a failure
                                        // toast is shown.
                                        if (never) {
                                            MyToast.show("请打APP拨号权限");
                                            XXPermissions.startPermissionActivity((Activity) mContext, denied);
                                        } else {
                                            MyToast.show("权限获取失败");
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
    }

}
