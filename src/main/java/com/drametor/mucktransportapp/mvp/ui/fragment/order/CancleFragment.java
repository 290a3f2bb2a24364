/*
 * Shows one paged list of orders that share a single status, for one of three order sources, and
 * turns taps on an order's action buttons into calls to OrderPresenter. The type and status from
 * newInstance choose the loader: getOrder, getCarOrder or getConOrder. Every load goes through
 * pageNumber. Whenever the list starts again from page 1, onSucess replaces the adapter's data;
 * later pages are appended. Phone actions follow the same CALL_PHONE path each time: an
 * explanation popup, then a permission request, then a confirm dialog that dials. Cancelling an
 * order relies on orderBean, which onState sets and getProprotion later reads.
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
import com.hjq.permissions.Permission;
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
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.OrderContract;
import com.drametor.mucktransportapp.mvp.presenter.OrderPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.AbsorptiveActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.FindGoodsInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrderInfoActivity;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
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

/**
 * Acts as the presenter's view (OrderContract.View) and handles the adapter's row callbacks
 * (OrderAdapter.OrderCallBack), so one instance both receives load results and reacts to row
 * button labels.
 */
public class CancleFragment extends BaseFragment<OrderPresenter> implements OrderContract.View, OrderAdapter.OrderCallBack {


    /**
     * Holds the order rows. ButterKnife binds it in onCreateView and sets it to null again on
     * unbind.
     */
    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    /**
     * The pull-to-refresh container. It is null after onDestroyView unbinds, which is why
     * hideLoading checks it.
     */
    @BindView(R.id.swipe_order)
    SwipeRefreshLayout swipeOrder;
    /**
     * Set in onCreateView and released in onDestroyView. onDestroyView assumes onCreateView has
     * already run.
     */
    Unbinder unbinder;
    /**
     * Created in initData. Every later callback that touches the list uses this adapter.
     */
    private OrderAdapter orderAdapter;
    /**
     * A 1-based page index shared by all three loaders. Refresh, activity results, cancel,
     * sureArrive and onEvent reset it to 1; load-more increments it. onSucess reads it to decide
     * whether to replace or append.
     */
    private int pageNumber = 1;
    /**
     * A default that initData always replaces with the "status" argument. It is also the filter
     * for OrdersEvent.
     */
    private int orderStatus = 4; //订单状态
    private int type = 0; // 0 货源  1 车源 2 吸储罐车源
    /**
     * The bean from the latest onState call. getProprotion reads its id and money, and call()
     * reads its contacts for type 1, so both depend on onState having run first.
     */
    OrderBean orderBean;


    /**
     * The only place the "type" and "status" arguments are written. A fragment created another way
     * has no arguments, and initData would fail when it reads them.
     */
    public static CancleFragment newInstance(int type, int orderStatus) {
        CancleFragment fragment = new CancleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("status", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * onEvent only receives OrdersEvent posts while the fragment is registered on EventBus, and
     * this flag asks the base fragment to do that registration.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Dagger injection fills mPresenter. Every loader call in initData and later needs the
     * presenter, so injection has to happen before them.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Returns the layout. It is not bound here: onCreateView calls super to get this view and then
     * binds it with ButterKnife.
     */
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle arg0) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    /**
     * Reads the arguments, builds the adapter and fires the first page request for the chosen
     * type. It then wires pull-to-refresh and load-more so both go back through the same three-way
     * dispatch on type.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        // Overwrites the field defaults. If type is not 0, 1 or 2, no loader is ever called and
        // the list stays empty.
        type = getArguments().getInt("type");
        orderStatus = getArguments().getInt("status");
        // RefreshUtils is project code; the adapter is set up through it before being attached to
        // lvOrder.
        RefreshUtils.initList(lvOrder, 1);
        orderAdapter = new OrderAdapter();
        RefreshUtils.noEmpty(orderAdapter, lvOrder);
        orderAdapter.setType(type);
        orderAdapter.setOrderCallBack(this);
        lvOrder.setAdapter(orderAdapter);
        // Type 0 uses getOrder, 1 uses getCarOrder and 2 uses getConOrder. The same dispatch
        // appears again in refresh, load-more, onActivityResult, cancel and onEvent.
        if (type == 0) {
            mPresenter.getOrder(pageNumber, orderStatus);
        } else if (type == 1) {
            mPresenter.getCarOrder(pageNumber, orderStatus);
        } else if (type == 2) {
            mPresenter.getConOrder(pageNumber, orderStatus);
        }
        // Pull-to-refresh ends any load-more in progress and restarts at page 1, so onSucess
        // replaces the list instead of appending to it.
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
            // The refresh path reposts a CountEvent, as do onActivityResult, cancel and
            // sureArrive, after asking for page 1 again. Load-more and onEvent do not.
            EventBus.getDefault().post(new CountEvent());
        });
        // Load-more clears the refresh spinner and increments pageNumber before requesting.
        // Example: after page 1 the next request asks for page 2, and onSucess then appends those
        // rows or ends paging if they are empty.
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
     * Only passes the hint on to the base class; visibility changes do not trigger a reload.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void showLoading() {

    }

    /**
     * Dismisses the shared progress dialog opened by DialogUtils.showWithStatus and stops the
     * pull-to-refresh spinner.
     */
    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
        // The presenter can finish after the view is destroyed. At that point ButterKnife has set
        // swipeOrder to null, so the check prevents a crash.
        if (swipeOrder != null) {
            swipeOrder.setRefreshing(false);
        }
    }

