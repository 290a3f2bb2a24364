/*
 * Shows one task's details, fetched by the id in the intent, and lets the user pick a goods spec,
 * open the site image, call a contact and go on to take the order. initData sends four presenter
 * requests whose answers arrive separately. details fills the page and the spec list,
 * loadJurisdiction sets the role flags and may fetch the user's own cars, and charge and charges
 * show the two service-fee rates. The order button relies on bean, the flags and carBean having
 * arrived. price, unit and goodsListBean are shared between spec selection, setWayColor and the
 * bundle passed onward.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.TypeSelectAdapter;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.GoodsListBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.di.component.DaggerAbsorptiveComponent;
import com.drametor.mucktransportapp.event.MoneyType;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveContract;
import com.drametor.mucktransportapp.mvp.presenter.AbsorptivePresenter;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.ShapeImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消纳详情页面
 */
public class AbsorptiveActivity extends BaseActivity<AbsorptivePresenter> implements AbsorptiveContract.View {
    ShapeImageView ivComeLogo;
    TextView tvComePlace;
    TextView ivComePhone;
    TextView tvComeAddress;
    TextView deliveryContactRadio;
    TextView tvAbsorptiveName;
    TextView tvAbsorptiveAddress;
    TextView tv_remark;
    RecyclerView tagGoods;
    TextView tvAbsorptiveMoney;
    MyItemTextView tvGoodsName;
    TextView tvOrderReminder;
    TextView tvServiceOldPresent;
    TextView tvServiceNewPresent;
    /**
     * The task id from the intent, 0 if absent.
     */
    int id;
    AbsorptiveTaskBean bean;
    private GoodsListBean goodsListBean;
    /**
     * Together with the next three flags, this stays false until loadJurisdiction runs, so check()
     * rejects an order tapped before that answer arrives.
     */
    boolean isOrder;
    boolean isGoods;
    boolean isCar;
    private boolean isAbsorptive;
    private boolean is_cash_pledge;
    List<GoodsListBean> listBeans;
    // 金额类型 费率
    private String price = "0";
    private String unit = "";
    // 老用户费率 服务类型 old_service or service
    private String service = "service";
    private String old_service = "old_service";
    /**
     * Set only through carInfo, which is requested when the user is neither a car-side role nor
     * without isOrder; otherwise it stays null and onClick reports no vehicles.
     */
    List<CarBean> carBean;
    /**
     * Gains "车方身份" each time loadJurisdiction sees a car-side role, and check() can trigger
     * loadJurisdiction again.
     */
    List<String> list = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAbsorptiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_absorptive;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("消纳详情");
        RefreshUtils.initGrid(this, tagGoods, 4);
        id = getIntent().getIntExtra("id", 0);
        // Sends the requests without ordering, so each callback must cope with the others not
        // having arrived yet.
        mPresenter.taskDetails(id);
        mPresenter.getJurisdiction();
        mPresenter.serviceCharge(old_service);
        mPresenter.serviceCharges(service);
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


