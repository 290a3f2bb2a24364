/*
 * Feeds a ViewPager from two parallel lists: the fragment at a position becomes that page and the
 * string at the same position its tab title. The page count comes from the fragment list alone.
 */
package com.drametor.mucktransportapp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 订单列表的 ViewPager 适配器：每页一个 Fragment，页标题给 TabLayout
 * （各页的数字角标由 OrdersActivity 用 BadgeView 挂在 Tab 上）
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public SimpleFragmentPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments,
                                      List<String> titles, List<Integer> badgeCounts) {
        super(fm);
        // Both lists are stored as given, not copied, so the caller's later edits to them are seen
        // here.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed in step with getItem; a title list shorter than the fragment list throws for the
        // pages without a title.
        return titles.get(position);
    }
}
