/*
 * Centered popup with two actions: cancel closes it, and call requests the CALL_PHONE permission.
 * If the permission is granted it dials a fixed number; otherwise it shows a toast. The Activity
 * is kept apart from the Context because the permission request and the settings screen are
 * started from it.
 */
package com.drametor.mucktransportapp.popup;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyToast;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class AccountPopup extends CenterPopupView{
    TextView tvCall;
    TextView tvCancel;
    Activity activity;

    public AccountPopup(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void init(){
        super.init();
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> dismiss());

        tvCall = findViewById(R.id.tv_call);
        tvCall.setOnClickListener(view -> {
            XXPermissions.with(activity)
                    .permission("android.permission.CALL_PHONE")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // Dials whenever this grant callback runs, whatever isAll is; only one
                            // permission is requested here.
                            PhoneUtils.dial("10000000000");
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // When quick is true, the toast is followed by opening the app's
                            // permission screen for the denied entries; otherwise only a failure
                            // toast appears.
                            if(quick){
                                MyToast.show("请打APP拨号权限");
                                XXPermissions.startPermissionActivity(activity,denied);
                            } else {
                                MyToast.show("权限获取失败");
                            }
                        }
                    });
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_account;
    }
}
