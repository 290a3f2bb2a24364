/*
 * Links a third-party login to an account identified by phone number and verification code.
 * initData keeps the token, tokenType and info extras. The code button checks the phone field and
 * calls the presenter's code; codeTime and codeStatus then switch the button between a disabled
 * counting state and an enabled one. The bind button checks both fields and calls bind, and
 * onSucess then saves the WeChat profile parsed from info when tokenType is "wx", opens
 * MainActivity and finishes.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.di.component.DaggerLockOldComponent;
import com.drametor.mucktransportapp.mvp.contract.LockOldContract;
import com.drametor.mucktransportapp.mvp.presenter.LockOldPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 绑定旧账户
 */
public class LockOldActivity extends BaseActivity<LockOldPresenter> implements LockOldContract.View {
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_password)
    EditText tvPassword;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * Passed unchanged to bind; tokenType must be non-null by the time onSucess runs, because
     * equals is called on it there.
     */
    private String token;
    private String tokenType;
    /**
     * Serialized profile that UIUtils.getStringToMap parses in onSucess.
     */
    private String info;
    /**
     * Last phone number read from the field; both the code and bind actions overwrite it.
     */
    private String phone;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_lock_old;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("绑定账户");

        Intent intent = getIntent();
        token = intent.getStringExtra("token");
        tokenType = intent.getStringExtra("tokenType");
        info = getIntent().getStringExtra("info");


    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLockOldComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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


    @OnClick({R.id.tv_bind, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                bindAccount();
                break;
            case R.id.tv_get_code:
                // Only emptiness is checked before asking the presenter for a code.
                phone = tvPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }
                mPresenter.code(phone);
                break;
        }
    }

    /**
     * Checks the phone first, then the code, shows a toast for the first missing value and sends
     * nothing.
     */
    private void bindAccount() {
        phone = tvPhone.getText().toString();
        String code = tvPassword.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            MyToast.show("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            MyToast.show("请输入验证码");
            return;
        }
        mPresenter.bind(token, tokenType, phone, code);
    }

    @Override
    public void success() {

    }

    @Override
    public void onSucess(Auth auth) {
        // Keys missing from the parsed map come back as null and are passed to saveWx as null.
        Map<String, String> map = UIUtils.getStringToMap(info);
        // Other token types skip the profile save but still reach MainActivity.
        if (tokenType.equals("wx"))
            mPresenter.saveWx(map.get("screen_name"), map.get("name"), map.get("unionid"), map.get("gender"),
                    map.get("province"), map.get("city"), map.get("openid"),
                    map.get("profile_image_url"), map.get("iconurl"), map.get("uid"), map.get("country"));

        UIUtils.jumpToPage(MainActivity.class);
        finish();
    }

    @Override
    public void codeTime(long integer) {
        // The label shows 60 minus integer: with integer 15 it reads 验证(45), while the button
        // stays disabled and greyed.
        tvGetCode.setEnabled(false);
        tvGetCode.setText("验证(" + (60 - integer) + ")");
        tvGetCode.setBackgroundResource(R.drawable.white_shape_grey_18);
        tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.c_999999));
    }

    @Override
    public void codeStatus(boolean b) {

        // The boolean is ignored; the button is re-enabled with its yellow style and plain label.
        tvGetCode.setBackgroundResource(R.drawable.white_stoken_yellow_18);
        tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.yellow));
        tvGetCode.setEnabled(true);
        tvGetCode.setText("验证");
    }
}
