/*
 * Shows on an AMap map the driving route between two points passed in a LatBean extra, lists the
 * alternative paths, and opens a navigation fragment. onCreate reads the extra, creates the
 * MapView, and calls init. init fills the start and end labels and aims the camera, then creates
 * the RouteSearch, starts an asynchronous drive query and adds start and end markers. The result
 * comes back in onDriveRouteSearched. That method clears the map, draws the path at selectedPath
 * and, in drivingMode 11, fills the adapter with one row per path. Tapping a row stores its index
 * and searches again, so the redraw uses the new choice.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.adapter.RouteAdapter;
import com.drametor.mucktransportapp.bean.DriverBean;
import com.drametor.mucktransportapp.bean.GeoCoordinate;
import com.drametor.mucktransportapp.bean.LatBean;
import com.drametor.mucktransportapp.mvp.ui.fragment.NaviFragment;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.DrivingRouteOverlay;
import com.drametor.mucktransportapp.utils.GetCenterPointFromListOfCoordinates;
import com.drametor.mucktransportapp.utils.RefreshUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RouteActivity extends FragmentActivity implements AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener {
    TextView tv_start;
    TextView tv_end;
    RecyclerView lvType;
    TextView btnNav;
    ImageView iv_back;

    private String strStart;
    private String strEnd;
    private AMap aMap;
    private MapView mapView;
    RouteAdapter adapter;
    private ProgressDialog progDialog = null;// 搜索时进度条
    private RouteSearch routeSearch;
    private LatBean latBean;
    private LatLonPoint startPoint = null;
    private LatLonPoint endPoint = null;
    /**
     * Passed as the strategy of every DriveRouteQuery; onDriveRouteSearched builds the path list
     * only while it equals 11.
     */
    private int drivingMode = 11;//驾车模式
    /**
     * Index into the paths of the latest result; onDriveRouteSearched resets it to 0 when it is
     * out of range.
     */
    private int selectedPath = 0;//选中的路线

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "extra" LatBean is required: init reads it without a null check, so starting this
        // activity without it throws.
        latBean = getIntent().getParcelableExtra("extra");
        setContentView(R.layout.activity_route);
        mapView = findViewById(R.id.map);
        // The MapView is driven by the activity lifecycle: it is created here with the saved
        // state, and the onResume, onPause, onSaveInstanceState and onDestroy overrides forward to
        // it.
        mapView.onCreate(savedInstanceState);
        init();
        requestPermissions();
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Acts only when the location permissions are not all held. It shows an explanatory popup
        // and then requests each permission. requestEach emits one result per permission, so the
        // popup is dismissed on each result, and any refusal finishes the activity.
        if (!XXPermissions.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            BasePopupView basePopupView = new XPopup.Builder(this)
                    .asCustom(new PerDesPopup(this, getString(R.string.per_gps_title), getString(R.string.per_gps_content)))
                    .show();
            rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(permission -> {
                        basePopupView.dismiss();
                        if (!permission.granted) {
                            finish();
                        }
                    });
        }
    }

    private void init() {
        tv_start = findViewById(R.id.tv_start);
        tv_end = findViewById(R.id.tv_end);
        lvType = findViewById(R.id.lv_type);
        btnNav = findViewById(R.id.btn_nav);
        iv_back = findViewById(R.id.iv_back);
        // Starts with three columns; onDriveRouteSearched later sets the column count to the
        // number of paths returned.
        RefreshUtils.initGrid(this, lvType, 3);
        strStart = latBean.getStart();
        strEnd = latBean.getEnd();
        startPoint = latBean.getLatlonStart();
        endPoint = latBean.getLatlonEnd();
        // When the start is the user's own position, a fixed label is shown instead of the start
        // address.
        if (latBean.isMe()) {
            tv_start.setText("我的位置");
        } else {
            tv_start.setText(strStart);
        }
        tv_end.setText(strEnd);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment receives the same LatBean under the same "extra" key this activity
                // was started with.
                NaviFragment fragment = new NaviFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", latBean);
                fragment.setArguments(bundle);
                fragment.show(getFragmentManager(), "");
            }
        });

        // Only the first init fills aMap. The bounds contain just the centre point of the two
        // coordinates, so the camera animates to that centre with padding 7. It is posted to the
        // MapView so it runs after layout, because a bounds camera update needs the map's size.
        if (aMap == null) {
            aMap = mapView.getMap();
            List<GeoCoordinate> markers = new ArrayList<GeoCoordinate>();
            markers.add(new GeoCoordinate(latBean.getLatlonStart().getLatitude(), latBean.getLatlonStart().getLongitude()));
            markers.add(new GeoCoordinate(latBean.getLatlonEnd().getLatitude(), latBean.getLatlonEnd().getLongitude()));
            GeoCoordinate rptGeoCoordinate = GetCenterPointFromListOfCoordinates.getCenterPoint(markers);
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
            boundsBuilder.include(new LatLng(rptGeoCoordinate.getLatitude(), rptGeoCoordinate.getLongitude()));
            mapView.post(new Runnable() {
                @Override
                public void run() {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 7));
                }
            });
        }


        try {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // The query is asynchronous; the route is drawn only when onDriveRouteSearched is called
        // back through the listener set above.
        searchRouteResult(startPoint, endPoint);
        addMarkers();
        adapter = new RouteAdapter();
        lvType.setAdapter(adapter);
    }


    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(LatLonPoint startPoint, LatLonPoint endPoint) {
        // The spinner stays up until onDriveRouteSearched dismisses it; each call, including each
        // row tap, shows it again.
        showProgressDialog();


        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);
        // The query has no waypoints (null), no avoided areas (null) and an empty avoided-road
        // string, so only the start, end and drivingMode shape the route.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                fromAndTo, drivingMode, null, null, "");
        routeSearch.calculateDriveRouteAsyn(query);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Returning null here and from getInfoContents leaves the map's default info window in use.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /**
     * 自定义MarkerOption的信息窗口
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 显示进度框
     */
    private void showProgressDialog() {
        // A single dialog is created lazily and reused by every search, so repeated searches never
        // stack dialogs.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在搜索");
        progDialog.show();
    }

    /**
     * 隐藏进度框
     */
    private void dissmissProgressDialog() {
        // Guards against a callback arriving before any dialog was created.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    /**
     * 在地图上添加起点和终点Marker
     */
    private void addMarkers() {
        // Uses the points copied from latBean in init; aMap must already be set, which init does
        // before calling this.
        LatLng latLng = new LatLng(startPoint.getLatitude(), startPoint.getLongitude());
        aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.iv_start)));
        LatLng latLngEnd = new LatLng(endPoint.getLatitude(), endPoint.getLongitude());
        aMap.addMarker(new MarkerOptions()
                .position(latLngEnd)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.iv_end)));
    }

    /**
     * Draws a navigation path with traffic-coloured lines and the same start and end icons as
     * addMarkers, then zooms so the whole path fits with padding 120; routeID does not affect the
     * drawing.
     */
    private void drawRoutes(int routeID, AMapNaviPath path) {


        RouteOverLay routeOverLay = new RouteOverLay(aMap, path, this);
        routeOverLay.setTrafficLine(true);

        routeOverLay.setStartPointBitmap(BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.iv_start));
        routeOverLay.setEndPointBitmap(BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.iv_end));

        routeOverLay.addToMap();
        routeOverLay.zoomToSpan(120);


    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    private DriveRouteResult driveRouteResult;

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int error) {
        // clear removes every overlay, including the start and end markers from addMarkers, so
        // each result redraws the map from scratch.
        dissmissProgressDialog();
        // 隐藏对话框
        aMap.clear();// 清理地图上的所有覆盖物
        if (result != null && result.getPaths() != null) {
            if (result.getPaths().size() > 0) {
                // Example: if row 3 (index 2) was chosen and the new search returns two paths,
                // index 2 is out of range and the first path is drawn.
                if (selectedPath >= result.getPaths().size()) selectedPath = 0;
                final DrivePath drivePath = result.getPaths().get(selectedPath);
                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(this, aMap, drivePath, result.getStartPos(), result.getTargetPos(), null);
                drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.addToMap();
                drivingRouteOverlay.zoomToSpan();
                if (drivingMode == 11) {
                    RefreshUtils.initGrid(this, lvType, result.getPaths().size());
                    // Labels are matched to paths by position, so strings.get(i) holds only while
                    // the result has at most three paths.
                    final List<String> strings = Arrays.asList("时间最少", "最小费用", "高速优先");
                    List<DriverBean> list = new ArrayList<>();
                    for (int i = 0; i < result.getPaths().size(); i++) {
                        DrivePath path = result.getPaths().get(i);
                        if (i == selectedPath) {
                            // Each row gets a 1-based number and the distance in whole kilometres,
                            // with the fraction dropped: a 12,345 m path gives 12.345, shown as
                            // 12.
                            list.add(new DriverBean(strings.get(i), i + 1, (int) (path.getDistance() / 1000), true));
                        } else {
                            list.add(new DriverBean(strings.get(i), i + 1, (int) (path.getDistance() / 1000), false));
                        }
                    }
                    adapter.setNewData(list);
                    // A new listener replaces the previous one on every result, so a tap always
                    // works on the paths of the most recent result.
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Here adapter is the callback parameter, the same RouteAdapter the
                            // listener was set on, so the setNewData call below updates the shown
                            // list.
                            selectedPath = position;
                            List<DriverBean> list = new ArrayList<>();
                            for (int i = 0; i < result.getPaths().size(); i++) {
                                DrivePath path = result.getPaths().get(i);
                                if (i == position) {
                                    list.add(new DriverBean(strings.get(i), i + 1, (int) (path.getDistance() / 1000), true));
                                } else {
                                    list.add(new DriverBean(strings.get(i), i + 1, (int) (path.getDistance() / 1000), false));
                                }
                            }
                            adapter.setNewData(list);
                            // The list is marked straight away, but the map redraws with the new
                            // path only when this repeated search returns to onDriveRouteSearched.
                            searchRouteResult(startPoint, endPoint);
                        }
                    });
                }

            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {


    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }


}
