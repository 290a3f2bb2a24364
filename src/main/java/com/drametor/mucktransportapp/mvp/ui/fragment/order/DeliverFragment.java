/*
 * Shows one paged, pull-to-refresh list of orders for one of three roles, chosen by the "type"
 * argument (0, 1 or 2). Each role maps to its own presenter fetch (getOrder, getCarOrder or
 * getConOrder), filtered by the "status" argument. Results return through the OrderContract.View
 * callbacks: onSucess replaces or appends a page, while cancel, sureArrive, activity results and
 * EventBus events reset to page 1 and reload. Row buttons reach onState and call through
 * OrderAdapter.OrderCallBack, and onState stores the tapped row in the orderBean field.
 * getProprotion and the type 1 branch of call read that field later, so onState must have run
 * first. Actions open OrderInfoActivity for a result, show confirm dialogs that call the
 * presenter, dial a phone behind the CALL_PHONE permission, or start AMap navigation.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.OrderAdapter;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.Proportion;
import com.drametor.mucktransportapp.bean.RatioBean;
import com.drametor.mucktransportapp.di.component.DaggerOrderComponent;
import com.drametor.mucktransportapp.event.CountEvent;
import com.drametor.mucktransportapp.event.OrdersEvent;
import com.drametor.mucktransportapp.event.SureOrderEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.OrderContract;
import com.drametor.mucktransportapp.mvp.presenter.OrderPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.AbsorptiveActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.FindGoodsInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrderInfoActivity;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.Prompt;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the MVP view for OrderPresenter and as the adapter's row-button callback.
 * mPresenter is filled by the Dagger injection in setupFragmentComponent and is used by every
 * fetch below.
 */
public class DeliverFragment extends BaseFragment<OrderPresenter> implements OrderContract.View, OrderAdapter.OrderCallBack {
    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    /**
     * ButterKnife's unbind in onDestroyView clears these bound fields to null, which is why
     * hideLoading checks swipeOrder before using it.
     */
    @BindView(R.id.swipe_order)
    SwipeRefreshLayout swipeOrder;
    private OrderAdapter orderAdapter;
    /**
     * One-based page index. Refresh, activity results, cancel, sureArrive and the events set it
     * back to 1, and load-more increments it. onSucess reads it to choose between replacing and
     * appending, so it has to hold the page that was requested when that page's result arrives.
     */
    private int pageNumber = 1;
    /**
     * Status filter sent with every fetch; the default of 11 is overwritten by the "status"
     * argument in initData.
     */
    private int orderStatus = 11;
    /**
     * Role selector read by every fetch branch: 0, 1 and 2 each pick a different presenter method
     * and onState/call branch, and any other value issues no request at all.
     */
    private int type = 0;
    /**
     * Row most recently passed to onState, or null before the first button tap; getProprotion and
     * the type 1 branch of call depend on it.
     */
    OrderBean orderBean;

