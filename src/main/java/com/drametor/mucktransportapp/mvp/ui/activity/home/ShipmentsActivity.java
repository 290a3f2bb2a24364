/*
 * Shipment screen with two swipeable pages, GoodsOrderFragment then HistoryFragment, kept in step
 * with a two-button radio group. Checking a radio button moves the ViewPager, and a page change
 * checks the matching button through onPageSelected. Dagger supplies the presenter before initData
 * runs. The View-contract methods show messages as snackbars, start activities, and close the
 * screen.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.di.component.DaggerShipmentsComponent;
import com.drametor.mucktransportapp.mvp.contract.ShipmentsContract;
import com.drametor.mucktransportapp.mvp.presenter.ShipmentsPresenter;
import com.drametor.mucktransportapp.mvp.ui.fragment.deliver.HistoryFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.GoodsOrderFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 发货历史
 */
public class ShipmentsActivity extends BaseActivity<ShipmentsPresenter> implements ShipmentsContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rb_deliver)
    RadioButton rbDeliver;
    @BindView(R.id.rb_history)
    RadioButton rbHistory;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.rg_type)
    RadioGroup rgType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds a component from the app component and this view, then injects the presenter
        // field through ShipmentsActivity_MembersInjector.
        DaggerShipmentsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shipments;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // List order fixes the page indices: 0 is the goods-order page and 1 the history page,
        // matching both radio switches below.
        List<Fragment> list = new ArrayList<>();
        list.add(GoodsOrderFragment.newInstance());
        list.add(HistoryFragment.newInstance());
        // getItem hands back the prebuilt instance for a position. The fragment manager calls it
        // only when it has no fragment stored for that position.
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        // Starts on page 0. Which radio button shows as checked at start comes from the layout.
        vp.setCurrentItem(0, true);
        // The two-way sync does not loop: the resulting onPageSelected calls check on the button
        // already checked, and RadioGroup does not notify again for the current id.
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_deliver:
                    vp.setCurrentItem(0, true);
                    break;
                case R.id.rb_history:
                    vp.setCurrentItem(1, true);
                    break;
            }
        });
        ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws a NullPointerException here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws at this point rather than inside the start call.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the radio group in step after a swipe; only positions 0 and 1 exist, so no other
        // case is needed.
        switch (position) {
            case 0:
                rgType.check(R.id.rb_deliver);
                break;
            case 1:
                rgType.check(R.id.rb_history);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
