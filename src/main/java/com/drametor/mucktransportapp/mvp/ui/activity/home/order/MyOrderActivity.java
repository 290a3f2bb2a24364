/*
 * Shows the user's own cargo postings and orders on a six-tab screen, each tab backed by a paged
 * list. Tab 1 shows published goods through goodsOrderAdapter in lvOrders; the other tabs show
 * orders through orderAdapter in lvOrder, filtered by a status code. Every reload resets the
 * shared pageNumber, installs a fresh adapter and reattaches its load-more listener. The presenter
 * then calls back into onSucess or onSucessOrder, which replace or append rows depending on
 * pageNumber. Row buttons report back through onState, which can dial the driver, open order
 * details, or start a cancellation whose amount is worked out in getProprotion.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.navi.AmapNaviParams;
import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.GoodsOrderAdapter;
import com.drametor.mucktransportapp.adapter.OrderAdapter;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.CarOrderBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.Proportion;
import com.drametor.mucktransportapp.bean.RatioBean;
import com.drametor.mucktransportapp.di.component.DaggerMyOrderComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.mvp.contract.MyOrderContract;
import com.drametor.mucktransportapp.mvp.presenter.MyOrderPresenter;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the MVP view for MyOrderPresenter and as the callback OrderAdapter uses to report a
 * tapped button on an order row.
 */
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View, OrderAdapter.OrderCallBack {

    /**
     * Holds the six tabs built from title in initData; the selected position decides which list is
     * visible and which request a reload sends.
     */
    @BindView(R.id.tabOrder)
    TabLayout tabOrder;
    /**
     * Pull-to-refresh container that is visible only while tab 1 is selected; pulling it reloads
     * the goods list from page 1.
     */
    @BindView(R.id.swipeOrders)
    SwipeRefreshLayout swipeOrders;

    /**
     * Order list used by tabs 0 and 2 to 5, fed by orderAdapter.
     */
    @BindView(R.id.lvOrder)
    RecyclerView lvOrder;
    /**
     * Refresh container for the order list; it is hidden while tab 1 is selected.
     */
    @BindView(R.id.swipeOrder)
    SwipeRefreshLayout swipeOrder;
    /**
     * Goods list used only by tab 1, fed by goodsOrderAdapter.
     */
    @BindView(R.id.lvOrders)
    RecyclerView lvOrders;
    /**
     * One page counter shared by both lists. Every reload sets it to 1 and every load-more adds 1,
     * and the response handlers read it to choose between replacing and appending rows.
     */
    private int pageNumber = 1;


    /**
     * Server filter for the order list: tab 0 sends 0, tab 2 sends 1, tab 3 sends 11, tab 4 sends
     * 2 and tab 5 sends 3. It is kept in a field so that cancel and onActivityResult can reload
     * with the same filter.
     */
    private int orderStatus = 0;
    OrderAdapter orderAdapter;
    GoodsOrderAdapter goodsOrderAdapter;
    /**
     * Tab labels in display order; index 1 is the publishing tab, the only one served by
     * publishing() and the goods list.
     */
    String[] title = new String[]{"全部", "发布中", "待到达", "待发货", "待收货", "已完成"};
    /**
     * The order whose button was tapped most recently, stored by onState and read later by
     * getProprotion when the cancellation amount is computed.
     */
    OrderBean orderBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter; the base class needs it before initData uses the presenter.
        DaggerMyOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的货源");
        tabOrder.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String str : title) {
            tabOrder.addTab(tabOrder.newTab().setText(str));
        }
        // When the intent carries type 1, the screen opens on tab 1. The select is delayed because
        // the tab listener is only attached further down in this method, and an immediate select
        // would not reach it.
        if (getIntent().getIntExtra("type", 0) == 1) {
            tabOrder.postDelayed(() -> tabOrder.getTabAt(1).select(), 100);
        }
        RefreshUtils.initList(lvOrders, 1);
        RefreshUtils.initList(lvOrder, 1);

        // The first added tab is selected by default, so the first load is page 1 with status 0,
        // the unfiltered order list.
        orderStatus = 0;
        mPresenter.getOrder(pageNumber, orderStatus);


        orderAdapter = new OrderAdapter();
        RefreshUtils.noEmpty(orderAdapter, lvOrder);
        orderAdapter.setType(0);
        orderAdapter.setOrderCallBack(this);

        lvOrder.setAdapter(orderAdapter);
        goodsOrderAdapter = new GoodsOrderAdapter();
        RefreshUtils.noEmpty(goodsOrderAdapter, lvOrders);
        goodsOrderAdapter.setType(0);
        lvOrders.setAdapter(goodsOrderAdapter);
        // Ends the current load-more state before rebuilding, so a pending footer does not stay on
        // the list that is about to be replaced.
        swipeOrder.setOnRefreshListener(() -> {
            orderAdapter.loadMoreEnd(true);
            onRefresh();

        });
        // Rebuilds the goods list the same way the tab-1 branch of onRefresh does: page 1 is
        // requested, a new adapter is attached, and load-more is hooked up again.
        swipeOrders.setOnRefreshListener(() -> {
            goodsOrderAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.publishing(pageNumber);
            goodsOrderAdapter = new GoodsOrderAdapter();
            RefreshUtils.noEmpty(goodsOrderAdapter, lvOrders);
            goodsOrderAdapter.setType(0);
            lvOrders.setAdapter(goodsOrderAdapter);
            setGoodsLoadMore();
        });
        //上拉加载
        setOrderLoadMore();
        setGoodsLoadMore();
        tabOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only one refresh container is visible at a time: the goods list for tab 1 and
                // the order list for every other tab.
                if (tab.getPosition() == 1) {
                    swipeOrder.setVisibility(View.GONE);
                    swipeOrders.setVisibility(View.VISIBLE);
                } else {
                    swipeOrder.setVisibility(View.VISIBLE);
                    swipeOrders.setVisibility(View.GONE);
                }

                // Changing tabs always restarts paging, whichever list is shown.
                pageNumber = 1;
                if (tab.getPosition() == 1) {
                    mPresenter.publishing(pageNumber);
                    goodsOrderAdapter = new GoodsOrderAdapter();
                    RefreshUtils.noEmpty(goodsOrderAdapter, lvOrders);
                    goodsOrderAdapter.setType(0);

                    // The goods adapter receives the raw tab position, which is always 1 in this
                    // branch.
                    goodsOrderAdapter.setStatus(tab.getPosition());

                    lvOrders.setAdapter(goodsOrderAdapter);
                    setGoodsLoadMore();
                } else {
                    // Each order tab sends its own status code and gets a new adapter, so rows
                    // from the previous tab are not left in place while the new page loads.
                    if (tab.getPosition() == 0) {
                        orderStatus = 0;
                        mPresenter.getOrder(pageNumber, orderStatus);
                        orderAdapter = new OrderAdapter();
                        RefreshUtils.noEmpty(orderAdapter, lvOrder);
                        orderAdapter.setType(0);
                        orderAdapter.setOrderCallBack(MyOrderActivity.this);
                        lvOrder.setAdapter(orderAdapter);
                    } else if (tab.getPosition() == 2) {
                        orderStatus = 1;
                        mPresenter.getOrder(pageNumber, orderStatus);
                        orderAdapter = new OrderAdapter();
                        RefreshUtils.noEmpty(orderAdapter, lvOrder);
                        orderAdapter.setType(0);
                        orderAdapter.setOrderCallBack(MyOrderActivity.this);
                        lvOrder.setAdapter(orderAdapter);
                    } else if (tab.getPosition() == 3) {
                        orderStatus = 11;
                        mPresenter.getOrder(pageNumber, orderStatus);
                        orderAdapter = new OrderAdapter();
                        RefreshUtils.noEmpty(orderAdapter, lvOrder);
                        orderAdapter.setType(0);
                        orderAdapter.setOrderCallBack(MyOrderActivity.this);
                        lvOrder.setAdapter(orderAdapter);
                    } else if (tab.getPosition() == 4) {
                        orderStatus = 2;
                        mPresenter.getOrder(pageNumber, orderStatus);
                        orderAdapter = new OrderAdapter();
                        RefreshUtils.noEmpty(orderAdapter, lvOrder);
                        orderAdapter.setType(0);
                        orderAdapter.setOrderCallBack(MyOrderActivity.this);
                        lvOrder.setAdapter(orderAdapter);
                    } else if (tab.getPosition() == 5) {
                        orderStatus = 3;
                        mPresenter.getOrder(pageNumber, orderStatus);
                        orderAdapter = new OrderAdapter();
                        RefreshUtils.noEmpty(orderAdapter, lvOrder);
                        orderAdapter.setType(0);
                        orderAdapter.setOrderCallBack(MyOrderActivity.this);
                        lvOrder.setAdapter(orderAdapter);
                    }
                    // The order adapter created above has no load-more listener yet, so one is
                    // attached here.
                    setOrderLoadMore();
                }

                // This runs for every tab. On tab 1 it updates the order adapter that is currently
                // attached to the hidden lvOrder.
                orderAdapter.setStatus(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reloads page 1 of whichever tab is selected. It uses the same tab-to-status mapping as the
     * tab listener and also replaces the adapter, which is why the load-more listener is attached
     * again afterwards.
     */
    private void onRefresh() {

        pageNumber = 1;
        if (tabOrder.getSelectedTabPosition() == 1) {
            mPresenter.publishing(pageNumber);
            goodsOrderAdapter = new GoodsOrderAdapter();
            RefreshUtils.noEmpty(goodsOrderAdapter, lvOrders);
            goodsOrderAdapter.setType(0);
            lvOrders.setAdapter(goodsOrderAdapter);
            setGoodsLoadMore();
        } else {
            if (tabOrder.getSelectedTabPosition() == 0) {
                orderStatus = 0;
                mPresenter.getOrder(pageNumber, orderStatus);
                orderAdapter = new OrderAdapter();
                RefreshUtils.noEmpty(orderAdapter, lvOrder);
                orderAdapter.setType(0);
                orderAdapter.setOrderCallBack(MyOrderActivity.this);
                lvOrder.setAdapter(orderAdapter);
            } else if (tabOrder.getSelectedTabPosition() == 2) {
                orderStatus = 1;
                mPresenter.getOrder(pageNumber, orderStatus);
                orderAdapter = new OrderAdapter();
                RefreshUtils.noEmpty(orderAdapter, lvOrder);
                orderAdapter.setType(0);
                orderAdapter.setOrderCallBack(MyOrderActivity.this);
                lvOrder.setAdapter(orderAdapter);
            } else if (tabOrder.getSelectedTabPosition() == 3) {
                orderStatus = 11;
                mPresenter.getOrder(pageNumber, orderStatus);
                orderAdapter = new OrderAdapter();
                RefreshUtils.noEmpty(orderAdapter, lvOrder);
                orderAdapter.setType(0);
                orderAdapter.setOrderCallBack(MyOrderActivity.this);
                lvOrder.setAdapter(orderAdapter);
            } else if (tabOrder.getSelectedTabPosition() == 4) {
                orderStatus = 2;
                mPresenter.getOrder(pageNumber, orderStatus);
                orderAdapter = new OrderAdapter();
                RefreshUtils.noEmpty(orderAdapter, lvOrder);
                orderAdapter.setType(0);
                orderAdapter.setOrderCallBack(MyOrderActivity.this);
                lvOrder.setAdapter(orderAdapter);
            } else if (tabOrder.getSelectedTabPosition() == 5) {
                orderStatus = 3;
                mPresenter.getOrder(pageNumber, orderStatus);
                orderAdapter = new OrderAdapter();
                RefreshUtils.noEmpty(orderAdapter, lvOrder);
                orderAdapter.setType(0);
                orderAdapter.setOrderCallBack(MyOrderActivity.this);
                lvOrder.setAdapter(orderAdapter);
            }
            setOrderLoadMore();
        }
    }

    /**
     * Pages the order list for the selected tab. Tab 1 is not handled here because lvOrder is
     * hidden while that tab is shown.
     */
    private void setOrderLoadMore() {
        orderAdapter.setOnLoadMoreListener(() -> {
            // Stops the pull-to-refresh spinner so that a refresh and a load-more are not shown at
            // the same time.
            swipeOrder.setRefreshing(false);
            // Example: with page 1 loaded on tab 4, scrolling to the end requests page 2 with
            // status 2, and a non-empty response is appended by onSucessOrder.
            pageNumber++;
            if (tabOrder.getSelectedTabPosition() == 0) {
                orderStatus = 0;
                mPresenter.getOrder(pageNumber, orderStatus);
            } else if (tabOrder.getSelectedTabPosition() == 2) {
                orderStatus = 1;
                mPresenter.getOrder(pageNumber, orderStatus);
            } else if (tabOrder.getSelectedTabPosition() == 3) {
                orderStatus = 11;
                mPresenter.getOrder(pageNumber, orderStatus);
            } else if (tabOrder.getSelectedTabPosition() == 4) {
                orderStatus = 2;
                mPresenter.getOrder(pageNumber, orderStatus);
            } else if (tabOrder.getSelectedTabPosition() == 5) {
                orderStatus = 3;
                mPresenter.getOrder(pageNumber, orderStatus);
            }
        }, lvOrder);
    }

    /**
     * Pages the goods list by asking publishing() for the next page number; no status filter is
     * involved.
     */
    private void setGoodsLoadMore() {
        goodsOrderAdapter.setOnLoadMoreListener(() -> {
            swipeOrders.setRefreshing(false);
            pageNumber++;
            mPresenter.publishing(pageNumber);
        }, lvOrders);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Closes any progress dialog, such as the one shown before shelves(), and stops the spinner of
     * the list that is currently visible.
     */
    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
        if (tabOrder.getSelectedTabPosition() == 1) {
            swipeOrders.setRefreshing(false);
        } else {
            swipeOrder.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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


    @Override
    public void carOrder(List<CarOrderBean> carOrderBeanList) {
    }


    /**
     * Handles a goods page. Page 1 replaces all rows, even when the list is null or empty. On
     * later pages an empty result ends paging and returns before loadMoreComplete, so the end
     * state is not overwritten.
     */
    @Override
    public void onSucess(List<FindGoodsBean> list) {
        if (pageNumber == 1) {
            goodsOrderAdapter.setNewData(list);
        } else {
            if (list == null || list.size() == 0) {
                goodsOrderAdapter.loadMoreEnd();
                return;
            }
            goodsOrderAdapter.addData(list);
        }
        goodsOrderAdapter.loadMoreComplete();
    }

    /**
     * Handles an order page with the same rule: page 1 replaces, an empty later page ends paging,
     * and any other page is appended and marks loading complete.
     */
    @Override
    public void onSucessOrder(List<OrderBean> list) {
        if (pageNumber == 1) {
            orderAdapter.setNewData(list);
        } else {
            if (list == null || list.size() == 0) {
                orderAdapter.loadMoreEnd();
                return;
            }
            orderAdapter.addData(list);
        }
        orderAdapter.loadMoreComplete();
    }


    @Override
    public void onConSucess(List<AbsorptiveTaskBean> list) {

    }


    @Override
    public void selectContact(ContactListBean bean) {

    }


    /**
     * Reloads page 1 of the current tab without replacing the adapter. Because pageNumber is 1,
     * the response replaces the rows in place.
     */
    @Override
    public void cancel() {
        pageNumber = 1;
        if (tabOrder.getSelectedTabPosition() == 1) {
            mPresenter.publishing(pageNumber);
        } else {
            mPresenter.getOrder( pageNumber, orderStatus);
        }
    }


    @Override
    public void sureArrive() {
    }

    @Override
    public void startNav(AmapNaviParams aMapNavi) {
    }

    /**
     * Picks the proportion bracket for the elapsed time and requests cancellation of orderBean for
     * its money times that proportion. It relies on the list being sorted by minutes in ascending
     * order. Example with minutes 0, 30, 60 and proportions 0.1, 0.2, 0.5: 45 matches the pair 30
     * to 60 and gives 0.2; 70 matches the last entry and gives 0.5. If nothing matches, or the
     * list is empty, the proportion stays 0.
     */
    @Override
    public void getProprotion(Proportion proportion) {
        // The value returned by TimeUtils is compared directly with each entry's getMinutes value.
        long disTime = TimeUtils.getDisTime("", proportion.getTime());
        double proportionData = 0;
        // Each pass looks at an entry and its successor; the elapsed time matches when it is at
        // least the first entry's minutes and below the successor's.
        for (int i = 0; i < proportion.getList().size(); i++) {
            if ((i + 1) < proportion.getList().size()) {
                RatioBean ratioBeanA = proportion.getList().get(i);
                RatioBean ratioBeanB = proportion.getList().get((i + 1));
                if (ratioBeanA.getMinutes() < ratioBeanB.getMinutes()) {
                    if (disTime >= ratioBeanA.getMinutes() && disTime < ratioBeanB.getMinutes()) {
                        proportionData = ratioBeanA.getProportion();
                        break;
                    }
                }
                // An elapsed time below the first entry stops the scan with proportion 0.
                if (disTime < proportion.getList().get(0).getMinutes()) {
                    break;
                }
                // An elapsed time at or past the last entry takes the last proportion at once,
                // without scanning further.
                if (disTime >= proportion.getList().get(proportion.getList().size() - 1).getMinutes()) {
                    proportionData = proportion.getList().get(proportion.getList().size() - 1).getProportion();
                    break;
                }
            } else if (disTime >= proportion.getList().get(proportion.getList().size() - 1).getMinutes()) {
                proportionData = proportion.getList().get(proportion.getList().size() - 1).getProportion();
            }
        }

        // orderBean is the row stored by onState before the cancel dialog started the proportion
        // request. The id is turned into a string, and the amount is formatted by
        // UIUtils.getMoneys.
        mPresenter.cancel("" + orderBean.getId(), UIUtils.getMoneys(orderBean.getMoney() * proportionData));

    }


    /**
     * Only type 0 is handled. The action is chosen by comparing title with the exact button label,
     * so a label that matches none of them does nothing.
     */
    @Override
    public void onState(int type, OrderBean orderBean, String title) {
        this.orderBean = orderBean;
        if (type == 0) {
            if (title.equals("联系司机")) {
                // A row without a phone number only shows a toast.
                if (TextUtils.isEmpty((orderBean.getPhone()))) {
                    MyToast.show("暂无联系人");
                    return;
                }
                // When the call permission is already granted, the confirm dialog opens directly.
                // The permission is checked again inside its click handler because Android
                // requires that check before a call is placed.
                if (XXPermissions.hasPermission(this, Permission.CALL_PHONE)) {
                    ConfirmDialog.showCall(MyOrderActivity.this, "联系司机", orderBean.getPhone(), "取消", "确定", null, dialog -> {
                        if (ActivityCompat.checkSelfPermission(MyOrderActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        PhoneUtils.call(orderBean.getPhone());
                    });
                    return;
                }
                // An explanation popup stays on screen while the system permission request runs;
                // it is dismissed in hasPermission.
                BasePopupView show = new XPopup.Builder(this).asCustom(
                        new PerDesPopup(MyOrderActivity.this, getString(R.string.per_call_title), getString(R.string.per_call_content))
                ).show();
                XXPermissions.with(this)
                        .permission(Permission.CALL_PHONE)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> list, boolean b) {
                                show.dismiss();
                                ConfirmDialog.showCall(MyOrderActivity.this, "联系司机", orderBean.getPhone(), "取消", "确定", null, dialog -> {
                                    if (ActivityCompat.checkSelfPermission(MyOrderActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    PhoneUtils.call(orderBean.getPhone());
                                });
                            }

                            @Override
                            public void noPermission(List<String> list, boolean b) {
                                // When b is true, the user is sent to the permission settings
                                // screen; otherwise only a failure toast is shown.
                                if (b) {
                                    MyToast.show("请打APP拨号权限");
                                    XXPermissions.startPermissionActivity(MyOrderActivity.this, list);
                                } else {
                                    MyToast.show("权限获取失败");
                                }
                            }
                        });


            } else if (title.equals("确认发货")) {
                // Opens order details with isCome false. Request code 1001 lets onActivityResult
                // reload the list once the details screen reports RESULT_OK.
                Intent intent = new Intent(MyOrderActivity.this, OrderInfoActivity.class);
                intent.putExtra("id", orderBean.getId() + "");
                intent.putExtra("isList", true);
                intent.putExtra("isCome", false);
                intent.putExtra("type", type);
                startActivityForResult(intent, 1001);
            } else if (title.equals("收货确认")) {
                // Same details screen, with isCome true for the receipt step.
                Intent intent = new Intent(MyOrderActivity.this, OrderInfoActivity.class);
                intent.putExtra("id", orderBean.getId() + "");
                intent.putExtra("isList", true);
                intent.putExtra("isCome", true);
                intent.putExtra("type", type);
                startActivityForResult(intent, 1001);
            } else if (title.equals("撤单")) {
                // After confirmation, this requests the proportion table from the presenter; the
                // cancellation itself is sent from getProprotion.
                ConfirmDialog.showDialog(MyOrderActivity.this, "温馨提示", "您确认取消订单吗？", "取消", "确定", null, dialog -> {
                    mPresenter.proportion();
                });
            }

        }


    }

    @Override
    public boolean useEventBus() {
        // Returning true registers this activity with the event bus so that the two subscribers
        // below receive events.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the details screen reloads page 1 with the current orderStatus
        // and keeps the existing adapter.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            pageNumber = 1;
            mPresenter.getOrder(pageNumber, orderStatus);
        }
    }

    /**
     * A CloseEvent is handled on the main thread and rebuilds the selected tab's list through
     * onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseEvent event) {
        onRefresh();
    }

    /**
     * A posted FindGoodsBean asks whether to cancel the application. Confirming shows a progress
     * dialog and calls shelves with the bean's id; hideLoading later closes that dialog.
     */
    @Subscribe
    public void onEvent(FindGoodsBean findGoodsBean) {
        ConfirmDialog.showDialog(MyOrderActivity.this, "温馨提示", "是否取消申请", "取消", "确定", null, dialog -> {
            DialogUtils.showWithStatus(MyOrderActivity.this);
            mPresenter.shelves(findGoodsBean.getId());
        });
    }
}
