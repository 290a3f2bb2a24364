/*
 * Shows a paged, pull-to-refresh list of consumption sites for the current area, filtered by area
 * and goods type. initData fills the list and starts three presenter requests: the site list, the
 * area list, and the goods types. The presenter later calls back into onSucess, areas, goodsType,
 * city, screen and dismiss. pageNumber, areas and receive are shared by every request path. Each
 * request reads them, and onSucess relies on pageNumber to choose between replacing and appending
 * rows. Location events from EventBus only change the current area; the next request picks it up.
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

import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.AbsorptiveParkAdapter;
import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.di.component.DaggerAbsorptiveParkComponent;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveParkContract;
import com.drametor.mucktransportapp.mvp.presenter.AbsorptiveParkPresenter;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AbsorptiveParkFragment extends BaseFragment<AbsorptiveParkPresenter> implements AbsorptiveParkContract
        .View {
    CheckBox tvParkCity;
    CheckBox tvParkScreen;
    RecyclerView lvPark;
    SwipeRefreshLayout swipePark;
    Unbinder unbinder;
    LinearLayout llHeader;
    AbsorptiveParkAdapter adapter;
    /**
     * Starts at 1. Refresh, city and screen reset it to 1, and load-more increments it. It must be
     * set before a request is sent, because onSucess reads it when the reply arrives.
     */
    private int pageNumber = 1;
    /**
     * Goods-name filter passed with every site request. screen sets it to the selected goods
     * type's name, or to "" when no type is chosen.
     */
    private String receive = "";
    /**
     * Set from UIUtils.getPosition at start, then replaced by location events and city picks.
     * Later requests pass it through UIUtils.getCity.
     */
    private String areas;//当前市


    /**
     * Null until the presenter calls areas or city. onViewClicked refuses to open the city picker
     * while this is null or empty.
     */
    private List<AreasBean> areasBeanList;
    private List<GoodsTypeBean> goodsTypeBeanList;//货品种类列表
    GoodsTypeBean goodsTypeBean;//货品种类

    /**
     * Returning true makes the base fragment register with EventBus, which is how onEvent receives
     * location updates.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    public static AbsorptiveParkFragment newInstance() {
        AbsorptiveParkFragment fragment = new AbsorptiveParkFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * into mPresenter. initData and every callback depend on that field being set.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAbsorptiveParkComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_absorptive_park, container, false);
    }

    /**
     * Sets up the list and adapter, shows the current area, then fires the first site request
     * (page 1, raw areas) plus the area and goods-type lookups. The refresh and load-more
     * listeners registered afterwards pass UIUtils.getCity(areas) instead of areas itself.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        RefreshUtils.initList(lvPark, 1);
        adapter = new AbsorptiveParkAdapter();
        RefreshUtils.noEmpty(adapter, lvPark);
        lvPark.setAdapter(adapter);
        areas = UIUtils.getPosition(getActivity());
        tvParkCity.setText(areas);
        mPresenter.allSiteList(pageNumber, areas, receive);
        mPresenter.getAreas(areas);
        mPresenter.getGoodsType();//获取货品类型
        // Ends load-more before reloading and resets the page to 1, so the reply replaces the rows
        // in onSucess instead of appending.
        swipePark.setOnRefreshListener(() -> {
            adapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.allSiteList(pageNumber, UIUtils.getCity(areas), receive);
        });
        // Stops the refresh spinner so the two loads do not run together. It then asks for the
        // next page; for example, page 2 becomes 3 before the request.
        adapter.setOnLoadMoreListener(() -> {
            swipePark.setRefreshing(false);
            pageNumber++;
            mPresenter.allSiteList(pageNumber, UIUtils.getCity(areas), receive);
        }, lvPark);
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {
        // The swipe layout can already be null here when the binding's unbind has run, so it is
        // only touched when present.
        if (null != swipePark) {
            swipePark.setRefreshing(false);
        }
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
     * Updates the label and the stored area from the new location's district without sending a
     * request; the next refresh or page load uses it.
     */
    @Subscribe
    public void onEvent(AMapLocation aMapLocation) {
        tvParkCity.setText(aMapLocation.getDistrict());
        areas = aMapLocation.getDistrict();
    }

    /**
     * Page 1 replaces the rows and turns off load-more when the first page does not fill the
     * screen. Later pages append. If page 3 returns null or 0 items, loadMoreEnd stops further
     * paging and the method returns early. Otherwise loadMoreComplete re-arms load-more.
     */
    @Override
    public void onSucess(List<ConsumtiveSiteBean> data) {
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

    /**
     * Called by the presenter after an area is picked. It resets to page 1, unchecks the city box,
     * keeps the returned list for the next picker, and reloads with the new area.
     */
    @Override
    public void city(AreasBean select, List<AreasBean> list) {
        pageNumber = 1;
        tvParkCity.setChecked(false);
        this.areasBeanList = list;
        tvParkCity.setText(select.getAreas());
        areas = select.getAreas();
        mPresenter.allSiteList(pageNumber, UIUtils.getCity(areas), receive);
    }

    /**
     * Stores the picker's lists and selection, then reloads from page 1. For example, a null
     * selection sets receive to "", while a type with goods name X sends X.
     */
    @Override
    public void screen(List<GoodsTypeBean> goodsTypeBeanList, GoodsTypeBean goodsTypeBean) {
        pageNumber = 1;
        this.goodsTypeBeanList = goodsTypeBeanList;
        this.goodsTypeBean = goodsTypeBean;
        if (null != goodsTypeBean) {
            receive = goodsTypeBean.getGoods_name();
        } else {
            receive = "";
        }
        mPresenter.allSiteList(pageNumber, UIUtils.getCity(areas), receive);
    }

    @Override
    public void goodsType(List<GoodsTypeBean> goodsTypeBeanList) {
        this.goodsTypeBeanList = goodsTypeBeanList;
    }

    /**
     * Only the city box is unchecked here.
     */
    @Override
    public void dismiss() {
        tvParkCity.setChecked(false);
    }

    /**
     * Reached through the debounced listeners that the view binding attaches to ll_park_city and
     * ll_park_screen. The city picker is skipped while no areas are loaded. The screen picker
     * opens even if the goods-type list is still null.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_park_city://城市
                if (null == areasBeanList || 0 == areasBeanList.size()) {
                    return;
                }
                tvParkCity.setChecked(true);
                mPresenter.sortCity(getActivity(), areasBeanList, llHeader);
                break;

            case R.id.ll_park_screen://筛选
                tvParkScreen.setChecked(true);
                mPresenter.sortScreen(getActivity(), goodsTypeBeanList, llHeader);
                break;
        }
    }
}
