/*
 * Shows the installed version and the customer service contacts, and handles dialling, opening the
 * user agreement and checking for updates. initData fills the version label from PackageManager
 * and asks the presenter for about-us data. showAboutUs stores that data, and the phone and
 * agreement clicks check it first, so taps made before it arrives do nothing. The update button
 * asks the presenter, whose answer reaches update. update compares the first VersionBean's code
 * with the installed versionCode and, if the server's is higher, offers to open its URL with
 * ACTION_VIEW.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.AboutUsBean;
import com.drametor.mucktransportapp.bean.VersionBean;
import com.drametor.mucktransportapp.di.component.DaggerAboutComponent;
import com.drametor.mucktransportapp.mvp.contract.AboutContract;
import com.drametor.mucktransportapp.mvp.presenter.AboutPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.H5Activity;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 关于我们: 当前版本、客服微信、客服电话、用户协议, 检查更新
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Null until showAboutUs runs, and it can be set back to null by a null answer. Both click
     * branches that use it check for null.
     */
    private AboutUsBean aboutUsBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("关于我们");
        try {
            // A versionName of "1.2.0" shows as "当前版本 V1.2.0". If the lookup throws, the label
            // keeps its layout text.
            tvVersion.setText(String.format("当前版本 V%s", getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mPresenter.aboutUs();
    }

    @OnClick({R.id.tv_phone, R.id.tv_agreement, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                // Dialling is skipped when no data has arrived or the phone is empty.
                if (aboutUsBean != null && !TextUtils.isEmpty(aboutUsBean.getSERVICES_PHONE())) {
                    PhoneUtils.dial(aboutUsBean.getSERVICES_PHONE());
                }
                break;
            case R.id.tv_agreement:
                // Returning here has the same effect as break, because nothing follows the switch.
                if (aboutUsBean == null || TextUtils.isEmpty(aboutUsBean.getACCOUNT_AGREEMENT_LINK())) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Passed to H5Activity as the page title under "extra" and the link under
                // "contact".
                bundle.putString("extra", "用户协议");
                bundle.putString("contact", aboutUsBean.getACCOUNT_AGREEMENT_LINK());
                UIUtils.jumpToPage(H5Activity.class, bundle);
                break;
            case R.id.tv_update:
                mPresenter.update();
                break;
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showWithStatus(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
    }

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

    @Override
    public void showAboutUs(AboutUsBean aboutUsBean) {
        // Stored before the null check, so a null answer also clears earlier data and disables the
        // phone and agreement taps.
        this.aboutUsBean = aboutUsBean;
        if (aboutUsBean == null) {
            return;
        }
        tvWx.setText(String.format("客服微信：%s", aboutUsBean.getWX_NUMBER()));
        tvPhone.setText(String.format("客服电话：%s", aboutUsBean.getSERVICES_PHONE()));
    }

    @Override
    public void update(List<VersionBean> versionBeans) {
        // A null or empty list is treated as "already up to date", the same as a version that is
        // not newer.
        if (versionBeans == null || versionBeans.isEmpty()) {
            MyToast.show("已是最新版本");
            return;
        }
        // Only the first entry is considered, and the rest of the list is ignored.
        VersionBean version = versionBeans.get(0);
        try {
            int current = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // For example, a server code of 12 against an installed 12 reports up to date, while
            // 13 opens the dialog.
            if (version.getVersion_code() <= current) {
                MyToast.show("已是最新版本");
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the installed version cannot be read, the method returns with no message and no
            // dialog.
            return;
        }
        // The left button has no listener and only closes the dialog. The right button hands the
        // version's URL to ACTION_VIEW.
        ConfirmDialog.showDialog(this, "发现新版本 " + version.getVersion_name(), version.getContent(), "以后再说", "立即更新",
                null, dialog -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl()))));
    }
}
