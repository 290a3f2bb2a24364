/*
 * Shows a two-page pager, with a task page and a park page, under a radio-group tab bar, and keeps
 * the two in step in both directions. initData builds the child fragments and attaches them
 * through a pager adapter. It then registers two listeners: checking a radio button moves the
 * pager, and selecting a page checks the matching button. The selected tab is drawn at full
 * opacity and the other is dimmed to 0.57. No dependency injection is set up for this fragment.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.mvp.ui.fragment.abworptive.AbsorptiveParkFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.abworptive.AbsorptiveTaskFragment;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 找活儿
 * ================================================
 */
public class FindAbsorptiveFragment extends BaseFragment
        implements
       ViewPager.OnPageChangeListener {

    /**
     * These view fields are filled by the view-binding class after the layout is inflated, and are
     * null before that and after unbind.
     */
    RadioGroup rgAbsorptive;
    RadioButton rbAbsorptiveTask;
    RadioButton rbAbsorptivePark;
    Toolbar toolbar;
    ViewPager vp;


    public static FindAbsorptiveFragment newInstance() {
        return new FindAbsorptiveFragment();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_absorptive, container, false);


    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        UIUtils.initBar(getActivity(),toolbar);
        // Page 0 is selected at start, so the park tab begins dimmed to match it.
        rbAbsorptivePark.setAlpha(0.57f);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(AbsorptiveTaskFragment.newInstance());
        fragmentList.add(AbsorptiveParkFragment.newInstance());


        // Pages come from a list built once in tab order, so position 0 is the task page and 1 is
        // the park page, the same indices used by both listeners.
        vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        // The two listeners call each other only once per change: a check calls setCurrentItem,
        // and the page selection that follows calls check with the id that is already checked.
        vp.setOnPageChangeListener(this);
        rgAbsorptive.setOnCheckedChangeListener((group1, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_absorptive_task:
                    rbAbsorptivePark.setAlpha(0.57f);
                    rbAbsorptiveTask.setAlpha(1f);
                    vp.setCurrentItem(0, true);
                    break;
                case R.id.rb_absorptive_park:
                    rbAbsorptivePark.setAlpha(1f);
                    rbAbsorptiveTask.setAlpha(0.57f);
                    vp.setCurrentItem(1, true);
                    break;

            }
        });



    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 exist, because the adapter holds two pages.
        switch (position) {
            case 0:
                rgAbsorptive.check(R.id.rb_absorptive_task);
                break;
            case 1:
                rgAbsorptive.check(R.id.rb_absorptive_park);
                break;
        }


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


}
