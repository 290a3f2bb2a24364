/*
 * Collects a star rating and a text review for an order whose id arrives as the intent's "extra"
 * string, and sends both through the presenter. The submit handler validates the input first.
 * While the request runs, showLoading and hideLoading open and dismiss a progress dialog, and
 * onSuccess closes the screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.di.component.DaggerCommentComponent;
import com.drametor.mucktransportapp.mvp.contract.CommentContract;
import com.drametor.mucktransportapp.mvp.presenter.CommentPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.widget.MyStarView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import butterknife.BindView;
import butterknife.OnClick;

public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentContract.View {

    @BindView(R.id.star)
    MyStarView star;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    /**
     * May be null if the caller left out the extra. It is passed to the presenter as it is.
     */
    private String orderId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_comment;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("发布评价");

        orderId = getIntent().getStringExtra("extra");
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


    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        String content = etContent.getText().toString();
        // A grade of 0 counts as no rating, and the content must be non-empty, though whitespace
        // alone passes TextUtils.isEmpty. The grade is cast to int, so a fractional grade such as
        // 3.5 would be sent as 3.
        if (star.getGrade() == 0)
            MyToast.show("请选择星级");
        else if (TextUtils.isEmpty(content))
            MyToast.show("请输入评价内容");
        else mPresenter.comment(orderId, content, (int) star.getGrade());
    }

    @Override
    public void onSuccess() {
        finish();
    }
}
