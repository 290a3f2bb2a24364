/*
 * Lists the positions for the "type" extra and returns the tapped one to the caller. initData asks
 * the presenter for the list, onSucess shows it, and a tap puts the PositionBean under "extra" in
 * the launching intent, sets RESULT_OK and finishes. AddEmployeeActivity reads that result under
 * request code 1001.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.PositionBean;
import com.drametor.mucktransportapp.di.component.DaggerPositionComponent;
import com.drametor.mucktransportapp.mvp.contract.PositionContract;
import com.drametor.mucktransportapp.mvp.presenter.PositionPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class PositionActivity extends BaseActivity<PositionPresenter> implements PositionContract.View {
    @BindView(R.id.lv_position)
    RecyclerView lvPosition;
    /**
     * From the "type" extra, default 0; it selects which positions the presenter loads.
     */
    private int type;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPositionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_position;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("选择工作岗位");
        type = getIntent().getIntExtra("type", 0);
        // The list is requested before the RecyclerView is set up, and the adapter is only
        // attached when onSucess runs.
        mPresenter.getPositionList(type);
        RefreshUtils.initList(lvPosition, 1);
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
    public void onSucess(List<PositionBean> result) {
        // The first entry is not offered for selection
        if (result != null && result.size() > 1) {
            // A list of one keeps its only entry. For example, three positions show the last two,
            // and one position shows that one.
            result.remove(0);
        }
        // A new adapter is built and attached on each result, so a repeated load replaces the
        // list.
        BaseQuickAdapter<PositionBean, BaseViewHolder> adapter = new BaseQuickAdapter<PositionBean, BaseViewHolder>(R.layout.item_position, result) {
            @Override
            protected void convert(BaseViewHolder helper, PositionBean item) {
                helper.setText(R.id.tv_position_name, item.getRole_name());
            }
        };
        lvPosition.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Reusing the launching intent sends its extras, such as "type", back along with
            // "extra".
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            // position indexes the trimmed list, so it matches the tapped row.
            bundle.putParcelable("extra", result.get(position));
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
