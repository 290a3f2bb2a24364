/*
 * Shows a privacy agreement prompt on first launch. Afterwards it sends the user to the main page
 * when logged in, or to login otherwise. The "isAgree" flag in SPUtils decides whether the prompt
 * is skipped. Agreeing stores that flag and tells the AMap map, location and search SDKs that
 * consent was given, then moves on.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 启动页: 首次打开先同意《用户协议》和《隐私协议》, 然后已登录进入主页, 未登录进入登录
 */
public class StartActivity extends BaseActivity {
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.bar)
    LinearLayout bar;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_start;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing key reads as false, so a fresh install or a cleared store shows the prompt.
        if (SPUtils.getInstance().getBoolean("isAgree")) {
            next();
            return;
        }
        text.setText("欢迎使用渣土运输！请您仔细阅读《用户协议》和《隐私协议》，同意后开始使用我们的服务。");
        // The buttons are made visible only when consent is still needed.
        bar.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.sure, R.id.cancel})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.sure) {
            SPUtils.getInstance().put("isAgree", true);
            // Consent is passed to all three AMap parts before next runs, so later map or search
            // screens start with it already set.
            MapsInitializer.updatePrivacyAgree(this, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            next();
        } else {
            // Declining closes this screen without storing anything, so the prompt appears again
            // on the next start.
            finish();
        }
    }

    private void next() {
        UIUtils.jumpToPage(AuthManager.isLogin() ? MainActivity.class : LoginActivity.class);
        finish();
    }
}
