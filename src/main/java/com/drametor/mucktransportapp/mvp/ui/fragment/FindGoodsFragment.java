/*
 * Shows a paged, pull-to-refresh list of goods tasks that can be narrowed by area, sort order,
 * transport type and goods type, and is ordered relative to the user's coordinates. Every request
 * goes through mPresenter.taskList with the fragment's current filter fields, and each filter
 * change resets pageNumber to 1 before asking again. The presenter answers through the contract
 * callbacks: taskList replaces or appends rows depending on pageNumber, and city, sort and screen
 * store the user's popup choices. Location and area changes arrive as EventBus events. The
 * permission flags filled by loadJurisdiction decide what the waybill button does.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.FindGoodsAdapter;
import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Sort;
import com.drametor.mucktransportapp.bean.Transport;
import com.drametor.mucktransportapp.config.SortConfig;
import com.drametor.mucktransportapp.config.TransportConfig;
import com.drametor.mucktransportapp.di.component.DaggerFindGoodsComponent;
import com.drametor.mucktransportapp.event.CityEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.FindGoodsContract;
import com.drametor.mucktransportapp.mvp.presenter.FindGoodsPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.AreaSelectActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.BalanceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.FindRecordActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RoleActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrdersActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindGoodsFragment extends BaseFragment<FindGoodsPresenter> implements FindGoodsContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_waybill)
    TextView tvWaybill;
    @BindView(R.id.tv_find_record)
    TextView tvFindRecord;
    @BindView(R.id.tv_find_city)
    CheckBox tvFindCity;
    @BindView(R.id.tv_find_sort)
    CheckBox tvFindSort;
    @BindView(R.id.tv_find_screen)
    CheckBox tvFindScreen;
    @BindView(R.id.swipe_find)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lv_find)
    RecyclerView lvFind;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    private List<AreasBean> areasBeanList;
    private List<GoodsTypeBean> goodsTypeBeanList;
    FindGoodsAdapter findAdapter;
    Unbinder unbinder;
    /**
     * Empty means no transport-type filter; screen() stores "" here when no type is chosen.
     * goodsId follows the same rule for goods type, and both go into every taskList request.
     */
    private String type = "";
    private String goodsId = "";
    /**
     * One-based page cursor, reset to 1 by refresh and by every filter change. The taskList
     * callback reads it to decide between replacing the rows and appending them, so it must be set
     * before the request is made.
     */
    private int pageNumber = 1;
    /**
     * Starting coordinates only; initData overwrites them from LocationManeger, and each
     * AMapLocation event overwrites them again.
     */
    private double longitude = 104.232223;
    private double latitude = 30.132323;
    /**
     * Starting sort key and its label, both replaced by sort() when the user picks another entry
     * from the sort popup.
     */
    private String orderType = "distance";

    private String typeName = "离我最近";
    /**
     * Handed to the presenter's popups; sort() and screen() replace these lists with the ones the
     * popups return.
     */
    private List<Sort> sortList = SortConfig.getSort();
    private List<Transport> transportList = TransportConfig.getType();
    /**
     * These stay null until a CityEvent arrives, so the first request goes out with no area
     * filter.
     */
    private String province, city, areas;
    /**
     * Stays 0 until loadJurisdiction runs. The waybill click uses it to choose between the
     * authentication dialog (0) and the no-permission toast (non-zero).
     */
    private int p_id = 0;
    /**
     * These flags are all false until loadJurisdiction sets them, and it is only requested when
     * the user is logged in.
     */
    private boolean isCar;
    private boolean isOrder;
    private boolean isPublish;
    private boolean isPublishs;
    private boolean isGoods;
    private boolean isAbsorptive;
    private boolean isSure;
    private boolean isSures;
    private boolean isTeam;
    private boolean is_cash_pledge;


    public static FindGoodsFragment newInstance() {
        FindGoodsFragment fragment = new FindGoodsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFindGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_goods, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UIUtils.initBar(getActivity(), toolbar);
        RefreshUtils.initList(lvFind, 6, R.color.c_f7f7f7);
        // LocationManeger hands back strings; Double.valueOf throws if a value is null or not
        // numeric.
        latitude = Double.valueOf(LocationManeger.getLat());
        longitude = Double.valueOf(LocationManeger.getLng());
        findAdapter = new FindGoodsAdapter();
        RefreshUtils.noEmpty(findAdapter, lvFind);
        lvFind.setAdapter(findAdapter);
        // First page request, made before any filter is chosen; province, city and areas are still
        // null here.
        mPresenter.taskList(province, city, areas, type, goodsId, pageNumber, longitude, latitude, orderType);
        mPresenter.getGoodsType();


        // Pull-to-refresh goes back to page 1, so the response replaces the rows in taskList.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            findAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.taskList(province, city, areas, type, goodsId, pageNumber, longitude, latitude, orderType);
        });

        // Stops the refresh spinner so the two loads don't show at once, then moves to the next
        // page; that response is appended.
        findAdapter.setOnLoadMoreListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            pageNumber++;
            mPresenter.taskList(province, city, areas, type, goodsId, pageNumber, longitude, latitude, orderType);
        }, lvFind);
        // Skipped for guests, so every permission flag stays false and p_id stays 0.
        if (AuthManager.isLogin())
            mPresenter.getJurisdiction();

    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void goodsType(List<GoodsTypeBean> goodsTypeBeanList) {
        this.goodsTypeBeanList = goodsTypeBeanList;
    }

    @Override
    public void areas(List<AreasBean> areasBeanList) {
        this.areasBeanList = areasBeanList;
    }

    /**
     * Page 1 replaces the rows and turns off load-more when they don't fill the screen. A later
     * page is appended, and an empty or null page ends load-more and returns early, skipping
     * loadMoreComplete. For example, after two scrolls pageNumber is 3; if that page brings 0
     * rows, the list shows its end.
     */
    @Override
    public void taskList(List<FindGoodsBean> dataBeanS) {
        if (pageNumber == 1) {
            findAdapter.setNewData(dataBeanS);
            findAdapter.disableLoadMoreIfNotFullPage();
        } else {
            findAdapter.addData(dataBeanS);

            if (dataBeanS == null || dataBeanS.size() == 0) {
                findAdapter.loadMoreEnd();
                return;
            }
        }

        findAdapter.loadMoreComplete();
    }

    /**
     * The area parameter shadows the field of the same name: its name fills the label and areas,
     * while the request still uses the stored this.province and city.
     */
    @Override
    public void city(AreasBean province, List<AreasBean> areasBeanList) {
        pageNumber = 1;
        tvFindCity.setChecked(false);
        this.areasBeanList = areasBeanList;
        tvFindCity.setText(province.getAreas());
        areas = province.getAreas();
        mPresenter.taskList(this.province, city, areas, type, goodsId, pageNumber, longitude, latitude, orderType);
    }

    /**
     * Keeps both the key sent to the server and the label shown on the sort toggle, then reloads
     * from page 1.
     */
    @Override
    public void sort(Sort sortType, List<Sort> sortList) {
        pageNumber = 1;
        tvFindSort.setChecked(false);
        this.sortList = sortList;
        orderType = sortType.getType();
        typeName = sortType.getName();
        tvFindSort.setText(typeName);
        mPresenter.taskList(province, city, areas, type, goodsId, pageNumber, longitude, latitude, orderType);
    }


    /**
     * A null choice clears that filter to "". A goods type with id 12 becomes goodsId "12" through
     * string concatenation.
     */
    @Override
    public void screen(List<Transport> transportList, Transport types, List<GoodsTypeBean> goodsTypeBeanList, GoodsTypeBean goodsTypeBean) {
        pageNumber = 1;
        this.transportList = transportList;
        if (types != null)
            type = types.getType();
        else
            type = "";
        this.goodsTypeBeanList = goodsTypeBeanList;
        if (goodsTypeBean != null)
            goodsId = goodsTypeBean.getId() + "";
        else
            goodsId = "";
        mPresenter.taskList(province, city, areas, type, goodsId, pageNumber, longitude, latitude, orderType);
    }

    @Override
    public void dismiss() {
        tvFindSort.setChecked(false);
        tvFindCity.setChecked(false);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The field is null once the view binding has been cleared, so a late presenter callback
        // must not touch it.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    /**
     * Only updates the area label and the coordinates, with no reload; the next request picks up
     * the new position.
     */
    @Subscribe
    public void onEvent(AMapLocation aMapLocation) {
        tvFindCity.setText(aMapLocation.getDistrict());
        this.longitude = aMapLocation.getLongitude();
        this.latitude = aMapLocation.getLatitude();
    }

    @OnClick({R.id.tv_waybill, R.id.ll_find_sort, R.id.ll_find_screen, R.id.tv_find_record, R.id.ll_find_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_waybill:
                // Guests are sent to login instead. The flag is set because the activity is
                // started with this fragment's startActivity.
                if (!AuthManager.isLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return;
                }
                // Car or order permission still needs a paid cash pledge, which check() enforces;
                // only then does OrdersActivity open with type 1.
                if (isCar || isOrder) {
                    if (check()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        UIUtils.jumpToPage(OrdersActivity.class, bundle);
                    }
                } else {
                    if (p_id == 0) {
                        ConfirmDialog.showDialog(getActivity(), "温馨提示", "您还未认证，请先认证", "再看看", "去认证", null, new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                UIUtils.jumpToPage(RoleActivity.class);
                            }
                        });
                    } else {
                        MyToast.show("您暂无此权限");
                    }
                }
                break;
            case R.id.tv_find_record:
                UIUtils.jumpToPage(FindRecordActivity.class);
                break;
            case R.id.ll_find_city:
                // The CityEvent handler only reacts to position 1, the same value sent here, so
                // the selection comes back to this fragment.
                Intent intent = new Intent(getActivity(), AreaSelectActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case R.id.ll_find_sort:
                // With no sort entries there is nothing to show, so the toggle is left unchecked.
                if (sortList == null || sortList.size() == 0) {
                    return;
                }
                // Checked before the popup opens; sort() and dismiss() uncheck it again.
                tvFindSort.setChecked(true);
                mPresenter.sort(getActivity(), sortList, llHeader);
                break;
            case R.id.ll_find_screen:
                tvFindScreen.setChecked(true);
                mPresenter.sortScreen(getActivity(), transportList, goodsTypeBeanList, llHeader);
                break;
        }
    }

    /**
     * Passes only when is_cash_pledge is true. Otherwise a car, goods or absorptive user gets a
     * dialog leading to BalanceActivity with type "YJGL". A user with only order permission gets a
     * toast, and permissions are fetched again so a later click can see an updated pledge. Both
     * paths return false.
     */
    private boolean check() {

        if (!is_cash_pledge) {
            if (isCar || isGoods || isAbsorptive) {
                ConfirmDialog.showDialog(getActivity(), "温馨提示", "您还有未缴纳的履约保证金,请先缴纳", "再看看", "去缴纳", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "YJGL");
                        UIUtils.jumpToPage(BalanceActivity.class, bundle);
                    }
                });
                return false;
            } else if (isOrder) {
                MyToast.show("当前团队履约保证金异常,请联系老板处理");
                mPresenter.getJurisdiction();
            }
            return false;
        }

        return true;
    }

    /**
     * A null bean is ignored and the flags keep their values. Order-style flags test fixed ids in
     * getPersonnel_ids(); isSure is true when id 2 or 3 is present. A pledge value of 0 maps to
     * false and any other value to true. The adapter is told and redrawn so its rows reflect the
     * pledge state.
     */
    @Override
    public void loadJurisdiction(JurisdictionBean bean) {
        if (bean == null) {
            return;
        }
        p_id = bean.getP_id();
        AuthManager.savePermission(bean);
        isGoods = AuthManager.isGoods(bean.getPosition_id());
        isOrder = AuthManager.isOrder(bean.getPersonnel_ids(), 6);
        isPublish = AuthManager.isOrder(bean.getPersonnel_ids(), 9);
        isPublishs = AuthManager.isOrder(bean.getPersonnel_ids(), 1);
        isTeam = AuthManager.isTeam(bean.getPersonnel_ids());
        if (AuthManager.isOrder(bean.getPersonnel_ids(), 2) || AuthManager.isOrder(bean.getPersonnel_ids(), 3)) {
            isSure = true;
        } else {
            isSure = false;
        }
        if (AuthManager.isOrder(bean.getPersonnel_ids(), 10)) {
            isSures = true;
        } else {
            isSures = false;
        }
        isCar = AuthManager.isCar(bean.getPosition_id());
        isAbsorptive = AuthManager.isAbsorptive(bean.getPosition_id());
        is_cash_pledge = bean.getIs_cash_pledge() == 0 ? false : true;
        findAdapter.setCash(is_cash_pledge);
        findAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(CityEvent cityEvent) {
        // Only selections started from this fragment's area picker (position 1) apply. The label
        // shows the most specific non-empty level: area, then city, then province, and "全国" when
        // all three are empty.
        if (cityEvent.getPosition() == 1) {
            pageNumber = 1;
            province = cityEvent.getProvince();
            city = cityEvent.getCity();
            areas = cityEvent.getArea();

            if (TextUtils.isEmpty(areas)) {
                if (TextUtils.isEmpty(city)) {
                    if (TextUtils.isEmpty(province)) {
                        tvFindCity.setText("全国");
                    } else {
                        tvFindCity.setText(province);
                    }
                } else {
                    tvFindCity.setText(city);
                }
            } else {
                tvFindCity.setText(areas);
            }
            mPresenter.taskList(province, city, areas, type, goodsId, pageNumber, longitude, latitude, orderType);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this subscriber from the default bus so no events reach the fragment after
        // destruction.
        EventBus.getDefault().unregister(this);
    }
}
