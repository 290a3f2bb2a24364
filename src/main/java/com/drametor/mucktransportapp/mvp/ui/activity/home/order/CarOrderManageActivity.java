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

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.blankj.utilcode.util.PhoneUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.CarOrderAdapter;
import com.drametor.mucktransportapp.adapter.OrderAdapter;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.CarOrderBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.Proportion;
import com.drametor.mucktransportapp.bean.RatioBean;
import com.drametor.mucktransportapp.di.component.DaggerMyOrderComponent;
import com.drametor.mucktransportapp.event.AgreeEvent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.mvp.contract.MyOrderContract;
import com.drametor.mucktransportapp.mvp.presenter.MyOrderPresenter;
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

import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车方订单管理: 第二页为车辆申请记录, 其余按订单状态
 */
public class CarOrderManageActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View, OrderAdapter.OrderCallBack {
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    @BindView(R.id.swipe_order)
    SwipeRefreshLayout swipeOrder;
    @BindView(R.id.lv_orders)
    RecyclerView lvOrders;
    @BindView(R.id.swipe_orders)
    SwipeRefreshLayout swipeOrders;

    private int pageNumber = 1;
    private int orderStatus = 0;
    OrderAdapter orderAdapter;
    CarOrderAdapter carOrderAdapter;
    String[] title = new String[]{"全部", "申请中", "待到达", "待装货", "待送达", "已完成"};
    //各页对应的订单状态 (第二页为申请记录)
    int[] status = new int[]{0, 0, 1, 11, 2, 3};
    OrderBean orderBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_order_manage;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的订单");
        tabOrder.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String str : title) {
            tabOrder.addTab(tabOrder.newTab().setText(str));
        }
        RefreshUtils.initList(lvOrder, 1);
        RefreshUtils.initList(lvOrders, 1);

        orderAdapter = new OrderAdapter();
        RefreshUtils.noEmpty(orderAdapter, lvOrder);
        orderAdapter.setType(1);
        orderAdapter.setOrderCallBack(this);
        lvOrder.setAdapter(orderAdapter);

        carOrderAdapter = new CarOrderAdapter(this);
        RefreshUtils.noEmpty(carOrderAdapter, lvOrders);
        carOrderAdapter.setType(1);
        lvOrders.setAdapter(carOrderAdapter);
        swipeOrders.setVisibility(View.GONE);

        swipeOrder.setOnRefreshListener(() -> {
            orderAdapter.loadMoreEnd(true);
            onRefresh();
        });
        swipeOrders.setOnRefreshListener(() -> {
            carOrderAdapter.loadMoreEnd(true);
            onRefresh();
        });
        //上拉加载
        orderAdapter.setOnLoadMoreListener(() -> {
            swipeOrder.setRefreshing(false);
            pageNumber++;
            mPresenter.getCarOrder(pageNumber, orderStatus);
        }, lvOrder);
        carOrderAdapter.setOnLoadMoreListener(() -> {
            swipeOrders.setRefreshing(false);
            pageNumber++;
            mPresenter.carAgreeList(pageNumber);
        }, lvOrders);
        tabOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                swipeOrder.setVisibility(tab.getPosition() == 1 ? View.GONE : View.VISIBLE);
                swipeOrders.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
                orderAdapter.setStatus(tab.getPosition());
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        onRefresh();
    }

    /**
     * 按当前页刷新
     */
    private void onRefresh() {
        pageNumber = 1;
        int position = Math.max(tabOrder.getSelectedTabPosition(), 0);
        if (position == 1) {
            mPresenter.carAgreeList(pageNumber);
        } else {
            orderStatus = status[position];
            mPresenter.getCarOrder(pageNumber, orderStatus);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
        swipeOrder.setRefreshing(false);
        swipeOrders.setRefreshing(false);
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

    @Override
    public void carOrder(List<CarOrderBean> list) {
        if (pageNumber == 1) {
            carOrderAdapter.setNewData(list);
            carOrderAdapter.disableLoadMoreIfNotFullPage();
        } else {
            if (list == null || list.size() == 0) {
                carOrderAdapter.loadMoreEnd();
                return;
            }
            carOrderAdapter.addData(list);
        }
        carOrderAdapter.loadMoreComplete();
    }

    @Override
    public void onSucessOrder(List<OrderBean> list) {
        if (pageNumber == 1) {
            orderAdapter.setNewData(list);
            orderAdapter.disableLoadMoreIfNotFullPage();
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
    public void onSucess(List<FindGoodsBean> data) {

    }

    @Override
    public void onConSucess(List<AbsorptiveTaskBean> list) {

    }

    @Override
    public void selectContact(ContactListBean bean) {

    }

    @Override
    public void cancel() {
        onRefresh();
    }

    @Override
    public void sureArrive() {
        onRefresh();
    }

    @Override
    public void startNav(AmapNaviParams naviParams) {
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), naviParams, null);
    }

    @Override
    public void getProprotion(Proportion proportion) {
        long disTime = TimeUtils.getDisTime("", proportion.getTime());
        double proportionData = 0;
        for (int i = 0; i < proportion.getList().size(); i++) {
            if ((i + 1) < proportion.getList().size()) {
                RatioBean ratioBeanA = proportion.getList().get(i);
                RatioBean ratioBeanB = proportion.getList().get((i + 1));
                if (ratioBeanA.getMinutes() < ratioBeanB.getMinutes()) {
                    if (disTime > ratioBeanA.getMinutes() && disTime < ratioBeanB.getMinutes()) {
                        proportionData = ratioBeanA.getProportion();
                        break;
                    }
                }
                if (disTime < proportion.getList().get(0).getMinutes()) {
                    break;
                }
                if (disTime > proportion.getList().get(proportion.getList().size() - 1).getMinutes()) {
                    proportionData = proportion.getList().get(proportion.getList().size() - 1).getProportion();
                    break;
                }
            }
        }
        mPresenter.cancel("" + orderBean.getId(), UIUtils.getMoneys(orderBean.getMoney() * proportionData));
    }

    @Override
    public void onState(int type, OrderBean orderBean, String title) {
        this.orderBean = orderBean;
        if (title.equals("联系货主") || title.equals("联系司机")) {
            if (TextUtils.isEmpty(orderBean.getPhone())) {
                MyToast.show("暂无联系人");
                return;
            }
            ConfirmDialog.showCall(this, title, orderBean.getPhone(), "取消", "确定", null, dialog -> {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    MyToast.show("请打开APP拨号权限");
                    return;
                }
                PhoneUtils.call(orderBean.getPhone());
            });
        } else if (title.equals("通知发货") || title.equals("通知收货")) {
            mPresenter.sureSend(orderBean.getId() + "");
        } else if (title.equals("导航")) {
            mPresenter.nav(orderBean);
        } else if (title.equals("撤单")) {
            ConfirmDialog.showDialog(this, "温馨提示", "您确认取消订单吗？", "取消", "确定", null, dialog -> mPresenter.proportion());
        } else if (!TextUtils.isEmpty(title)) {
            Intent intent = new Intent(this, OrderInfoActivity.class);
            intent.putExtra("id", orderBean.getId() + "");
            intent.putExtra("isList", true);
            intent.putExtra("type", type);
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseEvent event) {
        onRefresh();
    }

    @Subscribe
    public void onEvent(AgreeEvent event) {
        onRefresh();
    }

    /**
     * 取消车辆申请
     */
    @Subscribe
    public void onEvent(CarOrderBean carOrderBean) {
        ConfirmDialog.showDialog(this, "温馨提示", "是否取消申请", "取消", "确定", null, dialog -> {
            DialogUtils.showWithStatus(this);
            mPresenter.applyCancel(carOrderBean.getId() + "");
        });
    }
}
