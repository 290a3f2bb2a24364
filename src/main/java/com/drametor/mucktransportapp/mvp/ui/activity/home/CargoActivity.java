/*
 * Shows a paged list of cargo tasks and hands the one the user taps back to the calling screen as
 * an activity result. initData reads the intent extras and the stored location, builds the
 * adapter, asks the presenter for page 1, and wires pull-to-refresh and load-more. The presenter's
 * callbacks (city, sort, screen) and the CityEvent handler each change a filter field, reset
 * pageNumber to 1 and request again; taskList then replaces or appends rows depending on
 * pageNumber. Permission flags come from loadJurisdiction and are read by check().
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.CargoAdapter;
import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Sort;
import com.drametor.mucktransportapp.bean.Transport;
import com.drametor.mucktransportapp.config.SortConfig;
import com.drametor.mucktransportapp.config.TransportConfig;
import com.drametor.mucktransportapp.di.component.DaggerCargoComponent;
import com.drametor.mucktransportapp.event.CityEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.CargoContract;
import com.drametor.mucktransportapp.mvp.presenter.CargoPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.AreaSelectActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.BalanceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RoleActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.SearchActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 找货页面
 */
public class CargoActivity extends BaseActivity<CargoPresenter> implements CargoContract.View {

    TextView tvRight;
    CheckBox tvFindCity;
    CheckBox tvFindSort;
    CheckBox tvFindScreen;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView lvFind;
    LinearLayout llHeader;
    Unbinder unbinder;
    /**
     * Transport type filter; an empty string means no transport filter, and screen() falls back to
     * it when no transport is chosen.
     */
    private String type = "";
    /**
     * Goods id filter sent with every request, empty when unset.
     */
    private String goodsId = "";
    /**
     * One-based page index; taskList() compares it with 1 to decide between replacing and
     * appending the list.
     */
    private int pageNumber = 1;
    /**
     * Placeholder coordinates that initData overwrites from LocationManeger before the first
     * request.
     */
    private double longitude = 104.232223;
    private double latitude = 30.132323;
    private String orderType = "distance";//distance - 距离优先

    CargoAdapter cargoAdapter;

    private String province;
    private String city;
    private String areas;
    private List<AreasBean> areasBeanList;
    /**
     * Sort options shown in the sort popup; sort() replaces this list with the one the presenter
     * passes back.
     */
    private List<Sort> sortList = SortConfig.getSort();
    private List<Transport> transportList = new ArrayList<>();
    private List<GoodsTypeBean> goodsTypeBeanList;
    /**
     * Item passed in as the "extra" intent extra; when present it adds the manual-add button and
     * is handed to the screen popup.
     */
    private FindGoodsBean bean;
    private String typeName = "离我最近";
    /**
     * Task kind from the "type" intent extra, default 0; it selects the transport list and goes
     * with every request.
     */
    private int task_type;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCargoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cargo;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        task_type = getIntent().getIntExtra("type", 0);
        transportList = TransportConfig.getType(task_type);
        bean = getIntent().getParcelableExtra("extra");
        setTitle("找货");

