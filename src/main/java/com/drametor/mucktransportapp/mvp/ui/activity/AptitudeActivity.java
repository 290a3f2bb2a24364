/*
 * Shows a list of certificate images whose addresses arrive in the "extra" intent string.
 * UIUtils.getListStringSplitValue turns that string into a list, which is handed once to an
 * ImagAdapter. No presenter or injection is used, so setupActivityComponent is empty.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.ImagAdapter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import butterknife.BindView;

/**
 * 消纳场资质: 显示传来的证件图片 (extra 为逗号分隔的图片地址)
 */
public class AptitudeActivity extends BaseActivity {
    @BindView(R.id.lv_aptitude)
    RecyclerView lvAptitude;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_aptitude;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("资质");
        RefreshUtils.initList(lvAptitude);
        ImagAdapter adapter = new ImagAdapter();
        lvAptitude.setAdapter(adapter);
        // The list is set only here, so it does not change while the screen is open.
        adapter.setNewData(UIUtils.getListStringSplitValue(getIntent().getStringExtra("extra")));
    }
}
