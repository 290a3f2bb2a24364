/*
 * Shows one tab of paged orders in a pull-to-refresh list and turns taps on each order's action
 * buttons into phone calls, navigation, detail screens or cancellations. The type argument picks
 * which of three presenter fetches loads the list, and the status argument is sent with every
 * fetch. Results come back through onSucess, which reads the shared pageNumber to decide between
 * replacing and appending rows. Refresh, load-more, a successful return from the detail screen, a
 * cancellation callback and two EventBus events all reset or advance pageNumber before fetching
 * again. The order last acted on is kept in orderBean so that getProprotion can later work out a
 * cancellation amount for it.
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves both as the MVP view the injected OrderPresenter reports to and as the callback the
 * adapter calls for item actions, so most methods here are entered from the presenter or the
 * adapter rather than from this class's own code.
 */
public class TakeFragment extends BaseFragment<OrderPresenter> implements OrderContract.View, OrderAdapter.OrderCallBack {

    @BindView(R.id.lvOrder)
    RecyclerView lvOrder;
    @BindView(R.id.swipeOrder)
    SwipeRefreshLayout swipeOrder;
    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can release the
     * bound views.
     */
    Unbinder unbinder;

    private OrderAdapter orderAdapter;
    /**
     * One-based page index. Each fetch reads it, and onSucess reads it again when results arrive,
     * so it must be set before each presenter call.
     */
    private int pageNumber = 1;
    /**
     * Order status sent with every fetch and compared against the status of incoming OrdersEvent
     * objects; initData replaces this default with the argument.
     */
    private int orderStatus = 2;
    /**
     * Selects the fetch: 0 uses getOrder, 1 getCarOrder and 2 getConOrder. Any other value makes
     * every fetch branch in this class do nothing.
     */
    private int type = 0;
    /**
     * The order most recently acted on, set in onState and in call for type 1. getProprotion reads
     * its id and money, so it is null until one of those has run.
     */
    OrderBean orderBean;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    /**
     * Only stores the two values as arguments; initData reads them back, and a missing key yields
     * 0 from Bundle.getInt.
     */
    public static TakeFragment newInstance(int type, int status) {
        TakeFragment fragment = new TakeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the order component with this fragment as the view and injects mPresenter, which
        // every fetch below relies on.
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Overwrites the field defaults, so the values given to newInstance always win;
        // getArguments is null if the fragment was created without newInstance.
        type = getArguments().getInt("type");
        orderStatus = getArguments().getInt("status");
        RefreshUtils.initList(lvOrder, 1);
        orderAdapter = new OrderAdapter();
        RefreshUtils.noEmpty(orderAdapter, lvOrder);
        orderAdapter.setType(type);
        orderAdapter.setOrderCallBack(this);
        lvOrder.setAdapter(orderAdapter);
        // Initial load of page 1, sent to the fetch chosen by type.
        if (type == 0) {
            mPresenter.getOrder(pageNumber, orderStatus);
        } else if (type == 1) {
            mPresenter.getCarOrder(pageNumber, orderStatus);
        } else if (type == 2) {
            mPresenter.getConOrder(pageNumber, orderStatus);
        }
        // Pull-to-refresh calls loadMoreEnd(true) on the adapter, resets to page 1, refetches for
        // this type and posts a CountEvent for other subscribers.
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
        // Load-more hides the refresh spinner and advances the page before fetching; with page 1
        // shown, the first load-more asks for page 2 and onSucess appends it.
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

    /**
     * Only delegates to super, so a change in visibility triggers no fetch here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Also dismisses any Prompt loading dialog, such as the ones shown before carChange and
     * sureSend. The null check covers calls that arrive after the views were unbound.
     */
    @Override
    public void hideLoading() {
        Prompt.getInstance().dismissAllDialog(getActivity());
        if (swipeOrder != null) {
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Registers the fragment with EventBus so the two Subscribe methods at the end receive
     * OrdersEvent and SureOrderEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets the base class inflate the layout through initView, then binds the BindView fields
        // to that view; they stay null until this runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife sets the bound fields back to null here, which is why hideLoading checks
        // swipeOrder before use.
        unbinder.unbind();
    }

    /**
     * Adapter callback for an action button. status selects a group of labels (0, 1 or 2) and msg
     * is matched by exact string equality, so a label not listed under its group does nothing. The
     * item is stored in orderBean first so that a later getProprotion callback can price its
     * cancellation.
     */
    @Override
    public void onState(int status, OrderBean item, String msg) {
        orderBean = item;
        if (status == 0) {
            if (msg.equals("联系司机")) {
                // Calling first checks for a phone number, then requests CALL_PHONE. The confirm
                // dialog checks the permission again at click time because the grant may have
                // changed in between.
                if (TextUtils.isEmpty(item.getPhone())) {
                    MyToast.show("暂无联系人");
                    return;
                }
                XXPermissions.with(getActivity())
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                ConfirmDialog.showCall(getActivity(), "联系司机", item.getPhone(), "取消", "确定", null, confirmDialog -> {
                                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    PhoneUtils.call(item.getPhone());
                                });
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                // When quick is true the user is sent to the app's permission page
                                // through startPermissionActivity; otherwise only a failure toast
                                // is shown.
                                if (quick) {
                                    MyToast.show("请打APP拨号权限");
                                    XXPermissions.startPermissionActivity(getActivity(), denied);
                                } else {
                                    MyToast.show("权限获取失败");
                                }
                            }
                        });
            } else if (msg.equals("确认发货")) {
                // The detail screen opens only for isGoods or permission code "2". The result
                // comes back to onActivityResult under request code 1001.
                if (AuthManager.isGoods() || AuthManager.checkPermission("2")) {
                    Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                    // The id is sent as a string by adding an empty string. The "type" extra
                    // carries the onState status, not this fragment's type field.
                    intent.putExtra("id", item.getId() + "");
                    intent.putExtra("isList", true);
                    intent.putExtra("isCome", false);
                    intent.putExtra("type", status);
                    startActivityForResult(intent, 1001);
                } else {
                    MyToast.show("暂无权限");
                }
            } else if (msg.equals("收货确认")) {
                // Same launch as the branch above, allowed for isGoods or permission code "3" or
                // "10". The only difference in the extras is that isCome is true here.
                if (AuthManager.isGoods() || AuthManager.checkPermission("3") || AuthManager.checkPermission("10")) {
                    Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                    intent.putExtra("id", item.getId() + "");
                    intent.putExtra("isList", true);
                    intent.putExtra("isCome", true);
                    intent.putExtra("type", status);
                    startActivityForResult(intent, 1001);
                } else {
                    MyToast.show("暂无权限");
                }
            } else if (msg.equals("撤单")) {
                // Cancelling takes two steps. While is_call is 0, the dialog only sets is_call to
                // 1 on the local item and reports it through isCall. Only once is_call is nonzero
                // does the dialog call cancel with the amount "0".
                if (item.getIs_call() == 0) {
                    ConfirmDialog.showCall(getActivity(), "温馨提示", "撤单需先联系对方", "取消", "立即联系", null, confirmDialog -> {
                        item.setIs_call(1);
                        mPresenter.isCall(item.getId() + "", item);
                    });
                } else {
                    ConfirmDialog.showDialog(getActivity(), "温馨提示", "您确认取消订单吗？", "取消", "确定", null, confirmDialog -> {
                        mPresenter.cancel(item.getId() + "", "0");
                    });
                }
            }
        } else if (status == 1) {
            if (msg.equals("发货人")) {
                // Passes the delivery contact list to deliveryContact. When goods_side_task is
                // null, the tap does nothing.
                if (item.getGoods_side_task() != null) {
                    if (item.getGoods_side_task().getDelivery_contact() == null) {
                        MyToast.show("暂无发货人");
                        return;
                    }
                    mPresenter.deliveryContact(getActivity(), item.getGoods_side_task().getDelivery_contact().getContactList());
                }
            } else if (msg.equals("收货人")) {
                if (item.getGoods_side_task() != null) {
                    if (item.getGoods_side_task().getReceiving_contact() == null) {
                        MyToast.show("暂无收货人");
                        return;
                    }
                    mPresenter.deliveryContact(getActivity(), item.getGoods_side_task().getReceiving_contact().getContactList());
                } else if (item.getConsumptive_task() != null) {
                    if (item.getConsumptive_task().getReceiving_contact() == null) {
                        MyToast.show("暂无收货人");
                        return;
                    }
                    mPresenter.deliveryContact(getActivity(), item.getConsumptive_task().getReceiving_contact().getContactList());
                }
            } else if (msg.equals("通知发货")) {
                ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否通知发货?", "取消", "确定", null, confirmDialog -> {
                    // The loading prompt shown here is dismissed in hideLoading.
                    Prompt.getInstance().showLoading(getActivity());
                    mPresenter.carChange(item.getId() + "");
                });
            } else if (msg.equals("导航")) {
                // Hands the whole item to the presenter; startNav is the view method that then
                // opens the route page with the parameters it builds.
                mPresenter.nav(item);
            } else if (msg.equals("通知收货")) {
                ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否通知收货?", "取消", "确定", null, confirmDialog -> {
                    Prompt.getInstance().showLoading(getActivity());
                    mPresenter.sureSend(item.getId() + "");
                });
            } else if (msg.equals("再来一单")) {
                // order_type 0, or order_type 1 at stage 0, opens the goods page by
                // goods_side_task_id. order_type 1 at stage 1 opens the absorptive page with
                // consumptive_task_id parsed from a string, and Integer.valueOf throws
                // NumberFormatException if it is not numeric. Any other combination does nothing.
                if (item.getOrder_type() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getGoods_side_task_id());
                    UIUtils.jumpToPage(FindGoodsInfoActivity.class, bundle);
                } else if (item.getOrder_type() == 1) {
                    if (item.getOrder_stage() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getGoods_side_task_id());
                        UIUtils.jumpToPage(FindGoodsInfoActivity.class, bundle);
                    } else if (item.getOrder_stage() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", Integer.valueOf(item.getConsumptive_task_id()));
                        UIUtils.jumpToPage(AbsorptiveActivity.class, bundle);
                    }
                }
            } else if (msg.equals("撤单")) {
                if (item.getIs_call() == 0) {
                    ConfirmDialog.showCall(getActivity(), "温馨提示", "撤单需先联系对方", "取消", "立即联系", null, confirmDialog -> {
                        item.setIs_call(1);
                        mPresenter.isCall(item.getId() + "", item);
                    });
                } else {
                    ConfirmDialog.showDialog(getActivity(), "温馨提示", "您确认取消订单吗？", "取消", "确定", null, confirmDialog -> {
                        mPresenter.cancel(item.getId() + "", "0");
                    });
                }
            }
        } else if (status == 2) {
            // Both labels open the detail screen with isCome and isCon set to true. This is
            // allowed for isAbsorptive or permission code 2, 10 or 3.
            if (msg.equals("确认卸货") || msg.equals("确认收货")) {
                if (AuthManager.isAbsorptive() || AuthManager.checkPermission("2") || AuthManager.checkPermission("10") || AuthManager.checkPermission("3")) {
                    Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                    intent.putExtra("id", item.getId() + "");
                    intent.putExtra("isList", true);
                    intent.putExtra("isCome", true);
                    intent.putExtra("isCon", true);
                    intent.putExtra("type", status);
                    startActivityForResult(intent, 1001);
                } else {
                    MyToast.show("暂无权限");
                }
            } else if (msg.equals("撤单")) {
                if (item.getIs_call() == 0) {
                    ConfirmDialog.showCall(getActivity(), "温馨提示", "撤单需先联系对方", "取消", "立即联系", null, confirmDialog -> {
                        item.setIs_call(1);
                        mPresenter.isCall(item.getId() + "", item);
                    });
                } else {
                    ConfirmDialog.showDialog(getActivity(), "温馨提示", "您确认取消订单吗？", "取消", "确定", null, confirmDialog -> {
                        mPresenter.cancel(item.getId() + "", "0");
                    });
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1001, the code every detail-screen launch in onState uses,
        // reloads page 1 and posts CountEvent. Any other result changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001: {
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
    }

    @Override
    public void onSucess(List<OrderBean> listBeans) {
        // Presenter callback carrying one page of orders. On page 1 the rows replace the adapter
        // data, and load-more is turned off if they do not fill the screen.
        swipeOrder.setRefreshing(false);
        if (pageNumber == 1) {
            orderAdapter.setNewData(listBeans);
            orderAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // On later pages a null or empty result ends load-more and returns early, skipping
            // loadMoreComplete; otherwise the rows are appended.
            if (listBeans == null || listBeans.size() == 0) {
                orderAdapter.loadMoreEnd();
                return;
            }
            orderAdapter.addData(listBeans);
        }
        orderAdapter.loadMoreComplete();
    }

    /**
     * Chooses a cancellation ratio from the presenter's list of time thresholds and cancels
     * orderBean for its money times that ratio.
     */
    @Override
    public void getProprotion(Proportion proportion) {
        // elapsed comes from TimeUtils.getDisTime applied to proportion.getTime(), and is compared
        // below with each entry's getMinutes value.
        long elapsed = TimeUtils.getDisTime("", proportion.getTime());
        double ratio = 0;
        // Walks adjacent pairs. A pair matches when its minutes rise and elapsed lies in [current,
        // next), and then gives current's proportion. Example with minutes 0, 30, 60 and
        // proportions 0.1, 0.3, 0.5: elapsed 45 fails the first pair, matches the second and gives
        // 0.3. Elapsed 70 gives 0.5 from the last entry.
        for (int i = 0; i < proportion.getList().size(); i++) {
            int next = i + 1;
            if (next < proportion.getList().size()) {
                RatioBean currBean = proportion.getList().get(i);
                RatioBean nextBean = proportion.getList().get(next);
                if (currBean.getMinutes() < nextBean.getMinutes() && elapsed >= currBean.getMinutes() && elapsed < nextBean.getMinutes()) {
                    ratio = currBean.getProportion();
                    break;
                } else if (elapsed < proportion.getList().get(0).getMinutes()) {
                    break;
                } else if (elapsed >= proportion.getList().get(proportion.getList().size() - 1).getMinutes()) {
                    ratio = proportion.getList().get(proportion.getList().size() - 1).getProportion();
                    break;
                }
            } else if (elapsed >= proportion.getList().get(proportion.getList().size() - 1).getMinutes()) {
                ratio = proportion.getList().get(proportion.getList().size() - 1).getProportion();
            }
        }
        // Depends on orderBean having been set by onState or call. UIUtils.getMoneys turns the
        // product into the string form that the second argument of cancel takes.
        mPresenter.cancel(orderBean.getId() + "", UIUtils.getMoneys(orderBean.getMoney() * ratio));
    }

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
     * Runs the same permission-then-confirm sequence as onState before dialling the chosen
     * contact's phone. Unlike onState and call, it does not check for an empty number first.
     */
    @Override
    public void selectContact(ContactListBean bean) {
        XXPermissions.with(getActivity())
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        ConfirmDialog.showCall(getActivity(), "联系发货人", bean.getPhone(), "取消", "确定", null, confirmDialog -> {
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            PhoneUtils.call(bean.getPhone());
                        });
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            MyToast.show("请打APP拨号权限");
                            XXPermissions.startPermissionActivity(getActivity(), denied);
                        } else {
                            MyToast.show("权限获取失败");
                        }
                    }
                });
    }

    @Override
    public void startNav(AmapNaviParams params) {
        // Opens the AMap route page using the application context and the parameters the presenter
        // built.
        AmapNaviPage.getInstance().showRouteActivity(getActivity().getApplicationContext(), params, null);
    }

    /**
     * Adapter callback that behaves by fragment type: types 0 and 2 dial the item's phone after
     * the same permission flow as onState, while type 1 shows a contact list from the order
     * instead.
     */
    @Override
    public void call(OrderBean item) {
        if (type == 0) {
            if (TextUtils.isEmpty(item.getPhone())) {
                MyToast.show("暂无联系人");
                return;
            }
            XXPermissions.with(getActivity())
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            ConfirmDialog.showCall(getActivity(), "联系司机", item.getPhone(), "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                                @Override
                                public void onClick(ConfirmDialog confirmDialog) {
                                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    PhoneUtils.call(item.getPhone());
                                }
                            });
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            if (quick) {
                                MyToast.show("请打APP拨号权限");
                                XXPermissions.startPermissionActivity(getActivity(), denied);
                            } else {
                                MyToast.show("权限获取失败");
                            }
                        }
                    });
        } else if (type == 1) {
            // contacts are read from the tapped order
            orderBean = item;
            // For order_type 0, only a stage other than 0 with status 2 uses the receiving contact
            // (goods_side_task first, then consumptive_task). Every other stage and status pair
            // uses the delivery contact, and nothing happens when goods_side_task is null.
            if (item.getOrder_type() == 0) {
                if (item.getOrder_stage() == 0) {
                    if (item.getStatus() == 1) {
                        if (orderBean.getGoods_side_task() != null) {
                            if (orderBean.getGoods_side_task().getDelivery_contact() == null) {
                                MyToast.show("暂无发货人");
                                return;
                            }
                            mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                        }
                    } else if (item.getStatus() == 2) {
                        if (orderBean.getGoods_side_task() != null) {
                            if (orderBean.getGoods_side_task().getDelivery_contact() == null) {
                                MyToast.show("暂无发货人");
                                return;
                            }
                            mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                        }
                    } else if (item.getStatus() == 11) {
                        if (orderBean.getGoods_side_task() != null) {
                            if (orderBean.getGoods_side_task().getDelivery_contact() == null) {
                                MyToast.show("暂无发货人");
                                return;
                            }
                            mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                        }
                    } else {
                        if (orderBean.getGoods_side_task() != null) {
                            if (orderBean.getGoods_side_task().getDelivery_contact() == null) {
                                MyToast.show("暂无发货人");
                                return;
                            }
                            mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                        }
                    }
                } else {
                    if (item.getStatus() == 1) {
                        if (orderBean.getGoods_side_task() != null) {
                            if (orderBean.getGoods_side_task().getDelivery_contact() == null) {
                                MyToast.show("暂无发货人");
                                return;
                            }
                            mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                        }
                    } else if (item.getStatus() == 2) {
                        if (orderBean.getGoods_side_task() != null) {
                            if (orderBean.getGoods_side_task().getReceiving_contact() == null) {
                                MyToast.show("暂无收货人");
                                return;
                            }
                            mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getReceiving_contact().getContactList());
                        } else if (orderBean.getConsumptive_task() != null) {
                            if (orderBean.getConsumptive_task().getReceiving_contact() == null) {
                                MyToast.show("暂无收货人");
                                return;
                            }
                            mPresenter.deliveryContact(getActivity(), orderBean.getConsumptive_task().getReceiving_contact().getContactList());
                        }
                    } else if (item.getStatus() == 11) {
                        if (orderBean.getGoods_side_task() != null) {
                            if (orderBean.getGoods_side_task().getDelivery_contact() == null) {
                                MyToast.show("暂无发货人");
                                return;
                            }
                            mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                        }
                    } else {
                        if (orderBean.getGoods_side_task() != null) {
                            if (orderBean.getGoods_side_task().getDelivery_contact() == null) {
                                MyToast.show("暂无发货人");
                                return;
                            }
                            mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                        }
                    }
                }
            } else {
                // For any other order_type, stage 0 uses the delivery contact and any other stage
                // uses the receiving contact, taken from goods_side_task first and then
                // consumptive_task.
                if (item.getOrder_stage() == 0) {
                    if (orderBean.getGoods_side_task() != null) {
                        if (orderBean.getGoods_side_task().getDelivery_contact() == null) {
                            MyToast.show("暂无发货人");
                            return;
                        }
                        mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                    }
                } else {
                    if (orderBean.getGoods_side_task() != null) {
                        if (orderBean.getGoods_side_task().getReceiving_contact() == null) {
                            MyToast.show("暂无收货人");
                            return;
                        }
                        mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getReceiving_contact().getContactList());
                    } else if (orderBean.getConsumptive_task() != null) {
                        if (orderBean.getConsumptive_task().getReceiving_contact() == null) {
                            MyToast.show("暂无收货人");
                            return;
                        }
                        mPresenter.deliveryContact(getActivity(), orderBean.getConsumptive_task().getReceiving_contact().getContactList());
                    }
                }
            }
        } else if (type == 2) {
            if (TextUtils.isEmpty(item.getPhone())) {
                MyToast.show("暂无联系人");
                return;
            }
            XXPermissions.with(getActivity())
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            ConfirmDialog.showCall(getActivity(), "联系司机", item.getPhone(), "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                                @Override
                                public void onClick(ConfirmDialog confirmDialog) {
                                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    PhoneUtils.call(item.getPhone());
                                }
                            });
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            if (quick) {
                                MyToast.show("请打APP拨号权限");
                                XXPermissions.startPermissionActivity(getActivity(), denied);
                            } else {
                                MyToast.show("权限获取失败");
                            }
                        }
                    });
        }
    }

    @Override
    public void sureArrive() {
        // Always reloads page 1 through getCarOrder, whatever the fragment's type, then posts
        // CountEvent.
        pageNumber = 1;
        mPresenter.getCarOrder(pageNumber, orderStatus);
        EventBus.getDefault().post(new CountEvent());
    }

    /**
     * Status 4 empties the list on every instance without fetching. Any other status resets
     * pageNumber to 1 on every instance, but only a fragment whose own status matches refetches.
     * For example, a fragment built with status 2 ignores an event with status 3 apart from that
     * reset.
     */
    @Subscribe
    public void onEvent(OrdersEvent event) {
        // This local shadows the field, so the comparison below needs this.orderStatus; the
        // Integer is unboxed when compared with the int.
        Integer orderStatus = event.getStatus();
        if (orderStatus == 4) {
            orderAdapter.setNewData(new ArrayList<>());
            return;
        }
        pageNumber = 1;
        if (type == 0 && orderStatus == this.orderStatus) {
            mPresenter.getOrder(pageNumber, orderStatus);
        } else if (type == 1 && orderStatus == this.orderStatus) {
            mPresenter.getCarOrder(pageNumber, orderStatus);
        } else if (type == 2 && orderStatus == this.orderStatus) {
            mPresenter.getConOrder(pageNumber, orderStatus);
        }
    }

    @Subscribe
    public void onEvent(SureOrderEvent event) {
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
