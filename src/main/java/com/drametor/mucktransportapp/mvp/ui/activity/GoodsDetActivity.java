/*
 * Shows one goods listing, loaded by the id in the launching intent, and lets the user pick a
 * quantity, place an order, open the seller's store, view delivery images and call a contact. For
 * a logged-in user the permissions are fetched first, and loadJurisdiction stores the role flags
 * and deposit state before it asks the presenter for the details, so details() already sees
 * is_cash_pledge. details() fills the views and then requests the seller profile, which arrives in
 * onAuth. The order button passes network, login, deposit, loaded-data, expiry and stock checks in
 * that order before MallSureOrderActivity opens with the listing and the chosen count.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.ImagAdapter;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.TaxRate;
import com.drametor.mucktransportapp.config.CarListEvent;
import com.drametor.mucktransportapp.di.component.DaggerGoodsDetComponent;
import com.drametor.mucktransportapp.event.CloseEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.GoodsDetContract;
import com.drametor.mucktransportapp.mvp.presenter.GoodsDetPresenter;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyStarView;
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
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter results come back through the GoodsDetContract.View callbacks below, and two EventBus
 * events can close the screen.
 */
public class GoodsDetActivity extends BaseActivity<GoodsDetPresenter> implements GoodsDetContract.View {


    @BindView(R.id.tv_truck_loading_time)
    MyItemTextView tvTruckLoadingTime;
    @BindView(R.id.tv_way_money)
    TextView tvWayMoney;
    @BindView(R.id.tv_order_reminder)
    TextView tvOrderReminder;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_condition_content)
    TextView tvConditionContent;
    @BindView(R.id.ll_come)
    LinearLayout llCome;
    @BindView(R.id.lv_come_goods_img)
    RecyclerView lvComeGoodsImg;
    @BindView(R.id.phone_line)
    View phone_line;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.tv_condition_phone)
    TextView tv_condition_phone;
    @BindView(R.id.tv_send_title)
    TextView tvSendTitle;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.store)
    TextView tvStore;
    @BindView(R.id.tv_go_store)
    TextView tvGoStore;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_star)
    MyStarView tvStar;
    @BindView(R.id.iv_store_logo)
    ShapeImageView ivStoreLogo;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.tv_go_goods)
    TextView tvGoGoods;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_address)
    MyItemTextView tvAddress;
    @BindView(R.id.tv_total_num)
    MyItemTextView tvTotalNum;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_cart_add)
    ImageView ivCartAdd;
    @BindView(R.id.iv_cart_reduce)
    ImageView ivCartReduce;

    /**
     * Vehicle list from carInfo; it is only requested for users with order permission 6 who lack
     * the car role.
     */
    private List<CarBean> carBean;
    /**
     * Listing from details(); it is null until that callback runs, so each click handler that
     * reads it returns early while it is null.
     */
    private FindGoodsBean bean;
    /**
     * Role flags are set in loadJurisdiction from the position id and permission ids; they stay
     * false for guests and keep their earlier values when loadJurisdiction gets null.
     */
    private boolean isCar = false;
    private boolean isDriver = false;
    private boolean isOrder = false;
    private boolean isGoods = false;
    private boolean isPublishs = false;
    private String service = "service";
    private String old_service = "old_service";

    /**
     * True only when the permission data has is_cash_pledge == 1; check() lets an order through
     * only when this is set, and details() uses it to enlarge the price.
     */
    private boolean is_cash_pledge;


    /**
     * Listing id from the intent extra "id", 0 when absent; reused for the details request and for
     * addMeeting.
     */
    int id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before initData so that mPresenter is injected by the time it is used there.
        DaggerGoodsDetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_det;
    }

    @Override
    public boolean useEventBus() {
        // Required for the @Subscribe methods below to receive CarListEvent and CloseEvent.
        return true;
    }

    private CopyOnWriteArrayList<String> list;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("商品详情");
        id = getIntent().getIntExtra("id", 0);

        // Logged-in users fetch permissions first and loadJurisdiction then requests the details,
        // so both branches end up loading the listing.
        if (AuthManager.isLogin()) {
            mPresenter.getJurisdiction();
        } else
            mPresenter.gooodsDetails(id);
        tvOrderReminder.setOnClickListener((v) -> {
            if (!NetworkUtils.isConnected()) {
                MyToast.show("请先连接网络！");
                return;
            }
            if (!AuthManager.isLogin()) {
                UIUtils.jumpToPage(LoginActivity.class);
                return;
            }
            // check() shows its own prompt when it fails; it runs before the null check on bean,
            // so the deposit prompt can appear before the details have loaded.
            if (!check()) return;
            if (bean == null) return;
            // Expired means now is past end_time or state is 2, the same rule that greys the
            // button in details(); it is tested again here because time passes after details()
            // ran.
            if (System.currentTimeMillis() > TimeUtils.getYYMMDDHHMMSSLByString(bean.getEnd_time())
                    || bean.getState() == 2) {
                MyToast.show("商品已过期");
                return;
            }
            String oldCarNum = tvCount.getText().toString();
            // The count may equal car_number but not exceed it: with stock 3, counts 1 to 3 pass.
            if (Integer.valueOf(oldCarNum) > bean.getCar_number()) {
                MyToast.show("库存不足");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", bean);
            // The count is passed on as the displayed string.
            bundle.putString("count",oldCarNum);
            UIUtils.jumpToPage(MallSureOrderActivity.class, bundle);
        });
        ivCartAdd.setOnClickListener((v)->{
            if (bean == null) return;
            String oldCarNum = tvCount.getText().toString();
            // Uses >= so the count stops at car_number: with stock 3, a tap at 3 shows the stock
            // toast instead of going to 4.
            if (Integer.valueOf(oldCarNum) >= bean.getCar_number()) {
                MyToast.show("库存不足");
                return;
            }
            int newCarNum = Integer.valueOf(oldCarNum)+1;
            tvCount.setText(newCarNum+"");


        });
        ivCartReduce.setOnClickListener((v)->{
            String oldCarNum = tvCount.getText().toString();
            // The lower bound is 1; a tap at 1 leaves the count unchanged.
            if (Integer.valueOf(oldCarNum) <= 1) {
                return;
            }
            int newCarNum = Integer.valueOf(oldCarNum)-1;
            tvCount.setText(newCarNum+"");
        });
        // All three store links open StoreActivity with the seller's user id.
        tvStore.setOnClickListener((v)->{
            if (bean == null) return;
            Bundle bundle = new Bundle();
            bundle.putInt("id",bean.getUser_id());
            UIUtils.jumpToPage(StoreActivity.class,bundle);
        });
        tvGoStore.setOnClickListener((v)->{
            if (bean == null) return;
            Bundle bundle = new Bundle();
            bundle.putInt("id",bean.getUser_id());
            UIUtils.jumpToPage(StoreActivity.class,bundle);
        });
        tvGoGoods.setOnClickListener((v)->{
            if (bean == null) return;
            Bundle bundle = new Bundle();
            bundle.putInt("id",bean.getUser_id());
            UIUtils.jumpToPage(StoreActivity.class,bundle);
        });

    }

    //检查是否已缴纳履约保证金，否则给出提示
    private boolean check() {
        // Returns true only when the deposit is paid; every other case shows a prompt and returns
        // false.
        if (is_cash_pledge) {//判断车队履约是否交纳保证金
            return true;
        }
        // Car and goods roles get a dialog that opens BalanceActivity with type YJGL; holders of
        // order permission 6 get a toast and a permission refresh; anyone else is told they are
        // not in a team.
        if (isCar || isGoods) {
            ConfirmDialog.showDialog(this, "温馨提示", "请缴纳履约保证金", "再看看", "去缴纳", null, (v) -> {
                Bundle bundle = new Bundle();
                bundle.putString("type","YJGL");
                UIUtils.jumpToPage(BalanceActivity.class,bundle);
            });
        } else {
            if (isOrder) {
                MyToast.show("当前团队履约保证金异常,请联系老板处理");
                // Refetching may update is_cash_pledge, and loadJurisdiction then requests the
                // details again, which re-renders the page.
                mPresenter.getJurisdiction();
            } else {
                MyToast.show("您还未加入团队");
            }
        }
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // showLoading does nothing, so this only dismisses whatever dialog DialogUtils currently
        // shows.
        DialogUtils.disMissDialog();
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

    @Subscribe
    public void onEvent(CarListEvent event) {
        finish();
    }

    @Override
    public void loadJurisdiction(JurisdictionBean bean) {

        if (bean != null) {
            // The permission data is saved in AuthManager before the flags are derived from it.
            AuthManager.savePermission(bean);
            isOrder = AuthManager.isOrder(bean.getPersonnel_ids(), 6);
            isCar = AuthManager.isCar(bean.getPosition_id());
            isDriver = AuthManager.isDriver(bean.getPosition_id());
            isPublishs = AuthManager.isOrder(bean.getPersonnel_ids(), 1);
            isGoods = AuthManager.isGoods(bean.getPosition_id());
            is_cash_pledge = bean.getIs_cash_pledge() == 1;
            // Vehicles are fetched only for order permission holders who lack the car role.
            if (!isCar && isOrder) {
                //获取车辆列表
                mPresenter.getUserCar();
            }
        }else {
            // The other role flags keep their previous values here.
            is_cash_pledge=false;
        }
        // Runs whether or not permission data arrived, so the details are requested in both cases.
        mPresenter.gooodsDetails(id);
    }

    @Override
    public void details(FindGoodsBean bean) {
        this.bean = bean;
        // Seller profile request; its result fills the store header in onAuth.
        mPresenter.getUser(this.bean.getUser_id());
        tvGoodsName.setText(this.bean.getGoods_name());
        tvAddress.setMsg(bean.getProvince() + bean.getCity() + bean.getAreas() + bean.getOutset_address());
        tvTotalNum.setMsg(bean.getCar_number() + "");
        tvTruckLoadingTime.setMsg(TimeUtils.getMMDDHHMM(this.bean.getStart_time())+"~"+TimeUtils.getMMDDHHMM(this.bean.getEnd_time()));
        // End time already past or state 2 gives a grey, disabled order button; otherwise it is
        // yellow and enabled.
        if (TimeUtils.getYYMMDDHHMMSSLByString(this.bean.getEnd_time()) < System.currentTimeMillis()
                || this.bean.getState() == 2) {
            tvOrderReminder.setBackgroundColor(ContextCompat.getColor(this,R.color.c_c0c0c0));
            tvOrderReminder.setEnabled(false);
        } else {
            tvOrderReminder.setBackgroundColor(ContextCompat.getColor(this,R.color.yellow));
            tvOrderReminder.setEnabled(true);
        }

        tvConditionContent.setText(this.bean.getRemarks());

        // delivery_img holds several image URLs in one string split by UIUtils; the click handler
        // splits it again so the viewer receives its own ArrayList with the tapped position.
        List<String> list = UIUtils.getListStringSplitValue(this.bean.getDelivery_img());
        RefreshUtils.initList(lvComeGoodsImg);
        ImagAdapter userAdapter = new ImagAdapter();
        lvComeGoodsImg.setAdapter(userAdapter);
        userAdapter.setNewData(list);
        userAdapter.setOnItemClickListener((adapter, view, position1) -> {

            Bundle bundle = new Bundle();
            ArrayList<String> imgurls = new ArrayList<>();
            imgurls.addAll(UIUtils.getListStringSplitValue(this.bean.getDelivery_img()));
            bundle.putStringArrayList("imgurls",imgurls);
            bundle.putInt("position",position1);
            UIUtils.jumpToPage(BigImagePagerActivity.class,bundle);
        });
        // Guests are sent to the login screen; logged-in users pick from the delivery contacts
        // through call(1).
        tvCall.setOnClickListener((v) -> {
            if (!AuthManager.isLogin()) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            }
            call(1);
        });
        // specify_phone is a comma-separated list shown one number per line; the row and its
        // divider are hidden when it is empty.
        if (TextUtils.isEmpty(this.bean.getSpecify_phone())) {
            phone_line.setVisibility(View.GONE);
            ll_phone.setVisibility(View.GONE);
        } else {
            phone_line.setVisibility(View.VISIBLE);
            ll_phone.setVisibility(View.VISIBLE);
            tv_condition_phone.setText(this.bean.getSpecify_phone().replace(",", "\n"));
        }
        String text = "费用：¥" + UIUtils.getMoneys(bean.getUnit_price())+"/"+bean.getUnit_name();
        SpannableString spannableString = new SpannableString(text);
        // Red runs from the character after the full-width colon to the end; for a text like
        // 费用：¥12.50/x the colon is at index 2, so red covers index 3 onward.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c_f11718)), text.indexOf("：") + 1, text.length(), 0);
        // Enlarges the digits between ¥ and the first dot by 1.2 times, only when the deposit is
        // paid; in the example above that is indices 4 to 6, the "12".
        if (is_cash_pledge)
            spannableString.setSpan(new RelativeSizeSpan(1.2f), text.indexOf("：") + 2, text.indexOf("."), 0);
        tvWayMoney.setText(spannableString);
    }

    @Override
    public void apply() {
        // The presenter reports a finished apply, and the screen closes.
        finish();
    }

    @Override
    public void carInfo(List<CarBean> datas) {
        this.carBean = datas;
    }

    @Override
    public void selectContact(ContactListBean datas) {
        // The chosen contact's phone goes to the presenter together with this listing's id.
        mPresenter.addMeeting(id,datas.getPhone());
    }

    /**
     * Neither tax callback does anything on this screen.
     */
    @Override
    public void charge(String addr, TaxRate rate) {

    }

    @Override
    public void charges(String addr, TaxRate rate) {

    }

    @Override
    public void call(int type) {
        // Type 1 offers the delivery contacts and type 2 the receiving contacts; either shows a
        // toast when that contact group is missing or empty, and other values do nothing.
        if (type == 1) {
            if (bean == null) return;
            //发货联系人
            if (bean.getDelivery_contact() == null || bean.getDelivery_contact().getContactList().size() == 0) {
                MyToast.show("暂无联系人");
                return;
            }
            // The presenter shows the picker, and the chosen contact comes back in selectContact.
            mPresenter.deliveryContact(this,bean.getDelivery_contact().getContactList(),"选择联系人");
        } else if (type == 2) {
            if (bean == null) return;
            //收货联系人
            if (bean.getReceiving_contact() == null || bean.getReceiving_contact().getContactList().size() == 0) {
                MyToast.show("暂无联系人");
                return;
            }
            mPresenter.deliveryContact(this,bean.getReceiving_contact().getContactList(),"选择联系人");
        }

    }


    @Override
    public void onAuth(Auth info) {
        // Fills the seller header requested in details() with logo, store name and average score.
        GlideUtils.loadCircle(this, ivStoreLogo, info.getImg());
        tvStoreName.setText(info.getStore_name());
        tvStar.setGrade(info.getAvg_score());
    }

    @Override
    public void addMeeting(String phone) {
        //判断权限
        if (!XXPermissions.hasPermission(this, Manifest.permission.CALL_PHONE)) {

            // Explains the call permission while the system request is open; both result paths
            // below dismiss it.
            BasePopupView show = new XPopup.Builder(this)
                    .asCustom(new PerDesPopup(this, getString(R.string.per_call_title), getString(R.string.per_call_content)))
                    .show();
            XXPermissions.with(this)
                    // 申请单个权限
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(new OnPermission() {

                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            show.dismiss();
                            ConfirmDialog.showCall(GoodsDetActivity.this, "联系电话", phone , "取消", "确定", null, (v) -> {
                                // The permission is checked again before dialling because
                                // PhoneUtils.call places the call directly and needs CALL_PHONE.
                                if (ActivityCompat.checkSelfPermission(GoodsDetActivity.this,
                                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                PhoneUtils.call(phone);
                            });

                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            show.dismiss();
                            // When quick is true the user is sent to the permission settings page
                            // for the denied permissions; otherwise only a toast is shown.
                            if (quick) {
                                MyToast.show("请打APP拨号权限");
                                XXPermissions.startPermissionActivity(GoodsDetActivity.this, denied);
                            } else {
                                MyToast.show("权限获取失败");
                            }
                        }
                    });

        } else {
            // With the permission already granted the confirm dialog opens at once; its click
            // still re-checks before dialling.
            ConfirmDialog.showCall(this, "联系电话", phone, "取消", "确定", null, (v) -> {
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                PhoneUtils.call(phone);
            });

        }
    }
    @Subscribe
    public void onEvent(CloseEvent event) {
        // Closes the screen unless the event reports agreement.
        if(!event.isAgree())
            finish();
    }

}
