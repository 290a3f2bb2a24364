/*
 * Shows two pages, the company list and the find-car list, in a ViewPager under a toolbar. A radio
 * group is kept in step with the pager both ways: a checked button selects a page, and a selected
 * page checks its button. Both switch statements rely on the page order set in initData, with the
 * company page first.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class CarHomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    ViewPager vp;
    RadioGroup rgCar;
    Toolbar toolbar;

    public static CarHomeFragment newInstance() {
        CarHomeFragment fragment = new CarHomeFragment();

        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_car, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UIUtils.initBar(getActivity(), toolbar);

        List<Fragment> list = new ArrayList<Fragment>();
        list.add(CompanyFragment.newInstance());
        list.add(FindCarFragment.newInstance());

        // The pages are child fragments of this one. A FragmentPagerAdapter may reuse fragments
        // the child manager has already restored, in which case getItem and the new instances in
        // list go unused.
        vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        vp.addOnPageChangeListener(this);
        vp.setCurrentItem(0, true);

        // No feedback loop arises: checking an already-checked button and selecting the current
        // page both return without firing their listeners again.
        rgCar.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_company:
                    vp.setCurrentItem(0, true);
                    break;
                case R.id.rb_car:
                    vp.setCurrentItem(1, true);
                    break;
            }
        });
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Positions beyond 1 are ignored, which matches the two pages in the adapter.
        switch (i) {
            case 0:
                rgCar.check(R.id.rb_company);
                break;
            case 1:
                rgCar.check(R.id.rb_car);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }
}
