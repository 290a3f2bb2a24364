/*
 * Lets the user pick a place. A map sits above a list of points of interest, which is filled
 * either by a search within 1000 metres of the map centre or by a keyword search in the stored
 * city. Both searches run asynchronously and report to onPoiSearched, which replaces the list and
 * clears any earlier pick. Tapping a row stores it in poiItem, and the confirm button returns that
 * pick to the caller. The MapView depends on this activity forwarding its lifecycle callbacks.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.AddressAdapter;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 地图选点: 显示当前位置周边或按关键字搜索的地点, 选中后把 PoiItem 以 "extra" 返回
 */
public class MapActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.lv_address)
    RecyclerView lvAddress;

    private AMap mAMap;
    private AddressAdapter adapter;
    private PoiItem poiItem;

    /**
     * Nothing is injected here; this screen has no presenter and calls the search API itself.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择地址");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确定");
        // map.onCreate must receive the saved state before getMap is used.
        map.onCreate(savedInstanceState);
        mAMap = map.getMap();
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.setOnCameraChangeListener(this);

        RefreshUtils.initList(lvAddress, 1);
        adapter = new AddressAdapter();
        lvAddress.setAdapter(adapter);
        // A tapped row is only remembered here; it is dropped whenever a new search result
        // arrives.
        adapter.setOnItemClickLisenter(item -> poiItem = item);

        //以当前定位为中心搜索周边
        double lat = Double.valueOf(LocationManeger.getLat());
        double lng = Double.valueOf(LocationManeger.getLng());
        // A stored position of 0,0 is treated as no fix, so the camera stays where it is and no
        // nearby search starts here.
        if (lat != 0 || lng != 0) {
            LatLng latLng = new LatLng(lat, lng);
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            searchNearby(latLng);
        }

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only non-blank text starts a search. Clearing the box starts none, but after that
            // the next map move searches nearby again.
            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    search(keyword);
                }
            }
        });
    }

    /**
     * 关键字搜索
     */
    private void search(String keyword) {
        // The type is empty and the area is the stored city; only the first page of up to 20
        // results is requested.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", LocationManeger.getCity());
        query.setPageSize(20);
        query.setPageNum(0);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // When the search cannot be set up the error is only logged, and the list keeps its
            // old rows.
            e.printStackTrace();
        }
    }

    /**
     * 周边搜索
     */
    private void searchNearby(LatLng latLng) {
        // Keyword, type and city are all empty, so the results come from the bound set below: a
        // circle of 1000 metres around latLng.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(20);
        query.setPageNum(0);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 1000));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        // Confirm is refused until a row has been tapped since the last search result.
        if (poiItem == null) {
            MyToast.show("请选择地址");
            return;
        }
        // The pick is returned on the launching intent under the key "extra".
        Intent intent = getIntent();
        intent.putExtra("extra", poiItem);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // Clearing the pick first keeps poiItem in step with the list, so a place from earlier
        // rows cannot be confirmed once the rows change. A failed search or a missing result shows
        // an empty list rather than the old rows.
        poiItem = null;
        if (code == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getPois() != null) {
            adapter.setList(poiResult.getPois());
        } else {
            adapter.setList(new ArrayList<>());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // A map move searches nearby only while the keyword box is blank, so panning does not
        // overwrite keyword results.
        if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            searchNearby(cameraPosition.target);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle step is passed on to the MapView, which needs these calls to run and
        // release correctly.
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        map.onDestroy();
        super.onDestroy();
    }
}
