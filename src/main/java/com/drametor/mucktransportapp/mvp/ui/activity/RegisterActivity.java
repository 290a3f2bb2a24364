/*
 * Drives one screen for either registering or resetting a password. initData reads the launching
 * intent to pick the mode and relabel the form. onViewClicked checks the input and hands it to the
 * injected presenter. The presenter calls back into codeTime, codeStatus and registerResult to
 * update the code button and to leave the screen. The mode flag and the token read in initData are
 * used by both the click handler and the result callback, so initData must run before either of
 * them.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.di.component.DaggerRegisterComponent;
import com.drametor.mucktransportapp.mvp.contract.RegisterContract;
import com.drametor.mucktransportapp.mvp.presenter.RegisterPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 注册 (type 为 true) / 找回密码 (type 为 false); 由 QQ、微信授权而来时带有 token、tokenType、name、img
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_user)
    CheckBox cbUser;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * True for registration, false for password reset. It is set once in initData and never
     * changed.
     */
    private boolean isRegister;
    /**
     * Third-party authorization token and its kind. Both are null when the intent has no such
     * extras, and they are passed as is to register.
     */
    private String token;
    private String tokenType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        token = intent.getStringExtra("token");
        tokenType = intent.getStringExtra("tokenType");
        // A present token forces registration even if "type" is false. With no token and no "type"
        // extra, the default is also registration.
        isRegister = token != null || intent.getBooleanExtra("type", true);
        setTitle(isRegister ? "注册" : "忘记密码");
        tvSubmit.setText(isRegister ? "注册" : "确定");
        etPassword.setHint(isRegister ? "请设置密码" : "请输入新密码");
        // Only registration shows the agreement checkbox, and onViewClicked later requires it to
        // be checked.
        cbUser.setVisibility(isRegister ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        // The phone number is checked for both buttons, so asking for a code with an empty field
        // only shows a toast.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            MyToast.show("手机号不能为空！");
            return;
        }
        if (view.getId() == R.id.tv_get_code) {
            // The code button needs only the phone and the mode. The code and password fields are
            // ignored on this path.
            mPresenter.code(phone, isRegister);
            return;
        }
        String code = etCode.getText().toString();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(code)) {
            MyToast.show("验证码不能为空！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            MyToast.show("密码不能为空！");
            return;
        }
        // Reset skips the agreement check because the checkbox is hidden in that mode.
        if (!isRegister) {
            mPresenter.forget(phone, code, password);
            return;
        }
        if (!cbUser.isChecked()) {
            MyToast.show("请先仔细阅读并同意《用户协议》和《隐私协议》");
            return;
        }
        // Avatar and name come straight from the intent extras. They are null when the screen was
        // not opened from an authorization.
        mPresenter.register(phone, code, password, getIntent().getStringExtra("img"),
                getIntent().getStringExtra("name"), token, tokenType);
    }

    @Override
    public void codeTime(long time) {
        tvGetCode.setEnabled(false);
        // The label counts down from elapsed seconds: time 0 shows "验证(60)" and time 45 shows
        // "验证(15)". The button stays disabled meanwhile.
        tvGetCode.setText("验证(" + (60 - time) + ")");
        tvGetCode.setBackgroundResource(R.drawable.white_shape_grey_18);
        tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.c_999999));
    }

    @Override
    public void codeStatus(boolean enabled) {
        // Restores the normal colors and label. Whether the button can be clicked again is decided
        // by the caller's flag.
        tvGetCode.setBackgroundResource(R.drawable.white_stoken_yellow_18);
        tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.yellow));
        tvGetCode.setEnabled(enabled);
        tvGetCode.setText("验证");
    }

    @Override
    public void code(String code) {

    }

    /**
     * 注册后选择身份; 找回密码后回到登录
     */
    @Override
    public void registerResult(boolean result) {
        // A failed result leaves the screen open so the user can try again.
        if (!result) {
            return;
        }
        if (isRegister) {
            UIUtils.jumpToPage(RoleActivity.class);
        } else {
            MyToast.show("密码已重置，请重新登录");
        }
        // Both modes close this screen after success, once the role page is opened or the reset
        // toast is shown.
        finish();
    }

    @Override
    public void showRole(String role) {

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
}
