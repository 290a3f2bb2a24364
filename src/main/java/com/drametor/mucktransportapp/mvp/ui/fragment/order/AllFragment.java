/*
 * Shows one page-by-page list of orders for a single role and status, and handles the action
 * buttons on each row. The role comes from the fragment arguments as type 0, 1 or 2 and picks
 * which presenter query loads the list; the status is sent unchanged with every query. Every full
 * reload resets pageNumber to 1 before calling the presenter, and scrolling to the end increments
 * it; onSucess reads it to decide whether to replace the rows or append to them. Row taps from the
 * adapter arrive in onState and call, which first branch on type and then on the button label. The
 * presenter answers through the View callbacks further down, and EventBus events and activity
 * results trigger more page-1 reloads. The orderBean field holds the order that was last tapped in
 * onState, and later callbacks such as getProprotion rely on it.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.OrderAdapter;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.Proportion;
import com.drametor.mucktransportapp.bean.RatioBean;
import com.drametor.mucktransportapp.di.component.DaggerOrderComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.event.CountEvent;
import com.drametor.mucktransportapp.event.OrdersEvent;
import com.drametor.mucktransportapp.event.SureOrderEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.OrderContract;
import com.drametor.mucktransportapp.mvp.presenter.OrderPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.CommentActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.UploadCertActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrderInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.SureOrderActivity;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*订单*/
public class AllFragment extends BaseFragment<OrderPresenter> implements OrderContract.View, OrderAdapter.OrderCallBack {
    /**
     * Receives the OrderAdapter in initData and carries the load-more listener, so it has to be
     * available before initData runs.
     */
    RecyclerView lvOrder;
    /**
     * hideLoading checks this for null before stopping the spinner, and the load-more listener
     * stops it so both indicators are never shown together.
     */
    SwipeRefreshLayout swipeOrder;
    /**
     * Set in onCreateView and released in onDestroyView, so it only holds a value while the view
     * exists.
     */
    Unbinder unbinder;
    private OrderAdapter orderAdapter;
    /**
     * Page number starting at 1. Every full reload sets it back to 1 and each load-more adds 1. It
     * has to be assigned before the presenter call, because onSucess reads it when the result
     * arrives to choose between replacing and appending.
     */
    private int pageNumber = 1;
    /**
     * Status filter read from the arguments. It is passed unchanged to every fetch, and
     * onEvent(OrdersEvent) compares an incoming status against it.
     */
    private int orderStatus = 0;
    /**
     * Role selector read from the arguments: 0 uses getOrder, 1 uses getCarOrder and 2 uses
     * getConOrder. It also picks the branch in onState and call and is handed to the adapter. Any
     * other value loads nothing and ignores every button.
     */
    private int type = 0;
    /**
     * The order from the most recent onState tap. getProprotion cancels this order, and the type-1
     * branch of call reads its tasks, so its value depends on which row was tapped last.
     */
    OrderBean orderBean;

