/*
 * Shows an order list whose tabs, pages and status codes are picked by the intent extra "type" (0,
 * 1 or 2), with a numeric badge on each tab. The fragment list, tab titles, status array and badge
 * counts are parallel lists indexed by tab position, so they must keep the same order. Selecting a
 * tab posts an EventBus event carrying that tab's status and asks the presenter for fresh counts.
 * The presenter answers through remind(), which rebuilds the badges. CountEvent and CloseEvent
 * also trigger a count refresh; the checkout screen posts CloseEvent when its payment request
 * succeeds.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.SimpleFragmentPagerAdapter;
import com.drametor.mucktransportapp.bean.OrderCountBean;
import com.drametor.mucktransportapp.config.OrderStatus;
import com.drametor.mucktransportapp.di.component.DaggerOrdersComponent;
import com.drametor.mucktransportapp.event.AgreeEvent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.event.CountEvent;
import com.drametor.mucktransportapp.event.OrdersEvent;
import com.drametor.mucktransportapp.mvp.contract.OrdersContract;
import com.drametor.mucktransportapp.mvp.presenter.OrdersPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.home.ShipmentsActivity;
import com.drametor.mucktransportapp.mvp.ui.fragment.AgreeGoodsFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.AllFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.ArriveFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.CarOrderFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.ConOrderFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.DeliverFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.OrderFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.TakeFragment;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.BadgeView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单列表
 */