    /**
     * Puts both values into the fragment arguments so they outlive fragment recreation. initData
     * reads them back with getArguments(), so a DeliverFragment created without this factory has
     * no arguments and fails there.
     */
    public static DeliverFragment newInstance(int type, int status) {
        DeliverFragment fragment = new DeliverFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the order component from the app-wide component plus this view and injects it,
        // which is what makes mPresenter non-null.
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, since the fragment framework attaches the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments come from newInstance and are read before any fetch, so the first request
        // already uses the right role and status.
        type = getArguments().getInt("type");
        orderStatus = getArguments().getInt("status");
        RefreshUtils.initList(lvOrder, 1);
        orderAdapter = new OrderAdapter();
        RefreshUtils.noEmpty(orderAdapter, lvOrder);
        orderAdapter.setType(type);
        // Registers this fragment as the row callback, routing row buttons to onState and call.
        orderAdapter.setOrderCallBack(this);
        lvOrder.setAdapter(orderAdapter);
        // Initial load of page 1, using the same three-way dispatch that refresh, load-more and
        // the reload handlers repeat.
        if (type == 0) {
            mPresenter.getOrder(pageNumber, orderStatus);
        } else if (type == 1) {
            mPresenter.getCarOrder(pageNumber, orderStatus);
        } else if (type == 2) {
            mPresenter.getConOrder(pageNumber, orderStatus);
        }
        // Pull-to-refresh first ends any load-more footer so the two paths do not run together. It
        // then resets to page 1 so onSucess replaces the list rather than appending. A CountEvent
        // is posted for other subscribers after the request is issued.
        swipeOrder.setOnRefreshListener(() -> {
            orderAdapter.loadMoreEnd(true);
            pageNumber = 1;
            if (type == 0) {
                mPresenter.getOrder(pageNumber, orderStatus);
            } else if (type == 1) {
                mPresenter.getCarOrder(pageNumber, orderStatus);
            } else if (type == 2) {
                mPresenter.getConOrder(pageNumber, orderStatus);
            }
            EventBus.getDefault().post(new CountEvent());
        });

        // Load-more stops the refresh spinner and requests the next page; for example, after the
        // first page pageNumber becomes 2 and onSucess appends the result.
        orderAdapter.setOnLoadMoreListener(() -> {
            swipeOrder.setRefreshing(false);
            pageNumber++;
            if (type == 0) {
                mPresenter.getOrder(pageNumber, orderStatus);
            } else if (type == 1) {
                mPresenter.getCarOrder(pageNumber, orderStatus);
            } else if (type == 2) {
                mPresenter.getConOrder(pageNumber, orderStatus);
            }
        }, lvOrder);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
    @Override
    public boolean useEventBus() {
        return true;
    }
    @Override
    public void showLoading() {

    }

    /**
     * Closes the loading prompts shown by the confirm dialogs in onState and stops the refresh
     * spinner. The null check covers calls that arrive after the view has been unbound.
     */
    @Override
    public void hideLoading() {
        Prompt.getInstance().dismissAllDialog(getActivity());
        if (swipeOrder != null) {
            swipeOrder.setRefreshing(false);
        }
    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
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

    }

    /**
     * Set in onCreateView and released in onDestroyView; the two must stay paired for each created
     * view.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view returned by the base class, so lvOrder and swipeOrder point
        // into that layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound view fields for this destroyed view.
        unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The int parameter named type shadows the field here, so every branch and every "type" extra
     * uses the value supplied by the adapter. The row is stored first so that later callbacks such
     * as getProprotion can reach it. Labels are matched with equals against fixed strings, so a
     * label that matches no branch does nothing.
     */
    @Override
    public void onState(int type, OrderBean orderBean, String stateName) {
        this.orderBean = orderBean;
        if (type == 0) {//订单页
            if (stateName.equals("联系司机")) {
                // An empty phone only shows a toast; no permission is requested.
                if (TextUtils.isEmpty(orderBean.getPhone())) {
                    MyToast.show("暂无联系人");
                } else {
                    // When CALL_PHONE is already granted, the number is dialled at once with no
                    // confirmation. Otherwise an explanation popup stays open while the request
                    // runs, and both the grant and the denial callbacks dismiss it.
                    if (!XXPermissions.hasPermission(getActivity(), Manifest.permission.CALL_PHONE)) {
                        BasePopupView show = new XPopup.Builder(getActivity()).asCustom(new PerDesPopup(getActivity(), getString(R.string.per_call_title), getString(R.string.per_call_content))).show();
                        XXPermissions.with(getActivity())
                                .permission(Manifest.permission.CALL_PHONE)
                                .request(new OnPermission() {
                                    @Override
                                    public void hasPermission(List<String> granted, boolean isAll) {
                                        show.dismiss();
                                        // On grant, the user still confirms in a dialog before
                                        // dialling.
                                        ConfirmDialog.showCall(getActivity(), "联系司机", orderBean.getPhone(), "取消", "确定", null, dialog -> {
                                            // The permission is checked again at confirm time, and
                                            // the dial returns silently if it is no longer
                                            // granted.
                                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                                return;
                                            }
                                            PhoneUtils.call(orderBean.getPhone());
                                        });
                                    }

                                    @Override
                                    public void noPermission(List<String> denied, boolean quick) {
                                        show.dismiss();
                                        // The quick flag picks between sending the user to the
                                        // settings page and showing a plain failure toast.
                                        if (quick) {
                                            MyToast.show("请打APP拨号权限");
                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                            XXPermissions.startPermissionActivity(getActivity(), denied);
                                        } else {
                                            MyToast.show("权限获取失败");
                                        }
                                    }
                                });
                    } else {
                        PhoneUtils.call(orderBean.getPhone());
                    }
                }
            } else if (stateName.equals("确认发货")) {
                // Allowed when AuthManager.isGoods() holds or permission code "2" is present.
                // Request code 1001 makes onActivityResult reload page 1 when the detail screen
                // returns RESULT_OK.
                if (AuthManager.isGoods() || AuthManager.checkPermission("2")) {
                    Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                    intent.putExtra("id", orderBean.getId() + "");
                    intent.putExtra("isList", true);
                    intent.putExtra("isCome", false);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 1001);
                } else {
                    MyToast.show("暂无权限");
                }
            } else if (stateName.equals("收货确认")) {
                // Same detail screen as the branch above but with isCome set to true; it accepts
                // permission code "3" or "10" in addition to isGoods.
                if (AuthManager.isGoods() || AuthManager.checkPermission("3") || AuthManager.checkPermission("10")) {
                    Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                    intent.putExtra("id", orderBean.getId() + "");
                    intent.putExtra("isList", true);
                    intent.putExtra("isCome", true);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 1001);
                } else {
                    MyToast.show("暂无权限");
                }
            } else if (stateName.equals("撤单")) {
                // Cancelling takes two taps. While is_call is 0, confirming sets it to 1 on this
                // row and reports it through isCall. Once it is 1, the next tap asks for
                // confirmation and calls cancel with "0" as the second argument.
                if (orderBean.getIs_call() == 0) {
                    ConfirmDialog.showCall(getActivity(), "温馨提示", "撤单需先联系对方", "取消", "立即联系", null, dialog -> {
                        orderBean.setIs_call(1);
                        mPresenter.isCall(orderBean.getId() + "", orderBean);
                    });
                } else {
                    ConfirmDialog.showCall(getActivity(), "温馨提示", "您确认取消订单吗？", "取消", "确定", null, dialog -> {
                        mPresenter.cancel(orderBean.getId() + "", "0");

                    });
                }
            }
        } else if (type == 1) {//接单员
            // The contact list comes from goods_side_task's delivery contact. When goods_side_task
            // itself is null, no list and no toast are shown.
            if (stateName.equals("发货人")) {
                if (orderBean.getGoods_side_task() != null) {
                    if (orderBean.getGoods_side_task().getDelivery_contact() != null) {
                        mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                    } else {

                        MyToast.show("暂无发货人");
                    }
                }
            } else if (stateName.equals("收货人")) {
                // Receiving contacts come from goods_side_task, falling back to consumptive_task
                // only when goods_side_task is null. If both are null, nothing happens.
                if (orderBean.getGoods_side_task() != null) {
                    if (orderBean.getGoods_side_task().getReceiving_contact() != null) {
                        mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getReceiving_contact().getContactList());
                    } else {
                        MyToast.show("暂无收货人");
                    }
                } else if (orderBean.getConsumptive_task() != null) {
                    if (orderBean.getConsumptive_task().getReceiving_contact() != null) {
                        mPresenter.deliveryContact(getActivity(), orderBean.getConsumptive_task().getReceiving_contact().getContactList());
                    } else {
                        MyToast.show("暂无收货人");
                    }
                }
            } else if (stateName.equals("通知发货")) {
                // The loading prompt is shown before the request, and hideLoading dismisses it
                // when the presenter finishes.
                ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否通知发货?", "取消", "确定", null, dialog -> {
                    Prompt.getInstance().showLoading(getActivity());
                    mPresenter.carChange(orderBean.getId() + "");
                });
            } else if (stateName.equals("导航")) {
                // The route is opened by startNav, which takes AmapNaviParams.
                mPresenter.nav(orderBean);
            } else if (stateName.equals("通知收货")) {
                ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否通知收货?", "取消", "确定", null, dialog -> {
                    Prompt.getInstance().showLoading(getActivity());
                    mPresenter.sureSend(orderBean.getId() + "");
                });
            } else if (stateName.equals("再来一单")) {
                // Picks the reorder screen from order_type and order_stage. Type 0, or type 1 with
                // stage 0, opens the goods page with goods_side_task_id. Type 1 with stage 1 opens
                // the absorptive page. Every other combination does nothing.
                if (orderBean.getOrder_type() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", orderBean.getGoods_side_task_id());
                    UIUtils.jumpToPage(FindGoodsInfoActivity.class, bundle);
                } else if (orderBean.getOrder_type() == 1) {
                    if (orderBean.getOrder_stage() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", orderBean.getGoods_side_task_id());
                        UIUtils.jumpToPage(FindGoodsInfoActivity.class, bundle);
                    } else if (orderBean.getOrder_stage() == 1) {
                        Bundle bundle = new Bundle();
                        // consumptive_task_id is a string here and Integer.valueOf throws
                        // NumberFormatException if it is not a whole number.
                        bundle.putInt("id", Integer.valueOf(orderBean.getConsumptive_task_id()));
                        UIUtils.jumpToPage(AbsorptiveActivity.class, bundle);
                    }
                }
            } else if (stateName.equals("撤单")) {
                if (orderBean.getIs_call() == 0) {
                    ConfirmDialog.showCall(getActivity(), "温馨提示", "撤单需先联系对方", "取消", "立即联系", null, dialog -> {
                        orderBean.setIs_call(1);
                        mPresenter.isCall(orderBean.getId() + "", orderBean);
                    });
                } else {
                    ConfirmDialog.showDialog(getActivity(), "温馨提示", "您确认取消订单吗？", "取消", "确定", null, dialog -> {
                        mPresenter.cancel(orderBean.getId() + "", "0");

                    });
                }
            }

        } else if (type == 2) {//抽砂员
            // Both labels lead to one action: the detail screen with isCome and isCon set, gated
            // by isAbsorptive or permission code "2".
            if (stateName.equals("确认卸货") || stateName.equals("确认收货")) {
                if (AuthManager.isAbsorptive() || AuthManager.checkPermission("2")) {
                    Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                    intent.putExtra("id", orderBean.getId() + "");
                    intent.putExtra("isList", true);
                    intent.putExtra("isCome", true);
                    intent.putExtra("isCon", true);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 1001);
                } else {
                    MyToast.show("暂无权限");
                }

            } else if (stateName.equals("撤单")) {
                // Uses the same two-tap contact-then-cancel sequence as the order page branch,
                // keyed on is_call.
                if (orderBean.getIs_call() == 0) {
                    ConfirmDialog.showCall(getActivity(), "温馨提示", "撤单需先联系对方", "取消", "立即联系", null, dialog -> {
                        orderBean.setIs_call(1);
                        mPresenter.isCall(orderBean.getId() + "", orderBean);
                    });
                } else {
                    ConfirmDialog.showDialog(getActivity(), "温馨提示", "您确认取消订单吗？", "取消", "确定", null, dialog -> {
                        mPresenter.cancel(orderBean.getId() + "", "0");

                    });
                }
            }
        }
    }

    /**
     * Only RESULT_OK for request 1001, which is the code used by every detail screen opened in
     * onState, triggers a reload. Any other code or result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 1001:
                    // Resetting to page 1 makes onSucess replace the list, and the CountEvent
                    // posted below lets other subscribers refresh.
                    pageNumber = 1;

                    if (type == 0) {
                        mPresenter.getOrder(pageNumber, orderStatus);
                    } else if (type == 1) {
                        mPresenter.getCarOrder(pageNumber, orderStatus);
                    } else if (type == 2) {
                        mPresenter.getConOrder(pageNumber, orderStatus);
                    }
                    EventBus.getDefault().post(new CountEvent());
                    break;
            }
        }
    }

    /**
     * Page 1 replaces the data and turns off load-more when the result does not fill the screen. A
     * later page that is null or empty ends load-more and returns without loadMoreComplete.
     * Otherwise the items are appended and the footer is reset. For example, if page 3 returns 0
     * items, the footer switches to its end state.
     */
    @Override
    public void onSucess(List<OrderBean> orderBeans) {
        if (pageNumber == 1) {
            orderAdapter.setNewData(orderBeans);
            orderAdapter.disableLoadMoreIfNotFullPage();
        } else {
            if (orderBeans == null || orderBeans.size() == 0) {
                orderAdapter.loadMoreEnd();
                return;
            } else {
                orderAdapter.addData(orderBeans);
            }
        }
        orderAdapter.loadMoreComplete();
    }

    /**
     * Works out the cancellation amount from a table of time thresholds and sends it through
     * cancel for the row stored by onState. time comes from TimeUtils.getDisTime on the server
     * time and is compared with each entry's getMinutes, so both have to be in the same unit.
     */
    @Override
    public void getProprotion(Proportion proportion) {
        long time = TimeUtils.getDisTime("", proportion.getTime());
        // Stays 0 when the list is empty, because the loop body never runs and the charged amount
        // becomes 0.
        double ratio = 0;
        // Walks adjacent pairs (i, i+1). Only the last index reaches the outer else branch, which
        // applies the last entry's proportion once time is at or past its threshold.
        for (int i = 0; i < proportion.getList().size(); i++) {
            int i1 = i + 1;
            if (i1 < proportion.getList().size()) {
                RatioBean ratioBean1 = proportion.getList().get(i);
                RatioBean ratioBean2 = proportion.getList().get(i1);
                // Half-open bracket test. With minutes 0, 30, 60 and proportions 0.1, 0.3, 0.5, a
                // time of 45 fails at i=0 (45 < 30 is false) and matches at i=1, so the ratio is
                // 0.3.
                if (ratioBean1.getMinutes() < ratioBean2.getMinutes() && time >= ratioBean1.getMinutes() && time < ratioBean2.getMinutes()) {
                    ratio = ratioBean1.getProportion();
                    break;
                } else if (time < proportion.getList().get(0).getMinutes()) {
                    ratio = 0;
                    break;
                } else if (time >= proportion.getList().get(proportion.getList().size() - 1).getMinutes()) {
                    ratio = proportion.getList().get(proportion.getList().size() - 1).getProportion();
                    break;
                }
            } else if (time >= proportion.getList().get(proportion.getList().size() - 1).getMinutes()) {
                ratio = proportion.getList().get(proportion.getList().size() - 1).getProportion();
            }
        }
        // The amount is the ratio times the row's money, formatted by UIUtils.getMoneys. With a
        // ratio of 0.3 and money of 200, getMoneys receives 60.0.
        mPresenter.cancel(orderBean.getId() + "", UIUtils.getMoneys(ratio * orderBean.getMoney()));
    }

    /**
     * Presenter result after a cancel: reloads page 1 for the current role and posts a CountEvent.
     */
    @Override
    public void cancel() {
        pageNumber = 1;

        if (type == 0) {
            mPresenter.getOrder(pageNumber, orderStatus);
        } else if (type == 1) {
            mPresenter.getCarOrder(pageNumber, orderStatus);
        } else if (type == 2) {
            mPresenter.getConOrder(pageNumber, orderStatus);
        }
        EventBus.getDefault().post(new CountEvent());
    }

    /**
     * Dials the chosen contact's phone. As elsewhere, an already-granted permission dials at once,
     * and a fresh grant goes through a confirm dialog first.
     */
    @Override
    public void selectContact(ContactListBean bean) {
        if (!XXPermissions.hasPermission(getActivity(), Manifest.permission.CALL_PHONE)) {
            BasePopupView show = new XPopup.Builder(getActivity()).asCustom(new PerDesPopup(getActivity(), getString(R.string.per_call_title), getString(R.string.per_call_content))).show();
            XXPermissions.with(getActivity())
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            show.dismiss();
                            // Rechecks the permission at confirm time and returns silently if it
                            // is missing.
                            ConfirmDialog.showCall(getActivity(), "联系发货人", bean.getPhone(), "取消", "确定", null, dialog -> {
                                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                PhoneUtils.call(bean.getPhone());
                            });
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            show.dismiss();
                            if (quick) {
                                MyToast.show("请打APP拨号权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(getActivity(), denied);
                            } else {
                                MyToast.show("权限获取失败");
                            }
                        }
                    });
        } else {
            PhoneUtils.call(bean.getPhone());
        }
    }

    /**
     * Opens the AMap route page with the application context and no extra listener.
     */
    @Override
    public void startNav(AmapNaviParams params) {
        AmapNaviPage.getInstance().showRouteActivity(getActivity().getApplicationContext(), params, null);
    }

    /**
     * The orderBean parameter shadows the field. Roles 0 and 2 dial the parameter's phone, while
     * role 1 uses the parameter only to pick a branch.
     */
    @Override
    public void call(OrderBean orderBean) {
        if (type == 0) {//订单页
            if (TextUtils.isEmpty(orderBean.getPhone())) {
                MyToast.show("暂无联系人");
            } else {
                if (!XXPermissions.hasPermission(getActivity(), Manifest.permission.CALL_PHONE)) {
                    BasePopupView show = new XPopup.Builder(getActivity()).asCustom(new PerDesPopup(getActivity(), getString(R.string.per_call_title), getString(R.string.per_call_content))).show();
                    XXPermissions.with(getActivity())
                            .permission(Manifest.permission.CALL_PHONE)
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean isAll) {
                                    show.dismiss();
                                    ConfirmDialog.showCall(getActivity(), "联系司机", orderBean.getPhone(), "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                                        @Override
                                        public void onClick(ConfirmDialog dialog) {
                                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                                return;
                                            }
                                            PhoneUtils.call(orderBean.getPhone());
                                        }
                                    });
                                }

                                @Override
                                public void noPermission(List<String> denied, boolean quick) {
                                    show.dismiss();
                                    if (quick) {
                                        MyToast.show("请打APP拨号权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(getActivity(), denied);
                                    } else {
                                        MyToast.show("权限获取失败");
                                    }
                                }
                            });
                } else {
                    PhoneUtils.call(orderBean.getPhone());
                }
            }
        } else if (type == 1) {
            // contacts are taken from the order last handled in onState
            if (orderBean.getOrder_type() == 0) {//砂石料
                if (orderBean.getOrder_stage() == 0) {//转运勤务
                    if (orderBean.getStatus() == 1) {//待发货
                        if (this.orderBean.getGoods_side_task() != null) {
                            if (this.orderBean.getGoods_side_task().getDelivery_contact() != null) {
                                mPresenter.deliveryContact(getActivity(), this.orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                            } else {
                                MyToast.show("暂无发货人");
                            }
                        }
                    } else if (orderBean.getStatus() == 2) {//已发货

                        if (this.orderBean.getGoods_side_task() != null) {
                            if (this.orderBean.getGoods_side_task().getDelivery_contact() != null) {
                                mPresenter.deliveryContact(getActivity(), this.orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                            } else {
                                MyToast.show("暂无发货人");
                            }
                        }
                    } else if (orderBean.getStatus() == 11) {//待接单
                        if (this.orderBean.getGoods_side_task() != null) {
                            if (this.orderBean.getGoods_side_task().getDelivery_contact() != null) {
                                mPresenter.deliveryContact(getActivity(), this.orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                            } else {
                                MyToast.show("暂无发货人");
                            }
                        }
                    } else {
                        if (this.orderBean.getGoods_side_task() != null) {
                            if (this.orderBean.getGoods_side_task().getDelivery_contact() != null) {
                                mPresenter.deliveryContact(getActivity(), this.orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                            } else {
                                MyToast.show("暂无发货人");
                            }
                        }
                    }
                } else {//抽砂
                    // When order_type is 0 and stage is not 0, status 2 switches to the receiving
                    // contacts and every other status shows the delivery contacts.
                    if (orderBean.getStatus() == 1) {//待发货
                        if (this.orderBean.getGoods_side_task() != null) {
                            if (this.orderBean.getGoods_side_task().getDelivery_contact() != null) {
                                mPresenter.deliveryContact(getActivity(), this.orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                            } else {
                                MyToast.show("暂无发货人");
                            }
                        }
                    } else if (orderBean.getStatus() == 2) {//已发货
                        // Receiving contacts come from goods_side_task, or from consumptive_task
                        // when goods_side_task is null.
                        if (this.orderBean.getGoods_side_task() != null) {
                            if (this.orderBean.getGoods_side_task().getReceiving_contact() != null) {
                                mPresenter.deliveryContact(getActivity(), this.orderBean.getGoods_side_task().getReceiving_contact().getContactList());
                            } else {
                                MyToast.show("暂无收货人");
                            }
                        } else if (this.orderBean.getConsumptive_task() != null) {
                            if (this.orderBean.getConsumptive_task().getReceiving_contact() != null) {
                                mPresenter.deliveryContact(getActivity(), this.orderBean.getConsumptive_task().getReceiving_contact().getContactList());
                            } else {
                                MyToast.show("暂无收货人");
                            }
                        }
                    } else if (orderBean.getStatus() == 11) {//待接单
                        if (this.orderBean.getGoods_side_task() != null) {
                            if (this.orderBean.getGoods_side_task().getDelivery_contact() != null) {
                                mPresenter.deliveryContact(getActivity(), this.orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                            } else {
                                MyToast.show("暂无发货人");
                            }
                        }
                    } else {
                        if (this.orderBean.getGoods_side_task() != null) {
                            if (this.orderBean.getGoods_side_task().getDelivery_contact() != null) {
                                mPresenter.deliveryContact(getActivity(), this.orderBean.getGoods_side_task().getDelivery_contact() .getContactList());
                            } else {
                                MyToast.show("暂无发货人");
                            }
                        }
                    }
                }
            } else {//工民建

                // For any other order_type, stage 0 shows delivery contacts and any other stage
                // shows receiving contacts with the consumptive_task fallback.
                if (orderBean.getOrder_stage() == 0) {
                    if (this.orderBean.getGoods_side_task() != null) {
                        if (this.orderBean.getGoods_side_task().getDelivery_contact() != null) {
                            mPresenter.deliveryContact(getActivity(), this.orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                        } else {
                            MyToast.show("暂无发货人");
                        }
                    }
                } else {
                    if (this.orderBean.getGoods_side_task() != null) {
                        if (this.orderBean.getGoods_side_task().getReceiving_contact() != null) {
                            mPresenter.deliveryContact(getActivity(), this.orderBean.getGoods_side_task().getReceiving_contact().getContactList());
                        } else {
                            MyToast.show("暂无收货人");
                        }
                    } else if (this.orderBean.getConsumptive_task() != null) {
                        if (this.orderBean.getConsumptive_task().getReceiving_contact() != null) {
                            mPresenter.deliveryContact(getActivity(), this.orderBean.getConsumptive_task().getReceiving_contact().getContactList());
                        } else {
                            MyToast.show("暂无收货人");
                        }
                    }
                }
            }

        } else if (type == 2) {//抽砂员
            // Role 2 never dials without confirmation: even when permission is already granted,
            // the dialog below is shown.
            if (TextUtils.isEmpty(orderBean.getPhone())) {
                MyToast.show("暂无联系人");
            } else {
                if (!XXPermissions.hasPermission(getActivity(), Manifest.permission.CALL_PHONE)) {
                    BasePopupView show = new XPopup.Builder(getActivity()).asCustom(new PerDesPopup(getActivity(), getString(R.string.per_call_title), getString(R.string.per_call_content))).show();
                    XXPermissions.with(getActivity())
                            .permission(Manifest.permission.CALL_PHONE)
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean isAll) {
                                    show.dismiss();
                                    ConfirmDialog.showCall(getActivity(), "联系司机", orderBean.getPhone(), "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                                        @Override
                                        public void onClick(ConfirmDialog dialog) {
                                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                                return;
                                            }
                                            PhoneUtils.call(orderBean.getPhone());
                                        }
                                    });
                                }

                                @Override
                                public void noPermission(List<String> denied, boolean quick) {
                                    show.dismiss();
                                    if (quick) {
                                        MyToast.show("请打APP拨号权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(getActivity(), denied);
                                    } else {
                                        MyToast.show("权限获取失败");
                                    }
                                }
                            });
                } else {
                    // The permission is already granted on this path, yet the confirm step still
                    // rechecks it before dialling.
                    ConfirmDialog.showCall(getActivity(), "联系司机", orderBean.getPhone(), "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            PhoneUtils.call(orderBean.getPhone());
                        }
                    });
                }
            }
        }
    }

    /**
     * Always reloads through getCarOrder, whatever the fragment's type, then posts a CountEvent.
     */
    @Override
    public void sureArrive() {
        pageNumber = 1;
        mPresenter.getCarOrder(pageNumber, orderStatus);
        EventBus.getDefault().post(new CountEvent());
    }

    /**
     * Delivered on the main thread. Only events whose getType() is 3 reset to page 1 and reload,
     * and other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SureOrderEvent event) {
        if (event.getType() == 3) {
            pageNumber = 1;
            if (type == 0) {
                mPresenter.getOrder(pageNumber, orderStatus);
            } else if (type == 1) {
                mPresenter.getCarOrder(pageNumber, orderStatus);
            } else if (type == 2) {
                mPresenter.getConOrder(pageNumber, orderStatus);
            }
        }
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the thread that posted the event. The
     * local Integer named type shadows the field and is unboxed for each comparison, so a null
     * status throws.
     */
    @Subscribe
    public void onEvent(OrdersEvent event) {
        Integer type = event.getStatus();
        // Status 4 clears the list locally and sends no request.
        if (type == 4) {
            orderAdapter.setNewData(new ArrayList<>());
        } else {
            pageNumber = 1;

            // Any other status reloads page 1 only in the fragment whose orderStatus equals it, so
            // sibling fragments with other filters ignore the event.
            if (this.type == 0 && type == orderStatus) {
                mPresenter.getOrder(pageNumber, type);
            } else if (this.type == 1 && type == orderStatus) {
                mPresenter.getCarOrder(pageNumber, type);
            } else if (this.type == 2 && type == orderStatus) {
                mPresenter.getConOrder(pageNumber, type);
            }
        }
    }
}
