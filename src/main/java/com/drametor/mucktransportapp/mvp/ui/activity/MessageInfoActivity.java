/*
 * Displays one system message handed over by the launching screen. initData reads a MessageBean
 * from the intent's "extra" parcelable. It then fills the bound title, time and content views, and
 * the publish time is formatted through TimeUtils before display. The other view callbacks only
 * show snackbars, start activities or finish the screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.MessageBean;
import com.drametor.mucktransportapp.di.component.DaggerMessageInfoComponent;
import com.drametor.mucktransportapp.mvp.contract.MessageInfoContract;
import com.drametor.mucktransportapp.mvp.presenter.MessageInfoPresenter;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class MessageInfoActivity extends BaseActivity<MessageInfoPresenter> implements MessageInfoContract.View {


    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;
    MessageBean messageBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The intent must carry a MessageBean under "extra"; getParcelableExtra returns null
        // otherwise, and the setText calls below would then fail.
        messageBean = getIntent().getParcelableExtra("extra");

        setTitle("系统消息");

        tvMsgTitle.setText(messageBean.getTitle());
        tvMsgTime.setText(TimeUtils.getYYMMDDHHMM(messageBean.getPublish_time()));
        tvMsgContent.setText(messageBean.getContent());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Rejects a null intent before starting it.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