    /**
     * Stores type and status under the keys "type" and "status", which initData reads back.
     * Arguments survive recreation of the fragment, so these values persist where plain fields
     * would not.
     */
    public static AllFragment newInstance(int type, int status) {
        AllFragment allFragment = new AllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("status", status);
        allFragment.setArguments(bundle);
        return allFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter. Every
        // presenter call in this class depends on that injection having happened.
        DaggerOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Expects the fragment to have been created through newInstance. Without arguments,
        // getArguments() returns null and this line throws.
        type = getArguments().getInt("type");
        orderStatus = getArguments().getInt("status");
        RefreshUtils.initList(lvOrder, 1);
        // The adapter gets its type and callback before it is attached, so its first rows already
        // render for the right role and send button taps to onState and call.
        orderAdapter = new OrderAdapter();
        RefreshUtils.noEmpty(orderAdapter, lvOrder);
        orderAdapter.setType(type);
        orderAdapter.setOrderCallBack(this);
        lvOrder.setAdapter(orderAdapter);
        // Initial fetch of page 1. pageNumber still has its starting value of 1, so onSucess
        // replaces the rows.
        if (type == 0) {
            mPresenter.getOrder(pageNumber, orderStatus);
        } else if (type == 1) {
            mPresenter.getCarOrder(pageNumber, orderStatus);
        } else if (type == 2) {
            mPresenter.getConOrder(pageNumber, orderStatus);
        }
        // Pull-to-refresh ends any load-more first so the footer and the refresh do not run at
        // once. It then resets to page 1, reloads for the current type, and posts a CountEvent for
        // other EventBus subscribers.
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
        // Load-more stops the refresh spinner, moves to the next page and fetches it. Because
        // pageNumber is now above 1, onSucess appends the rows; for example, the first scroll to
        // the end after page 1 requests page 2.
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
    public void showLoading() {

    }

    /**
     * Dismisses any Prompt loading dialog, such as those shown before sureSend and carApplyGoods
     * in onState, and stops the swipe spinner.
     */
    @Override
    public void hideLoading() {
        Prompt.getInstance().dismissAllDialog(getActivity());
        if (swipeOrder != null) swipeOrder.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before the start is delegated to ArmsUtils.
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView produces the view through initView; binding happens afterwards so it
        // runs against the inflated layout, and the Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the view bindings after the base class has torn down the view.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Row-button dispatcher. It first remembers the tapped order in orderBean, then branches on
     * type and on the button's label text str, so a label that matches no case does nothing.
     * Screens that can change an order are started with request code 1001 so that onActivityResult
     * reloads the list when they return RESULT_OK.
     */
    @Override
    public void onState(int type, OrderBean orderBean, String str) {
        this.orderBean = orderBean;
        if (type == 0) {
            // A missing phone number only shows a toast and stops there; no permission request or
            // dialog follows.
            if (str.equals("联系司机")) {
                if (TextUtils.isEmpty(orderBean.getPhone())) {
                    MyToast.show("暂无联系人");
                    return;
                }
                // Without CALL_PHONE, an explanation popup is shown while XXPermissions asks for
                // the permission. On grant the popup closes and a confirm dialog offers the call.
                // On denial the popup closes; when quick is true the settings page for the denied
                // permissions is opened, otherwise a toast is shown.
                if (!XXPermissions.hasPermission(getActivity(), Manifest.permission.CALL_PHONE)) {
                    BasePopupView permission = new XPopup.Builder(getActivity())
                            .asCustom(new PerDesPopup(getActivity(), getString(R.string.per_call_title), getString(R.string.per_call_content)))
                            .show();
                    XXPermissions.with(getActivity())
                            .permission(Manifest.permission.CALL_PHONE)
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean isAll) {
                                    permission.dismiss();
                                    ConfirmDialog.showCall(getActivity(), "联系司机", orderBean.getPhone(), "取消", "确定", null, dialog -> {
                                        // The permission is checked again inside the confirm
                                        // callback, because PhoneUtils.call places a call that
                                        // needs CALL_PHONE and the state may have changed while
                                        // the dialog was open.
                                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        PhoneUtils.call(orderBean.getPhone());
                                    });
                                }

                                @Override
                                public void noPermission(List<String> denied, boolean quick) {
                                    permission.dismiss();
                                    if (quick) {
                                        MyToast.show("请打APP拨号权限");
                                        XXPermissions.startPermissionActivity(getActivity(), denied);
                                    } else {
                                        MyToast.show("权限获取失败");
                                    }
                                }
                            });
                } else {
                    // With the permission already held, the confirm dialog is shown directly,
                    // keeping the same check before dialing.
                    ConfirmDialog.showCall(getActivity(), "联系司机", orderBean.getPhone(), "取消", "确定", null, dialog -> {
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        PhoneUtils.call(orderBean.getPhone());
                    });
                }

            } else if (str.equals("确认发货")) {
                // Allowed when AuthManager.isGoods() is true or permission "2" is held. The order
                // id is sent as a string, and isCome false separates this flow from the receiving
                // one below.
                if (AuthManager.isGoods() || AuthManager.checkPermission("2")) {
                    Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                    intent.putExtra("id", "" + orderBean.getId());
                    intent.putExtra("isList", true);
                    intent.putExtra("isCome", false);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 1001);
                } else MyToast.show("暂无权限");

            } else if (str.equals("收货确认")) {
                // Same detail screen as the shipping flow, but with isCome true, and allowed for
                // isGoods or for either permission "3" or "10".
                if (AuthManager.isGoods() || AuthManager.checkPermission("3") || AuthManager.checkPermission("10")) {
                    Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                    intent.putExtra("id", "" + orderBean.getId());
                    intent.putExtra("isList", true);
                    intent.putExtra("isCome", true);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 1001);
                } else MyToast.show("暂无权限");

            } else if (str.equals("撤单")) {
                // Cancellation takes two steps. While is_call is 0 the dialog only offers contact:
                // it sets is_call to 1 on the local object and reports it through isCall, so the
                // next tap on the same row goes straight to the confirm dialog, which cancels with
                // the amount "0".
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

            } else if (str.equals("去评价")) {
                // CommentActivity receives the order id as a string under "extra".
                Bundle bundle = new Bundle();
                bundle.putString("extra", orderBean.getId() + "");
                UIUtils.jumpToPage(CommentActivity.class, bundle);
            }
        } else if (type == 1) {
            // If goods_side_task is null, nothing happens. If the delivery contact is null, a
            // toast is shown. Otherwise the contact list goes to the presenter.
            if (str.equals("发货人")) {
                if (orderBean.getGoods_side_task() != null) {
                    if (orderBean.getGoods_side_task().getDelivery_contact() == null) {
                        MyToast.show("暂无发货人");
                        return;
                    }
                    mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                }
            } else if (str.equals("收货人")) {
                // Receiving contacts are looked up on goods_side_task first and on
                // consumptive_task only when that is null. When both are null the tap is ignored.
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
            } else if (str.equals("通知发货")) {
                ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否通知发货?", "取消", "确定", null, dialog -> {
                    mPresenter.carChange(orderBean.getId() + "");
                });

            } else if (str.equals("导航")) {
                // The presenter builds the navigation; startNav below opens the route page for the
                // AmapNaviParams it receives.
                mPresenter.nav(orderBean);
            } else if (str.equals("通知收货")) {
                ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否通知收货?", "取消", "确定", null, dialog -> {
                    // The loading dialog is shown before the request so that hideLoading can close
                    // it when the presenter finishes.
                    Prompt.getInstance().showLoading(getActivity());
                    mPresenter.sureSend(orderBean.getId() + "");
                });
            } else if (str.equals("再来一单")) {
                // Builds a one-element car list from the old order's car and driver fields, ready
                // for SureOrderActivity if that screen is chosen below.
                List<CarBean> list = new ArrayList<>();
                CarBean carBean = new CarBean();
                carBean.setId(orderBean.getCar_id());
                carBean.setCar_long(Double.valueOf(orderBean.getCar_long()));
                carBean.setCar_width(Double.valueOf(orderBean.getCar_width()));
                carBean.setCar_high(Double.valueOf(orderBean.getCar_high()));
                carBean.setCar_number(orderBean.getCar_number());
                carBean.setLoad_capacity(orderBean.getLoad_capacity());
                carBean.setCover_img(orderBean.getCover_img());
                carBean.setDriver_user_staff_name(orderBean.getDriver_user_staff_name());
                carBean.setDriver_user_staff_id(orderBean.getDriver_user_staff_id());
                carBean.setDriver_user_staff_photo(orderBean.getPhone());
                carBean.setType_name(orderBean.getType_name());
                carBean.setVolume(Double.valueOf(orderBean.getVolume()));
                carBean.setAssociated_unit_name(orderBean.getUnit_name());
                carBean.setAssociated_unit_price(orderBean.getUnit_price());
                list.add(carBean);
                // Picks between applying directly and opening SureOrderActivity.
                // electronic_duplicate 1 always applies directly, with the amount in the last two
                // arguments. Otherwise task_type decides: 2 applies when money_type is "payment"
                // and opens the screen when it is not; 1 does the reverse; 0 always applies. Any
                // other task_type does nothing. For example, task_type 1 with "payment" opens
                // SureOrderActivity with the task, the car list and the amount.
                if (orderBean.getElectronic_duplicate() == 1) {
                    Prompt.getInstance().showLoading(getActivity());
                    mPresenter.carApplyGoods(orderBean.getGoods_side_task_id(), AuthManager.getPermission().getId(), "" + orderBean.getCar_id(), "", orderBean.getExpected_amount() + "", orderBean.getExpected_amount() + "");
                } else {
                    if (orderBean.getTask_type() == 2) {
                        if (orderBean.getMoney_type().equals("payment")) {
                            Prompt.getInstance().showLoading(getActivity());
                            mPresenter.carApplyGoods(orderBean.getGoods_side_task_id(), AuthManager.getPermission().getId(), "" + orderBean.getCar_id(), orderBean.getExpected_amount() + "", "", "");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("extra", orderBean.getGoods_side_task());
                            bundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) list);
                            bundle.putString("count", orderBean.getExpected_amount() + "");
                            UIUtils.jumpToPage(SureOrderActivity.class, bundle);
                        }

                    } else if (orderBean.getTask_type() == 1) {
                        if (orderBean.getMoney_type().equals("payment")) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("extra", orderBean.getGoods_side_task());
                            bundle.putParcelableArrayList("type", (ArrayList<? extends Parcelable>) list);
                            bundle.putString("count", orderBean.getExpected_amount() + "");
                            UIUtils.jumpToPage(SureOrderActivity.class, bundle);
                        } else {
                            Prompt.getInstance().showLoading(getActivity());
                            mPresenter.carApplyGoods(orderBean.getGoods_side_task_id(), AuthManager.getPermission().getId(), "" + orderBean.getCar_id(), orderBean.getExpected_amount() + "", "", "");
                        }

                    } else if (orderBean.getTask_type() == 0) {
                        Prompt.getInstance().showLoading(getActivity());
                        mPresenter.carApplyGoods(orderBean.getGoods_side_task_id(), AuthManager.getPermission().getId(), "" + orderBean.getCar_id(), orderBean.getExpected_amount() + "", "", "");
                    }
                }
            } else if (str.equals("撤单")) {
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
            } else if (str.equals("上传凭证")) {
                // UploadCertActivity gets the order id as an int under "id", unlike the string ids
                // used by the other screens.
                Bundle bundle = new Bundle();
                bundle.putInt("id", orderBean.getId());
                UIUtils.jumpToPage(UploadCertActivity.class, bundle);
            }
        } else if (type == 2) {
            // Both labels take the same path. isCon true marks the consumption-side screen, which
            // is allowed for isAbsorptive or permission "2".
            if (str.equals("确认卸货") || str.equals("确认收货")) {
                if (AuthManager.isAbsorptive() || AuthManager.checkPermission("2")) {
                    Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                    intent.putExtra("id", "" + orderBean.getId());
                    intent.putExtra("isList", true);
                    intent.putExtra("isCome", true);
                    intent.putExtra("isCon", true);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 1001);
                } else MyToast.show("暂无权限");
            } else if (str.equals("撤单")) {
                // Same two-step cancellation as for the other roles: contact first while is_call
                // is 0, then confirm.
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
            } else if (str.equals("去评价")) {
                // Same comment page as type 0, keyed by the order id string.
                Bundle bundle = new Bundle();
                bundle.putString("extra", orderBean.getId() + "");
                UIUtils.jumpToPage(CommentActivity.class, bundle);
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)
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

    @Override
    public void onSucess(List<OrderBean> list) {
        if (orderAdapter != null) {
            if (pageNumber == 1) {
                orderAdapter.setNewData(list);
                orderAdapter.disableLoadMoreIfNotFullPage();
            } else if (list == null || list.size() == 0) {
                orderAdapter.loadMoreEnd();
                return;
            } else {
                orderAdapter.addData(list);
            }
            orderAdapter.loadMoreComplete();
        }

    }

    @Override
    public void getProprotion(Proportion proportion) {
        long disTime = TimeUtils.getDisTime("", proportion.getTime());
        // Pick the cancellation ratio matching the elapsed time
        double prop = 0;
        // For each adjacent pair (i, i+1): when the thresholds increase and disTime falls in
        // [min_i, min_{i+1}), it takes proportion i. When disTime is below the first threshold, it
        // keeps 0. When disTime is at or past the last threshold, it takes the last proportion.
        // Otherwise it moves on to the next pair. An empty list skips the loop and leaves prop at
        // 0. For example, with thresholds 0, 30, 60 and disTime 45: pair 0 matches no case, then
        // pair 1 matches and yields proportion 1.
        for (int i = 0; i < proportion.getList().size(); i++) {
            int nextPos = i + 1;
            if (nextPos < proportion.getList().size()) {
                RatioBean ratioBean = proportion.getList().get(i);
                RatioBean next = proportion.getList().get(nextPos);
                if (ratioBean.getMinutes() < next.getMinutes() && disTime >= ratioBean.getMinutes() && disTime < next.getMinutes()) {
                    prop = ratioBean.getProportion();
                    break;
                } else if (disTime < proportion.getList().get(0).getMinutes()) {
                    break;
                } else if (disTime >= proportion.getList().get(proportion.getList().size() - 1).getMinutes()) {
                    prop = proportion.getList().get(proportion.getList().size() - 1).getProportion();
                    break;
                }
            } else if (disTime >= proportion.getList().get(proportion.getList().size() - 1).getMinutes()) {
                prop = proportion.getList().get(proportion.getList().size() - 1).getProportion();
            }
        }
        // The charged amount is the order money times prop, formatted by UIUtils.getMoneys. For
        // example, money 100 and prop 0.2 give a value of 20, and prop 0 gives zero.
        mPresenter.cancel(orderBean.getId() + "", UIUtils.getMoneys(orderBean.getMoney() * prop));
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

    @Override
    public void selectContact(ContactListBean bean) {
        if (!XXPermissions.hasPermission(getActivity(), Manifest.permission.CALL_PHONE)) {
            BasePopupView permission = new XPopup.Builder(getActivity())
                    .asCustom(new PerDesPopup(getActivity(), getString(R.string.per_call_title), getString(R.string.per_call_content)))
                    .show();
            XXPermissions.with(getActivity())
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            permission.dismiss();
                            ConfirmDialog.showCall(getActivity(), "联系发货人", bean.getPhone(), "取消", "确定", null, dialog -> {
                                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                PhoneUtils.call(bean.getPhone());
                            });
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            permission.dismiss();
                            if (quick) {
                                MyToast.show("请打APP拨号权限");
                                XXPermissions.startPermissionActivity(getActivity(), denied);
                            } else {
                                MyToast.show("权限获取失败");
                            }
                        }
                    });
        } else {
            ConfirmDialog.showCall(getActivity(), "联系发货人", bean.getPhone(), "取消", "确定", null, dialog -> {
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                PhoneUtils.call(bean.getPhone());
            });
        }
    }

    @Override
    public void startNav(AmapNaviParams naviParams) {
        AmapNaviPage.getInstance().showRouteActivity(getActivity().getApplicationContext(), naviParams, null);
    }

    @Override
    public void call(OrderBean bean) {
        if (type == 0) {
            if (TextUtils.isEmpty(bean.getPhone())) {
                MyToast.show("暂无联系人");
                return;
            }
            // When the permission has to be requested, the confirm dialog only appears after it is
            // granted.
            if (!XXPermissions.hasPermission(getActivity(), Manifest.permission.CALL_PHONE)) {
                BasePopupView permission = new XPopup.Builder(getActivity())
                        .asCustom(new PerDesPopup(getActivity(), getString(R.string.per_call_title), getString(R.string.per_call_content)))
                        .show();
                XXPermissions.with(getActivity())
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                permission.dismiss();
                                ConfirmDialog.showCall(getActivity(), "联系司机", bean.getPhone(), "取消", "确定", null, new ConfirmDialog.OnRightListener() {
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
                            public void noPermission(List<String> denied, boolean quick) {
                                permission.dismiss();
                                if (quick) {
                                    MyToast.show("请打APP拨号权限");
                                    XXPermissions.startPermissionActivity(getActivity(), denied);
                                } else {
                                    MyToast.show("权限获取失败");
                                }
                            }
                        });
            } else {
                // When the permission is already held, this path dials at once, with no confirm
                // dialog, after re-checking CALL_PHONE.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                PhoneUtils.call(bean.getPhone());
            }
        } else if (type == 1) {
            // Type 1 picks the contact from the row's order_type, order_stage and status. With
            // order_type 0 and stage 0, every status leads to the delivery contact. With
            // order_type 0 and a later stage, only status 2 leads to the receiving contact. With
            // any other order_type, stage 0 means delivery and any later stage means receiving.
            // For example, order_type 0, stage 1 and status 2 gives the receiving list, while
            // status 1 gives the delivery list.
            if (bean.getOrder_type() == 0) {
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
                    if (bean.getStatus() == 1) {
                        if (orderBean.getGoods_side_task() != null) {
                            if (orderBean.getGoods_side_task().getDelivery_contact() == null) {
                                MyToast.show("暂无发货人");
                                return;
                            }
                            mPresenter.deliveryContact(getActivity(), orderBean.getGoods_side_task().getDelivery_contact().getContactList());
                        }
                    } else if (bean.getStatus() == 2) {
                        // Receiving contacts check goods_side_task first and fall back to
                        // consumptive_task, as in onState.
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
            // Same phone flow as type 0, using the row's own number.
            if (TextUtils.isEmpty(bean.getPhone())) {
                MyToast.show("暂无联系人");
                return;
            }
            if (!XXPermissions.hasPermission(getActivity(), Manifest.permission.CALL_PHONE)) {
                BasePopupView permission = new XPopup.Builder(getActivity())
                        .asCustom(new PerDesPopup(getActivity(), getString(R.string.per_call_title), getString(R.string.per_call_content)))
                        .show();
                XXPermissions.with(getActivity())
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                permission.dismiss();
                                ConfirmDialog.showCall(getActivity(), "联系司机", bean.getPhone(), "取消", "确定", null, new ConfirmDialog.OnRightListener() {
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
                            public void noPermission(List<String> denied, boolean quick) {
                                permission.dismiss();
                                if (quick) {
                                    MyToast.show("请打APP拨号权限");
                                    XXPermissions.startPermissionActivity(getActivity(), denied);
                                } else {
                                    MyToast.show("权限获取失败");
                                }
                            }
                        });
            } else {
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                PhoneUtils.call(bean.getPhone());
            }
        }
    }

    @Override
    public void sureArrive() {
        pageNumber = 1;
        mPresenter.getCarOrder(pageNumber, orderStatus);
        EventBus.getDefault().post(new CountEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseEvent event) {
        pageNumber = 1;
        if (type == 0) {
            mPresenter.getOrder(pageNumber, orderStatus);
        } else if (type == 1) {
            mPresenter.getCarOrder(pageNumber, orderStatus);
        } else if (type == 2) {
            mPresenter.getConOrder(pageNumber, orderStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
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

    @Subscribe
    public void onEvent(OrdersEvent event) {
        // The status is boxed here and is unboxed again for each int comparison below.
        Integer status = event.getStatus();
        if (status == 4) {
            orderAdapter.setNewData(new ArrayList<>());
        } else {
            if (swipeOrder != null) {
                swipeOrder.setRefreshing(true);
            }
            pageNumber = 1;
            if (type == 0 && status == orderStatus) {
                mPresenter.getOrder(pageNumber, status);
            } else if (type == 1 && status == orderStatus) {
                mPresenter.getCarOrder(pageNumber, status);
            } else if (type == 2 && status == orderStatus) {
                mPresenter.getConOrder(pageNumber, status);
            }
        }
    }
}
