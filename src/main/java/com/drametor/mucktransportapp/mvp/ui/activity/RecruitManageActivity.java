/*
 * Hosts two fragments in a ViewPager, a RecruitFragment at page 0 and an EmployFragment at page 1,
 * and keeps a two-button RadioGroup in step with it. Choosing a radio button smooth-scrolls the
 * pager to its page, makes that button fully opaque and dims the other to 0.57 alpha. Swiping the
 * pager checks the matching button in onPageSelected, which fires the check listener, so the alpha
 * update also happens on swipes. setupActivityComponent builds the Dagger component with this
 * activity as the view and injects it; the loading callbacks do nothing.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.di.component.DaggerRecruitManageComponent;
import com.drametor.mucktransportapp.mvp.contract.RecruitManageContract;
import com.drametor.mucktransportapp.mvp.presenter.RecruitManagePresenter;
import com.drametor.mucktransportapp.mvp.ui.fragment.manage.EmployFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.manage.RecruitFragment;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class RecruitManageActivity extends BaseActivity<RecruitManagePresenter> implements RecruitManageContract.View, ViewPager.OnPageChangeListener {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.rb_recruit_manage)
    RadioButton rbRecruitManage;
    @BindView(R.id.rb_employ_manage)
    RadioButton rbEmployManage;
    @BindView(R.id.rg_manage)
    RadioGroup rgManage;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRecruitManageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recruit_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UIUtils.initBar(this, rlTitle);
        // The employ button starts dimmed because the pager opens on page 0, matching the alpha
        // the check listener gives it for that page.
        rbEmployManage.setAlpha(0.57f);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(RecruitFragment.newInstance());
        fragmentList.add(EmployFragment.newInstance());
        // Both fragments are created once, up front, and the adapter only returns them by
        // position, so getCount is 2.
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        // Page changes are routed to this activity, whose onPageSelected keeps the radio buttons
        // matched to the page.
        vp.setOnPageChangeListener(this);
        // For example, checking rb_employ_manage sets its alpha to 1, dims rb_recruit_manage to
        // 0.57 and scrolls to page 1; any other id has no effect.
        rgManage.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_recruit_manage:
                    rbEmployManage.setAlpha(0.57f);
                    rbRecruitManage.setAlpha(1f);
                    vp.setCurrentItem(0, true);
                    break;
                case R.id.rb_employ_manage:
                    rbEmployManage.setAlpha(1f);
                    rbRecruitManage.setAlpha(0.57f);
                    vp.setCurrentItem(1, true);
                    break;
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Maps the page position to its radio id; positions other than 0 and 1 leave the group
        // unchanged.
        switch (position) {
            case 0:
                rgManage.check(R.id.rb_recruit_manage);
                break;
            case 1:
                rgManage.check(R.id.rb_employ_manage);
                break;

        }
    }
}
