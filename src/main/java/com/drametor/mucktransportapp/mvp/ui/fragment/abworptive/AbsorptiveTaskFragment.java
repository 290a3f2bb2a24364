/*
 * Shows a paged, pull-to-refresh list of transport tasks for the current area. The list is
 * filtered by transport type and goods type and ordered by a chosen sort. initData loads the
 * current position and coordinates, then asks the presenter for areas, the first task page and the
 * goods types. The presenter answers through loadTask, areas, goodsType, city, sort, screen and
 * dismiss. Every request sends the same shared filter state: money_type, pageNumber, goodsName,
 * the coordinates, UIUtils.getCity(areas) and orderType. A picker callback changes one part of
 * that state, resets to page 1 and reloads. Location events only update the area and coordinates.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment.abworptive;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.amap.api.location.AMapLocation;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.AbsorptiveTaskAdapter;
import com.drametor.mucktransportapp.bean.AbsorptiveTaskBean;
import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.bean.Sort;
import com.drametor.mucktransportapp.bean.Transport;
import com.drametor.mucktransportapp.config.SortConfig;
import com.drametor.mucktransportapp.config.TransportConfig;
import com.drametor.mucktransportapp.di.component.DaggerAbsorptiveTaskComponent;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveTaskContract;
import com.drametor.mucktransportapp.mvp.presenter.AbsorptiveTaskPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AbsorptiveTaskFragment extends BaseFragment<AbsorptiveTaskPresenter> implements AbsorptiveTaskContract
        .View {
    CheckBox tvTaskCity;
    CheckBox tvTaskSort;
    CheckBox tvTaskScreen;
    RecyclerView lvTask;
    SwipeRefreshLayout swipeTask;
    LinearLayout llHeader;
    AbsorptiveTaskAdapter adapter;
    /**
     * Transport-type filter. screen sets it to the selected Transport's type, or to "" when none
     * is selected.
     */
    private String money_type="";//运输类型 全部 -- 空
    /**
     * Starts at 1. Refresh and every picker callback reset it to 1, and load-more increments it.
     * loadTask reads it to decide between replacing and appending rows.
     */
    private int pageNumber = 1;
    private String goodsName = "";
    /**
     * Sort key sent with each request; sort replaces it with the chosen Sort's type.
     */
    private String orderType = "publish_time";
    private String areas;//当前市
    /**
     * Label for the sort box; sort replaces it with the chosen Sort's name.
     */
    private String typeName = "智能排序";

    /**
     * Starting coordinates. initData overwrites them from LocationManeger before the first
     * request, and location events overwrite them again.
     */
    private double longitude = 104.232223;
    private double latitude = 30.132323;
    private List<AreasBean> areasBeanList;
    /**
     * Filled from SortConfig at construction, so the sort picker has entries before any callback
     * arrives.
     */
    private List<Sort> sortList = SortConfig.getSort();
    /**
     * Filled from TransportConfig; screen replaces it with the list returned by the picker.
     */
    private List<Transport> transportList = TransportConfig.getTransport();
    private List<GoodsTypeBean> goodsTypeBeanList;//货品种类列表
    private Transport transport;//运输
    private GoodsTypeBean goodsTypeBean;//货品种类


    public static AbsorptiveTaskFragment newInstance() {
        AbsorptiveTaskFragment fragment = new AbsorptiveTaskFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAbsorptiveTaskComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_absorptive_task, container, false);
    }

    /**
     * Sets up the list and shows the current position. It reads stored coordinates before the
     * first task request so that request uses them. It then registers refresh and load-more
     * listeners that send the same shared filter state.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        RefreshUtils.initList(lvTask, 6);
        adapter = new AbsorptiveTaskAdapter();
        RefreshUtils.noEmpty(adapter, lvTask);
        lvTask.setAdapter(adapter);
        areas = UIUtils.getPosition(getActivity());
        tvTaskCity.setText(areas);

        longitude = Double.valueOf(LocationManeger.getLng());
        latitude = Double.valueOf(LocationManeger.getLat());

        mPresenter.getAreas(areas);
        mPresenter.taskList(money_type, pageNumber, goodsName, longitude, latitude, UIUtils.getCity(areas),
                orderType);
        mPresenter.getGoodsType();//货品种类列表
        // Ends load-more and resets to page 1, so loadTask replaces the rows with the reply.
        swipeTask.setOnRefreshListener(() -> {
            adapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.taskList(money_type, pageNumber, goodsName, longitude, latitude, UIUtils.getCity(areas),
                    orderType);
        });
        // Stops the refresh spinner, then requests the next page; for example, page 1 becomes 2.
        adapter.setOnLoadMoreListener(() -> {
            swipeTask.setRefreshing(false);
            pageNumber++;
            mPresenter.taskList(money_type, pageNumber, goodsName, longitude, latitude, UIUtils.getCity(areas),
                    orderType);
        }, lvTask);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeTask.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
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

    }

    /**
     * Updates the area label and both coordinates without sending a request; the next refresh,
     * page or filter change uses them.
     */
    @Subscribe
    public void onEvent(AMapLocation aMapLocation) {
        tvTaskCity.setText(aMapLocation.getDistrict());
        areas = aMapLocation.getDistrict();
        longitude = aMapLocation.getLongitude();
        latitude = aMapLocation.getLatitude();
    }

    /**
     * Page 1 replaces the rows and disables load-more when they do not fill the screen. Later
     * pages append. If page 4 comes back null or empty, loadMoreEnd stops paging and the method
     * returns early. Otherwise loadMoreComplete allows the next page.
     */
    @Override
    public void loadTask(List<AbsorptiveTaskBean> data) {
        if (pageNumber == 1) {
            adapter.setNewData(data);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(data);
            if (null == data || 0 == data.size()) {
                adapter.loadMoreEnd();
                return;
            }
        }
        adapter.loadMoreComplete();
    }

    @Override
    public void areas(List<AreasBean> list) {
        this.areasBeanList = list;
    }

    @Override
    public void goodsType(List<GoodsTypeBean> goodsTypeBeanList) {
        this.goodsTypeBeanList = goodsTypeBeanList;
    }

    /**
     * Resets to page 1, unchecks the city box, keeps the returned list, switches to the picked
     * area and reloads.
     */
    @Override
    public void city(AreasBean select, List<AreasBean> list) {
        pageNumber = 1;
        tvTaskCity.setChecked(false);
        this.areasBeanList = list;
        tvTaskCity.setText(select.getAreas());
        areas = select.getAreas();
        mPresenter.taskList(money_type, pageNumber, goodsName, longitude, latitude, UIUtils.getCity(areas),
                orderType);
    }

    /**
     * Takes the sort key and label from the picked Sort; for example, a Sort with type T and name
     * N sends orderType T and shows N. It then reloads from page 1.
     */
    @Override
    public void sort(Sort select, List<Sort> list) {
        pageNumber = 1;
        tvTaskSort.setChecked(false);
        this.sortList = list;
        orderType = select.getType();
        typeName = select.getName();
        tvTaskSort.setText(typeName);
        mPresenter.taskList(money_type, pageNumber, goodsName, longitude, latitude, UIUtils.getCity(areas),
                orderType);
    }

    /**
     * Stores both filters from the picker. A null Transport or GoodsTypeBean clears its filter to
     * "". It then reloads from page 1 with the other state unchanged.
     */
    @Override
    public void screen(List<Transport> transportList, Transport transport, List<GoodsTypeBean> goodsTypeBeanList,
                       GoodsTypeBean goodsTypeBean) {
        pageNumber = 1;
        this.transportList = transportList;
        this.transport = transport;
        if (null != transport) {
            money_type = transport.getType();
        } else {
            money_type = "";
        }
        this.goodsTypeBeanList = goodsTypeBeanList;
        this.goodsTypeBean = goodsTypeBean;
        if (null != goodsTypeBean) {
            goodsName = goodsTypeBean.getGoods_name();
        } else {
            goodsName = "";
        }
        mPresenter.taskList(money_type, pageNumber, goodsName, longitude, latitude, UIUtils.getCity(areas),
                orderType);
    }


    /**
     * Unchecks the sort and city boxes.
     */
    @Override
    public void dismiss() {
        tvTaskSort.setChecked(false);
        tvTaskCity.setChecked(false);
    }

    /**
     * The city and sort pickers open only when their lists are non-empty. The screen picker always
     * opens and receives both filter lists.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_task_city://城市
                if (null == areasBeanList || 0 == areasBeanList.size()) {
                    return;
                }
                tvTaskCity.setChecked(true);
                mPresenter.sortCity(getActivity(), areasBeanList, llHeader);
                break;
            case R.id.ll_task_sort://智能排序
                if (null == sortList || 0 == sortList.size()) {
                    return;
                }
                tvTaskSort.setChecked(true);
                mPresenter.sort(getActivity(), sortList, llHeader);
                break;

            case R.id.ll_task_screen://筛选
                tvTaskScreen.setChecked(true);
                mPresenter.sortScreen(getActivity(), transportList, goodsTypeBeanList, llHeader);
                break;
        }
    }

    /**
     * Returning true makes the base fragment register with EventBus, so onEvent receives location
     * updates.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }
}
