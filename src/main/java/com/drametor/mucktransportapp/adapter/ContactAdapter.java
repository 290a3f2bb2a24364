/*
 * Binds CallRecords rows with the car staff name, photo, publish time and a real-name badge, and
 * turns the phone view into a call flow. A tap shows a confirm dialog on the top activity.
 * Confirming requests CALL_PHONE through XXPermissions, and PhoneUtils.call dials the record's
 * phone only once the platform reports the permission as granted. The adapter context is cast to
 * Activity for the request, so the list has to be hosted with an Activity context.
 */
package com.drametor.mucktransportapp.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.CallRecords;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.ShapeImageView;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<CallRecords, BaseViewHolder> {

    public ContactAdapter() {
        super(R.layout.adapter_contact);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallRecords records) {
        helper.setText(R.id.tv_contact_name, records.getCar_staff_name());
        ShapeImageView shapeImageView = helper.getView(R.id.iv_contact_head);
        helper.setText(R.id.tv_contact_time, TimeUtils.getYYMMDDHHMM(records.getPublish_time()));
        // The badge is visible only when car_staff_real equals 1; any other value hides it.
        helper.setVisible(R.id.tv_owner_real, records.getCar_staff_real() == 1);
        GlideUtils.load(mContext, shapeImageView, records.getCar_staff_photo());
        helper.setOnClickListener(R.id.tv_contact_phone, v ->
                ConfirmDialog.showCall(ActivityUtils.getTopActivity(), "温馨提示", "是否联系他", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        // The request is made only after the user confirms, so the dialog always
                        // comes before any system permission prompt.
                        XXPermissions.with((Activity) mContext)
                                .permission(Manifest.permission.CALL_PHONE)
                                .request(new OnPermission() {
                                    @Override
                                    public void hasPermission(List<String> granted, boolean isAll) {
                                        // hasPermission can run with only part of the request
                                        // granted, so CALL_PHONE is checked again and the call is
                                        // skipped unless it is granted.
                                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        PhoneUtils.call(records.getCar_staff_phone());
                                    }

                                    @Override
                                    public void noPermission(List<String> denied, boolean quick) {
                                        // When quick is true a toast is shown and
                                        // startPermissionActivity opens the settings page for the
                                        // denied permissions; otherwise only a failure toast
                                        // appears.
                                        if (quick) {
                                            MyToast.show("请打APP拨号权限");
                                            XXPermissions.startPermissionActivity((Activity) mContext, denied);
                                        } else {
                                            MyToast.show("权限获取失败");
                                        }
                                    }
                                });


                    }
                }));
    }
}
