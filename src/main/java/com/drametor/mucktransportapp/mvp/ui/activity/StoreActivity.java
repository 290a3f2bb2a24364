/*
 * Shows one user's store page: a header with the owner's profile above a paged, pull-to-refresh
 * list of that user's goods listings, plus ways to phone the owner. initData reads the user id,
 * builds the list and header, then asks the presenter for the profile and for page 1. The
 * presenter answers through onAuth, which fills the header, and onSucess, which fills the list.
 * pageNumber is shared by refresh, load-more and onSucess, and decides whether a result replaces
 * or extends the list. auth stays null until onAuth runs, so every calling path returns early
 * before then, and dialing needs the CALL_PHONE permission.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.FindGoodsAdapter;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.di.component.DaggerStoreComponent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.StoreContract;
import com.drametor.mucktransportapp.mvp.presenter.StorePresenter;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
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

public class StoreActivity extends BaseActivity<StorePresenter> implements StoreContract.View {
    @BindView(R.id.lv)
    RecyclerView lv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    FindGoodsAdapter findAdapter;
    //用户名
    TextView tvGoodsName;
    //实名认证
    TextView tvGoodsReal;
    //星星
    MyStarView tvStar;
    //头像
    ShapeImageView ivGoodsLogo;
    //评分
    TextView tvScore;
    //名称
    TextView tvCompanyName;
    //地址
    TextView tvCompanyAddress;
    //时间
    TextView tvCompanyTime;
    //货源数量
    TextView tvGoodsCount;
    //营业执照
    TextView tvYinye;
    /**
     * Page most recently requested, counted from 1: refresh resets it to 1 and load-more
     * increments it, so after two load-mores it is 3.
     */
    private int pageNumber = 1;

    /**
     * Read from the intent extra "id", or 0 if the extra is absent, and passed to both presenter
     * requests.
     */
    private int userId;

    /**
     * Stays 1 in this class and is sent unchanged with every list request.
     */
    private int type = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData uses right away, with this activity as the contract's
        // view.
        DaggerStoreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("店铺信息");
        this.userId = getIntent().getIntExtra("id", 0);
        RefreshUtils.initList(lv, 5, R.color.c_f7f7f7);
        findAdapter = new FindGoodsAdapter();
        lv.setAdapter(findAdapter);
        // Must follow adapter creation because the header is added to findAdapter, and must come
        // before onAuth, which writes into the header views looked up here.
        addHeader();
        this.mPresenter.getUser(userId);
        mPresenter.userTaskList(pageNumber, userId, type);
        swipe.setOnRefreshListener(() -> {
            // Marks load-more as ended while the list restarts from page 1, so both loads do not
            // run at once.
            findAdapter.loadMoreEnd(true);
            pageNumber = 1;
            this.mPresenter.userTaskList(pageNumber, userId, type);
        });
        findAdapter.setOnLoadMoreListener(() -> {
            // Stops the refresh spinner so that only the load-more footer shows progress.
            swipe.setRefreshing(false);
            pageNumber++;
            this.mPresenter.userTaskList(pageNumber, userId, type);
        }, lv);

    }

    public void addHeader() {
        // Inflated without a parent and then attached as an adapter header, with its child views
        // cached in fields for onAuth to fill later.
        View header = getLayoutInflater().inflate(R.layout.header_store, null);
        ivGoodsLogo = header.findViewById(R.id.iv_goods_logo);
        tvGoodsName = header.findViewById(R.id.tv_goods_name);
        tvStar = header.findViewById(R.id.tv_star);
        tvScore = header.findViewById(R.id.tv_score);
        tvGoodsReal = header.findViewById(R.id.tv_goods_real);
        tvCompanyName = header.findViewById(R.id.tv_company_name);
        tvCompanyAddress = header.findViewById(R.id.tv_company_address);
        tvCompanyTime = header.findViewById(R.id.tv_company_time);
        tvGoodsCount = header.findViewById(R.id.tv_goods_count);
        tvYinye = header.findViewById(R.id.tv_yinye);
        findAdapter.addHeaderView(header);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Only the swipe spinner is cleared here, and showLoading does nothing, so loading state
        // shows only through the spinner and the adapter footer.
        swipe.setRefreshing(false);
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
    public void onSucess(List<FindGoodsBean> list) {
        // Page 1 replaces the list, and load-more is turned off if that page does not fill the
        // screen. A later page is appended, unless it is null or empty, which ends load-more. For
        // example, page 3 returning 0 items shows the end footer and stops further paging.
        if (pageNumber == 1) {
            findAdapter.setNewData(list);
            findAdapter.disableLoadMoreIfNotFullPage();
            findAdapter.loadMoreComplete();
        } else {
            if (list == null || list.size() == 0)
                findAdapter.loadMoreEnd();
            else {
                findAdapter.addData(list);
                findAdapter.loadMoreComplete();
            }
        }
    }

    private Auth auth;

    @Override
    public void onAuth(Auth auth) {
        // Kept for the call paths and the owner button, which all return early while this is still
        // null.
        this.auth = auth;
        GlideUtils.loadCircle(this, ivGoodsLogo, auth.getImg());
        tvGoodsName.setText(auth.getName());
        tvStar.setGrade(auth.getAvg_score());
        // The average score followed by the score unit, so 4.5 is shown as "4.5分".
        tvScore.setText(auth.getAvg_score() + "分");
        tvCompanyName.setText(String.format("店铺名称：%s", auth.getStore_name()));
        tvCompanyAddress.setText(String.format("店铺地址：%s", auth.getCompany_address()));
        tvCompanyTime.setText(String.format("成立时间：%s", auth.getPublish_time()));
        // The real-name badge shows only when is_real equals 1, and any other value hides it.
        tvGoodsReal.setVisibility(auth.getIs_real() == 1 ? View.VISIBLE : View.GONE);
        // Set here rather than in addHeader so that the click reads the license image from this
        // auth. The viewer gets a one-item URL list opened at position 0.
        tvYinye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(auth.getBusiness_license());
                bundle.putStringArrayList("imgurls", arrayList);
                bundle.putInt("position", 0);
                UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);
            }
        });
    }

    @Override
    public void call() {
        // Requires login, sending the user to the login screen otherwise, and needs a loaded
        // profile before it dials anything.
        if (!AuthManager.isLogin()) {
            UIUtils.jumpToPage(LoginActivity.class);
            return;
        }
        if (auth == null) return;
        // With CALL_PHONE already held, this dials at once, but only if the platform also reports
        // the permission as granted.
        if (XXPermissions.hasPermission(this, Permission.CALL_PHONE)) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            PhoneUtils.call(auth.getPhone());
        } else {
            // Popup explaining why the permission is needed, shown during the system request and
            // dismissed in both result callbacks.
            BasePopupView show = new XPopup.Builder(this).asCustom(new PerDesPopup(this, getString(R.string.per_call_title), getString(R.string.per_call_content))).show();
            XXPermissions.with(this)
                    .permission(Permission.CALL_PHONE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            show.dismiss();
                            if (ActivityCompat.checkSelfPermission(StoreActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            PhoneUtils.call(auth.getPhone());
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            show.dismiss();
                            // `never` means the user chose not to be asked again, so the app's
                            // permission settings page is opened. A plain denial only shows a
                            // toast.
                            if (never) {
                                MyToast.show("请打APP拨号权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(StoreActivity.this, denied);
                            } else {
                                MyToast.show("权限获取失败");
                            }
                        }
                    });
        }
    }

    @Override
    public void addMeeting(String phone) {
        // Unlike call, this asks for confirmation before dialing, and the number dialed comes from
        // auth, not from the phone argument. There is no login check here; onViewClicked does that
        // before reaching the presenter.
        if (XXPermissions.hasPermission(this, Permission.CALL_PHONE)) {
            ConfirmDialog.showCall(this, "温馨提示", "是否联系商家？", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    // The confirm click can happen later, so auth is checked again and nothing is
                    // dialed while it is null.
                    if (auth == null) return;
                    if (ActivityCompat.checkSelfPermission(StoreActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    PhoneUtils.call(auth.getPhone());
                }
            });
        } else {
            BasePopupView show = new XPopup.Builder(this).asCustom(new PerDesPopup(this, getString(R.string.per_call_title), getString(R.string.per_call_content))).show();
            XXPermissions.with(this)
                    .permission(Permission.CALL_PHONE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            show.dismiss();
                            // Once the permission is granted, this shows the same confirmation the
                            // already-permitted branch shows.
                            ConfirmDialog.showCall(StoreActivity.this, "温馨提示", "是否联系商家？", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                                @Override
                                public void onClick(ConfirmDialog dialog) {
                                    if (auth == null) return;
                                    if (ActivityCompat.checkSelfPermission(StoreActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    PhoneUtils.call(auth.getPhone());
                                }
                            });
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            show.dismiss();
                            // Same handling of denial as in call: open the settings page on a
                            // permanent refusal, otherwise toast.
                            if (never) {
                                MyToast.show("请打APP拨号权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(StoreActivity.this, denied);
                            } else {
                                MyToast.show("权限获取失败");
                            }
                        }
                    });
        }

    }


    @OnClick({R.id.tv_goods_owner})
    public void onViewClicked() {
        // The owner button needs login and a loaded profile, then hands the owner's phone number
        // to the presenter.
        if (!AuthManager.isLogin()) {
            UIUtils.jumpToPage(LoginActivity.class);
            return;
        }
        if (auth == null) return;
        mPresenter.addMeeting(auth.getPhone());
    }
}
