/*
 * Shows the user's average score as stars and as text, together with the list of evaluations
 * received. initData sets up the list and makes two separate presenter requests. setAuth fills the
 * score views and sucess fills the list and the count line, in whichever order the replies arrive.
 * There is no refresh or paging, so data is loaded only when the activity starts.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.EvaluteAdapter;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.EvaluteBean;
import com.drametor.mucktransportapp.di.component.DaggerMyEvaluteComponent;
import com.drametor.mucktransportapp.mvp.contract.MyEvaluteContract;
import com.drametor.mucktransportapp.mvp.presenter.MyEvalutePresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyStarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;

/**
 * 我的评价: 综合评分和收到的评价
 */
public class MyEvaluteActivity extends BaseActivity<MyEvalutePresenter> implements MyEvaluteContract.View {
    @BindView(R.id.star)
    MyStarView star;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_evalute_count)
    TextView tvEvaluteCount;
    @BindView(R.id.lv_evalute)
    RecyclerView lvEvalute;

    private EvaluteAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyEvaluteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_evalute;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的评价");
        RefreshUtils.initList(lvEvalute, 1);
        adapter = new EvaluteAdapter();
        lvEvalute.setAdapter(adapter);
        // The score request and the list request don't depend on each other.
        mPresenter.getAuth();
        mPresenter.getEvalute(1);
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

    @Override
    public void sucess(List<EvaluteBean> data) {
        // The count is the size of the list received, e.g. 12 items show 收到的评价 12 条; a null list
        // shows 0.
        tvEvaluteCount.setText(String.format("收到的评价 %s 条", data == null ? 0 : data.size()));
        // Replaces whatever rows the list already held.
        adapter.setNewData(data);
    }

    @Override
    public void setAuth(Auth auth) {
        // The same avg_score drives both the stars and the text; UIUtils.getDoubleString formats
        // the number before 分 is appended.
        star.setGrade(auth.getAvg_score());
        tvScore.setText(String.format("%s分", UIUtils.getDoubleString(auth.getAvg_score())));
    }
}
