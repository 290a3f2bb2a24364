/*
 * Login screen that accepts a phone number with either an SMS code or a password, and can also
 * start QQ or WeChat authorization. The click handler checks the input fields and the agreement
 * checkbox, then hands the work to the presenter. The presenter reports back through codeTime and
 * codeStatus for the code-button countdown, loginResult on success, result to drop the loading
 * dialog, and thridLogin when a third-party account must be bound. isPhone is the shared flag that
 * switches the form between code mode and password mode, and it is passed into login.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.SPUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.di.component.DaggerLoginComponent;
import com.drametor.mucktransportapp.mvp.contract.LoginContract;
import com.drametor.mucktransportapp.mvp.presenter.LoginPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;

/**
 * 登陆页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    EditText etUsername;
    EditText etPassword;
    TextView tvGetCode;
    TextView tvPhoneLogin;
    Toolbar toolbar;
    TextView tvRight;
    RelativeLayout toolbarBack;
    CheckBox cbUser;
    TextView tvUserAgreement;
    String phone;
    /**
     * True means code mode: the get-code button is visible and the second field is plain text with
     * a code hint. It starts true, so the first toggle switches to password mode.
     */
    private boolean isPhone = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The toolbar is recoloured white and its right text becomes the register entry, which the
        // tv_right case opens.
        toolbar.setBackgroundColor(ArmsUtils.getColor(this, R.color.c_ffffff));
        setTitle("登录");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("注册");
    }

    @Override
    public void showLoading() {
        DialogUtils.showWithStatus(LoginActivity.this);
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

    @OnClick({R.id.tv_get_code, R.id.tv_phone_login,
            R.id.tv_login, R.id.tv_right, R.id.tv_forget, R.id.tv_wx_login, R.id.tv_qq_login, R.id.tv_user_agreement, R.id.tv_private_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Only emptiness is checked before a code is requested; no format check is made
                // here.
                phone = etUsername.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }
                mPresenter.code(phone);
                break;
            case R.id.tv_phone_login:
                // Each tap flips the mode and updates the label, the code-button visibility, the
                // hint and the input type together, so all four stay in line with isPhone.
                isPhone = !isPhone;
                tvPhoneLogin.setText(isPhone ? "短信登陆" : "密码登陆");
                tvGetCode.setVisibility(isPhone ? View.VISIBLE : View.GONE);
                etPassword.setHint(isPhone ? "验证码" : "密码");
                // Password mode adds the password variation so the text is masked; code mode uses
                // plain text.
                etPassword.setInputType(isPhone ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case R.id.tv_login:
                phone = etUsername.getText().toString();
                String password = etPassword.getText().toString();
                // Checks run in this order: phone, then code or password, then the agreement
                // checkbox. The first one that fails shows its toast and stops the login.
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    MyToast.show(isPhone ? "验证码不能为空！" : "密码不能为空！");
                    return;
                }
                if (!cbUser.isChecked()) {
                    MyToast.show("请先仔细阅读并同意《用户协议》和《隐私协议》");
                    return;
                }
                // The agreement flag is saved only after every check passes, right before the
                // login request is sent with the current mode.
                SPUtils.getInstance().put("isAgree", true);
                mPresenter.login(phone, password, isPhone);
                break;
            case R.id.tv_user_agreement:
                Bundle bundleU = new Bundle();
                bundleU.putString("extra", "用户协议");
                bundleU.putString("contact", "http://203.0.113.10:8080/app/home/user_agreement");
                UIUtils.jumpToPage(H5Activity.class, bundleU);
                break;
            case R.id.tv_private_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("extra", "隐私协议");
                bundle.putString("contact", "http://203.0.113.10:8080/app/home/privacy_agreement");
                UIUtils.jumpToPage(H5Activity.class, bundle);
                break;
            case R.id.tv_right:
                Bundle bundleR = new Bundle();
                // RegisterActivity handles both registration and password reset, and the boolean
                // type extra tells them apart: true here, false in the tv_forget case.
                bundleR.putBoolean("type", true);
                UIUtils.jumpToPage(RegisterActivity.class, bundleR);
                break;
            case R.id.tv_forget:
                Bundle bundleF = new Bundle();
                bundleF.putBoolean("type", false);
                UIUtils.jumpToPage(RegisterActivity.class, bundleF);
                break;
            case R.id.tv_qq_login:
                if (!cbUser.isChecked()) {
                    MyToast.show("请先仔细阅读并同意《用户协议》和《隐私协议》");
                    return;
                }
                SPUtils.getInstance().put("isAgree", true);
                // The loading dialog is shown here directly, not through showLoading; result()
                // dismisses it.
                DialogUtils.showWithStatus(LoginActivity.this);
                mPresenter.authorization(this, QQ.NAME);
                break;
            case R.id.tv_wx_login:
                if (!cbUser.isChecked()) {
                    MyToast.show("请先仔细阅读并同意《用户协议》和《隐私协议》");
                    return;
                }
                SPUtils.getInstance().put("isAgree", true);
                DialogUtils.showWithStatus(LoginActivity.this);
                mPresenter.authorization(this, Wechat.NAME);
                break;
        }
    }

    @Override
    public void codeTime(long aLong) {
        tvGetCode.setEnabled(false);
        // The label shows 60 minus aLong, so an aLong of 5 shows 55; the button stays disabled
        // until codeStatus resets it.
        tvGetCode.setText("验证(" + (60 - aLong) + ")");
        tvGetCode.setBackgroundResource(R.drawable.white_shape_grey_18);
        tvGetCode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.c_999999));
    }

    @Override
    public void codeStatus(boolean aBoolean) {
        // aBoolean is ignored, so any call restores the enabled yellow button with its original
        // text.
        tvGetCode.setBackgroundResource(R.drawable.white_stoken_yellow_18);
        tvGetCode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.yellow));
        tvGetCode.setEnabled(true);
        tvGetCode.setText("验证");
    }

    @Override
    public void code(String msg) {

    }

    @Override
    public void loginResult() {
        UIUtils.jumpToPage(MainActivity.class);
        // Finishing after MainActivity starts means back does not return to the login screen.
        finish();
    }

    @Override
    public void result() {
        DialogUtils.disMissDialog();
    }

    @Override
    public void thridLogin(HashMap<String, Object> hashMap, String token, String uid) {
        // The left button opens LockOldActivity to bind an existing account, and the right button
        // opens RegisterActivity for a new one. Both pass the token, the uid as tokenType, and the
        // profile map serialized by UIUtils.getMapToString.
        ConfirmDialog.showDialog(this, "绑定账户", "选择绑定账户类型",
                "老用户", "新用户", dialog -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("token", token);
                    bundle.putString("tokenType", uid);
                    bundle.putString("info", UIUtils.getMapToString(hashMap));
                    UIUtils.jumpToPage(LockOldActivity.class, bundle);
                }, dialog -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("token", token);
                    bundle.putString("tokenType", uid);
                    // Name and avatar come from the name and iconurl keys; joining them to an
                    // empty string turns a missing key into the text null.
                    bundle.putString("name", "" + hashMap.get("name"));
                    bundle.putString("img", "" + hashMap.get("iconurl"));
                    bundle.putString("info", UIUtils.getMapToString(hashMap));
                    UIUtils.jumpToPage(RegisterActivity.class, bundle);
                });


    }


}
