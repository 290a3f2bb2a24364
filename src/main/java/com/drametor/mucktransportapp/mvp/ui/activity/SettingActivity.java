/*
 * Offers two actions on the settings screen: opening the account-cancellation page, and logging
 * out after a confirmation dialog. loginOut clears saved preferences and location and history
 * data, and stops push messages. It then tells subscribers through a LoginOutEvent, closes every
 * open activity, and starts the login page in a new task.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.di.component.DaggerSettingComponent;
import com.drametor.mucktransportapp.event.LoginOutEvent;
import com.drametor.mucktransportapp.mvp.contract.SettingContract;
import com.drametor.mucktransportapp.mvp.presenter.SettingPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.me.ExitActivity;
import com.drametor.mucktransportapp.utils.SharedPreferencesUtil;
import com.drametor.mucktransportapp.utils.SpUtil;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.greenrobot.eventbus.EventBus;

import butterknife.OnClick;

/**
 * 设置: 注销账号、退出登录
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("设置");
    }

    @OnClick({R.id.tv_exit_account, R.id.tv_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exit_account:
                UIUtils.jumpToPage(ExitActivity.class);
                break;
            case R.id.tv_login_out:
                // Logout runs only from the confirm button. The cancel side is given no callback.
                ConfirmDialog.showDialog(this, "温馨提示", "是否退出登录", "取消", "确定", null, dialog -> loginOut());
                break;
        }
    }

    /**
     * 清除本地登录信息, 回到登录页
     */
    private void loginOut() {
        // Wipes every key in the default SPUtils store. This includes the "isAgree" key that
        // StartActivity checks, so the agreement prompt shows again the next time the app starts
        // there.
        SPUtils.getInstance().clear();
        JPushInterface.stopPush(this);
        SharedPreferencesUtil.deleLocationData(this);
        SharedPreferencesUtil.deleHisData(this);
        // Posted before the activities are finished, so subscribers that are still registered can
        // react.
        EventBus.getDefault().post(new LoginOutEvent());
        // Every open activity is told to finish, so after logout the login page is the only screen
        // left.
        ActivityUtils.finishAllActivities();
        // SpUtil is a separate helper from SPUtils. This value is written after the clear above,
        // so the clear does not remove it.
        SpUtil.saveSp(this, true);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
