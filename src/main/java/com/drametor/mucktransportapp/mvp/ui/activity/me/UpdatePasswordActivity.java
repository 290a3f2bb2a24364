/*
 * Password-change screen: the confirm button validates three text fields locally and, only when
 * they pass, hands the old and new passwords to the injected UpdatePasswordPresenter. The
 * presenter drives the progress dialog through showLoading and hideLoading, and reports success
 * through onSucess, which closes the screen. setupActivityComponent sets mPresenter, so it must
 * run before onClick can fire.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.di.component.DaggerUpdatePasswordComponent;
import com.drametor.mucktransportapp.mvp.contract.UpdatePasswordContract;
import com.drametor.mucktransportapp.mvp.presenter.UpdatePasswordPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

//项目名称：MuckTransportApp
//类描述：修改密码  UpdatePasswordActivity
public class UpdatePasswordActivity extends BaseActivity<UpdatePasswordPresenter> implements UpdatePasswordContract.View {

    TextView tvSureUpdate;
    EditText etOldPassword;
    EditText etNewPassword;
    EditText etSurePassword;
    TextView toolbarTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component with this activity as the contract view, then
        // injects mPresenter through UpdatePasswordActivity_MembersInjector.
        DaggerUpdatePasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("修改密码");
    }

    @Override
    public void showLoading() {
        DialogUtils.showWithStatus(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
    }

    /**
     * Wired to the confirm button by the view binding. Checks run in order and stop at the first
     * failure with a toast: empty old password, empty new password, then mismatch. Example: old
     * "a", new "b", confirm "c" shows the mismatch message and sends no request.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure_update:
                String oldPassword = etOldPassword.getText().toString();
                String newPassword = etNewPassword.getText().toString();
                String surePassword = etSurePassword.getText().toString();
                if (TextUtils.isEmpty(oldPassword)) {
                    MyToast.show("请输入旧密码");
                    return;
                }
                if (TextUtils.isEmpty(newPassword)) {
                    MyToast.show("请输入新密码");
                    return;
                }
                // The confirm field has no emptiness check of its own; once the new password is
                // non-empty, an empty confirm fails this equality and lands here.
                if (!surePassword.equals(newPassword)) {
                    MyToast.show("两次输入密码不一致");
                    return;
                }
                mPresenter.update(oldPassword, newPassword);
                break;
        }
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

    /**
     * Called by the presenter after a successful update; finishing returns the user to the
     * previous screen.
     */
    @Override
    public void onSucess() {
        finish();
    }
}