public class OrdersActivity extends BaseActivity<OrdersPresenter> implements OrdersContract.View {

    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.pager)
    ViewPager pager;
    private SimpleFragmentPagerAdapter mPagerAdapter;
    /**
     * One badge per tab, created on the first remind() call and reused for every later refresh.
     */
    private List<BadgeView> mBadgeViews;
    /**
     * Count shown on each tab, by position; remind() replaces it with a list as long as the tab
     * list, with 0 for the first and last tabs.
     */
    private List<Integer> mBadgeCountList = new ArrayList<>();;//存储各Tab的数字角标
    List<Fragment> fgList;
    String[] title;
    /**
     * Status code per tab position, sent in OrdersEvent when that tab is selected.
     */
    Integer[] status;
    /**
     * Screen mode from the intent; it decides the titles, fragments, badge sources and what the
     * right-hand text does.
     */
    private int type;
    /**
     * Badge on the right-hand text, only set up in mode 0.
     */
    private BadgeView doBadgeView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrdersComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);

        // An id of 1 opens the screen on the second tab.
        int id = getIntent().getIntExtra("id", 0);
        if (id == 1) {
            // Posted with a 100 ms delay so it runs after initData has attached the pager and the
            // tab listener; the selection therefore also fires onTabSelected and its AgreeEvent.
            tabOrder.postDelayed(() -> tabOrder.getTabAt(1).select(), 100);
        }
        if (type == 0) {
            setTitle("我的订单");
            tvRight.setVisibility(View.VISIBLE);
            // The whole label is made bold by one span covering it from start to end.
            SpannableString s = new SpannableString("待处理");
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(),
                    256);
            tvRight.setText(s);
            title = new String[]{
                    "全部", "待同意", "待到达",
                    "待发货", "待收货", "已完成"
            };
            // Index 1 holds -1 but is not read by the tab listener, because the second tab posts
            // AgreeEvent instead of OrdersEvent.
            status = new Integer[]{
                    0, -1, 1,
                    11, 2, 3
            };
            fgList = new ArrayList<>();
            fgList.add(AllFragment.newInstance(type, OrderStatus.ALL));
            fgList.add(AgreeGoodsFragment.newInstance());
            fgList.add(ArriveFragment.newInstance(type, OrderStatus.ARRIVE));
            fgList.add(DeliverFragment.newInstance(type, OrderStatus.DELIVER));
            fgList.add(TakeFragment.newInstance(type, OrderStatus.TAKE));
            fgList.add(OrderFragment.newInstance(type, OrderStatus.COMPLETE));
        } else if (type == 1) {
            setTitle("订单管理");
            title = new String[]{
                    "全部", "待同意", "待到达",
                    "待装货", "待送达", "已完成"
            };
            status = new Integer[]{
                    0, -1, 1,
                    11, 2, 3
            };
            fgList = new ArrayList<>();
            fgList.add(AllFragment.newInstance(type, OrderStatus.ALL));
            fgList.add(CarOrderFragment.newInstance());
            fgList.add(ArriveFragment.newInstance(type, OrderStatus.ARRIVE));
            fgList.add(DeliverFragment.newInstance(type, OrderStatus.DELIVER));
            fgList.add(TakeFragment.newInstance(type, OrderStatus.TAKE));
            fgList.add(OrderFragment.newInstance(type, OrderStatus.COMPLETE));
        } else if (type == 2) {
            setTitle("订单管理");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("发布历史");
            title = new String[]{
                    "全部", "发布中", "待到达",
                    "待收货", "已完成"
            };
            // Six codes for five tabs: status[5] is never read, since tab positions here run only
            // from 0 to 4.
            status = new Integer[]{
                    0, -1, 1,
                    2, 3, 4
            };
            fgList = new ArrayList<>();
            fgList.add(AllFragment.newInstance(type, OrderStatus.ALL));
            fgList.add(ConOrderFragment.newInstance());
            fgList.add(ArriveFragment.newInstance(type, OrderStatus.ARRIVE));
            fgList.add(TakeFragment.newInstance(type, OrderStatus.TAKES));
            fgList.add(OrderFragment.newInstance(type, OrderStatus.COMPLETE));
        }
        // The adapter gets the fragments, titles and badge count list together; all three are
        // indexed by the same tab position.
        mPagerAdapter = new SimpleFragmentPagerAdapter(this, getSupportFragmentManager(), fgList, Arrays.asList(title), mBadgeCountList);
        pager.setAdapter(mPagerAdapter);
        // setupWithViewPager creates one tab per adapter page, so the tab views exist before
        // setUpTabBadge looks them up by index.
        tabOrder.setupWithViewPager(pager);
        pager.setOffscreenPageLimit(0);
        // Type 0 opens the shipments screen and type 2 the publish history; in type 1 a click does
        // nothing.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    UIUtils.jumpToPage(ShipmentsActivity.class);
                } else if (type == 2) {
                    UIUtils.jumpToPage(ConHistoryActivity.class);
                }
            }
        });
        // First count request; badges appear only after the presenter calls remind() back.
        mPresenter.getRemind();

        tabOrder.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The second tab has its own event; the other tabs send their status code, e.g. in
                // type 0 tapping the fourth tab posts OrdersEvent(11).
                if (tab.getPosition() == 1) {
                    EventBus.getDefault().post(new AgreeEvent());
                } else {
                    EventBus.getDefault().post(new OrdersEvent(status[tab.getPosition()]));
                }
                // Counts are reloaded on every selection so the badges follow changes made in the
                // pages.
                mPresenter.getRemind();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public boolean useEventBus() {
        //这里可以选择是否需要使用EventBus,如果此Activity需要EventBus,则返回true
        return true;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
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

    /**
     * 初始化角标视图集合
     */
    private void initBadgeViews() {
        // Builds the list only once, so later refreshes keep each badge bound to the same tab.
        if (mBadgeViews == null) {
            mBadgeViews = new ArrayList<>();
            for (int i = 0; i < fgList.size(); i++) {
                BadgeView badgeView = new BadgeView(this);
                badgeView.setBadgeMargin(6, 6, 4, 0);
                badgeView.setTextSize(9);
                mBadgeViews.add(badgeView);
            }
        }
    }

    /**
     * 设置TabLayout标签的角标
     */
    private void setUpTabBadge() {
        // The TabLayout's first child is the strip that holds the tab views, so child i is the
        // view of tab i; the loop needs mBadgeCountList to have at least fgList.size() entries.
        for (int i = 0; i < fgList.size(); i++) {
            mBadgeViews.get(i).setTargetView(((ViewGroup) tabOrder.getChildAt(0)).getChildAt(i));
            // A count of 3 shows as "3"; a count of zero is set as "0".
            mBadgeViews.get(i).setText("" + String.valueOf(mBadgeCountList.get(i)));
        }
    }

    @Override
    public void remind(OrderCountBean countBean) {
        // Each branch lists the counts in tab order, with the agree or publish count in the second
        // slot.
        if (type == 0) {
            mBadgeCountList = Arrays.asList(0, countBean.getGoodsSideDetail().getWaitingAgree().getCount(),
                    countBean.getGoodsSideDetail().getWaitingCount().getCount(), countBean.getGoodsSideDetail().getShipCount().getCount(),
                    countBean.getGoodsSideDetail().getDeliveredCount().getCount(), 0);
            doBadgeView = new BadgeView(this);
            doBadgeView.setBadgeMargin(4, 10, 4, 0);
            doBadgeView.setTextSize(9);
            doBadgeView.setTargetView(tvRight);
            // Counts above 99 are capped: 150 shows "99+", while 42 shows "42". A new badge view
            // is created on each call.
            doBadgeView.setText(countBean.getGoodsPublish() > 99 ? "99+" : countBean.getGoodsPublish() + "");
        } else if (type == 1) {
            mBadgeCountList = Arrays.asList(0, countBean.getCarDetail().getPublishCount().getCount(),
                    countBean.getCarDetail().getWaitingCount().getCount(), countBean.getCarDetail().getLoadedCount().getCount(),
                    countBean.getCarDetail().getServedCount().getCount(), 0);

        } else if (type == 2) {
            mBadgeCountList = Arrays.asList(0, countBean.getConsumptiveDetail().getPublishCount().getCount(), countBean.getConsumptiveDetail().getWaitingCount().getCount(),
                    countBean.getConsumptiveDetail().getDischargeCount().getCount(), 0);
        }

        // The badge views must exist before setUpTabBadge indexes into them.
        initBadgeViews();
        setUpTabBadge();
    }

    @Subscribe
    public void onEvent(CountEvent event) {
        // Any CountEvent reloads the badge counts from the presenter.
        mPresenter.getRemind();
    }

    @Subscribe
    public void onEvent(CloseEvent event) {
        // The checkout screen posts this after a successful payment request, so the counts refresh
        // when it closes.
        mPresenter.getRemind();
    }
}
