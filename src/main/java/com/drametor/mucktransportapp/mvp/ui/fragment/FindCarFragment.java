/*
 * Shows a paged list of car owners, filtered by region, car type and the user's coordinates.
 * initData sets up the list, asks the presenter for car types and page one, then hooks up
 * swipe-to-refresh (back to page one) and load-more (next page). Every getOwnerCar call passes the
 * same province, city, areas, typeId, longitude and latitude fields. Presenter callbacks and
 * EventBus events change those fields first. ownerCar then uses pageNumber to decide whether
 * results replace the list or are added to it.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.OwnerCarAdapter;
import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.CarTypeBean;
import com.drametor.mucktransportapp.bean.OwnerBean;
import com.drametor.mucktransportapp.di.component.DaggerFindCarComponent;
import com.drametor.mucktransportapp.event.CityEvent;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.mvp.contract.FindCarContract;
import com.drametor.mucktransportapp.mvp.presenter.FindCarPresenter;
import com.drametor.mucktransportapp.mvp.ui.activity.AreaSelectActivity;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * ↓↓↓↓↓↓↓↓↓↓↓↓  找车主  ↓↓↓↓↓↓↓↓↓↓↓↓
 */
public class FindCarFragment extends BaseFragment<FindCarPresenter> implements FindCarContract.View
        {
    Unbinder unbinder;
    CheckBox tvFindCar;
    CheckBox tvFindScreen;
    LinearLayout llHeader;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView lvFindCar;
    OwnerCarAdapter carAdapter;
    /**
     * One-based page index. Any filter change resets it to 1, and ownerCar reads it to choose
     * between replacing and appending.
     */
    private int pageNumber = 1;
    /**
     * Starting coordinates only; initData overwrites both, and each AMapLocation event overwrites
     * them again.
     */
    private double longitude = 104.232223;
    private double latitude = 30.132323;
    private String province, city, areas;
    private List<AreasBean> areasBeanList;
    private List<CarTypeBean> carTypeBeanList;
    /**
     * Filters start as empty strings. carType sets typeId back to "" when no type is selected.
     */
    private String typeId = "", carLong = "", carWidth = "", carHigh = "", volume = "";

    public static FindCarFragment newInstance() {
        return new FindCarFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFindCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_car, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RefreshUtils.initList(lvFindCar, 1);
        mPresenter.getCarType();
        // LocationManeger returns the coordinates as strings, and they are parsed here; a value
        // that is not a number makes Double.valueOf throw.
        latitude = Double.valueOf(LocationManeger.getLat());
        longitude = Double.valueOf(LocationManeger.getLng());
        carAdapter = new OwnerCarAdapter();
        RefreshUtils.noEmpty(carAdapter, lvFindCar);
        lvFindCar.setAdapter(carAdapter);
        // The first request goes out with province, city and areas still null, because no
        // CityEvent or city callback has arrived yet.
        mPresenter.getOwnerCar(pageNumber, province, city, areas, typeId, longitude, latitude);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Ends the load-more footer before going back to page one, so a stale "more" state is
            // not left over from an earlier page.
            carAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.getOwnerCar(pageNumber, province, city, areas, typeId, longitude, latitude);
        });
        carAdapter.setOnLoadMoreListener(() -> {
            // Stops the refresh spinner so a pull-to-refresh and a load-more are not both shown at
            // once.
            swipeRefreshLayout.setRefreshing(false);
            pageNumber += 1;
            mPresenter.getOwnerCar(pageNumber, province, city, areas, typeId, longitude, latitude);
        }, lvFindCar);


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both the refresh and the load-more paths rely on this to clear the spinner once the
        // presenter finishes.
        swipeRefreshLayout.setRefreshing(false);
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

    @Subscribe
    public void onEvent(AMapLocation location) {
        // Updates the district label and coordinates but starts no request; the next refresh, page
        // or filter change uses the new values.
        tvFindCar.setText(location.getDistrict());
        areas = location.getDistrict();
        longitude = location.getLongitude();
        latitude = location.getLatitude();

    }


    @Override
    public void killMyself() {

    }

    @Override
    public void loadAreas(String areaType, String areaId) {

    }

    @Override
    public void areas(List<AreasBean> areasBeanList) {
      this.areasBeanList=areasBeanList;
    }

    @Override
    public void city(AreasBean bean, List<AreasBean> areasBeanList) {
        // A new area restarts paging, closes the city checkbox and filters by the chosen area
        // name.
        pageNumber=1;
        tvFindCar.setChecked(false);
        this.areasBeanList=areasBeanList;
        tvFindCar.setText(bean.getAreas());
        areas=bean.getAreas();
        mPresenter.getOwnerCar(pageNumber, province, city, areas, typeId, longitude, latitude);
    }

    @Override
    public void dismiss() {
        tvFindCar.setChecked(false);
    }

    @Override
    public void carTypeList(List<CarTypeBean> carTypeBeanList) {
        this.carTypeBeanList=carTypeBeanList;
    }

    @Override
    public void carType(List<CarTypeBean> carTypeBeanList, CarTypeBean bean) {
        pageNumber=1;
        this.carTypeBeanList=carTypeBeanList;
        // A selected type filters by its id turned into a string, for example id 3 becomes "3"; a
        // null bean removes the type filter.
        if (bean!=null)typeId=bean.getId()+"";
        else typeId="";
        mPresenter.getOwnerCar(pageNumber, province, city, areas, typeId, longitude, latitude);
    }

    @Override
    public void ownerCar(List<OwnerBean> beanList) {
        // Page 1 replaces the whole list. On a later page, for example page 3, an empty or null
        // result ends load-more and returns early, before loadMoreComplete; otherwise the rows are
        // appended.
        if (pageNumber == 1) {
            carAdapter .setNewData(beanList);
            // Turns off load-more when the first page does not fill the screen, so scrolling does
            // not ask for page 2.
            carAdapter.disableLoadMoreIfNotFullPage();
        } else {
            if (beanList == null || beanList.size() == 0) {
                carAdapter.loadMoreEnd();
                return;
            }
            carAdapter.addData(beanList);
        }
        carAdapter.loadMoreComplete();
    }

    @Override
    public void loadCar(List<CarBean> data) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_find_city://城市切换
                Intent intent = new Intent(getActivity(), AreaSelectActivity.class);
                // Position 2 marks this screen; the CityEvent handler ignores events whose
                // position is not 2.
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case R.id.ll_find_screen://筛选
                // Marks the filter tab as active while the presenter shows the car-type filter
                // anchored to the header.
                tvFindScreen.setChecked(true);
                mPresenter.sortScreen(getActivity(),carTypeBeanList,llHeader);
                break;
        }
    }



    @Subscribe
    public void onEvent(CityEvent event) {
        if (event.getPosition() == 2) {
            pageNumber = 1;
            province = event.getProvince();
            city = event.getCity();
            areas = event.getArea();
            // The label uses the most specific level that is set. For example, province set but
            // city and area empty shows the province; all three empty shows "全国".
            if (TextUtils.isEmpty(areas))
                if (TextUtils.isEmpty(city))
                    if (TextUtils.isEmpty(province))
                        tvFindCar.setText("全国");
                    else tvFindCar.setText(province);
                else tvFindCar.setText(city);
            else tvFindCar.setText(areas);
            mPresenter.getOwnerCar(pageNumber, province, city, areas, typeId, longitude, latitude);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the default bus so no more events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