    /**
     * Throws on a null message before the snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Throws on a null intent, then starts it through ArmsUtils instead of this fragment, so no
     * result comes back to onActivityResult.
     */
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
     * Lets the base class inflate through initView, then binds the views. initData reads lvOrder
     * and swipeOrder, so the binding must exist before it runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinds after super. From then on the bound views are null, which is the case hideLoading
     * guards against.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Handles a row button, chosen by order type and the button's label text. It stores the bean
     * in orderBean first so later presenter callbacks (getProprotion) can use it. Labels that do
     * not match a branch do nothing.
     */
    @Override
    public void onState(int type, OrderBean bean, String content) {
        // Stored before any branch returns early, so orderBean always holds the last tapped row.
        orderBean = bean;
        if (type == 0) { //货源
            // An empty or null phone number stops here with a toast. No permission request or
            // dialog follows.
            if (content.equals("联系司机")) {
                if (TextUtils.isEmpty(bean.getPhone())) {
                    MyToast.show("暂无联系人");
                    return;
                }
                // Without CALL_PHONE, an explanation popup is shown while the system asks for
                // permission. The popup is dismissed in both outcomes.
                if (!XXPermissions.hasPermission(getActivity(), Permission.CALL_PHONE)) {
                    BasePopupView popupView = new XPopup.Builder(getActivity())
                            .asCustom(new PerDesPopup(getActivity(), getString(R.string.per_call_title), getString(R.string.per_call_content))).show();
                    XXPermissions.with(getActivity())
                            .permission(Permission.CALL_PHONE)
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean all) {
                                    // Once granted, the confirm dialog shows the number, and
                                    // dialing happens only after the user confirms.
                                    popupView.dismiss();
                                    ConfirmDialog.showCall(getActivity(), "联系司机", bean.getPhone(),
                                            "取消", "确定", null, dialog -> {
                                                // Checked again when the dialog is confirmed. If
                                                // CALL_PHONE is not granted at that moment, the
                                                // method returns without dialing.
                                                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                                    return;
                                                }
                                                PhoneUtils.call(bean.getPhone());
                                            });
                                }

                                @Override
                                public void noPermission(List<String> denied, boolean never) {
                                    popupView.dismiss();
                                    // never is true when the permission was permanently denied. In
                                    // that case the library's settings page is opened for the
                                    // denied permissions; otherwise only a toast is shown.
                                    if (never) {
                                        MyToast.show("请打APP拨号权限");
                                        XXPermissions.startPermissionActivity(getActivity(), denied);
                                    } else {
                                        MyToast.show("权限获取失败");
                                    }
                                }
                            });
                } else {
                    ConfirmDialog.showCall(getActivity(), "联系司机", bean.getPhone(),
                            "取消", "确定", null, dialog -> {
                                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                PhoneUtils.call(bean.getPhone());
                            });

                }

            } else if (content.equals("确认发货")) {
                // Opens order details with isCome set to false, for the "确认发货" label. Access
                // requires isGoods or permission code "2". Request code 1001 makes
                // onActivityResult reload page 1 when the activity returns RESULT_OK.
                if (AuthManager.isGoods() || AuthManager.checkPermission("2")) {
                    Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                    intent.putExtra("id", "" + bean.getId());
                    intent.putExtra("isList", true);
                    intent.putExtra("isCome", false);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 1001);
                } else {
                    MyToast.show("暂无权限");
                }
            } else if (content.equals("收货确认")) {
                // Same screen with isCome set to true. Access is allowed for isGoods or either of
                // codes "3" and "10".
                if (AuthManager.isGoods() || AuthManager.checkPermission("3") || AuthManager.checkPermission("10")) {
                    //进入收货确认页面
                    Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                    intent.putExtra("id", "" + bean.getId());
                    intent.putExtra("isList", true);
                    intent.putExtra("isCome", true);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 1001);
                } else {
                    MyToast.show("暂无权限");
                }

            } else if (content.equals("撤单")) {
                // Cancelling takes two steps. While is_call is 0, the dialog marks the bean's
                // is_call as 1 locally and reports it through isCall. Once is_call is non-zero, a
                // second confirm sends cancel with "0" as the second argument.
                if (bean.getIs_call() == 0) {
                    ConfirmDialog.showCall(getActivity(), "温馨提示", "撤单需先联系对方", "取消", "立即联系", null, dialog -> {
                        bean.setIs_call(1);
                        mPresenter.isCall(bean.getId() + "", bean);
                    });

                } else {
                    ConfirmDialog.showDialog(getActivity(), "温馨提示", "您确认取消订单吗？", "取消", "确定", null, dialog -> {
                        mPresenter.cancel(bean.getId() + "", "0");
                    });
                }

            }
        } else if (type == 1) { //车源
            // If the order has no goods-side task, nothing happens. If the task has no delivery
            // contact, a toast appears and the presenter is not called.
            if (content.equals("发货人")) { //获取发货人联系方式
                if (bean.getGoods_side_task() != null) {
                    if (bean.getGoods_side_task().getDelivery_contact() == null) {
                        MyToast.show("暂无发货人");
                        return;
                    }
                    mPresenter.deliveryContact(getActivity(), bean.getGoods_side_task().getDelivery_contact().getContactList());
                }
            } else if (content.equals("收货人")) { //收货人
                // Receiving contact comes from the goods-side task first and from the consumptive
                // task only when the goods-side task is null. With neither task, nothing happens.
                if (bean.getGoods_side_task() != null) {
                    if (bean.getGoods_side_task().getReceiving_contact() == null) {
                        MyToast.show("暂无收货人");
                        return;
                    }
                    mPresenter.deliveryContact(getActivity(), bean.getGoods_side_task().getReceiving_contact().getContactList());
                } else if (bean.getConsumptive_task() != null) {
                    if (bean.getConsumptive_task().getReceiving_contact() == null) {
                        MyToast.show("暂无收货人");
                        return;
                    }
                    mPresenter.deliveryContact(getActivity(), bean.getConsumptive_task().getReceiving_contact().getContactList());
                }

            } else if (content.equals("通知发货")) { //通知发货
                // Opens the shared progress dialog before carChange. hideLoading is what closes it
                // again.
                ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否通知发货?", "取消", "确定", null, dialog -> {
                    DialogUtils.showWithStatus(getActivity());
                    mPresenter.carChange(bean.getId() + "");
                });

            } else if (content.equals("导航")) {
                // The presenter builds the navigation parameters and hands them back through
                // startNav.
                mPresenter.nav(bean);
            } else if (content.equals("通知收货")) {
                ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否通知收货?", "取消", "确定", null, dialog -> {
                    DialogUtils.showWithStatus(getActivity());
                    mPresenter.sureSend(bean.getId() + "");
                });

            } else if (content.equals("再来一单")) {
                // Repeating an order opens the goods page for order_type 0, or for order_type 1 at
                // stage 0. Order_type 1 at stage 1 opens the absorptive page instead. Any other
                // combination does nothing.
                if (bean.getOrder_type() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bean.getGoods_side_task_id());
                    UIUtils.jumpToPage(FindGoodsInfoActivity.class, bundle);
                } else if (bean.getOrder_type() == 1) {
                    if (bean.getOrder_stage() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getGoods_side_task_id());
                        UIUtils.jumpToPage(FindGoodsInfoActivity.class, bundle);
                    } else if (bean.getOrder_stage() == 1) {
                        Bundle bundle = new Bundle();
                        // consumptive_task_id is parsed with Integer.valueOf, which throws
                        // NumberFormatException if it is not a decimal integer.
                        bundle.putInt("id", Integer.valueOf(bean.getConsumptive_task_id()));
                        UIUtils.jumpToPage(AbsorptiveActivity.class, bundle);
                    }
                }
            } else if (content.equals("撤单")) {
                if (bean.getIs_call() == 0) {
                    ConfirmDialog.showCall(getActivity(), "温馨提示", "撤单需先联系对方", "取消", "立即联系", null, dialog -> {
                        bean.setIs_call(1);
                        mPresenter.isCall(bean.getId() + "", bean);
                    });

                } else {
                    ConfirmDialog.showDialog(getActivity(), "温馨提示", "您确认取消订单吗？", "取消", "确定", null, dialog -> {
                        mPresenter.cancel(bean.getId() + "", "0");
                    });
                }

            }
        } else if (type == 2) { //吸储罐车源
            // Both labels open the same screen. Access is allowed for isAbsorptive or permission
            // code "2".
            if (content.equals("确认卸货") || content.equals("确认收货")) {
                if (AuthManager.isAbsorptive() || AuthManager.checkPermission("2")) {
                    Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                    intent.putExtra("id", "" + bean.getId());
                    intent.putExtra("isList", true);
                    intent.putExtra("isCome", true);
                    // isCon is added only for type 2, next to isCome set to true. The result still
                    // returns through request code 1001.
                    intent.putExtra("isCon", true);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 1001);
                } else {
                    MyToast.show("暂无权限");
                }
            } else if (content.equals("撤单")) {
                // Same two-step cancel as types 0 and 1: the first confirm marks is_call and calls
                // isCall, and a later confirm calls cancel.
                if (bean.getIs_call() == 0) {
                    ConfirmDialog.showCall(getActivity(), "温馨提示", "撤单需先联系对方", "取消", "立即联系", null, dialog -> {
                        bean.setIs_call(1);
                        mPresenter.isCall(bean.getId() + "", bean);
                    });
                } else {
                    ConfirmDialog.showDialog(getActivity(), "温馨提示", "您确认取消订单吗？", "取消", "确定", null, dialog -> {
                        mPresenter.cancel(bean.getId() + "", "0");
                    });
                }

            }
        }
    }

    /**
     * Only RESULT_OK with code 1001 triggers a reload. That code is used by every
     * startActivityForResult in onState. Other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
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

        }

    }

    /**
     * Receives one page from whichever loader ran last and uses pageNumber to decide how to apply
     * it.
     */
    @Override
    public void onSucess(List<OrderBean> beans) {
        // Page 1 replaces the data, even when the list is null or empty. Load-more is switched off
        // when the first page does not fill the screen.
        if (pageNumber == 1) {
            orderAdapter.setNewData(beans);
            orderAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // An empty later page ends paging. Because it returns early, loadMoreComplete is not
            // called. pageNumber keeps the incremented value, so a new refresh is the way to start
            // over.
            if (beans == null || beans.size() == 0) {
                orderAdapter.loadMoreEnd();
                return;
            }
            orderAdapter.addData(beans);
        }
        // Reached after replacing the list or appending a non-empty page. It ends the current
        // load-more cycle so the next scroll can trigger another.
        orderAdapter.loadMoreComplete();

    }

    /**
     * Finds which time band the order's elapsed time falls in and sends a cancel carrying
     * orderBean.money multiplied by that band's proportion. It reads orderBean, so it assumes
     * onState set it earlier.
     */
    @Override
    public void getProprotion(Proportion bean) {
        // Stays 0 for an empty list, or when the elapsed value is below the first entry's minutes.
        double result = 0;
        // TimeUtils is project code. The value returned here is compared against each RatioBean's
        // minutes.
        long disTime = TimeUtils.getDisTime("", bean.getTime());
        // Walks neighbouring pairs in list order, and the comparisons assume ascending minutes.
        // Example with minutes 0, 30 and 60 and proportions 0, 0.1 and 0.2: 45 fails the first
        // pair, then falls in the 30–60 pair and gives 0.1. 10 gives 0. 70 gives 0.2, picked up by
        // the last-entry check on the first pass.
        for (int index = 0; index < bean.getList().size(); index++) {
            int indexNext = index + 1;
            // The last index has no neighbour, so the else branch handles it. With a single entry,
            // result is that entry's proportion when disTime reaches its minutes, and 0 otherwise.
            if (indexNext < (bean.getList().size())) {
                RatioBean bean1 = bean.getList().get(index);
                RatioBean bean2 = bean.getList().get(indexNext);

                // Matches the half-open band from bean1's minutes up to bean2's, and takes bean1's
                // proportion. A pair whose minutes do not rise is skipped.
                if (bean1.getMinutes() < bean2.getMinutes() && disTime >= bean1.getMinutes() && disTime < bean2.getMinutes()) {
                    result = bean1.getProportion();
                    break;
                } else if (disTime < bean.getList().get(0).getMinutes()) {
                    break;
                } else if (disTime >= bean.getList().get(bean.getList().size() - 1).getMinutes()) {
                    result = bean.getList().get(bean.getList().size() - 1).getProportion();
                    break;
                }

            } else if (disTime >= bean.getList().get(bean.getList().size() - 1).getMinutes()) {
                result = bean.getList().get(bean.getList().size() - 1).getProportion();
            }
        }


        // The second argument to cancel is the formatted amount here, where the onState cancel
        // dialogs pass "0".
        mPresenter.cancel(orderBean.getId() + "", UIUtils.getMoneys(orderBean.getMoney() * result));
    }

    /**
     * Called after a cancel finishes. It reloads page 1 for the current type and refreshes counts.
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
     * Dials a contact chosen through presenter.deliveryContact. It uses the same permission, popup
     * and confirm sequence as onState, but with no check for an empty phone number first.
     */
    @Override
    public void selectContact(ContactListBean bean) {
        if (!XXPermissions.hasPermission(getActivity(), Permission.CALL_PHONE)) {
            BasePopupView popupView = new XPopup.Builder(getActivity())
                    .asCustom(new PerDesPopup(getActivity(), getString(R.string.per_call_title), getString(R.string.per_call_content))).show();
            XXPermissions.with(getActivity())
                    .permission(Permission.CALL_PHONE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            popupView.dismiss();
                            // Once permission is granted, the number is shown in a confirm dialog,
                            // and dialing waits for the user to confirm.
                            ConfirmDialog.showCall(getActivity(), "联系发货人", bean.getPhone(),
                                    "取消", "确定", null, dialog -> {
                                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        PhoneUtils.call(bean.getPhone());
                                    });
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            popupView.dismiss();
                            if (never) {
                                MyToast.show("请打APP拨号权限");
                                XXPermissions.startPermissionActivity(getActivity(), denied);
                            } else {
                                MyToast.show("权限获取失败");
                            }
                        }
                    });
        } else {
            ConfirmDialog.showCall(getActivity(), "联系发货人", bean.getPhone(),
                    "取消", "确定", null, dialog -> {
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        PhoneUtils.call(bean.getPhone());
                    });


        }
    }

    /**
     * Opens the navigation route page with the application context, so the page is not tied to
     * this fragment's activity.
     */
    @Override
    public void startNav(AmapNaviParams params) {
        AmapNaviPage.getInstance().showRouteActivity(getActivity().getApplicationContext(), params, null);
    }

    /**
     * Handles the adapter's call action. Types 0 and 2 dial the bean's own phone. Type 1 instead
     * looks up a shipper or receiver contact list for the presenter to offer.
     */
    @Override
    public void call(OrderBean bean) {
        // Type 0 repeats the onState "联系司机" flow: an empty number shows a toast, otherwise the
        // permission request and confirm lead to dialing.
        if (type == 0) {
            if (TextUtils.isEmpty(bean.getPhone())) {
                MyToast.show("暂无联系人");
                return;
            }
            if (!XXPermissions.hasPermission(getActivity(), Permission.CALL_PHONE)) {
                BasePopupView popupView = new XPopup.Builder(getActivity())
                        .asCustom(new PerDesPopup(getActivity(), getString(R.string.per_call_title), getString(R.string.per_call_content))).show();
                XXPermissions.with(getActivity())
                        .permission(Permission.CALL_PHONE)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean all) {
                                popupView.dismiss();
                                ConfirmDialog.showCall(getActivity(), "联系司机", bean.getPhone(),
                                        "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                                            @Override
                                            public void onClick(ConfirmDialog dialog) {
                                                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                                    return;
                                                }
                                                PhoneUtils.call(bean.getPhone());
                                            }
                                        });
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean never) {
                                popupView.dismiss();
                                if (never) {
                                    MyToast.show("请打APP拨号权限");
                                    XXPermissions.startPermissionActivity(getActivity(), denied);
                                } else {
                                    MyToast.show("权限获取失败");
                                }
                            }
                        });
            } else {
                ConfirmDialog.showCall(getActivity(), "联系司机", bean.getPhone(),
                        "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                PhoneUtils.call(bean.getPhone());
                            }
                        });
            }

        } else if (type == 1) {
            // The branch conditions read the bean argument, but the contacts come from the
            // orderBean field, which is the bean last passed to onState.
            if (bean.getOrder_type() == 0) { //普通的
                if (bean.getOrder_stage() == 0) {
                    if (bean.getStatus() == 1) {
                        if (orderBean.getGoods_side_task() != null) {
                            if (orderBean.getGoods_side_task().getDelivery_contact() == null) {
                                MyToast.show("暂无发货人");
                                return;
                            }
                            mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                        }

                    } else if (bean.getStatus() == 2) {
                        if (orderBean.getGoods_side_task() != null) {
                            if (orderBean.getGoods_side_task().getDelivery_contact() == null) {
                                MyToast.show("暂无发货人");
                                return;
                            }
                            mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                        }

                    } else if (bean.getStatus() == 11) {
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
                    // When order_type is 0 and stage is not 0, only status 2 uses the receiving
                    // contact. Any other status uses the delivery contact.
                    if (bean.getStatus() == 1) {
                        if (orderBean.getGoods_side_task() != null) {
                            if (orderBean.getGoods_side_task().getDelivery_contact() == null) {
                                MyToast.show("暂无发货人");
                                return;
                            }
                            mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                        }

                    } else if (bean.getStatus() == 2) {
                        // Falls back to the consumptive task's receiving contact only when the
                        // goods-side task is null. With neither task, nothing happens.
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
                    } else if (bean.getStatus() == 11) {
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
                // For any order_type other than 0, stage 0 uses the delivery contact and every
                // other stage uses the receiving contact.
                if (bean.getOrder_stage() == 0) {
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
            // Type 2 behaves like type 0: an empty number shows a toast, otherwise the permission
            // request and confirm lead to dialing.
            if (TextUtils.isEmpty(bean.getPhone())) {
                MyToast.show("暂无联系人");
                return;
            }
            if (!XXPermissions.hasPermission(getActivity(), Permission.CALL_PHONE)) {
                BasePopupView popupView = new XPopup.Builder(getActivity())
                        .asCustom(new PerDesPopup(getActivity(), getString(R.string.per_call_title), getString(R.string.per_call_content))).show();
                XXPermissions.with(getActivity())
                        .permission(Permission.CALL_PHONE)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean all) {
                                popupView.dismiss();
                                ConfirmDialog.showCall(getActivity(), "联系司机", bean.getPhone(),
                                        "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                                            @Override
                                            public void onClick(ConfirmDialog dialog) {
                                                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                                    return;
                                                }
                                                PhoneUtils.call(bean.getPhone());
                                            }
                                        });
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean never) {
                                popupView.dismiss();
                                if (never) {
                                    MyToast.show("请打APP拨号权限");
                                    XXPermissions.startPermissionActivity(getActivity(), denied);
                                } else {
                                    MyToast.show("权限获取失败");
                                }
                            }
                        });
            } else {
                ConfirmDialog.showCall(getActivity(), "联系司机", bean.getPhone(),
                        "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                PhoneUtils.call(bean.getPhone());
                            }
                        });
            }

        }
    }

    /**
     * Always reloads through getCarOrder from page 1 whatever type is, then posts a CountEvent.
     */
    @Override
    public void sureArrive() {
        pageNumber = 1;
        mPresenter.getCarOrder(pageNumber, orderStatus);
        EventBus.getDefault().post(new CountEvent());
    }

    /**
     * Reacts to OrdersEvent broadcasts. It receives them only because useEventBus registers the
     * fragment.
     */
    @Subscribe
    public void onEvent(OrdersEvent event) {
        Integer status = event.getStatus();
        // Status 4 empties the list locally with no request. This happens even when the fragment's
        // own orderStatus is 4.
        if (status == 4) {
            orderAdapter.setNewData(new ArrayList<>());
            return;
        }
        // pageNumber is reset before the status check, so an event for another status still resets
        // it without reloading. That makes the next load-more request page 2.
        pageNumber = 1;
        // Only the fragment whose orderStatus equals the event's status reloads, using its type's
        // loader.
        if (type == 0) {
            if (status == orderStatus) {
                mPresenter.getOrder(pageNumber, status);
            }

        } else if (type == 1) {
            if (status == orderStatus) {
                mPresenter.getCarOrder(pageNumber, status);
            }

        } else if (type == 2) {
            if (status == orderStatus) {
                mPresenter.getConOrder(pageNumber, status);
            }
        }
    }
}
