/*
 * Shows one tab of concrete orders as a paged list, filtered by status and type. Pages are fetched
 * through getOrder(pageNumber, status, type) and rendered by the inner MallOrderAdapter. type
 * picks which row actions appear: type 1 gets cancel and confirm-receipt, and type 2 gets
 * confirm-shipment and cancel. After a confirm or cancel succeeds, the presenter callbacks reload
 * page 1 and ask the host MeOrderActivity to refresh unread counts. Cancelling requires contacting
 * the other side first, which goes through isCall and then call and selectContact, requesting
 * CALL_PHONE when it is missing.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.di.component.DaggerMallOrderComponent;
import com.drametor.mucktransportapp.mvp.contract.MallOrderContract;
import com.drametor.mucktransportapp.mvp.presenter.MallOrderPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.me.MallOrderDetActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.MeOrderActivity;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

//商砼订单
public class MallOrderFragment extends BaseFragment<MallOrderPresenter> implements MallOrderContract.View {

    /**
     * One-based page index; 1 tells onSuccess to replace the list rather than append.
     */
    private int pageNumber = 1;

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Order-status filter sent with every getOrder request; persisted in onSaveInstanceState.
     */
    private int status;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Selects the action set in convert and the contact source in call; only values 1 and 2 have
     * branches.
     */
    public int type;

    /**
     * Stores status and type through setters rather than an arguments Bundle, so
     * onSaveInstanceState must persist them for recreation.
     */
    public static MallOrderFragment getInstance(int status, int type) {
        MallOrderFragment f = new MallOrderFragment();
        f.setType(type);
        f.setStatus(status);
        return f;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMallOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restores the filter after recreation; passing the current value as the default keeps
            // it when a key is absent.
            status = savedInstanceState.getInt("status", status);
            type = savedInstanceState.getInt("type", type);
        }
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MallOrderAdapter();
        RefreshUtils.noEmpty(adapter,lv);
        lv.setAdapter(adapter);
        // Besides reloading, it asks the host to refresh unread counts; the host must be a
        // MeOrderActivity or the cast throws.
        swipe.setOnRefreshListener(() -> {
            onRefresh();
            ((MeOrderActivity) getActivity()).getUnRead();
        });
        adapter.setOnLoadMoreListener(() -> {
            // Stops the refresh spinner, then advances the page so onSuccess appends. For example,
            // after page 1 this requests page 2 with the same status and type.
            swipe.setRefreshing(false);
            pageNumber++;
            mPresenter.getOrder(pageNumber, status, type);
        }, lv);
        // Initial load of page 1.
        onRefresh();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the filter values set by getInstance so a recreated fragment requests the same
        // orders.
        outState.putInt("status", status);
        outState.putInt("type", type);
    }

    /**
     * Shared reload path for initData, pull-to-refresh and the presenter callbacks. It ends
     * pending load-more and requests page 1.
     */
    public void onRefresh(){
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        mPresenter.getOrder(pageNumber, status, type);

    }

    /**
     * Inner (non-static) class, so convert reads the fragment's current type and calls mPresenter
     * directly.
     */
    class MallOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

        public MallOrderAdapter() {
            // Starts with no data; onSuccess supplies rows through setNewData and addData.
            super(R.layout.adapter_order_mall, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderBean item) {
            holder.setText(R.id.tv_order_no, String.format("订单号:%s", item.getOrder_number()));
            // Maps status to a label and button set: 1 is awaiting shipment, 5 is awaiting
            // receipt, 3 is completed and 4 is cancelled. Completed and cancelled hide the button
            // row ll_sure.
            if (item.getStatus() == 1) {
                holder.setText(R.id.tv_status, "待发货");
                // For type 1 a pending order shows only the cancel button; btn_order_1's
                // visibility is not set in this branch.
                if (type == 1) {
                    holder.getView(R.id.ll_sure).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_order_2).setVisibility(View.VISIBLE);
                    holder.setText(R.id.btn_order_2, "取消订单");
                } else {
                    // Any other type gets both confirm-shipment and cancel on a pending order.
                    holder.setText(R.id.btn_order_1, "确认发货");
                    holder.getView(R.id.ll_sure).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_order_2).setVisibility(View.VISIBLE);
                    holder.setText(R.id.btn_order_2, "取消订单");
                    holder.getView(R.id.btn_order_1).setVisibility(View.VISIBLE);
                }
            } else if (item.getStatus() == 5) {
                holder.setText(R.id.tv_status, "待收货");
                // Type 1 sees confirm-receipt and loses cancel; other types get no buttons once
                // goods are shipped.
                if (type == 1) {
                    holder.setText(R.id.btn_order_1, "确认收货");
                    holder.getView(R.id.ll_sure).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_order_1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_order_2).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ll_sure).setVisibility(View.GONE);
                }
            } else if (item.getStatus() == 3) {
                holder.setText(R.id.tv_status, "已完成");
                holder.getView(R.id.ll_sure).setVisibility(View.GONE);
            } else if (item.getStatus() == 4) {
                holder.setText(R.id.tv_status, "已取消");
                holder.getView(R.id.ll_sure).setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_time, item.getApply_time());
            holder.setText(R.id.tv_single_price, UIUtils.getMoney(item.getUnit_price()) + "/" + item.getUnit_name());
            // Amount and unit name are concatenated before formatting; for example, amount 10 and
            // unit "m³" give "数量:10m³".
            holder.setText(R.id.tv_num, String.format("数量:%s", item.getExpected_amount() + item.getUnit_name()));
            holder.setText(R.id.tv_total, String.format("合计:%s", UIUtils.getMoney(item.getExpected_money())));
            ImageView iv_logo = holder.getView(R.id.iv_logo);
            // The logo is the first delivery image from the split list. It is loaded only when a
            // goods-side task exists and the list is non-empty.
            if (item.getGoods_side_task() != null) {
                List<String> delivery_img = UIUtils.getListStringSplitValue(item.getGoods_side_task().getDelivery_img());
                if (delivery_img.size() > 0)
                GlideUtils.load(getContext(), iv_logo, delivery_img.get(0));
            }
            // Re-checks status and type at click time. Only status 1 with type 2 (carChange with
            // the id as text) and status 5 with type 1 (orderConfirm with id, expected amount and
            // unit id) act.
            holder.getView(R.id.btn_order_1).setOnClickListener(v -> {
                if (item.getStatus() == 1) {
                    if (type == 2)
                        ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否确认发货?", "取消", "确定", null,
                                dialog -> {
                                    mPresenter.carChange(item.getId() + "");
                                });
                } else if (item.getStatus() == 5) {
                    if (type == 1) {
                        ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否确认收货?", "取消", "确定", null,
                                dialog -> {
                                    mPresenter.orderConfirm(item.getId() + "", item.getExpected_amount() + "", item.getUnit_id());
                                });
                    }
                }
            });
            holder.getView(R.id.btn_order_2).setOnClickListener(v -> {
                // is_call 0 means the other side has not been contacted. Confirming marks the row
                // 1 locally before calling isCall, so the next tap goes straight to the cancel
                // confirmation.
                if (item.getIs_call() == 0) {
                   ConfirmDialog.showCall(getActivity(), "温馨提示", "撤单需先联系对方", "取消", "立即联系", null,
                            dialog -> {
                                item.setIs_call(1);
                                mPresenter.isCall(item.getId() + "",item);
                            });
                } else {
                    ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否确认取消订单?", "取消", "确定", null,
                            dialog -> {
                                // Confirms cancellation, passing the order id as text and "0" as
                                // the second argument.
                                mPresenter.cancel(item.getId() + "", "0");
                            });
                }
            });


            // Opens the order detail, passing the order id and this fragment's type.
            holder.itemView.setOnClickListener(v -> {
                Bundle b = new Bundle();
                b.putInt("id", item.getId());
                b.putInt("type", type);
                UIUtils.jumpToPage(MallOrderDetActivity.class, b);
            });
        }
    }

    RecyclerView lv;
    SwipeRefreshLayout swipe;

    @Override
    public void setData(Object data) {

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

    }

    MallOrderAdapter adapter;

    /**
     * Mirrors the paging logic in GoodsOrderFragment. The spinner is always stopped, and the
     * adapter null check drops responses that arrive before initData creates it.
     */
    @Override
    public void onSuccess(List<OrderBean> string) {
        swipe.setRefreshing(false);
        if (adapter != null) {
            if (pageNumber == 1) {
                adapter.setNewData(string);
                adapter.disableLoadMoreIfNotFullPage();
            } else {
                // An empty later page ends load-more. The return skips loadMoreComplete so the end
                // state stays.
                if (string == null || string.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(string);
            }
            adapter.loadMoreComplete();
        }
    }

    /**
     * Each success callback here reloads page 1 and refreshes the host's unread counts, so the
     * order moves to its new tab.
     */
    @Override
    public void sureArrive() {
        onRefresh();
        ((MeOrderActivity) getActivity()).getUnRead();
    }

    @Override
    public void onSure() {
        onRefresh();
        ((MeOrderActivity) getActivity()).getUnRead();
    }

    @Override
    public void cancel() {
        onRefresh();
        ((MeOrderActivity) getActivity()).getUnRead();
    }

    @Override
    public void selectContact(ContactListBean bean) {
        // Without CALL_PHONE it shows an explanation popup, then requests the permission; the
        // popup is dismissed in both outcomes.
        if (!XXPermissions.hasPermission(getActivity(), Manifest.permission.CALL_PHONE)) {
            BasePopupView show = new XPopup.Builder(getActivity()).asCustom(new PerDesPopup(getActivity(),
                    getString(R.string.per_call_title), getString(R.string.per_call_content)));
            show.show();
            XXPermissions.with(getActivity())
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(new OnPermission() {

                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            show.dismiss();
                            // Re-checks the grant with ActivityCompat before dialing, so the call
                            // only happens when the permission is actually held.
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            PhoneUtils.call(bean.getPhone());

                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            show.dismiss();
                            // If the user chose never to be asked again, the permission settings
                            // page is opened for the denied permissions; otherwise only a failure
                            // toast is shown.
                            if (never) {
                                MyToast.show("请打APP拨号权限");
                                XXPermissions.startPermissionActivity(getActivity(), denied);
                            } else {
                                MyToast.show("权限获取失败");
                            }
                        }

                    });
        } else {
            // Permission already held, so dial the contact's phone directly.
            PhoneUtils.call(bean.getPhone());
        }
    }

    @Override
    public void call(OrderBean returnWorkBean) {
        // Type 1 lets the presenter offer the delivery contact list with the title "选择联系人". Type 2
        // builds a single contact from the receive address and dials it via selectContact. Other
        // types do nothing.
        if (type == 1) {
            mPresenter.deliveryContact(getActivity(), returnWorkBean.getGoods_side_task().getDelivery_contact().getContactList(), "选择联系人");
        } else if (type == 2) {
            ContactListBean bean = new ContactListBean();
            bean.setContactName(returnWorkBean.getUserReceiveAddress().getReceiveName());
            bean.setPhone(returnWorkBean.getUserReceiveAddress().getPhone());
            selectContact(bean);
        }
    }
}
