/*
 * Lists the user's consumption sites and, depending on a flag from the caller, either lets the
 * user add and edit sites or opens a site's detail page. initData reads the boolean "extra" into
 * manage, which decides whether the add button shows and what a row tap does. The list comes from
 * the presenter through onSucess, both at start and on swipe-to-refresh. Adding and editing go
 * through startActivityForResult with request code 1001, and a RESULT_OK return triggers a reload.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.place;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.PlaceAdapter;
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;
import com.drametor.mucktransportapp.di.component.DaggerPlaceManageComponent;
import com.drametor.mucktransportapp.mvp.contract.PlaceManageContract;
import com.drametor.mucktransportapp.mvp.presenter.PlaceManagePresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.AbsPrakActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 场地管理: 我的消纳场列表; 传入 "extra" 为 true 时可添加 / 编辑场地
 */
public class PlaceManageActivity extends BaseActivity<PlaceManagePresenter> implements PlaceManageContract.View {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lv_place)
    RecyclerView lvPlace;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    PlaceAdapter adapter;
    //是否可管理场地
    private boolean manage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPlaceManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_place_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("场地管理");
        // Defaults to false, so a caller that passes nothing gets the read-only list.
        manage = getIntent().getBooleanExtra("extra", false);
        tvRight.setText("添加场地");
        tvRight.setVisibility(manage ? View.VISIBLE : View.GONE);
        RefreshUtils.initList(lvPlace, 1);
        adapter = new PlaceAdapter();
        RefreshUtils.noEmpty(adapter, lvPlace);
        lvPlace.setAdapter(adapter);
        // In manage mode, a tap opens AddPlaceActivity with the site for editing. Otherwise the
        // site is passed in a Bundle to AbsPrakActivity and no result is awaited.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            ConsumtiveSiteBean siteBean = adapter.getItem(position);
            if (manage) {
                //编辑场地
                Intent intent = new Intent(this, AddPlaceActivity.class);
                intent.putExtra("extra", siteBean);
                startActivityForResult(intent, 1001);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", siteBean);
                UIUtils.jumpToPage(AbsPrakActivity.class, bundle);
            }
        });
        swipe.setOnRefreshListener(() -> mPresenter.getConsumtiveList());
        mPresenter.getConsumtiveList();
    }

    /**
     * Starts AddPlaceActivity with no site. It uses the same request code 1001 as editing, so both
     * paths share the reload in onActivityResult.
     */
    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        //添加场地
        startActivityForResult(new Intent(this, AddPlaceActivity.class), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add or edit screen reloads the list. A cancelled
        // return keeps the current list.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            mPresenter.getConsumtiveList();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The swipe spinner is the only loading feedback, because showLoading above draws nothing.
        // This clears the spinner once the presenter reports that loading has ended.
        swipe.setRefreshing(false);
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
    public void onSucess(List<ConsumtiveSiteBean> list) {
        // Replaces the whole list, so a reload after adding or editing shows the presenter's
        // latest sites rather than appending to the old ones.
        adapter.setNewData(list);
    }
}
