/*
 * Shows mall orders in five status tabs, either purchases or sales depending on the "type" extra.
 * initData creates one MallOrderFragment per status and binds them with their titles to the pager
 * and tabs. It then asks the presenter for counts through getUnRead. The presenter replies through
 * setCount, which picks the count block for the current type, builds badge views over the tabs on
 * first use and writes a number into each one.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.SimpleFragmentPagerAdapter;
import com.drametor.mucktransportapp.bean.MallOrderCount;
import com.drametor.mucktransportapp.bean.OrderCountBean;
import com.drametor.mucktransportapp.di.component.DaggerMeOrderComponent;
import com.drametor.mucktransportapp.mvp.contract.MeOrderContract;
import com.drametor.mucktransportapp.mvp.presenter.MeOrderPresenter;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.MallOrderFragment;
import com.drametor.mucktransportapp.widget.BadgeView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

/**
 * 商城订单: type 1 购买订单, 2 售货管理; 按状态分页, 待发货/待收货显示角标
 */
public class MeOrderActivity extends BaseActivity<MeOrderPresenter> implements MeOrderContract.View {
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * A value of 2 selects sales management and any other value selects purchase orders; it is
     * read once in initData with a default of 1.
     */
    private int type;
    private List<Fragment> fgList;
    /**
     * Created lazily by initBadgeViews, one per tab.
     */
    private List<BadgeView> mBadgeViews;
    private List<Integer> mBadgeCountList = new ArrayList<>();//存储各Tab的数字角标

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMeOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_me_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 1);
        setTitle(type == 2 ? "售货管理" : "购买订单");
        // title[i] and status[i] describe the same tab, so both arrays must keep the same length
        // and order; for example, tab 2 (待收货) gets status 5.
        String[] title = new String[]{"全部", "待发货", "待收货", "已完成", "已取消"};
        int[] status = new int[]{0, 1, 5, 3, 4};
        fgList = new ArrayList<>();
        for (int s : status) {
            fgList.add(MallOrderFragment.getInstance(s, type));
        }
        pager.setAdapter(new SimpleFragmentPagerAdapter(this, getSupportFragmentManager(), fgList, Arrays.asList(title), mBadgeCountList));
        // A limit equal to the tab count keeps all five fragments in memory while the user
        // switches tabs.
        pager.setOffscreenPageLimit(fgList.size());
        tabOrder.setupWithViewPager(pager);
        // Comes after setupWithViewPager because setCount, reached from this request, attaches
        // badges to tab views that exist only once the tabs are built.
        getUnRead();
    }

    /**
     * 刷新各状态的未读数, 订单状态变化时由列表页调用
     */
    public void getUnRead() {
        mPresenter.getRemind();
    }

    /**
     * 初始化角标视图集合
     */
    private void initBadgeViews() {
        // The body runs only once; later setCount calls reuse the existing badges.
        if (mBadgeViews == null) {
            mBadgeViews = new ArrayList<>();
            for (int i = 0; i < fgList.size(); i++) {
                BadgeView badgeView = new BadgeView(this);
                badgeView.setBadgeMargin(6, 6, 4, 0);
                badgeView.setTextSize(9);
                // Child 0 of the TabLayout is its tab strip, and that strip's child i is the view
                // for tab i, so badge i sits on tab i.
                badgeView.setTargetView(((ViewGroup) tabOrder.getChildAt(0)).getChildAt(i));
                mBadgeViews.add(badgeView);
            }
        }
    }

    @Override
    public void setCount(OrderCountBean bean) {
        // If the block for the chosen type is null, the badges keep their current values.
        MallOrderCount count = type == 2 ? bean.getDeliveryManage() : bean.getBuyOrder();
        if (count == null) {
            return;
        }
        // Only 待发货 and 待收货 carry counts; the other tabs get 0. For example, waitDelivery 3 and
        // waitTakeDelivery 1 give [0, 3, 1, 0, 0].
        mBadgeCountList = Arrays.asList(0, count.getWaitDelivery().getCount(), count.getWaitTakeDelivery().getCount(), 0, 0);
        initBadgeViews();
        // Badge i shows entry i, so both lists follow the tab order.
        for (int i = 0; i < mBadgeViews.size(); i++) {
            mBadgeViews.get(i).setText(String.valueOf(mBadgeCountList.get(i)));
        }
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
