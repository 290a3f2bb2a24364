/*
 * Drives the home screen: a news list whose header holds a banner, service shortcuts and a set of
 * management tiles that depends on the user's role. initData builds the header, requests the first
 * news page and the banner, and wires pull-to-refresh. onResume calls showType, which for a
 * logged-in user requests auth and reminder counts. onSucess stores the auth and requests
 * jurisdiction, and loadJurisdiction turns position and personnel ids into permission flags, picks
 * type and shows that role's tiles. The shared click listener reads type and those flags to choose
 * a destination, often falling back to showToast, and remind uses type to pick which counts fill
 * the badges.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.HomeAdapter;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.KnowBean;
import com.drametor.mucktransportapp.bean.OrderCountBean;
import com.drametor.mucktransportapp.di.component.DaggerHomeComponent;
import com.drametor.mucktransportapp.event.MainEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.HomeContract;
import com.drametor.mucktransportapp.mvp.presenter.HomePresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.AdvertiseActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.BalanceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.CarDriveActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.H5Activity;
import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MessageActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.OilCardActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.PublishActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.CarLocationActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.KnowActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.LocusActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.PostNeedActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.ShipmentsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.CarManageActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrdersActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.place.PlaceManageActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.team.TeamManageActivity;
import com.drametor.mucktransportapp.utils.GPSUtil;
import com.drametor.mucktransportapp.utils.MyImageLoader;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * Decides which tile set is visible, which branch each tile click takes and which counts
     * remind reads. It stays 1 until loadJurisdiction or showDefault sets it.
     */
    private int type = 1;//1.货方 2.车方 3.消纳场
    @BindView(R.id.lv_news)
    RecyclerView lvNews;
    /**
     * These boolean permission flags are filled only by loadJurisdiction. Until it runs they are
     * all false, so role tiles either do nothing or fall through to showToast.
     */
    private boolean isPublish;
    private boolean absorptiveConsigner;
    private boolean isCar = false;
    private boolean goodsConsigner;
    private boolean isAbsorptive;
    private int p_id = 0;
    private boolean isGoods;
    private boolean isSure;
    private boolean isOrder;
    private boolean isTeam;
    private boolean isPublishs;
    private boolean isSures;
    private boolean is_cash_pledge;
    /**
     * The header views below are found in headView rather than bound by ButterKnife, because they
     * live in the adapter's header view, not in the fragment layout.
     */
    Banner banner;
    TextView tvGoodsManage;
    LinearLayout linearLayout;
    TextView tvHomeOne;
    LinearLayout llHomeTwo;
    LinearLayout llHomeOne;
    LinearLayout llHomeSix;
    TextView ivDortGood;
    TextView tvHomeTwo;
    TextView tvHomeThree;
    TextView tvHomeHour;
    TextView tvHomeFive;
    TextView tvHomeSeven;
    LinearLayout llUserService;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    TextView ivDort;
    /**
     * Set by onSucess and null before that. While it is null, showToast sends the user to login
     * and loadJurisdiction stores flags without changing the tiles.
     */
    private Auth auth;
    HomeAdapter homeAdapter;
    /**
     * Only page 1 is requested in this class. Refresh resets it to 1 before reloading.
     */
    private int pageNumber = 1;


    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData, showType and the click handlers all call.
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RefreshUtils.initList(lvNews, 1);
        homeAdapter = new HomeAdapter();
        lvNews.setAdapter(homeAdapter);
        // The header must be attached before the presenter calls, because banner() and remind()
        // write into the header fields that headView assigns.
        homeAdapter.addHeaderView(headView());
        mPresenter.getKnow(pageNumber);
        mPresenter.banner();

        // Refresh reloads the first news page and, when logged in, jurisdiction and reminders.
        // Auth is not refetched here, so the type chosen earlier is kept unless loadJurisdiction
        // changes it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            homeAdapter.loadMoreEnd(true);

            pageNumber = 1;
            mPresenter.getKnow(pageNumber);
            if (AuthManager.isLogin()) {
                mPresenter.getJurisdiction();
                mPresenter.getRemind();
            }
        });

        // getRole answers through showRole, which posts a MainEvent for car owners and drivers.
        if (AuthManager.isLogin()) {
            mPresenter.getRole();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so tiles and badges follow login changes made on other screens,
        // such as returning from LoginActivity.
        showType();
    }

    /**
     * Inflates the header with no parent and registers the single clickListener on every shortcut
     * and tile. It also caches the tile views that showDefault, loadJurisdiction and remind later
     * show, hide, relabel and badge.
     */
    private View headView() {
        View headView = getLayoutInflater().inflate(R.layout.home_header, null);
        headView.findViewById(R.id.rl_serice_car).setOnClickListener(clickListener);
        headView.findViewById(R.id.rl_service_recruit).setOnClickListener(clickListener);
        headView.findViewById(R.id.iv_message).setOnClickListener(clickListener);
        headView.findViewById(R.id.tv_home_oil).setOnClickListener(clickListener);
        headView.findViewById(R.id.tv_home_location).setOnClickListener(clickListener);
        headView.findViewById(R.id.tv_home_line).setOnClickListener(clickListener);
        headView.findViewById(R.id.tv_home_know).setOnClickListener(clickListener);
        banner = headView.findViewById(R.id.banner);
        tvGoodsManage = headView.findViewById(R.id.tv_goods_manage);
        linearLayout = headView.findViewById(R.id.ll_home_bg);
        tvHomeOne = headView.findViewById(R.id.tv_home_one);
        llHomeTwo = headView.findViewById(R.id.ll_home_two);
        llHomeOne = headView.findViewById(R.id.ll_home_one);
        llHomeSix = headView.findViewById(R.id.ll_home_six);
        ivDort = headView.findViewById(R.id.iv_dort);
        ivDortGood = headView.findViewById(R.id.iv_dort_goods);
        tvHomeTwo = headView.findViewById(R.id.tv_home_two);
        tvHomeThree = headView.findViewById(R.id.tv_home_three);
        tvHomeHour = headView.findViewById(R.id.tv_home_hour);
        tvHomeFive = headView.findViewById(R.id.tv_home_five);
        tvHomeSeven = headView.findViewById(R.id.tv_home_seven);
        llUserService = headView.findViewById(R.id.ll_user_service);

        llHomeOne.setOnClickListener(clickListener);
        llHomeTwo.setOnClickListener(clickListener);
        tvHomeThree.setOnClickListener(clickListener);
        tvHomeHour.setOnClickListener(clickListener);
        tvHomeFive.setOnClickListener(clickListener);
        llHomeSix.setOnClickListener(clickListener);
        tvHomeSeven.setOnClickListener(clickListener);

        return headView;
    }

    /**
     * 开启 GPS
     */
    private void openGPS() {
        // Used before the map screens. The positive button opens the system location settings with
        // request code 887, and the negative button has a null listener, so it only closes the
        // dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle("查看地图需要开启GPS定位，时候前往开启？")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 887);
                        di.dismiss();
                    }
                })
                .show();
    }

    /**
     * Explains why a role tile was refused. A null auth goes to login, and an unverified user is
     * told to verify. Otherwise the first matching role the user holds that does not fit the
     * current type is reported. For example, with type 2 and is_consigner 1 the consigner message
     * shows. If none match, the consigner checks below run.
     */
    private void showToast() {
        if (auth == null) {
            UIUtils.jumpToPage(LoginActivity.class);
            return;
        }
        if (auth.getIs_real() != 1) {
            MyToast.show("你还未认证，请先认证");
        } else {
            if ((type == 1 || type == 3) && auth != null && auth.getIs_drive() == 1) {
                MyToast.show("你已认证司机");

            } else if (type == 2 && auth.getIs_consigner() == 1) {

                MyToast.show("你已认证收发货人");
            } else if (type == 1 && auth.getIs_car() == 1) {

                MyToast.show("你已认证车主");
            } else if (type == 1 && auth.getIs_consumptive() == 1) {

                MyToast.show("你已认证消纳场主");
            } else if (type == 2 && auth.getIs_goods() == 1) {

                MyToast.show("你已认证货主");
            } else if (type == 2 && auth.getIs_consumptive() == 1) {

                MyToast.show("你已认证消纳场主");
            } else if (type == 3 && auth.getIs_car() == 1) {

                MyToast.show("你已认证车主");
            } else if (type == 3 && auth.getIs_goods() == 1) {

                MyToast.show("你已认证货主");
            } else {
                // 收发货人
                if ((type == 2 || type == 3) && goodsConsigner && auth.getIs_consigner() == 1) {

                    MyToast.show("您是货方的收/发货人");
                } else if ((type == 1 || type == 2) && absorptiveConsigner && auth.getIs_consigner() == 1) {

                    MyToast.show("您是消纳方的收/发货人");
                } else {

                    MyToast.show("请联系老板拉你进入团队");
                }
            }
        }

    }

    /**
     * Dispatches on the clicked view id. Many cases first check login and, if logged out, start
     * LoginActivity with FLAG_ACTIVITY_NEW_TASK and return without doing anything else.
     */
    View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.rl_serice_car: //租车
                UIUtils.jumpToPage(CarDriveActivity.class);
                break;
            case R.id.rl_service_recruit:
                UIUtils.jumpToPage(AdvertiseActivity.class);
                break;
            case R.id.iv_message:
                UIUtils.jumpToPage(MessageActivity.class);
                break;
            case R.id.tv_home_oil://油卡充值
                if (!AuthManager.isLogin()) {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    return;
                }
                // The presenter answers through setReqestH5Address, which picks between the native
                // and web oil-card pages.
                mPresenter.getOilCard();
                break;

            case R.id.tv_home_location:
                if (!AuthManager.isLogin()) {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    return;
                }

                // Both map screens require GPS. When it is off, the user is prompted with openGPS
                // instead of opening the screen.
                if (!GPSUtil.isOPen(getActivity())) {
                    openGPS();
                    return;
                }
                UIUtils.jumpToPage(CarLocationActivity.class);
                break;
            case R.id.tv_home_line:
                if (!AuthManager.isLogin()) {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    return;
                }
                if (!GPSUtil.isOPen(getActivity())) {
                    openGPS();
                    return;
                }
                UIUtils.jumpToPage(LocusActivity.class);
                break;
            case R.id.tv_home_know:
                UIUtils.jumpToPage(KnowActivity.class);
                break;
            case R.id.ll_home_one:
                if (!AuthManager.isLogin()) {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    return;
                }

                // Publishing needs a goods position or permission 1 for type 1, or an absorptive
                // position or permission 9 for type 3. Any other case does nothing and shows no
                // toast.
                if (type == 1 && (isGoods || isPublishs)) {
                    UIUtils.jumpToPage(PublishActivity.class);
                } else if (type == 3 && (isAbsorptive || isPublish)) { //发布需求
                    UIUtils.jumpToPage(PostNeedActivity.class);
                }
                break;
            case R.id.ll_home_two:
                if (!AuthManager.isLogin()) {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    return;
                }
                // The int "type" extra maps the role to 0, 1 or 2 for OrdersActivity. For example,
                // a type 2 user holding only order permission 6 (isOrder) opens it with type 1.
                if (type == 1 && (isGoods || isPublishs || isSure)) { //订单管理
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type", 0);
                    UIUtils.jumpToPage(OrdersActivity.class, bundle1);
                } else if (type == 2 && (isCar || isOrder)) { //订单管理
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type", 1);
                    UIUtils.jumpToPage(OrdersActivity.class, bundle1);
                } else if (type == 3 && (isAbsorptive || isPublish || isSures)) { //订单管理
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type", 2);
                    UIUtils.jumpToPage(OrdersActivity.class, bundle1);
                } else {
                    showToast();
                }
                break;
            case R.id.tv_home_three://车辆管理
                if (!AuthManager.isLogin()) {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    return;
                }
                // "extra" is always true here. The boolean "type" is added only for a user who has
                // order permission but no car position.
                if (type == 2 && (isCar || isOrder)) {
                    Bundle bundle1 = new Bundle();
                    if (!isCar && isOrder) {
                        bundle1.putBoolean("extra", true);
                        bundle1.putBoolean("type", true);
                    } else {
                        bundle1.putBoolean("extra", true);
                    }
                    UIUtils.jumpToPage(CarManageActivity.class, bundle1);
                } else {
                    showToast();
                }
                break;
            case R.id.tv_home_hour:
                // This case has no login check. type is 3 only after loadJurisdiction has run with
                // an auth.
                if (type == 3 && (isAbsorptive || isPublish || isSures)) {    //场地管理
                    Bundle bundle3 = new Bundle();
                    // "extra" is false for members who hold only permission 9 or 10, and true for
                    // holders of the absorptive position.
                    if (!isAbsorptive && (isPublish || isSures)) {
                        bundle3.putBoolean("extra", false);
                    } else {
                        bundle3.putBoolean("extra", true);
                    }
                    UIUtils.jumpToPage(PlaceManageActivity.class, bundle3);
                } else {
                    showToast();
                }
                break;
            case R.id.tv_home_five:
                // Each role passes its own int "type". "extra" is true for position holders and
                // false for team members. For type 1, "extra" is false when the user has no goods
                // position but isTeam is true, even if isPublishs granted entry.
                if (type == 1 && (isGoods || isPublishs || isSure)) { //团队管理
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type", 0);
                    if (!isGoods && isTeam) {
                        bundle1.putBoolean("extra", false);
                    } else {
                        bundle1.putBoolean("extra", true);
                    }
                    UIUtils.jumpToPage(TeamManageActivity.class, bundle1);
                } else if (type == 2 && (isCar || isOrder)) { //团队管理
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type", 1);
                    if (!isCar && isOrder) {
                        bundle1.putBoolean("extra", false);
                    } else {
                        bundle1.putBoolean("extra", true);
                    }
                    UIUtils.jumpToPage(TeamManageActivity.class, bundle1);
                } else if (type == 3 && (isAbsorptive || isPublish || isSures)) { //团队管理
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    if (!isAbsorptive && (isPublish || isSures)) {
                        bundle.putBoolean("extra", false);
                    } else {
                        bundle.putBoolean("extra", true);
                    }
                    UIUtils.jumpToPage(TeamManageActivity.class, bundle);
                } else {
                    showToast();
                }
                break;
            case R.id.ll_home_six:
                if (!AuthManager.isLogin()) {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    return;
                }
                // For the car side this tile opens no page and posts a MainEvent instead.
                if (type == 1 && (isGoods || isPublishs)) {
                    UIUtils.jumpToPage(ShipmentsActivity.class);
                } else if (type == 2) {
                    EventBus.getDefault().post(new MainEvent());
                } else if (type == 3 && (isAbsorptive || isPublish)) {
                    UIUtils.jumpToPage(PostNeedActivity.class);
                } else {
                    showToast();
                }
                break;
            case R.id.tv_home_seven:
                // Has no login or type check. It opens the team page in car-team mode, with
                // "extra" following the same car-side rule as tv_home_five.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 1);
                if (!isCar && isOrder) {
                    bundle1.putBoolean("extra", false);
                } else {
                    bundle1.putBoolean("extra", true);
                }
                bundle1.putBoolean("car_team", true);
                UIUtils.jumpToPage(TeamManageActivity.class, bundle1);
                break;
        }
    };

    private boolean check() {
        if (!is_cash_pledge) {
            if (isCar || isGoods || isAbsorptive) {
                ConfirmDialog.showDialog(getActivity(), "温馨提示", "请缴纳履约保证金", "再看看", "去缴纳", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "YJGL");
                        UIUtils.jumpToPage(BalanceActivity.class, bundle);
                    }
                });
            } else if (isOrder) {
                MyToast.show("当前团队履约保证金异常,请联系老板处理");
                mPresenter.getJurisdiction();
            }

            return false;
        }
        return true;
    }

    /**
     * A logged-out user gets the guest tiles at once. A logged-in user's tiles are rebuilt from
     * the auth, then jurisdiction, then remind responses.
     */
    private void showType() {
        if (!AuthManager.isLogin()) {
            showDefault();
        } else {
            mPresenter.auth();
            mPresenter.getRemind();
        }
    }

    /**
     * Resets to type 1 with the guest labels. tvHomeThree, tvHomeHour and tvHomeFive are hidden,
     * the user-service row is hidden, and one icon is set as the top drawable of three labels.
     */
    private void showDefault() {
        type = 1;
        tvHomeOne.setVisibility(View.VISIBLE);
        tvHomeTwo.setVisibility(View.VISIBLE);
        tvHomeThree.setVisibility(View.GONE);
        tvHomeHour.setVisibility(View.GONE);
        tvHomeFive.setVisibility(View.GONE);
        tvHomeOne.setText("物流");
        tvHomeTwo.setText("商城");
        tvHomeFive.setText("消纳方");
        llUserService.setVisibility(View.GONE);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_tdgl);
        drawable.setBounds(drawable.getMinimumWidth(), drawable.getMinimumHeight(), 0, 0);
        tvHomeOne.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        tvHomeTwo.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        tvHomeFive.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    @Override
    public void onSucess(Auth auth) {
        this.auth = auth;
        AuthManager.save(auth);
        mPresenter.getJurisdiction();
    }

    /**
     * 加油卡充值
     *
     * @param contact
     */
    @Override
    public void setReqestH5Address(String contact) {
        // An empty or null address opens the native OilCardActivity. Otherwise the address is
        // loaded in H5Activity.
        if (TextUtils.isEmpty(contact)) {
            UIUtils.jumpToPage(OilCardActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("extra", "加油");
        bundle.putString("contact", contact);
        UIUtils.jumpToPage(H5Activity.class, bundle);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Also ends the pull-to-refresh spinner. It is guarded in case the layout is not bound.
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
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
     * 车主或司机时发送 MainEvent
     * @param auth
     */
    @Override
    public void showRole(Auth auth) {
        // Only car owners and drivers trigger the event. Other roles stay on this screen.
        if (auth.getIs_car()==1||auth.getIs_drive()==1){
            EventBus.getDefault().post(new MainEvent());
        }
    }

    @Override
    public void loadJurisdiction(JurisdictionBean data) {
        // A null result leaves every flag and the tiles as they were.
        if (data == null) {
            return;
        }
        // AuthManager.isOrder(ids, n) tests permission n. Here 6 sets isOrder, 9 sets isPublish, 1
        // sets isPublishs and 10 sets isSures. Below, goodsConsigner needs 1, 2 or 3,
        // absorptiveConsigner needs 9 or 10, and isSure needs 2 or 3. For example, ids granting
        // only 2 make goodsConsigner and isSure true but isPublishs false.
        AuthManager.savePermission(data);
        p_id = data.getP_id();
        isGoods = AuthManager.isGoods(data.getPosition_id());
        isOrder = AuthManager.isOrder(data.getPersonnel_ids(), 6);
        isPublish = AuthManager.isOrder(data.getPersonnel_ids(), 9);
        isPublishs = AuthManager.isOrder(data.getPersonnel_ids(), 1);
        isTeam = AuthManager.isTeam(data.getPersonnel_ids());
        if (!AuthManager.isOrder(data.getPersonnel_ids(), 1) && !AuthManager.isOrder(data.getPersonnel_ids(), 2) && !AuthManager.isOrder(data.getPersonnel_ids(), 3)) {
            goodsConsigner = false;
        } else {
            goodsConsigner = true;
        }
        if (!AuthManager.isOrder(data.getPersonnel_ids(), 9) && !AuthManager.isOrder(data.getPersonnel_ids(), 10)) {
            absorptiveConsigner = false;
        } else {
            absorptiveConsigner = true;
        }
        if (!AuthManager.isOrder(data.getPersonnel_ids(), 2) && !AuthManager.isOrder(data.getPersonnel_ids(), 3)) {
            isSure = false;
        } else {
            isSure = true;
        }
        if (AuthManager.isOrder(data.getPersonnel_ids(), 10)) {
            isSures = true;
        } else {
            isSures = false;
        }
        isCar = AuthManager.isCar(data.getPosition_id());
        isAbsorptive = AuthManager.isAbsorptive(data.getPosition_id());
        is_cash_pledge = data.getIs_cash_pledge() == 1;

        // The flags are kept even without an auth, but the tiles and type change only once auth is
        // known.
        if (auth == null) {
            return;
        }
        // The branch order sets precedence: goods-side roles win over car roles, which win over
        // absorptive roles. For example, a user with is_goods 1 and is_car 1 gets type 1.
        if (auth.getIs_goods() == 1 || (auth.getIs_consigner() == 1 && goodsConsigner)
                || auth.getIs_supplier() == 1
                || auth.getIs_car_captain() ==1||auth.getIs_con()==1) {  //货主/供应商/车辆队长/货方收发货人

            type = 1;
            llHomeOne.setVisibility(View.VISIBLE);
            tvHomeOne.setVisibility(View.VISIBLE);
            tvHomeTwo.setVisibility(View.VISIBLE);
            tvHomeThree.setVisibility(View.GONE);
            tvHomeHour.setVisibility(View.GONE);
            tvHomeFive.setVisibility(View.VISIBLE);
            llHomeSix.setVisibility(View.VISIBLE);
            tvHomeSeven.setVisibility(View.GONE);
            tvHomeOne.setText("发布货源");
            tvHomeTwo.setText("我的订单");
            tvHomeFive.setText("成员管理");
            llUserService.setVisibility(View.GONE);
        } else if (auth.getIs_car() == 1 || auth.getIs_drive() == 1) { //车主/司机
            type = 2;
            llHomeOne.setVisibility(View.GONE);
            tvHomeOne.setVisibility(View.GONE);
            tvHomeTwo.setVisibility(View.VISIBLE);
            tvHomeThree.setVisibility(View.VISIBLE);
            tvHomeHour.setVisibility(View.GONE);
            tvHomeFive.setVisibility(View.VISIBLE);
            llHomeSix.setVisibility(View.GONE);
            tvHomeSeven.setVisibility(View.GONE);
            tvHomeTwo.setText("订单管理");
            tvHomeThree.setText("车辆管理");
            tvHomeFive.setText("成员管理");
            llUserService.setVisibility(View.VISIBLE);
        } else if (auth.getIs_consumptive() == 1 || (auth.getIs_consigner() == 1 && absorptiveConsigner)) { //消纳场主/消纳方收发货人
            type = 3;
            llHomeOne.setVisibility(View.VISIBLE);
            tvHomeOne.setVisibility(View.VISIBLE);
            tvHomeTwo.setVisibility(View.VISIBLE);
            tvHomeThree.setVisibility(View.GONE);
            tvHomeHour.setVisibility(View.VISIBLE);
            tvHomeFive.setVisibility(View.VISIBLE);
            tvHomeSeven.setVisibility(View.GONE);
            llHomeSix.setVisibility(View.GONE);
            tvHomeOne.setText("发布需求");
            tvHomeTwo.setText("订单管理");
            tvHomeHour.setText("场地管理");
            tvHomeFive.setText("成员管理");
            llUserService.setVisibility(View.GONE);

        } else {
            showDefault();
        }

    }


    @Override
    public void know(List<KnowBean> data) {
        // Replaces the list with the first page. Refresh therefore discards whatever was shown
        // before.
        homeAdapter.setNewData(data);
    }

    @Override
    public void banner(List<KnowBean> data) {
        // Builds the banner from each item's image. The item list is kept by the click lambda so a
        // tap can open that item's details page in H5Activity by id.
        List<String> list = new ArrayList<>();
        for (KnowBean datum : data) {
            list.add(datum.getImg());
        }

        // Style, indicator gravity, a 2000 ms delay, the images and the loader are all set before
        // start().
        banner.update(list);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setDelayTime(2000);

        banner.setImages(list);
        banner.setImageLoader(new MyImageLoader());
        banner.start();
        banner.setOnBannerListener(position -> {
            // Ignores positions outside the item list.
            if (position >= 0 && position < data.size()) {
                Bundle bundle = new Bundle();
                bundle.putString("extra", "资讯详情");
                bundle.putString("contact", "http://203.0.113.10:8080/app/info/details?id=" + data.get(position).getId());
                UIUtils.jumpToPage(H5Activity.class, bundle);
            }
        });
    }

    @Override
    public void remind(OrderCountBean data) {


        // type picks which counts feed the badges. Only type 1 has a publish count, so for other
        // roles publish stays 0 and the goods badge is hidden.
        int consigner = 0;
        int publish = 0;
        if (type == 1) {
            consigner = data.getGoodsSide();
            publish = data.getGoodsPublish();
        } else if (type == 2) {
            consigner = data.getCar();
        } else if (type == 3) {
            consigner = data.getConsumptive();
        }

        // A badge shows only for a positive count and is capped in text, so 120 displays "99+" and
        // 5 displays "5".
        ivDort.setVisibility(consigner > 0 ? View.VISIBLE : View.GONE);
        ivDort.setText(consigner > 99 ? "99+" : consigner + "");
        ivDortGood.setVisibility(publish > 0 ? View.VISIBLE : View.GONE);
        ivDortGood.setText(publish > 99 ? "99+" : publish + "");
    }


}
