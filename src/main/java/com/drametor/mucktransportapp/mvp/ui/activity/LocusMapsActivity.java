/*
 * Shows a vehicle's recorded track on an AMap map and, when opened for an order, the order's
 * pickup and delivery points and the car's latest position. initData reads a track log held by
 * MyApplication. It scales and converts each point from WGS-84 to GCJ-02, draws the points as a
 * textured polyline, marks the first and last points, and moves the camera to the end. An
 * OrderBean extra turns on the order panel and asks the presenter for the car's location, which
 * onSucess draws as a rotated car marker. The MapView must get every lifecycle callback, and
 * onDestroy clears the shared track log once the activity is finishing.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.app.MyApplication;
import com.drametor.mucktransportapp.bean.GeoCoordinate;
import com.drametor.mucktransportapp.bean.LatBean;
import com.drametor.mucktransportapp.bean.LocationItemBean;
import com.drametor.mucktransportapp.bean.LocationLogBean;
import com.drametor.mucktransportapp.bean.LocusBean;
import com.drametor.mucktransportapp.bean.LocusLogBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.di.component.DaggerLocusMapsComponent;
import com.drametor.mucktransportapp.mvp.contract.LocusMapsContract;
import com.drametor.mucktransportapp.mvp.presenter.LocusMapsPresenter;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.DrivingRouteOverlay;
import com.drametor.mucktransportapp.utils.GPSUtil;
import com.drametor.mucktransportapp.utils.GetCenterPointFromListOfCoordinates;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class LocusMapsActivity extends BaseActivity<LocusMapsPresenter> implements LocusMapsContract.View, AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener {
    private MapView mapView;
    private AMap aMap;
    TextView tvCarNumber;

    TextView tvStart;
    TextView tvEnd;
    LinearLayout llOrderLocation;
    private ProgressDialog progDialog = null;

    /**
     * Passed unchanged as the driving-mode argument of every DriveRouteQuery built in
     * searchRouteResult.
     */
    private int drivingMode = 11;// 驾车模式

    /**
     * Set from the first and last track points after conversion; both stay null when the log is
     * absent or empty, so addMarkers skips them and the camera falls back to the order
     * destination.
     */
    private LatLonPoint startPoint = null;//起点
    private LatLonPoint endPoint = null;//终点

    private RouteSearch routeSearch;
    private DriveRouteResult driveRouteResult;

    /**
     * Track log taken from MyApplication; when it is null the whole map setup in initData is
     * skipped, order markers included.
     */
    LocusLogBean bean;
    /**
     * Parcelable "extra" from the launching intent; whether it is present decides between
     * plain-title mode and order mode.
     */
    OrderBean orderBean;
    /**
     * Built only by orderLocation, and only when orderBean exists; initData and addMarkers treat
     * null as "no order".
     */
    LatBean latBean;
    /**
     * Divisor that turns stored integer coordinates into degrees, e.g. a stored latitude of
     * 18000000 becomes 18000000 / 600000 = 30.0 before conversion.
     */
    private long unit = (long) 600000;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which initData calls in order mode, so the component must be built
        // before initData runs.
        DaggerLocusMapsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity inflates this layout, so the findViewById calls in initData depend on
        // it.
        return R.layout.activity_locus_map;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bean = MyApplication.getLocusLogBean();
        TextView tv_title = findViewById(R.id.tv_title);
        llOrderLocation = findViewById(R.id.ll_order_location);
        tvCarNumber = findViewById(R.id.tv_carNumber);
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
        // Without an order the "poiname" extra is only a title; with an order the same extra is
        // treated as the car number, shown in the panel and sent to the presenter.
        orderBean = getIntent().getParcelableExtra("extra");
        if (orderBean == null) {
            tv_title.setText(getIntent().getStringExtra("poiname"));
        } else {
            tv_title.setText("位置轨迹");
            tvCarNumber.setText(getIntent().getStringExtra("poiname"));
            mPresenter.getCarLocationByCarNumber(getIntent().getStringExtra("poiname"));
        }
        mapView = findViewById(R.id.map);
        UIUtils.initBar(this, findViewById(R.id.rl_toolbar));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Must run before the track block below, because latBean is read there as a fallback and
        // again in addMarkers.
        orderLocation();


        // The MapView has to receive onCreate before mapView.getMap is used below.
        mapView.onCreate(savedInstanceState);
        requestPermissions();

        // The list is parsed from the log's result string as a JSON array of LocusBean.
        if (bean != null) {
            List<LocusBean> list = JSONObject.parseArray(bean.getResult(), LocusBean.class);
            // An empty list leaves startPoint and endPoint null, and the marker and camera steps
            // below check for that.
            if (list.size() > 0) {
                //地理坐标系 84   convert to   高德坐标系
                startPoint = new LatLonPoint(GPSUtil.gps84_To_Gcj02(Double.valueOf(list.get(0).getLat()) / unit, Double.valueOf(list.get(0).getLon()) / unit)[0], GPSUtil.gps84_To_Gcj02(Double.valueOf(list.get(0).getLat()) / unit, Double.valueOf(list.get(0).getLon()) / unit)[1]);
                endPoint = new LatLonPoint(GPSUtil.gps84_To_Gcj02(Double.valueOf(list.get(list.size() - 1).getLat()) / unit, Double.valueOf(list.get(list.size() - 1).getLon()) / unit)[0], GPSUtil.gps84_To_Gcj02(Double.valueOf(list.get(list.size() - 1).getLat()) / unit, Double.valueOf(list.get(list.size() - 1).getLon()) / unit)[1]);
            }
            // Only the first setup draws, so the polyline and camera steps do not repeat once aMap
            // is set.
            if (aMap == null) {
                aMap = mapView.getMap();

                GeoCoordinate center;
                List<GeoCoordinate> geoCoordinates = new ArrayList<>();
                List<LatLng> latLngs = new ArrayList<>();
                // Both lists get the same converted point in the same order: one feeds the center
                // calculation and the other the polyline.
                for (LocusBean item : list) {
                    //地理坐标系 84   convert to   高德坐标系
                    geoCoordinates.add(new GeoCoordinate(GPSUtil.gps84_To_Gcj02(Double.valueOf(item.getLat()) / unit, Double.valueOf(item.getLon()) / unit)[0], GPSUtil.gps84_To_Gcj02(Double.valueOf(item.getLat()) / unit, Double.valueOf(item.getLon()) / unit)[1]));
                    latLngs.add(new LatLng(GPSUtil.gps84_To_Gcj02(Double.valueOf(item.getLat()) / unit, Double.valueOf(item.getLon()) / unit)[0], GPSUtil.gps84_To_Gcj02(Double.valueOf(item.getLat()) / unit, Double.valueOf(item.getLon()) / unit)[1]));
                }
                // With no track points, the order's start and end stand in so that the center
                // point still has input.
                if (geoCoordinates.size() == 0 && latBean != null) {
                    geoCoordinates.add(new GeoCoordinate(latBean.getLatlonStart().getLatitude(), latBean.getLatlonStart().getLongitude()));
                    geoCoordinates.add(new GeoCoordinate(latBean.getLatlonEnd().getLatitude(), latBean.getLatlonEnd().getLongitude()));
                }
                center = GetCenterPointFromListOfCoordinates.getCenterPoint(geoCoordinates);//得到两点中间的中心点
                final LatLngBounds.Builder builder = LatLngBounds.builder();
                // The bounds hold only the center point, so they describe a single location and
                // not the whole track.
                builder.include(new LatLng(center.getLatitude(), center.getLongitude()));//目前中心点
                // The line is 36 pixels wide and uses the wenli texture; it follows latLngs in log
                // order.
                aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(36).setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.wenli)));
                // Posted to the view's queue so the camera moves after the map view has been laid
                // out, because a bounds update depends on the view's size.
                mapView.post(new Runnable() {
                    @Override
                    public void run() {
                        // This bounds move, with 6 pixels of padding, is followed at once by a
                        // zoom to the end point or the order destination at level 18.5.
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 6));//以两个中心点为缩放的各个级别
                        if (endPoint != null) {
                            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(endPoint.getLatitude(), endPoint.getLongitude()), (float) 18.5));//以18.5的缩放级别缩放到终点位置
                        } else {
                            if (null != latBean) {
                                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latBean.getLatlonEnd().getLatitude(), latBean.getLatlonEnd().getLongitude()), (float) 18.5));//以18.5的缩放级别缩放到终点位置
                            }
                        }

                    }
                });
            }
            // Runs even when aMap was already set, and draws whichever of the track and order
            // markers exist.
            addMarkers();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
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

    /**
     * Hides the order panel when there is no order. Otherwise it copies the addresses and
     * coordinates into latBean and fills the start and end text views.
     */
    private void orderLocation() {
        if (orderBean == null) {
            llOrderLocation.setVisibility(View.GONE);
        } else {
            llOrderLocation.setVisibility(View.VISIBLE);
            latBean = new LatBean();
            latBean.setStart(orderBean.getOutset_address());
            // The outset coordinates are parsed from strings with Double.valueOf, so a non-numeric
            // value throws NumberFormatException; the purpose coordinates are passed straight to
            // LatLonPoint.
            LatLonPoint latlonStart = new LatLonPoint(Double.valueOf(orderBean.getOutset_latitude()), Double.valueOf(orderBean.getOutset_longitude()));
            LatLonPoint latlonEnd = new LatLonPoint(orderBean.getPurpose_latitude(), orderBean.getPurpose_longitude());
            latBean.setEnd(orderBean.getPurpose_address());
            latBean.setLatlonStart(latlonStart);
            latBean.setLatlonEnd(latlonEnd);
            tvStart.setText(latBean.getStart());
            tvEnd.setText(latBean.getEnd());
        }
    }

    /**
     * Asks only when the location permissions are not already held: an explanation popup is shown,
     * then a system request is made.
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!XXPermissions.hasPermission(this,
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            BasePopupView basePopupView = new XPopup.Builder(this).asCustom(new PerDesPopup(this, getString(R.string.per_gps_title), getString(R.string.per_gps_content))).show();
            // requestEach emits one result per permission, so the popup is dismissed on the first
            // result, and any denied permission finishes the activity.
            rxPermissions
                    .requestEach(
                            "android.permission.ACCESS_FINE_LOCATION",//这里添加你想申请的权限
                            "android.permission.ACCESS_COARSE_LOCATION"
                    )
                    .subscribe(permission -> { // will emit 2 Permission objects
                        basePopupView.dismiss();
                        if (!permission.granted) {
                            finish();
                        }
                    });
        }
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(LatLonPoint startPoint, LatLonPoint endPoint) {
        // The spinner stays up until onDriveRouteSearched dismisses it.
        showProgressDialog();
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);
        // No waypoints, avoid areas or avoid road are given, so the query is limited to the two
        // endpoints and drivingMode.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, null,
                null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView depends on the activity forwarding onResume, onPause, onSaveInstanceState
        // and onDestroy to it in step.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The shared log is cleared only on a real finish, so a recreated activity, such as after
        // rotation, still finds it in initData.
        if (isFinishing()) {
            MyApplication.setLocusLogBean(null);
        }
    }

    /**
     * 显示进度条对话框
     */
    private void showProgressDialog() {
        // One dialog is created lazily and reused, so repeated searches show the same instance.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在搜索");
        progDialog.show();
    }

    /**
     * 隐藏进度条对话框
     */
    private void dissmissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }


    /**
     * 方法必须重写
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // Both adapter methods return null, which leaves info-window content to the map's default
        // behaviour.
        return null;
    }

    /**
     * 方法必须重写
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    /**
     * 绘制beginMarker和endMarker
     */
    private void addMarkers() {
        // Track start and end get plain icons; the order's pickup and delivery get titled markers.
        // aMap must already be set, which initData does before calling this.
        if (startPoint != null) {
            LatLng latLng = new LatLng(startPoint.getLatitude(),
                    startPoint.getLongitude());
            aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.iv_start)));
        }
        if (endPoint != null) {
            LatLng latLng = new LatLng(endPoint.getLatitude(),
                    endPoint.getLongitude());
            aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.iv_end)));
        }
        if (null != latBean) {
            LatLng latLng = new LatLng(latBean.getLatlonStart().getLatitude(),
                    latBean.getLatlonStart().getLongitude());
            aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title("发货地址")
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_send)));
            LatLng latLngend = new LatLng(latBean.getLatlonEnd().getLatitude(),
                    latBean.getLatlonEnd().getLongitude());
            aMap.addMarker(new MarkerOptions()
                    .position(latLngend)
                    .title("收货地址")
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_come)));
        }

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        dissmissProgressDialog();
        // Clearing the map also removes the track polyline, the markers and any car marker drawn
        // earlier, so only the new route remains.
        aMap.clear();// 清理地图上的所有覆盖物
        if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            // Only the first returned path is drawn; an empty or failed result leaves the cleared
            // map blank.
            final DrivePath drivePath = result.getPaths()
                    .get(0);
            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                    this, aMap, drivePath,
                    result.getStartPos(),
                    result.getTargetPos(), null);
            drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
            drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
            // Removing before adding keeps a repeated call from stacking a second copy of the
            // overlay.
            drivingRouteOverlay.removeFromMap();
            drivingRouteOverlay.addToMap();
            drivingRouteOverlay.zoomToSpan();
        }
    }

    @Override
    public void onSucess(LocationLogBean resultbean) {
        // The location result arrives as a JSON string and is parsed into a single
        // LocationItemBean.
        LocationItemBean bean = JSONObject.parseObject(resultbean.getResult(), LocationItemBean.class);
        // This can run before initData has obtained the map, or when there was no track log, so
        // the map is fetched lazily here.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_map_car)));
        // The position is scaled by unit and converted in the same way as the track points, so the
        // car lines up with the polyline.
        markerOption.position(new LatLng(GPSUtil.gps84_To_Gcj02(Double.valueOf(bean.getLat()) / unit, Double.valueOf(bean.getLon()) / unit)[0], GPSUtil.gps84_To_Gcj02(Double.valueOf(bean.getLat()) / unit, Double.valueOf(bean.getLon()) / unit)[1]));
        Marker marker = aMap.addMarker(markerOption);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(GPSUtil.gps84_To_Gcj02(Double.valueOf(bean.getLat()) / unit, Double.valueOf(bean.getLon()) / unit)[0], GPSUtil.gps84_To_Gcj02(Double.valueOf(bean.getLat()) / unit, Double.valueOf(bean.getLon()) / unit)[1]), (float) 18.5));
        // The angle is 360 minus bean.getDrc(); for example a value of 90 gives a rotation of 270.
        marker.setRotateAngle(360 - bean.getDrc());
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }

    /**
     * Draws a navigation path with traffic colouring and the same start and end icons as the
     * track, then zooms to fit the route with 120 pixels of padding.
     */
    private void drawRoutes(int routeId, AMapNaviPath path) {
        RouteOverLay routeOverLay = new RouteOverLay(aMap, path, this);
        routeOverLay.setTrafficLine(true);
        routeOverLay.setStartPointBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iv_start));
        routeOverLay.setEndPointBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iv_end));
        routeOverLay.addToMap();
        routeOverLay.zoomToSpan(120);//路线离边缘120
    }
}
