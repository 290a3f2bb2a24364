/*
 * Cancels the user's account after phone verification. The user enters a phone number and asks the
 * presenter for a code. The presenter reports countdown ticks to codeTime and a reset to
 * codeStatus. Submitting the number with the code calls the presenter's exit request. On onSuccess
 * the activity wipes local user data, stops push, closes every open screen and starts the login
 * screen. The agreement text opens a web page screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.di.component.DaggerExitComponent;
import com.drametor.mucktransportapp.mvp.contract.ExitContract;
import com.drametor.mucktransportapp.mvp.presenter.ExitPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.H5Activity;
import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.drametor.mucktransportapp.utils.SharedPreferencesUtil;
import com.drametor.mucktransportapp.utils.SpUtil;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.Prompt;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class ExitActivity extends BaseActivity<ExitPresenter> implements ExitContract.View {
    EditText etUsername;
    TextView tvGetCode;
    EditText etPassword;
    TextView tvPhoneLogin;
    TextView tvLogin;
    TextView tvUserAgreement;
    /**
     * Phone number last read from the input. It is refreshed on every code request and every
     * submit.
     */
    String phone;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_exit;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerExitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("注销账号");
        // The font tag colours the agreement title so it reads as a link. Clicks on it are handled
        // in onViewClicked.
        tvUserAgreement.setText(Html.fromHtml("点击注销，即表示同意<font color='#FFD103'><middle>《用户协议》</middle>"));
    }


    /**
     * Shared click handler for the three clickable views, chosen by view id. Empty fields are
     * caught here and shown as a toast before any request goes out.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                phone = etUsername.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }
                mPresenter.code(phone);
                break;
            case R.id.tv_login:
                phone = etUsername.getText().toString();
                String code = etPassword.getText().toString();
                // The phone is checked first, so with both fields empty only the phone message
                // appears.
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    MyToast.show("验证码不能为空！");
                    return;
                }
                mPresenter.exit(phone, code);
                break;
            case R.id.tv_user_agreement:
                // H5Activity receives the page title under "extra" and the page address under
                // "contact".
                Bundle bundle = new Bundle();
                bundle.putString("extra", "用户协议");
                bundle.putString("contact", "http://203.0.113.10:8080/app/home/user_agreement");
                UIUtils.jumpToPage(H5Activity.class, bundle);

                break;
        }
    }

    @Override
    public void code(String string) {

    }

    public void getCode() {
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setText("验证(" + (60 - aLong) + ")");
                    tvGetCode.setBackgroundResource(R.drawable.white_shape_grey_18);
                    tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.c_999999));
                }).doOnComplete(() -> {
            tvGetCode.setBackgroundResource(R.drawable.white_stoken_yellow_18);
            tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.yellow));
            tvGetCode.setEnabled(true);
            tvGetCode.setText("验证");
        }).subscribe();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        Prompt.getInstance().showLoading(this);

    }

    @Override
    public void hideLoading() {
        Prompt.getInstance().dismissAllDialog(this);
    }

    @Override
    public void codeStatus(boolean status) {
        // Restores the enabled, highlighted style whatever the status value is, so a new code can
        // be requested.
        tvGetCode.setBackgroundResource(R.drawable.white_stoken_yellow_18);
        tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.yellow));
        tvGetCode.setEnabled(true);
        tvGetCode.setText("验证");
    }

    @Override
    public void codeTime(long time) {
        tvGetCode.setEnabled(false);
        tvGetCode.setText("验证(" + (60 - time) + ")");
        tvGetCode.setBackgroundResource(R.drawable.white_shape_grey_18);
        tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.c_999999));
    }

    @Override
    public void onSuccess() {
        // Clears the default SPUtils preferences, then the location and history data kept by
        // SharedPreferencesUtil.
        SPUtils.getInstance().clear();
        JPushInterface.stopPush(this);
        SharedPreferencesUtil.deleLocationData(this);
        SharedPreferencesUtil.deleHisData(this);
        // Login is started after this call, so it is not among the screens being closed.
        ActivityUtils.finishAllActivities();
        SpUtil.saveSp(this, true);
        // Opens login in a new task and finishes this screen, leaving login as the only screen
        // after cancellation.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

}
