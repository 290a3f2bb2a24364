/*
 * Shows one mall order's details and its actions. initData reads an order id and a type flag from
 * the launching Intent and asks the presenter for that order. The presenter answers through
 * onSucess, which fills the address, goods, order and contact rows, then picks button labels,
 * visibility and click actions from the type and the order status. Button actions go back through
 * the presenter; its callbacks sureArrive, onSure and cancel post a MallEvent on the default
 * EventBus and reload the same order, so a fresh onSucess rebuilds the screen. Every phone action
 * requests CALL_PHONE through XXPermissions, shows a confirmation dialog, then dials with
 * PhoneUtils.call.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.AddressBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.bean.OrderInfoBean;
import com.drametor.mucktransportapp.di.component.DaggerMallOrderDetComponent;
import com.drametor.mucktransportapp.event.MallEvent;
import com.drametor.mucktransportapp.mvp.contract.MallOrderDetContract;
import com.drametor.mucktransportapp.mvp.presenter.MallOrderDetPresenter;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * View side of MallOrderDetContract; mPresenter is filled during setupActivityComponent, and every
 * other method here relies on it being set.
 */
public class MallOrderDetActivity extends BaseActivity<MallOrderDetPresenter> implements MallOrderDetContract.View {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_order_no)
    MyItemTextView tvOrderNo;
    @BindView(R.id.tv_order_price)
    MyItemTextView tvOrderPrice;
    @BindView(R.id.tv_order_time)
    MyItemTextView tvOrderTime;
    @BindView(R.id.tv_order_phone)
    MyItemTextView tvOrderPhone;
    @BindView(R.id.tv_order_name)
    MyItemTextView tvOrderName;
    @BindView(R.id.btn_order_1)
    TextView btnOrder1;
    @BindView(R.id.btn_order_2)
    TextView btnOrder2;
    @BindView(R.id.btn_order_3)
    TextView btnOrder3;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.ll_send_user)
    LinearLayout llSendUser;
    @BindView(R.id.tv_send_user)
    TextView tvSendUser;
    /**
     * Both keep the Intent defaults of 0 when an extra is missing; a type of 0 takes the non-1
     * branches of onSucess, so it is laid out like type 2, but btnOrder1 and call then do nothing.
     */
    private int orderId, type;//  1求购 2 平台发布

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Gives the component the app component and this view, then inject fills mPresenter
        // through MallOrderDetActivity_MembersInjector.
        DaggerMallOrderDetComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout id is handed back to the base class, which inflates it, so the views bound
        // below exist before initData runs.
        return R.layout.activity_mall_order_det; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("订单详情");
        type = getIntent().getIntExtra("type", 0);
        orderId = getIntent().getIntExtra("id", 0);
        // The id goes to the presenter as a String; with no "id" extra this asks for order "0".
        mPresenter.getOrderDetails(orderId + "");
    }


    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Posts MallEvent so EventBus subscribers hear the order changed, then reloads this order so
     * the buttons follow its new status.
     */
    @Override
    public void sureArrive() {
        EventBus.getDefault().post(new MallEvent());
        mPresenter.getOrderDetails(orderId + "");
    }

    @Override
    public void onSure() {
        EventBus.getDefault().post(new MallEvent());
        mPresenter.getOrderDetails(orderId + "");
    }

    /**
     * Called with a loaded order; getOrder() is read without a null check. When the receive
     * address or goods side task is null, its block is skipped and those views keep whatever text
     * they showed before.
     */
    @Override
    public void onSucess(OrderInfoBean infoBean) {
        if (infoBean.getUserReceiveAddress() != null) {
            AddressBean addressBean = infoBean.getUserReceiveAddress();
            tvName.setText("收货人:" + addressBean.getReceiveName() + "  " + addressBean.getPhone());
            tvAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getStreet() + addressBean.getDetailedAddress());
        }
        if (infoBean.getGoodsSideTask() != null) {
            FindGoodsBean bean = infoBean.getGoodsSideTask();
            tvGoodsName.setText(bean.getGoods_name());
            // Joins the formatted unit price and the unit name; if getMoney returns "12.00" and
            // the unit is "t", this shows "12.00/t".
            tvSinglePrice.setText(UIUtils.getMoney(bean.getUnit_price()) + "/" + bean.getUnit_name());
            tvNum.setText("数量:" + infoBean.getOrder().getExpected_amount() + bean.getUnit_name());
            // The image field is split into a list and only the first entry is loaded; an empty
            // list leaves ivLogo as it was.
            List<String> strings = UIUtils.getListStringSplitValue(bean.getDelivery_img());
            if (strings.size() > 0) {
                GlideUtils.load(this, ivLogo, strings.get(0));
            }
        }
        tvOrderNo.setMsg(infoBean.getOrder().getOrder_number());
        tvOrderPrice.setMsg(UIUtils.getMoney(infoBean.getOrder().getExpected_money()));
        tvOrderTime.setMsg(infoBean.getOrder().getApply_time());
        // Each contact is appended as name, two spaces, phone and a trailing newline.
        StringBuilder stringBuilder = new StringBuilder();
        if (infoBean.getGoodsSideTask() != null) {
            for (ContactListBean bean : infoBean.getGoodsSideTask().getDelivery_contact().getContactList()) {
                stringBuilder.append(bean.getContactName() + "  " + bean.getPhone() + "\n");
            }
        }
        // The substring drops only the final newline, so two contacts "A  1\nB  2\n" become "A
        // 1\nB  2"; with no contacts tvSendUser keeps its earlier text.
        if (stringBuilder.length() > 0)
            tvSendUser.setText(stringBuilder.toString().substring(0, stringBuilder.length() - 1));
        // Type 1 shows the delivery contact row in place of the two staff rows; any other type
        // shows the staff rows, each of which dials its own phone when tapped.
        if (type == 1) {
            tvOrderPhone.setVisibility(View.GONE);
            tvOrderName.setVisibility(View.GONE);
            llSendUser.setVisibility(View.VISIBLE);
        } else {
            llSendUser.setVisibility(View.GONE);
            tvOrderPhone.setVisibility(View.VISIBLE);
            tvOrderPhone.setMsg(infoBean.getOrder().getPay_staff_name() + " " + infoBean.getOrder().getPay_staff_phone());
            tvOrderName.setVisibility(View.VISIBLE);
            tvOrderName.setMsg(infoBean.getOrder().getOperation_pay_staff_name() + " " + infoBean.getOrder().getOperation_pay_staff_phone());
            // setOnClickListener replaces the listener set by an earlier load, so the phone dialed
            // always comes from the most recently loaded infoBean.
            tvOrderName.setOnClickListener(v -> {
                XXPermissions.with(this)
                        .permission(Permission.CALL_PHONE)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                ConfirmDialog.showCall(MallOrderDetActivity.this, "联系电话", infoBean.getOrder().getOperation_pay_staff_phone(), "取消", "确定", null, v -> {
                                    // The permission is checked again at the moment of dialing,
                                    // because it can be revoked while the dialog is open; if it is
                                    // missing, the tap does nothing.
                                    if (ActivityCompat.checkSelfPermission(MallOrderDetActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    PhoneUtils.call(infoBean.getOrder().getOperation_pay_staff_phone());
                                });
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                // quick is true when the denial is permanent; the settings page
                                // for the denied permissions is then opened, and otherwise only a
                                // failure toast is shown.
                                if (quick) {
                                    MyToast.show("请打APP拨号权限");
                                    XXPermissions.startPermissionActivity(MallOrderDetActivity.this, denied);
                                } else {
                                    MyToast.show("权限获取失败");
                                }
                            }
                        });
            });
            tvOrderPhone.setOnClickListener(v -> {
                XXPermissions.with(this)
                        .permission(Permission.CALL_PHONE)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                ConfirmDialog.showCall(MallOrderDetActivity.this, "联系电话", infoBean.getOrder().getPay_staff_phone(), "取消", "确定", null, v -> {
                                    if (ActivityCompat.checkSelfPermission(MallOrderDetActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    PhoneUtils.call(infoBean.getOrder().getPay_staff_phone());
                                });
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                if (quick) {
                                    MyToast.show("请打APP拨号权限");
                                    XXPermissions.startPermissionActivity(MallOrderDetActivity.this, denied);
                                } else {
                                    MyToast.show("权限获取失败");
                                }
                            }
                        });
            });
        }
        // Only statuses 1, 5, 3 and 4 are handled; any other status leaves the buttons as the
        // layout or a previous load set them. For example, status 5 with type 1 shows btnOrder2
        // for confirming receipt and hides btnOrder3.
        if (infoBean.getOrder().getStatus() == 1) {
            if (type == 1) {
                btnOrder1.setText("联系商家");
                btnOrder3.setText("取消订单");
                btnOrder2.setVisibility(View.GONE);
                btnOrder3.setVisibility(View.GONE);
                btnOrder3.setVisibility(View.VISIBLE);
            } else {
                btnOrder1.setText("联系收货人");
                btnOrder2.setText("确认发货");
                btnOrder3.setText("取消订单");
                btnOrder2.setVisibility(View.VISIBLE);
                btnOrder3.setVisibility(View.VISIBLE);
            }
        } else if (infoBean.getOrder().getStatus() == 5) {
            if (type == 1) {
                btnOrder1.setText("联系商家");
                btnOrder2.setText("确认收货");
                btnOrder2.setVisibility(View.VISIBLE);
                btnOrder3.setVisibility(View.GONE);
            } else {
                btnOrder1.setText("联系收货人");
                btnOrder2.setVisibility(View.GONE);
                btnOrder3.setVisibility(View.GONE);
            }
        } else if (infoBean.getOrder().getStatus() == 3) {
            if (type == 1) {
                btnOrder1.setText("联系商家");
            } else {
                btnOrder1.setText("联系收货人");
            }
            btnOrder2.setVisibility(View.GONE);
            btnOrder3.setVisibility(View.GONE);
        } else if (infoBean.getOrder().getStatus() == 4) {
            if (type == 1) {
                btnOrder1.setText("联系商家");
            } else {
                btnOrder1.setText("联系收货人");
            }
            btnOrder2.setVisibility(View.GONE);
            btnOrder3.setVisibility(View.GONE);
        }
        // Passes the delivery contact list and a title to the presenter so that one contact can be
        // chosen.
        llSendUser.setOnClickListener(v -> {
            mPresenter.deliveryContact(this, infoBean.getGoodsSideTask().getDelivery_contact().getContactList(), "选择联系人");
        });
        // Type 1 contacts the order's receipt staff and type 2 contacts the receiver on the
        // address. Each builds a ContactListBean and reuses selectContact for the permission,
        // dialog and dial steps.
        btnOrder1.setOnClickListener(v -> {
            if (type == 1) {
                ContactListBean bean = new ContactListBean();
                bean.setContactName(infoBean.getOrder().getReceipt_staff_name());
                bean.setPhone(infoBean.getOrder().getReceipt_staff_phone());
                selectContact(bean);
            } else if (type == 2) {
                ContactListBean bean = new ContactListBean();
                bean.setContactName(infoBean.getUserReceiveAddress().getReceiveName());
                bean.setPhone(infoBean.getUserReceiveAddress().getPhone());
                selectContact(bean);
            }
        });
        // Acts only for status 1 with type 2 (ship) and status 5 with type 1 (receive); in any
        // other case a tap does nothing, even if the button is visible.
        btnOrder2.setOnClickListener(v -> {
            /**
             * 1 代发货/待确认收货 2 代取消 3 对订单撤单申请进行处理 4 已取消
             * 5 待收货 6 已收货/已完成
             */
            if (infoBean.getOrder().getStatus() == 1) {
                if (type == 2) {
                    ConfirmDialog.showDialog(this, "温馨提示", "是否确认发货?", "取消", "确定", null, v2 -> {
                        mPresenter.carChange(infoBean.getOrder().getId() + "");
                    });
                }
            } else if (infoBean.getOrder().getStatus() == 5) {
                if (type == 1) {
                    ConfirmDialog.showDialog(this, "温馨提示", "是否确认收货?", "取消", "确定", null, v2 -> {
                        // Sends the order id and expected amount as Strings along with the order's
                        // unit id.
                        mPresenter.orderConfirm(infoBean.getOrder().getId() + "", infoBean.getOrder().getExpected_amount() + "", infoBean.getOrder().getUnit_id());
                    });
                }
            }
        });
        // Cancelling takes two steps keyed on is_call. While it is 0, the first tap only offers to
        // contact the other side. Once it is non-zero, a tap asks to confirm the cancel and sends
        // the id with "0".
        btnOrder3.setOnClickListener(v -> {
            if (infoBean.getOrder().getIs_call() == 0) {
                ConfirmDialog.showCall(this, "温馨提示", "撤单需先联系对方", "取消", "立即联系", null, v2 -> {
                    // is_call is set on the local order before isCall is sent. goods_side_task is
                    // attached because call(OrderBean) reads the delivery contacts from the order
                    // it receives.
                    infoBean.getOrder().setIs_call(1);
                    infoBean.getOrder().setGoods_side_task(infoBean.getGoodsSideTask());
                    mPresenter.isCall(infoBean.getOrder().getId() + "", infoBean.getOrder());
                });
            } else {
                ConfirmDialog.showDialog(this, "温馨提示", "是否确认取消订单?", "取消", "确定", null, v2 -> {
                    mPresenter.cancel(infoBean.getOrder().getId() + "", "0");
                });
            }
        });
    }

    /**
     * Both loading hooks are empty, so no progress indicator is shown while presenter requests
     * run.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    //弹窗
    @Override
    public void selectContact(ContactListBean contactBean) {
        // Runs the same permission, dialog and dial sequence as the staff rows, but for any
        // contact; btnOrder1 and call(OrderBean) both route through it.
        XXPermissions.with(this)
                .permission(Permission.CALL_PHONE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        ConfirmDialog.showCall(MallOrderDetActivity.this, "联系电话", contactBean.getPhone(), "取消", "确定", null, v -> {
                            if (ActivityCompat.checkSelfPermission(MallOrderDetActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            PhoneUtils.call(contactBean.getPhone());
                        });
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            MyToast.show("请打APP拨号权限");
                            XXPermissions.startPermissionActivity(MallOrderDetActivity.this, denied);
                        } else {
                            MyToast.show("权限获取失败");
                        }
                    }
                });
    }

    @Override
    public void cancel() {
        // After a cancel, reloads this order and posts MallEvent, the same pair of steps as
        // sureArrive and onSure.
        mPresenter.getOrderDetails(orderId + "");
        EventBus.getDefault().post(new MallEvent());
    }

    @Override
    public void call(OrderBean bean) {
        // Type 1 offers the contact picker built from the order's goods_side_task, type 2 dials
        // the receiver on the order's address, and any other type does nothing.
        if (type == 1) {
            mPresenter.deliveryContact(this, bean.getGoods_side_task().getDelivery_contact().getContactList(), "选择联系人");
        } else if (type == 2) {
            ContactListBean listBean = new ContactListBean();
            listBean.setContactName(bean.getUserReceiveAddress().getReceiveName());
            listBean.setPhone(bean.getUserReceiveAddress().getPhone());
            selectContact(listBean);
        }
    }

}