        if (bean != null) {
            // A goods id of 0 counts as no filter, so it becomes ""; for example an id of 12
            // becomes "12".
            goodsId = bean.getGoods_id() != 0 ? bean.getGoods_id() + "" : "";
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("手动添加");
            tvRight.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean("type", true);
                UIUtils.jumpToPage(SearchActivity.class, bundle);
            });
        }

        RefreshUtils.initList(lvFind, 6, R.color.c_f7f7f7);
        // Coordinates are read before the first taskList call because that request already sends
        // them.
        latitude = Double.valueOf(LocationManeger.getLat());
        longitude = Double.valueOf(LocationManeger.getLng());
        cargoAdapter = new CargoAdapter();
        RefreshUtils.noEmpty(cargoAdapter, lvFind);
        lvFind.setAdapter(cargoAdapter);
        // First page request; province, city and areas are still null here until a CityEvent or
        // city() sets them.
        mPresenter.taskList(province, city, areas, type, goodsId, pageNumber, longitude, latitude, orderType, task_type);
        mPresenter.getGoodsType();


        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Ends load-more with the footer hidden while page 1 reloads; setNewData and
            // loadMoreComplete in taskList() turn paging back on.
            cargoAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.taskList(province, city, areas, type, goodsId, pageNumber, longitude, latitude, orderType, task_type);

        });

        cargoAdapter.setOnLoadMoreListener(() -> {
            // Stops the refresh spinner so both loaders don't run together. The page is bumped
            // before the request, so 1 becomes 2, and taskList() then appends.
            swipeRefreshLayout.setRefreshing(false);
            pageNumber++;
            mPresenter.taskList(province, city, areas, type, goodsId, pageNumber, longitude, latitude, orderType, task_type);
        }, lvFind);

        // Permissions are only fetched for a logged-in user; otherwise the permission flags stay
        // false.
        if (AuthManager.isLogin()) {
            mPresenter.getJurisdiction();
        }

        // A tap passes two gates in order: the user must be logged in, then have real-name status
        // 1. Only then is the item returned.
        cargoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!AuthManager.isLogin()) {
                UIUtils.jumpToPage(LoginActivity.class);
                return;
            }
            if (AuthManager.getAuth().getIs_real() != 1) {
                ConfirmDialog.showDialog(this, "温馨提示", "请实名认证后查看", "取消", "确认", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        UIUtils.jumpToPage(RoleActivity.class);
                    }
                });
                return;
            }

            // This local shadows the bean field; the chosen row goes back in the same intent that
            // started the screen, under the same "extra" key.
            FindGoodsBean bean = (FindGoodsBean) adapter.getItem(position);
            Intent intent = getIntent();
            intent.putExtra("extra", bean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The null check keeps this from failing when the refresh view is not bound.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void goodsType(List<GoodsTypeBean> goodsTypeBeanList) {
        this.goodsTypeBeanList = goodsTypeBeanList;
    }

    @Override
    public void areas(List<AreasBean> areasBeanList) {
        this.areasBeanList = areasBeanList;
    }


    @Override
    public void taskList(List<FindGoodsBean> findGoodsBeanList) {
        // Page 1 replaces the data, and load-more is switched off if the rows don't fill the
        // screen. On a later page an empty or null result ends paging and returns before
        // loadMoreComplete. For example, if page 3 comes back empty, pageNumber stays 3.
        if (pageNumber == 1) {
            cargoAdapter.setNewData(findGoodsBeanList);
            cargoAdapter.disableLoadMoreIfNotFullPage();
        } else {
            if (findGoodsBeanList == null || findGoodsBeanList.size() == 0) {
                cargoAdapter.loadMoreEnd();
                return;
            }
            cargoAdapter.addData(findGoodsBeanList);
        }
        cargoAdapter.loadMoreComplete();
    }

    @Override
    public void city(AreasBean areasBean, List<AreasBean> areasBeanList) {
        // Only the area and its label change here; province and city keep their earlier values.
        pageNumber = 1;
        tvFindCity.setChecked(false);
        this.areasBeanList = areasBeanList;
        tvFindCity.setText(areasBean.getAreas());
        areas = areasBean.getAreas();
        mPresenter.taskList(province, city, areas, type, goodsId, pageNumber, longitude, latitude, orderType, task_type);
    }

    @Override
    public void sort(Sort sort, List<Sort> sortList) {
        pageNumber = 1;
        tvFindSort.setChecked(false);
        this.sortList = sortList;
        // The sort's type becomes the order sent to the server; the default is "distance".
        orderType = sort.getType();
        typeName = sort.getName();
        tvFindSort.setText(sort.getName());
        mPresenter.taskList(province, city, areas, type, goodsId, pageNumber, longitude, latitude, orderType, task_type);
    }

    /**
     * A null transport or goods type clears that filter to "", so one screen call can set or
     * remove both filters.
     */
    @Override
    public void screen(List<Transport> list, Transport transport, List<GoodsTypeBean> goodsTypeBeanList, GoodsTypeBean bean) {
        pageNumber = 1;
        this.transportList = list;
        if (transport != null)
            type = transport.getType();
        else
            type = "";

        this.goodsTypeBeanList = goodsTypeBeanList;
        if (bean != null)
            goodsId = bean.getId() + "";
        else
            goodsId = "";
        mPresenter.taskList(province, city, areas, type, goodsId, pageNumber, longitude, latitude, orderType, task_type);

    }

    @Override
    public void dismiss() {
        // Unchecks the sort and city tabs when a popup closes; the screen tab is left as it is.
        tvFindSort.setChecked(false);
        tvFindCity.setChecked(false);
    }

    @Subscribe
    public void onEvent(AMapLocation aMapLocation) {
        // Updates the label and coordinates but sends no request; the new position is used on the
        // next load.
        tvFindCity.setText(aMapLocation.getDistrict());
        longitude = aMapLocation.getLongitude();
        latitude = aMapLocation.getLatitude();
    }


    /**
     * Each header tab checks its box before opening its popup. Sort does nothing when there are no
     * sort options.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_find_city://城市
                startActivity(new Intent(this, AreaSelectActivity.class));
                break;
            case R.id.ll_find_sort://排序
                if (sortList == null || sortList.size() == 0)
                    return;

                tvFindSort.setChecked(true);
                mPresenter.sort(this, sortList, llHeader);
                break;
            case R.id.ll_find_screen://筛选
                tvFindScreen.setChecked(true);
                mPresenter.sortScreen(this, bean, transportList, goodsTypeBeanList, llHeader, task_type);
                break;
        }
    }


    ///**************************************
    /// 权限验证
    ///**************************************

    private boolean is_cash_pledge;//履约保证金
    private boolean isSure;//确认到货权限
    private boolean isSures;//提送货权限
    private boolean isPublish;//找货权限
    private boolean isPublishs;//找货权限
    private boolean isCar;//车辆权限
    private boolean isGoods;//货主权限
    private boolean isTeam;//队长权限
    private boolean isAbsorptive;//零担的确认权限
    private boolean isOrder;//履约管理
    private int p_id = 0;

    /**
     * Returns true only when the cash pledge flag is set. Otherwise a car, goods or absorptive
     * role gets a dialog that leads to the balance page. Failing those, an order role gets a toast
     * and the permissions are fetched again. Every path without the pledge returns false.
     */
    private boolean check() {
        if (is_cash_pledge) { //存在履约保证金才可以接单
            return true;
        } else {
            if (isCar || isGoods || isAbsorptive) {
                ConfirmDialog.showDialog(CargoActivity.this, "温馨提示", "您还有未缴纳的履约保证金,请先缴纳", "再看看", "去缴纳", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        Bundle b = new Bundle();
                        b.putString("type", "YJGL");
                        UIUtils.jumpToPage(BalanceActivity.class, b);
                    }
                });
            } else {
                if (isOrder) {
                    MyToast.show("当前团队履约保证金异常,请联系老板处理");
                    mPresenter.getJurisdiction();//从新获取权限
                }
            }
            return false;
        }
    }

    //加载权限
    @Override
    public void loadJurisdiction(JurisdictionBean jurisdictionBean) {
        // A null result leaves all flags as they were.
        if (jurisdictionBean == null)
            return;
        p_id = jurisdictionBean.getP_id();
        AuthManager.savePermission(jurisdictionBean);
        // The role flags come from the position id. The other flags test the personnel ids against
        // fixed codes through AuthManager.isOrder; isSure is true when either of two codes
        // matches.
        isGoods = AuthManager.isGoods(jurisdictionBean.getPosition_id());
        isOrder = AuthManager.isOrder(jurisdictionBean.getPersonnel_ids(), 6);//履约管理权限
        isPublish = AuthManager.isOrder(jurisdictionBean.getPersonnel_ids(), 9);
        isPublishs = AuthManager.isOrder(jurisdictionBean.getPersonnel_ids(), 1);
        isTeam = AuthManager.isTeam(jurisdictionBean.getPersonnel_ids());
        isSure = AuthManager.isOrder(jurisdictionBean.getPersonnel_ids(), 2) || AuthManager.isOrder(jurisdictionBean.getPersonnel_ids(), 3);
        isSures = AuthManager.isOrder(jurisdictionBean.getPersonnel_ids(), 10);
        isCar = AuthManager.isCar(jurisdictionBean.getPosition_id());
        isAbsorptive = AuthManager.isAbsorptive(jurisdictionBean.getPosition_id());
        // Any non-zero pledge value counts as paid.
        is_cash_pledge = jurisdictionBean.getIs_cash_pledge() != 0;
    }


    @Subscribe
    public void onEvent(CityEvent cityEvent) {
        // Resets to page 1 because the region change makes the loaded rows stale.
        pageNumber = 1;
        province = cityEvent.getProvince();
        city = cityEvent.getCity();
        areas = cityEvent.getArea();
        // The label shows the most specific non-empty level: area, then city, then province, else
        // "全国". For example, an empty area and city with a set province shows the province.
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

        mPresenter.taskList(province, city, areas, type, goodsId, pageNumber, longitude, latitude, orderType, task_type);
    }

    @Override
    public boolean useEventBus() {
        // Returning true has the base class register this screen for events, which both @Subscribe
        // handlers need.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so no events arrive for a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws a NullPointerException on a null message before any snackbar is
        // shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
