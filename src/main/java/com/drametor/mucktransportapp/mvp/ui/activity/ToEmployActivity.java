/*
 * Shows one job applicant's details, passed in through the launching intent, and offers either a
 * phone call to the applicant or deletion of the posting. initData reads the intent extras first,
 * because every later step (image grid, salary text, button handlers) reads drivingBean and the me
 * flag. Calling goes through the CALL_PHONE runtime permission: a confirm dialog when it is
 * already granted, otherwise an explanation popup plus a permission request. Deletion asks for
 * confirmation and hands the id to the presenter, and onSucess posts a ToEmployEvent before
 * closing the screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.DrivingBean;
import com.drametor.mucktransportapp.di.component.DaggerToEmployComponent;
import com.drametor.mucktransportapp.event.ToEmployEvent;
import com.drametor.mucktransportapp.mvp.contract.ToEmployContract;
import com.drametor.mucktransportapp.mvp.presenter.ToEmployPresenter;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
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

import org.greenrobot.eventbus.EventBus;

public class ToEmployActivity extends BaseActivity<ToEmployPresenter> implements ToEmployContract.View {
    @BindView(R.id.iv_employ_head)
    ShapeImageView ivEmployHead;
    @BindView(R.id.tv_employ_name)
    TextView tvEmployName;
    @BindView(R.id.tv_employ_request)
    TextView tvEmployRequest;
    @BindView(R.id.tv_employ_price)
    TextView tvEmployPrice;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.lv_image)
    RecyclerView lvImage;
    @BindView(R.id.btn_contact_employ)
    Button btnContactEmploy;
    @BindView(R.id.btn_delete)
    Button btnDelete;

    /**
     * Applicant data from the "extra" parcelable, set in initData before anything reads it; the
     * launching intent must carry it, or initAdapter throws a NullPointerException on the first
     * getter call.
     */
    DrivingBean drivingBean;
    /**
     * True when the "type" extra is set, false when the extra is absent; it alone decides whether
     * the contact or the delete button is shown.
     */
    private boolean me = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerToEmployComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_to_employ;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        me = getIntent().getBooleanExtra("type", false);
        drivingBean = getIntent().getParcelableExtra("extra");
        setTitle("应聘详情");
        RefreshUtils.initGrid(this, lvImage, 3, 7);
        initAdapter();
        setSpan();
        tvEmployName.setText(drivingBean.getName());
        tvEmployRequest.setText(drivingBean.getDriving_age());
        tvIntroduce.setText(drivingBean.getIntro());
        // Two paths lead to the same call dialog: directly when CALL_PHONE is already held, or
        // after a successful runtime request.
        btnContactEmploy.setOnClickListener(v -> {
            if (XXPermissions.hasPermission(this, Manifest.permission.CALL_PHONE)) {
                ConfirmDialog.showCall(this, "拨打电话", drivingBean.getPhone(), "取消", "拨打", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        // Permission is checked again at the moment of dialing, because it can be
                        // revoked while the dialog is open; in that case the tap simply does
                        // nothing.
                        if (ActivityCompat.checkSelfPermission(ToEmployActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        PhoneUtils.call(drivingBean.getPhone());
                    }
                });
            } else {
                // The explanation popup stays up while the system prompt runs and is dismissed in
                // both result callbacks.
                BasePopupView loadingPopup = new XPopup.Builder(ToEmployActivity.this)
                        .asCustom(new PerDesPopup(ToEmployActivity.this, getString(R.string.per_call_title), getString(R.string.per_call_content)));
                loadingPopup.show();
                XXPermissions.with(ToEmployActivity.this)
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean all) {
                                loadingPopup.dismiss();
                                // hasPermission can report a partial grant (all == false), so the
                                // one permission this code needs is confirmed before the call is
                                // offered.
                                if (ActivityCompat.checkSelfPermission(ToEmployActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                ConfirmDialog.showCall(ToEmployActivity.this, "拨打电话", drivingBean.getPhone(), "取消", "拨打", null, new ConfirmDialog.OnRightListener() {
                                    @Override
                                    public void onClick(ConfirmDialog dialog) {
                                        if (ActivityCompat.checkSelfPermission(ToEmployActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        PhoneUtils.call(drivingBean.getPhone());
                                    }
                                });
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean never) {
                                loadingPopup.dismiss();
                                // never is true when the user chose not to be asked again; then
                                // only the app's settings page can grant it, so
                                // startPermissionActivity opens it for the denied list.
                                if (!never) {
                                    MyToast.show("权限获取失败");
                                } else {
                                    MyToast.show("请打APP拨号权限");
                                    XXPermissions.startPermissionActivity(ToEmployActivity.this, denied);
                                }
                            }
                        });
            }
        });
        // Own postings show only delete and other postings only contact; both buttons are set
        // explicitly, so the layout's default visibility does not matter.
        if (me) {
            btnContactEmploy.setVisibility(View.GONE);
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            btnContactEmploy.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);
        }
        btnDelete.setOnClickListener(v -> {
            ConfirmDialog.showDialog(ToEmployActivity.this, "温馨提示", "是否删除该信息", "取消", "确认", null, new ConfirmDialog.OnRightListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    // The result comes back through onSucess, which closes this screen.
                    mPresenter.delete(drivingBean.getId());
                }
            });
        });
    }

    /**
     * Builds the five certificate image URLs in the fixed order of the getter calls below. All
     * five are added even when a value is null or empty, so the grid always has five cells.
     */
    private void initAdapter() {
        List<String> strings = new ArrayList<>();
        strings.add(drivingBean.getDrivers_license());
        strings.add(drivingBean.getDrivers_license_the());
        strings.add(drivingBean.getIndustry_qualification_certificate());
        strings.add(drivingBean.getId_card());
        strings.add(drivingBean.getId_card_the());
        lvImage.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_image, strings) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String s) {
                ImageView view = holder.getView(R.id.iv_image);
                GlideUtils.load(mContext, view, s);
                // New params are set on every bind, with full width and a 70dp height converted to
                // pixels, so each cell has the same height whatever the image size.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.height = SizeUtils.dp2px(70);
                view.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Shows the expected salary with the amount highlighted: the colour covers the currency sign
     * and everything after it, and the larger size covers only the amount.
     */
    private void setSpan() {
        String string = "期望薪资：¥" + drivingBean.getSalary()+"/月";
        SpannableString spannableStringBuilder = new SpannableString(string);
        //前景色
        ForegroundColorSpan mForegroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c_f11718));
        //尺寸
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f);
        // Indexes 0–4 hold the label and 5 holds ¥, so the colour runs from 5 to the end. The size
        // runs from 6 to length-2, which leaves out the trailing "/月". For a salary of 8000 the
        // string has 12 characters: the colour covers 5–12 and the 1.2x size covers 6–10, which is
        // "8000".
        spannableStringBuilder.setSpan(mForegroundColorSpan1, 5, string.length(), 0);
        spannableStringBuilder.setSpan(relativeSizeSpan, 6, string.length() - 2, 0);
        tvEmployPrice.setText(spannableStringBuilder);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message fails the precondition check with an exception before any snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
     * Called after a successful delete; the ToEmployEvent lets EventBus subscribers react before
     * this screen finishes.
     */
    @Override
    public void onSucess() {
        EventBus.getDefault().post(new ToEmployEvent());
        finish();
    }
}
