/*
 * Shows a list of ConsumtiveSiteBean sites and returns the one the user taps to the screen that
 * started this activity. Dagger injects the presenter during setupActivityComponent, and initData
 * relies on it. initData prepares the list, attaches an empty adapter and asks the presenter for
 * the sites, which arrive later through onSucess. A tap puts the chosen bean into the launching
 * intent under "extra" and finishes with result -1.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.AbsorptivesParkAdapter;
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;
import com.drametor.mucktransportapp.di.component.DaggerAbsorptiveListComponent;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveListContract;
import com.drametor.mucktransportapp.mvp.presenter.AbsorptiveListPresenter;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class AbsorptiveListActivity extends BaseActivity<AbsorptiveListPresenter> implements AbsorptiveListContract.View {
    /**
     * Set by AbsorptiveListActivity_ViewBinding.
     */
    RecyclerView lvPark;
    AbsorptivesParkAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAbsorptiveListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_absorptive_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("消纳场地");
        // The adapter is created here, before the request is sent, because onSucess writes into
        // it.
        RefreshUtils.initList(lvPark, 1);
        adapter = new AbsorptivesParkAdapter();
        lvPark.setAdapter(adapter);
        // The result comes back through onSucess.
        mPresenter.siteList();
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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSucess(List<ConsumtiveSiteBean> list) {
        adapter.setNewData(list);
        // Picking a site returns it to the caller
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = getIntent();
            intent.putExtra("extra", list.get(position));
            // -1 is the value of Activity.RESULT_OK. Reusing getIntent also returns the caller's
            // own extras alongside the picked site.
            setResult(-1, intent);
            finish();

        });
    }
}
