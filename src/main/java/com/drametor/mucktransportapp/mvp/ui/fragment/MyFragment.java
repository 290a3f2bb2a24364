/*
 * Shows the logged-in user's account page: a header with name or company, avatar, verification
 * state, balance and coupon count, above a three-column grid whose adapter is handed to the
 * presenter. initData draws the header from the cached account and makes three presenter requests.
 * onResume re-requests user and reminder data on every return. View callbacks such as save,
 * setCount and shareLink then update the screen. All header clicks send a logged-out user to login
 * instead. Sharing goes share(), then a storage-permission check, then the share popup, which
 * reports to this fragment as its click listener; share(String) sends only once shareLink has
 * stored a link.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.MyItemAdapter;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.ContactListBean;
import com.drametor.mucktransportapp.bean.ItemEntity;
import com.drametor.mucktransportapp.bean.OrderCountBean;
import com.drametor.mucktransportapp.bean.PhoneBean;
import com.drametor.mucktransportapp.di.component.DaggerMyComponent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.MyContract;
import com.drametor.mucktransportapp.mvp.presenter.MyPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.BalanceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MessageActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RoleActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.SettingActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.CouponActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.PersionActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.AuthActivity;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.PopupShare;
import com.drametor.mucktransportapp.widget.pull.GridDividerItemDecoration;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View, PopupShare.MyClickListener {

    @BindView(R.id.me_head_layout)
    RelativeLayout me_head_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_blacnce_count)
    TextView tvBlacnceCount;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_score_count)
    TextView tvScoreCount;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.lv_my)
    RecyclerView lvMy;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;

    /**
     * Cached account shown in the header; set from AuthManager in initData and replaced in save,
     * and read by spanMoney, so spanMoney must run only after one of those has set it.
     */
    private Auth auth;
    /**
     * Share popup created once in initData with this fragment as its click listener;
     * requestPermissions is what puts it on screen.
     */
    private PopupShare popupShare;
    /**
     * Grid adapter passed to the presenter in initData; setCount later rewrites the counts of its
     * first two items and hands the list back.
     */
    MyItemAdapter adapter;

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // mPresenter is used in initData and onResume, so this injection with the fragment as view
        // has to happen first.
        DaggerMyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UIUtils.initBar(getActivity(), toolbar);
        lvMy.setFocusable(false);
        popupShare = new PopupShare(getActivity());
        popupShare.setMyClickListener(this);
        // Three columns, with a 1 dp divider in c_f7f7f7 between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        lvMy.addItemDecoration(new GridDividerItemDecoration(SizeUtils.dp2px(1), ArmsUtils.getColor(getActivity(), R.color.c_f7f7f7)));
        lvMy.setLayoutManager(gridLayoutManager);
        adapter = new MyItemAdapter();
        lvMy.setAdapter(adapter);
        // Runs before the login check, so the grid adapter reaches the presenter whether or not
        // anyone is logged in; everything in the block below needs a logged-in account.
        mPresenter.initAdapter(adapter);
        if (AuthManager.isLogin()) {
            auth = AuthManager.getAuth();
            //该用户是否为公司认证
            if (auth.getIs_company() == 1) {
                tvNick.setText(auth.getCompany_name());
                tvUserPhone.setText("已认证公司");
                tvUserPhone.setTextColor(getResources().getColor(R.color.green));
            } else {
                tvNick.setText(auth.getName());
                tvUserPhone.setText(auth.getPhone());
                tvUserPhone.setTextColor(getResources().getColor(R.color.black));
            }
            GlideUtils.loadCircle(getActivity(), ivUser, auth.getImg());
            // The score slot shows verification state rather than a score; its listener opens
            // AuthActivity directly, without the login gate of onViewClicked.
            tvScoreCount.setText(auth.getIs_real() == 1 ? "已认证" : "暂未认证");
            tvScoreCount.setOnClickListener(v -> UIUtils.jumpToPage(AuthActivity.class));
            // Both helpers read auth, which was set just above.
            spanMoney();
            spanCoupon();
            mPresenter.getAboutUs();
            mPresenter.getLink();
            mPresenter.getOilCard();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is re-fetched while logged out, so the header keeps whatever it last showed.
        if (!AuthManager.isLogin()) {
            return;
        }
        mPresenter.getUserMessage();
        mPresenter.getRemind();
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

    /**
     * ButterKnife routes these six ids here. Each tap is gated on login: a logged-out tap only
     * opens LoginActivity.
     */
    @OnClick({R.id.ll_coupon, R.id.ll_balance, R.id.rl_info, R.id.ll_auth, R.id.iv_message, R.id.iv_setting})
    public void onViewClicked(View view) {
        if (!AuthManager.isLogin()) {
            UIUtils.jumpToPage(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_message:
                UIUtils.jumpToPage(MessageActivity.class);
                break;
            case R.id.iv_setting:
                UIUtils.jumpToPage(SettingActivity.class);
                break;
            case R.id.ll_auth:
                UIUtils.jumpToPage(RoleActivity.class);
                break;
            case R.id.rl_info:
                UIUtils.jumpToPage(PersionActivity.class);
                break;
            case R.id.ll_balance:
                Bundle bundle = new Bundle();
                // BalanceActivity receives its mode through the "type" extra.
                bundle.putString("type", "WDQB");
                UIUtils.jumpToPage(BalanceActivity.class, bundle);
                break;
            case R.id.ll_coupon:
                UIUtils.jumpToPage(CouponActivity.class);
                break;
        }
    }

    /**
     * Scales the first character of the formatted balance to 80%; the span ends at the length of
     * "￥", which is 1, so only a one-character prefix is shrunk.
     */
    private void spanMoney() {
        SpannableString moneyValue = new SpannableString(UIUtils.getMoney(auth.getAccount_balance()));
        moneyValue.setSpan(new RelativeSizeSpan(0.8f), 0, "￥".length(), 0);
        tvBlacnceCount.setText(moneyValue);
    }

    /**
     * Builds "0张" and scales everything after the leading "0" (index 1 to the end, here the single
     * unit character) to 80%; the number shown is the literal 0.
     */
    private void spanCoupon() {
        SpannableString couponValue = new SpannableString("0张");
        couponValue.setSpan(new RelativeSizeSpan(0.8f), "0".length(), couponValue.length(), 0);
        tvCouponCount.setText(couponValue);
    }

    /**
     * Keeps the new account, persists it through AuthManager and redraws the header as initData
     * does. Unlike initData, it neither reattaches the score click listener nor makes presenter
     * requests.
     */
    @Override
    public void save(Auth auth) {
        this.auth = auth;
        AuthManager.save(auth);
        //该用户是否为公司认证
        if (auth.getIs_company() == 1) {
            tvNick.setText(auth.getCompany_name());
            tvUserPhone.setText("已认证公司");
            tvUserPhone.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvNick.setText(auth.getName());
            tvUserPhone.setText(auth.getPhone());
            tvUserPhone.setTextColor(getResources().getColor(R.color.black));
        }
        GlideUtils.loadCircle(getActivity(), ivUser, auth.getImg());
        tvScoreCount.setText(auth.getIs_real() == 0 ? "暂未认证" : "已认证");
        spanMoney();
        spanCoupon();
    }

    /**
     * Does not share directly: it starts the storage-permission flow, which ends with the share
     * popup on screen.
     */
    @Override
    public void share() {
        requestPermissions();
    }

    //请求权限
    private void requestPermissions() {
        // With both storage permissions already held, the popup opens at once; otherwise a
        // rationale popup stays up while the system asks.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        if (!XXPermissions.hasPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {

            BasePopupView show = new XPopup.Builder(getActivity())
                    .asCustom(new PerDesPopup(getActivity(),getString(R.string.per_file_title),getString(R.string.per_file_content)))
                    .show();
            // counts the per-permission results; the share popup opens once both have answered
            AtomicInteger answered = new AtomicInteger();
            // requestEach emits once per permission, granted or not, so the share popup still
            // opens after a denial; the rationale popup is dismissed on the first answer.
            rxPermissions.requestEach("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(permission -> {
                show.dismiss();
                answered.getAndIncrement();
                if (answered.get() == 2) {
                    popupShare.showPopupWindow();
                }
            });

        } else {
            popupShare.showPopupWindow();
        }
    }

    /**
     * Serialises the object with fastjson, reads it back as an org.json object and parses each
     * top-level value as a PhoneBean. Each value becomes one ContactListBean from remark, value,
     * an empty third field and is_required. Example: an object with two keys gives deliveryContact
     * a list of two entries. Invalid JSON is only printed, and the presenter then receives no
     * list.
     */
    @Override
    public void selectPhone(Object o) {
        try {
            JSONObject jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o));
            Iterator<String> iterator = jsonObject.keys();
            List<ContactListBean> list = new ArrayList<>();
            while (iterator.hasNext()) {
                String key = iterator.next();
                PhoneBean phoneBean = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.getString(key), PhoneBean.class);
                list.add(new ContactListBean(phoneBean.getRemark(), phoneBean.getValue(), "", phoneBean.getIs_required()));
            }
            mPresenter.deliveryContact(getActivity(), list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectContact(String name, String phone) {
        // Dialing happens only after the user confirms the call dialog; without CALL_PHONE a
        // rationale popup is shown and the permission is requested first.
        if (!XXPermissions.hasPermission(getActivity(), "android.permission.CALL_PHONE")){
            BasePopupView show = new XPopup.Builder(getActivity())
                    .asCustom(new PerDesPopup(getActivity(),getString(R.string.per_call_title),getString(R.string.per_call_content)))
                    .show();
            XXPermissions.with(getActivity())
                    .permission("android.permission.CALL_PHONE")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            show.dismiss();
                            ConfirmDialog.showCall(getActivity(), name, phone, "取消", "拨打", null, dialog -> {
                                PhoneUtils.dial(phone);
                            });
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            show.dismiss();
                            // quick is XXPermissions' flag for a permanent denial, so the user is
                            // sent to the app's permission settings; otherwise only a failure
                            // toast appears.
                            if (quick) {
                                MyToast.show("请打APP拨号权限");
                                XXPermissions.startPermissionActivity(getActivity(),denied);
                            }else {
                                MyToast.show("权限获取失败");
                            }
                        }
                    });
        }else {
            ConfirmDialog.showCall(getActivity(), name, phone, "取消", "拨打", null, dialog -> {
                PhoneUtils.dial(phone);
            });
        }
    }

    @Override
    public void shareLink(String url) {
        this.link_url = url;
    }


    /**
     * Invite link stored by shareLink; null until then, and share(String) does nothing while it is
     * empty.
     */
    public String link_url;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setCount(OrderCountBean bean) {
        // Item 0 gets the delivery-management wait-delivery plus wait-take-delivery counts, and
        // item 1 the same pair from buy orders. Example: 2 and 3 give item 0 a count of 5. The
        // size checks skip items the adapter does not hold, so an empty grid stays unchanged.
        List<ItemEntity> data = adapter.getData();
        if (data.size() > 0) {
            data.get(0).setCount(bean.getDeliveryManage().getWaitDelivery().getCount() + bean.getDeliveryManage().getWaitTakeDelivery().getCount());
        }
        if (data.size() > 1) {
            data.get(1).setCount(bean.getBuyOrder().getWaitDelivery().getCount() + bean.getBuyOrder().getWaitTakeDelivery().getCount());
        }
        adapter.setNewData(data);
    }

    /**
     * Address set through setReqestH5Address and returned by getReqestH5Address; null until set.
     */
    private String reqestH5Address;

    @Override
    public void setReqestH5Address(String reqestH5Address) {
        this.reqestH5Address = reqestH5Address;
    }

    @Override
    public String getReqestH5Address() {
        return reqestH5Address;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Sends the invite through OnekeyShare straight to platform pla, with the app name as title
     * and link_url as title, page and site link. It returns without sharing while no link is
     * stored. The callback methods are empty, so completion, error and cancel give no feedback
     * here.
     */
    @Override
    public void share(String pla) {
        if (TextUtils.isEmpty(link_url)) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(getString(R.string.app_name));
        oks.setTitleUrl(link_url);
        oks.setText("你的好友邀请你注册");
        oks.setImageData(null);
        oks.setImageUrl("http://assets.example/image/logo.png");
        oks.setUrl(link_url);
        oks.setSiteUrl(link_url);

        oks.setPlatform(pla);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        oks.show(MobSDK.getContext());
    }
}
