/*
 * Posts goods through three tabs whose order matches task_type 0, 1 and 2. If the intent carries a
 * FindGoodsBean under "contact", only the tab matching its task_type gets a fragment built from
 * that bean, and that tab opens first. Back is not handled here directly: it posts the save event
 * of the visible tab, and what happens next is left to that fragment.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.event.SaveArriveEvent;
import com.drametor.mucktransportapp.event.SaveEvent;
import com.drametor.mucktransportapp.event.SavesEvent;
import com.drametor.mucktransportapp.mvp.ui.fragment.ArriveFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.ComeFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.JsonFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布货源: 连场 / 出场 / 回填; 传入 "contact" (FindGoodsBean) 时按原货源再来一单
 */
public class PostGoodsActivityActivity extends BaseActivity {
    @BindView(R.id.tab_goods)
    TabLayout tabGoods;
    @BindView(R.id.vp_goods)
    ViewPager vpGoods;

    /**
     * No component is built, so nothing is injected and there is no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_post_goods_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("发布货源");
        FindGoodsBean findGoodsBean = getIntent().getParcelableExtra("contact");
        // Without a bean the task type is 0, so all three fragments start empty and the first tab
        // is shown.
        int taskType = findGoodsBean == null ? 0 : findGoodsBean.getTask_type();
        // Title order must stay aligned with the fragment list and with task_type values, since
        // the type is used directly as the tab index.
        String[] titles = new String[]{"连场", "出场", "回填"};
        List<Fragment> fragmentList = new ArrayList<>();
        // For example, a bean with task_type 1 leaves this first tab empty, builds the second with
        // the bean, and selects tab 1.
        fragmentList.add(findGoodsBean != null && taskType == 0 ? JsonFragment.newInstance(findGoodsBean) : JsonFragment.newInstance());
        fragmentList.add(findGoodsBean != null && taskType == 1 ? ComeFragment.newInstance(findGoodsBean) : ComeFragment.newInstance());
        fragmentList.add(findGoodsBean != null && taskType == 2 ? ArriveFragment.newInstance(findGoodsBean) : ArriveFragment.newInstance());
        vpGoods.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Keeping all three pages alive means switching tabs never destroys a fragment along with
        // what has been entered on it.
        vpGoods.setOffscreenPageLimit(fragmentList.size());
        tabGoods.setupWithViewPager(vpGoods);
        vpGoods.setCurrentItem(taskType);
    }

    /**
     * 返回时交给当前页处理(保存草稿或直接关闭)
     */
    @Override
    public void onBackPressed() {
        // For tabs 0 to 2 super.onBackPressed is not called, so the screen closes only if the
        // receiving fragment closes it.
        switch (vpGoods.getCurrentItem()) {
            case 0:
                EventBus.getDefault().post(new SaveEvent());
                break;
            case 1:
                EventBus.getDefault().post(new SavesEvent());
                break;
            case 2:
                EventBus.getDefault().post(new SaveArriveEvent());
                break;
            default:
                super.onBackPressed();
                break;
        }
    }
}
