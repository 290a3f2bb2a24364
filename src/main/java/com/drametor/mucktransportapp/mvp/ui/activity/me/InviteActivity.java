/*
 * Hosts two tab pages, a MyInviteFragment and a MyRewardFragment, in a ViewPager linked to a
 * TabLayout. initData builds the fragment list and wraps it with the titles in a
 * SimpleFragmentPagerAdapter, then ties the tabs to the pager. The presenter is injected, but no
 * method here calls it, and the loading callbacks do nothing.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.SimpleFragmentPagerAdapter;
import com.drametor.mucktransportapp.di.component.DaggerInviteComponent;
import com.drametor.mucktransportapp.mvp.contract.InviteContract;
import com.drametor.mucktransportapp.mvp.presenter.InvitePresenter;
import com.drametor.mucktransportapp.mvp.presenter.mvp.ui.fragment.MyRewardFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.MyInviteFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

/**
 * 我的推荐: 我的推荐、我的奖励两页
 */
public class InviteActivity extends BaseActivity<InvitePresenter> implements InviteContract.View {
    @BindView(R.id.tab_invite)
    TabLayout tabInvite;
    @BindView(R.id.vp_invite)
    ViewPager vpInvite;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInviteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的推荐");
        // Fragment order must match the title order given to the adapter: index 0 is 我的推荐 and
        // index 1 is 我的奖励.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyInviteFragment.newInstance());
        fragments.add(MyRewardFragment.newInstance());
        // The last argument is an empty list; MeOrderActivity passes its badge count list in the
        // same position.
        vpInvite.setAdapter(new SimpleFragmentPagerAdapter(this, getSupportFragmentManager(), fragments,
                Arrays.asList("我的推荐", "我的奖励"), new ArrayList<>()));
        // Tabs take their titles and count from the pager's adapter, which is set on the line
        // above.
        tabInvite.setupWithViewPager(vpInvite);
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
