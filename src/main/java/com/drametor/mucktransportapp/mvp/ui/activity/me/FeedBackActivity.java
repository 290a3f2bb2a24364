/*
 * A feedback form with a text box, a submit button and a title-bar link to the feedback history
 * list. Submitting trims the text and rejects it if it is empty or if UIUtils.containsEmoji flags
 * it. It then passes the text to the presenter's feedBack with an empty second argument. The
 * presenter's success callback, onSucess, shows a thank-you toast and finishes without setting a
 * result.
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
import com.drametor.mucktransportapp.di.component.DaggerFeedBackComponent;
import com.drametor.mucktransportapp.mvp.contract.FeedBackContract;
import com.drametor.mucktransportapp.mvp.presenter.FeedBackPresenter;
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
 * 意见反馈, 右上角查看反馈记录
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("意见反馈");
        // The shared title-bar button is hidden by default, so it is shown here and relabelled as
        // the history link.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("反馈记录");
    }

    @OnClick({R.id.tv_right, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Opens the history list on top of this screen. Any text already typed stays in
                // the form.
                UIUtils.jumpToPage(FeedListActivity.class);
                break;
            case R.id.btn_commit:
                // Trimming makes text made only of spaces count as empty.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    MyToast.show("请输入反馈内容");
                    return;
                }
                // Checked after the empty test, so an empty box reports the missing-content
                // message instead.
                if (UIUtils.containsEmoji(content)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                //第二个参数接口按图片处理, 暂不带图片
                mPresenter.feedBack(content, "");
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
    public void onSucess() {
        // Finishes without calling setResult, so the caller gets no result code from a successful
        // submit.
        MyToast.show("提交成功，感谢您的反馈");
        finish();
    }
}