    /**
     * Builds "<type>：¥<price>/<unit>" and needs bean to be set. Both spans start just after the
     * type name, for example at index 3 for a two-character type. Everything from there to the end
     * is red, and only the character at that index, the ¥ sign, is scaled to 60%. The red span
     * finds the full-width colon with indexOf, so it assumes typeStr contains no colon of its own.
     */
    public void setWayColor() {
        String money = MoneyType.typeStr(bean.getMoney_type()) + "：¥" + price + "/" + unit;
        SpannableString builder = new SpannableString(money);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c_f11718)),
                money.indexOf("：") + 1, money.length(), 0);
        builder.setSpan(new RelativeSizeSpan(0.6f), MoneyType.typeStr(bean.getMoney_type()).length() + 1, MoneyType.typeStr(bean.getMoney_type()).length() + 2, 0);
        tvAbsorptiveMoney.setText(builder);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_reminder:
                // The order button checks in turn: network, role and deposit, task loaded, then
                // not expired.
                if (!NetworkUtils.isConnected()) {
                    MyToast.show("请先连接网络！");
                    return;
                }
                if (!check()) return;
                if (bean == null) return;
                // Expiry is checked again at tap time because the end time may pass while the page
                // is open after details enabled the button.
                long time_number = TimeUtils.getYYMMDDHHMMSSLByString(bean.getEnd_time());
                if (System.currentTimeMillis() > time_number) {
                    ToastUtils.showShort("当前消纳任务已过期");
                    return;
                }
                // A car-side role goes to the car list with isGoods false. Everyone else must have
                // their own cars, which are passed as "contact" with id 1; the cast requires
                // carInfo to have delivered an ArrayList.
                if (isCar) {

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra", bean);
                    bundle.putBoolean("isGoods", false);
                    bundle.putParcelable("type", goodsListBean);
                    UIUtils.jumpToPage(CarListActivity.class, bundle);
                } else {
                    if (carBean == null || carBean.size() == 0) {
                        MyToast.show("暂无车辆信息");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra", bean);
                    bundle.putParcelable("type", goodsListBean);
                    bundle.putInt("id", 1);
                    bundle.putParcelableArrayList("contact", (ArrayList<? extends Parcelable>) carBean);
                    UIUtils.jumpToPage(UserCarActivity.class, bundle);
                }
                break;

        }
    }


    @Override
    public void loadJurisdiction(JurisdictionBean bean) {
        if (bean == null) return;
        AuthManager.savePermission(bean);
        isOrder = AuthManager.isOrder(bean.getPersonnel_ids(), 6);
        isGoods = AuthManager.isGoods(bean.getPosition_id());
        isCar = AuthManager.isCar(bean.getPosition_id());
        if (isCar) {
            list.add("车方身份");
        }
        if (!isCar) {
            if (isOrder) { // 未加入车队 查询自己的车辆信息
                mPresenter.getUserCar();
            }
        }
        isAbsorptive = AuthManager.isAbsorptive(bean.getPosition_id());
        // The deposit counts as paid only when the field equals 1; check() blocks ordering for any
        // other value.
        is_cash_pledge = bean.getIs_cash_pledge() == 1;
    }

    @Override
    public void details(AbsorptiveTaskBean bean) {
        if (bean == null) return;
        this.bean = bean;
        tvAbsorptiveName.setText(bean.getSite_name());
        tvAbsorptiveAddress.setText(bean.getAddress());
        tvGoodsName.setMsg(TimeUtils.getMMDDHHMM(bean.getOpen_time()) + "~"
                + TimeUtils.getMMDDHHMM(bean.getEnd_time()));
        long time_number = TimeUtils.getYYMMDDHHMMSSLByString(bean.getEnd_time());
        // 判断时间 已结束不能抢单 或者 已结束按钮变灰
        if (time_number < System.currentTimeMillis() || bean.getStatus() == 2) {
            tvOrderReminder.setBackgroundColor(ContextCompat.getColor(this, R.color.c_c0c0c0));
            tvOrderReminder.setEnabled(false);
        } else {
            tvOrderReminder.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
            tvOrderReminder.setEnabled(true);
        }
        tv_remark.setText(bean.getRemarks());
        listBeans = bean.getGoods_list().getGoodsList();
        // 规格选择
        goodsListBean = bean.getGoods_list().getGoodsList().get(0);
        // 金额类型 费率
        price = listBeans.get(0).getPrice();
        unit = listBeans.get(0).getUnit();
        listBeans.get(0).setCheck(true);
        setWayColor();
        TypeSelectAdapter adapter = new TypeSelectAdapter();
        tagGoods.setAdapter(adapter);
        adapter.setNewData(listBeans);
        // Selecting a spec updates goodsListBean, price and unit and redraws the amount. It then
        // marks only the tapped index as checked (tapping position 2 of 3 clears items 0 and 1)
        // and re-sets the data to refresh the tags.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            goodsListBean = listBeans.get(position);
            price = listBeans.get(position).getPrice();
            unit = listBeans.get(position).getUnit();
            setWayColor();
            for (int i = 0; i < listBeans.size(); i++) {
                if (i == position) {
                    listBeans.get(i).setCheck(true);
                } else {
                    listBeans.get(i).setCheck(false);
                }
            }
            adapter1.setNewData(listBeans);
        });
        // 换场信息
        tvComePlace.setText(bean.getSite_name());
        tvComeAddress.setText(String.format("发货地址：%s", bean.getAddress()));
        GlideUtils.load(this, ivComeLogo, bean.getSite_img());
        // Opens the image pager with the site image as its only entry, starting at position 0.
        ivComeLogo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            ArrayList<String> list = new ArrayList<>();
            list.add(bean.getSite_img());
            bundle.putStringArrayList("imgurls", list);
            bundle.putInt("position", 0);
            UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);
        });
        // Needs a non-empty receiving-contact list; if there is one, the presenter is given that
        // list to let the user pick a contact.
        ivComePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bean == null) return;
                if (bean.getReceiving_contact() == null ||
                        bean.getReceiving_contact().getContactList().size() == 0) {
                    MyToast.show("暂无发货人");
                    return;
                }
                mPresenter.deliveryContact(AbsorptiveActivity.this, bean.getReceiving_contact().getContactList(), "选择发货人");
            }
        });
    }

    @Override
    public void charge(String message, TaxRate bean) {
        if (bean == null) {
            tvServiceOldPresent.setText("0%");
        } else {
            tvServiceOldPresent.setText(Double.valueOf(bean.getValue()) * 100 + "%");
        }
        tvServiceOldPresent.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void charges(String message, TaxRate bean) {
        if (bean == null) {
            tvServiceNewPresent.setText("0%");
        } else {
            tvServiceNewPresent.setText(Double.valueOf(bean.getValue()) * 100 + "%");
        }
    }

    /**
     * 角色权限身份判断
     */
    private boolean check() {
        if (!is_cash_pledge) {
            if (isCar) {
                ConfirmDialog.showDialog(this, "温馨提示", "请缴纳履约保证金", "再看看", "去缴纳", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "YJGL");
                        UIUtils.jumpToPage(BalanceActivity.class, bundle);
                    }
                });
                return false;
            }
            if (isGoods) {
                ConfirmDialog.showDialog(this, "温馨提示", "请缴纳履约保证金", "再看看", "去缴纳", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "YJGL");
                        UIUtils.jumpToPage(BalanceActivity.class, bundle);
                    }
                });
                return false;
            }
            if (isAbsorptive) {
                ConfirmDialog.showDialog(this, "温馨提示", "请缴纳履约保证金", "再看看", "去缴纳", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "YJGL");
                        UIUtils.jumpToPage(BalanceActivity.class, bundle);
                    }
                });
                return false;
            }

            if (isOrder) {
                MyToast.show("当前团队履约保证金异常,请联系老板处理");
                mPresenter.getJurisdiction();
            } else {
                MyToast.show("您还未加入团队");
            }
            return false;
        }
        return true;
    }

    @Override
    public void apply() {
        finish();
    }

    @Override
    public void carInfo(List<CarBean> carBean) {
        this.carBean = carBean;
    }

    @Override
    public void selectContact(final ContactListBean bean) {

        if (!XXPermissions.hasPermission(this, Permission.CALL_PHONE)) {
            final BasePopupView show = new XPopup.Builder(this).asCustom(new PerDesPopup(this, getString(R.string.per_call_title), getString(R.string.per_call_content))).show();
            XXPermissions.with(this)
                    .permission(Permission.CALL_PHONE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            show.dismiss();
                            ConfirmDialog.showCall(AbsorptiveActivity.this, "联系电话", bean.getPhone(), "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                                @Override
                                public void onClick(ConfirmDialog dialog) {
                                    // Checks the permission again at tap time, because it can be
                                    // revoked while the dialog is open, and PhoneUtils.call needs
                                    // it.
                                    if (ActivityCompat.checkSelfPermission(AbsorptiveActivity.this, Permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    PhoneUtils.call(bean.getPhone());
                                }
                            });
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            show.dismiss();
                            if (quick) {
                                MyToast.show("请打APP拨号权限");
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(AbsorptiveActivity.this, denied);
                            } else {
                                MyToast.show("权限获取失败");
                            }
                        }
                    });
        } else {
            ConfirmDialog.showCall(AbsorptiveActivity.this, "联系电话", bean.getPhone(), "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    if (ActivityCompat.checkSelfPermission(AbsorptiveActivity.this, Permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    PhoneUtils.call(bean.getPhone());
                }
            });
        }
    }
}
