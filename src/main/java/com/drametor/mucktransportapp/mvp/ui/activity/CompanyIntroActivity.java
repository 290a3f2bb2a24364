/*
 * Shows one company's details and its vehicles, and lets a logged-in user phone the company.
 * initData reads the CompanyBean passed under "extra", fills the header texts, attaches an empty
 * FindCarAdapter and asks the presenter for the company's cars, which arrive later through
 * companyCar. Tapping the contact-owner view checks login and bean, then hands the phone number to
 * the presenter's addMeeting. The call and addMeeting callbacks both gate dialing on the
 * CALL_PHONE permission, showing an explanation popup while the request is pending. addMeeting
 * also asks for confirmation before dialing. bean, set once in initData, supplies the number on
 * every dialing path.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.FindCarAdapter;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.CompanyBean;
import com.drametor.mucktransportapp.di.component.DaggerCompanyIntroComponent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.CompanyIntroContract;
import com.drametor.mucktransportapp.mvp.presenter.CompanyIntroPresenter;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * des 公司详情
 **/
public class CompanyIntroActivity extends BaseActivity<CompanyIntroPresenter> implements CompanyIntroContract.View {


    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_legal_person)
    TextView tvLegalPerson;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.lv_car)
    RecyclerView lvCar;
    @BindView(R.id.tv_contact_owner)
    TextView tvContactOwner;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;

    /**
     * Created in initData, so companyCar must not run before initData has finished.
     */
    FindCarAdapter findCarAdapter;
    /**
     * Company shown on this screen, read from the intent; the dialing paths check it for null
     * before using its phone number.
     */
    CompanyBean bean;

    /**
     * Builds the Dagger component from the app component and this view, then injects the activity;
     * that injection is what sets mPresenter before initData uses it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompanyIntroComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_company_intro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("详情");
        // The caller must put a CompanyBean parcelable under the key "extra"; the lines below read
        // it without a null check.
        bean = getIntent().getParcelableExtra("extra");
        tvCompany.setText(bean.getCompany_name());
        tvLegalPerson.setText(bean.getLegal_person());
        tvCompanyAddress.setText(bean.getAddress());

        // %s accepts any type, so a car amount of 12 gives "所有车辆(12)".
        tvCarNum.setText(String.format("所有车辆(%s)", bean.getCar_amount()));
        RefreshUtils.initList(lvCar);
        findCarAdapter = new FindCarAdapter();
        // The adapter starts empty; rows appear only when companyCar supplies the list.
        lvCar.setAdapter(findCarAdapter);

        // Only the company id is sent; the cars come back through companyCar.
        mPresenter.getCompanyCar(bean.getId());

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull throws on a null message before any snackbar is shown.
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
     * Replaces whatever the list held before with carBeans, so repeated results do not accumulate.
     */
    @Override
    public void companyCar(List<CarBean> carBeans) {
        findCarAdapter.setNewData(carBeans);

    }

    /**
     * Flow: not logged in opens LoginActivity, a missing bean does nothing, a missing permission
     * shows the popup and requests it asynchronously, and an already granted permission dials at
     * once.
     */
    @Override
    public void call() {
        if (!AuthManager.isLogin()) {
            UIUtils.jumpToPage(LoginActivity.class);
            return;
        }
        if (bean == null) {
            return;
        }

        if (!XXPermissions.hasPermission(this, "android.permission.CALL_PHONE")) {


            BasePopupView show = new XPopup.Builder(this)
                    .asCustom(new PerDesPopup(this, getString(R.string.per_call_title), getString(R.string.per_call_content)));


            show.show();

            XXPermissions.with(this).permission("android.permission.CALL_PHONE").request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean isAll) {

                    // PhoneUtils.call places the call directly, which needs CALL_PHONE; the
                    // explicit check returns early instead of dialing without it.
                    if (ActivityCompat.checkSelfPermission(CompanyIntroActivity.this, android.Manifest.permission.CALL_PHONE) !=
                            PackageManager.PERMISSION_GRANTED) {

                        return;
                    }
                    PhoneUtils.call(bean.getPhone());
                    show.dismiss();
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {

                    show.dismiss();

                    // When quick is true the denial cannot be asked about again in the app, so the
                    // app's permission settings page is opened for the denied list; otherwise only
                    // a toast is shown.
                    if (quick) {

                        MyToast.show("请打APP拨号权限");
                        XXPermissions.startPermissionActivity(CompanyIntroActivity.this, denied);
                    } else {

                        MyToast.show("权限获取失败");
                    }
                }
            });

            // Returns here because the grant arrives later in the callback; dialing below would
            // run before the user answers.
            return;
        }


        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {

            return;
        }

        PhoneUtils.call(bean.getPhone());
    }

    /**
     * Same permission gate as call, but every path ends in a confirmation dialog, and the number
     * comes from bean. There is no login check here; onViewClicked does it before reaching the
     * presenter.
     */
    @Override
    public void addMeeting(String value) {
        if (!XXPermissions.hasPermission(this, "android.permission.CALL_PHONE")) {


            BasePopupView show = new XPopup.Builder(this)
                    .asCustom(new PerDesPopup(this, getString(R.string.per_call_title), getString(R.string.per_call_content)))
                    .show();

            XXPermissions.with(this).permission("android.permission.CALL_PHONE").request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean isAll) {
                    // The explanation popup closes before the confirmation dialog opens, so the
                    // two are never on screen together.
                    show.dismiss();


                    ConfirmDialog.showCall(CompanyIntroActivity.this, "温馨提示",
                            "是否联系法人", "取消", "确定", null, dialog -> {


                                // bean and the permission are checked again inside the listener
                                // because it runs later, when the dialog is answered.
                                if (bean == null) {
                                    return;
                                }


                                if (ActivityCompat.checkSelfPermission(CompanyIntroActivity.this, android.Manifest.permission.CALL_PHONE) !=
                                        PackageManager.PERMISSION_GRANTED) {

                                    return;
                                }

                                PhoneUtils.call(bean.getPhone());
                            });


                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    show.dismiss();
                    if (quick) {

                        MyToast.show("请打APP拨号权限");

                        XXPermissions.startPermissionActivity(CompanyIntroActivity.this, denied);
                    } else {

                        MyToast.show("权限获取失败");
                    }
                }
            });

            return;
        }

        // Permission already held, so the confirmation dialog opens straight away.
        ConfirmDialog.showCall(CompanyIntroActivity.this, "温馨提示",
                "是否联系法人", "取消", "确定", null, dialog -> {


                    if (bean == null) {
                        return;
                    }


                    if (ActivityCompat.checkSelfPermission(CompanyIntroActivity.this, android.Manifest.permission.CALL_PHONE) !=
                            PackageManager.PERMISSION_GRANTED) {

                        return;
                    }

                    PhoneUtils.call(bean.getPhone());
                });

    }


    /**
     * Wired to the contact-owner view with a debounced listener. It opens LoginActivity when not
     * logged in, does nothing without a bean, and otherwise passes bean's phone to the presenter.
     */
    @OnClick(R.id.tv_contact_owner)
    public void onViewClicked() {
        if (!AuthManager.isLogin()) {
            UIUtils.jumpToPage(LoginActivity.class);
            return;
        }

        if (bean == null) {
            return;
        }
        mPresenter.addMeeting(bean.getPhone());

    }
}
