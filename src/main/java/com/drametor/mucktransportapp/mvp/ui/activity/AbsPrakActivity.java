/*
 * Shows one site's details, passed in as a ConsumtiveSiteBean under the intent extra "extra", and
 * lists its tasks from AbsPrakPresenter. initData fills the header from the bean and calls
 * siteTaskList with 1, 100 and the site id. The presenter answers through taskList, which replaces
 * the adapter data. onViewClicked, attached by AbsPrakActivity_ViewBinding, handles two taps. The
 * phone icon goes through a CALL_PHONE permission request before a confirm-to-call dialog. The
 * certificate row joins five image fields into one string for AptitudeActivity.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.AbsorptiveTaskAdapter;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;
import com.drametor.mucktransportapp.di.component.DaggerAbsPrakComponent;
import com.drametor.mucktransportapp.mvp.contract.AbsPrakContract;
import com.drametor.mucktransportapp.mvp.presenter.AbsPrakPresenter;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.ShapeImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消纳场详情
 */
public class AbsPrakActivity extends BaseActivity<AbsPrakPresenter> implements AbsPrakContract.View {

    ImageView ivBack;
    RecyclerView lvAbs;
    ShapeImageView banner;
    TextView tvAbsorptiveName;
    TextView tvAbsorptiveStatus;
    TextView tvAbsorptiveWarn;
    TextView tvAbsorptiveAddress;
    ImageView tvAbsorptivePhone;
    MyItemTextView tvAptitude;
    TextView tvAcceptGoods;
    TextView tvRefuseGoods;
    AbsorptiveTaskAdapter adapter;
    /**
     * Site shown on this screen. It is read once in initData and used again by both click
     * branches.
     */
    ConsumtiveSiteBean siteBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAbsPrakComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Callers must put the site under "extra", because every following line dereferences
        // siteBean.
        siteBean = getIntent().getParcelableExtra("extra");
        lvAbs.setFocusable(false);
        UIUtils.initBar(this, ivBack);
        RefreshUtils.initList(lvAbs, 1);
        GlideUtils.load(this, banner, siteBean.getImg());
        tvAbsorptiveName.setText(siteBean.getSite_name());
        // State 0 selects the unverified warning in red on red. Any other state shows the verified
        // text in green on green. The same test drives the text, the text colour and the
        // background.
        tvAbsorptiveWarn.setText(siteBean.getState() == 0 ? "注：未认证消纳场，请谨慎交易，如有问题概不负责" : "已认证");
        tvAbsorptiveWarn.setTextColor(ContextCompat.getColor(this, siteBean.getState() == 0 ? R.color.reds : R.color.greens));
        tvAbsorptiveWarn.setBackgroundColor(ContextCompat.getColor(this, siteBean.getState() == 0 ? R.color.bg_red : R.color.bg_green));
        tvAbsorptiveAddress.setText(siteBean.getAddress());
        tvAcceptGoods.setText(siteBean.getReceive());
        tvRefuseGoods.setText(siteBean.getRefused());
        mPresenter.siteTaskList(1, 100, siteBean.getId());
        ivBack.setOnClickListener(v -> onBackPressed());
        adapter = new AbsorptiveTaskAdapter();
        lvAbs.setAdapter(adapter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_abs_prak;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String s) {
        Preconditions.checkNotNull(s);
        ArmsUtils.snackbarText(s);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Reached through the debounced listeners set in AbsPrakActivity_ViewBinding. Ids other than
     * the two cases do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_absorptive_phone: //拨打电话
                String phone = siteBean.getPhone();
                // Without the permission, a PerDesPopup explaining it stays open while the system
                // request runs. Both outcomes dismiss it before doing anything else.
                if (!XXPermissions.hasPermission(this, Permission.CALL_PHONE)) {
                    BasePopupView show = new XPopup.Builder(this)
                            .asCustom(new PerDesPopup(this, getString(R.string.per_call_title), getString(R.string.per_call_content)))
                            .show();
                    XXPermissions.with(this)
                            .permission(Permission.CALL_PHONE)
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean b) {
                                    show.dismiss();
                                    ConfirmDialog.showCall(AbsPrakActivity.this, "拨打电话", phone, "取消", "拨打", null, dialog -> {
                                        // Checked again when the call button is tapped, because
                                        // PhoneUtils.call needs the permission at that moment.
                                        // Without it the tap is ignored.
                                        if (ActivityCompat.checkSelfPermission(AbsPrakActivity.this, Permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        PhoneUtils.call(phone);
                                    });
                                }

                                @Override
                                public void noPermission(List<String> denied, boolean never) {
                                    show.dismiss();
                                    // never is true when the user chose not to be asked again. The
                                    // only way left is the app's permission settings, which
                                    // startPermissionActivity opens for the denied list.
                                    if (never) {
                                        MyToast.show("请打APP拨号权限");
                                        XXPermissions.startPermissionActivity(AbsPrakActivity.this, denied);
                                    } else {
                                        MyToast.show("权限获取失败");
                                    }
                                }
                            });

                } else {
                    // The permission is already held, so the confirm-to-call dialog opens
                    // directly.
                    ConfirmDialog.showCall(this, "拨打电话", phone, "取消", "拨打", null, dialog -> {
                        if (ActivityCompat.checkSelfPermission(AbsPrakActivity.this, Permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        PhoneUtils.call(phone);
                    });
                }
                break;
            case R.id.tv_aptitude:
                // The five fields are added in a fixed order and joined by getStringSplitValue
                // into one string. AptitudeActivity receives that string under "extra".
                List<String> certificate = new ArrayList<>();
                certificate.add(siteBean.getLicense());
                certificate.add(siteBean.getDust_approval());
                certificate.add(siteBean.getOther());
                certificate.add(siteBean.getId_card_is());
                certificate.add(siteBean.getId_card_the());
                Bundle bundle = new Bundle();
                bundle.putString("extra", UIUtils.getStringSplitValue(certificate));
                UIUtils.jumpToPage(AptitudeActivity.class, bundle);
                break;
        }
    }

    /**
     * Replaces the whole list on each call. This screen has no paging.
     */
    @Override
    public void taskList(List<AbsorptiveTaskBean> response) {
        adapter.setNewData(response);
    }
}
