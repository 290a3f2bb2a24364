/*
 * Shows a recorded vehicle track on an AMap map, optionally with an order's shipping and receiving
 * points. onCreate reads the track log held in MyApplication and the optional order from the
 * intent, then calls orderLocation to fill latBean and initData to draw the track, move the camera
 * and add markers. orderLocation must run before initData, because both the fallback camera points
 * and the order markers read latBean. The map view's lifecycle is forwarded from the activity
 * callbacks. When a drive route search completes, onDriveRouteSearched clears the map and replaces
 * its overlays with the first planned path.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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
import com.drametor.mucktransportapp.bean.LocusBean;
import com.drametor.mucktransportapp.bean.LocusLogBean;
import com.drametor.mucktransportapp.bean.OrderBean;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.DrivingRouteOverlay;
import com.drametor.mucktransportapp.utils.GPSUtil;
import com.drametor.mucktransportapp.utils.GetCenterPointFromListOfCoordinates;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class LocusMapActivity extends FragmentActivity implements
        AMap.InfoWindowAdapter,  RouteSearch.OnRouteSearchListener {
    TextView tvStart,tvEnd,tvCarNumber;
    LinearLayout llOrderLocation;
    /**
     * Only set when an order was passed in; it stays null otherwise, and initData and addMarkers
     * check it before use.
     */
    LatBean latBean;
    /**
     * Track log taken from MyApplication in onCreate; its result string is parsed into LocusBean
     * points in initData.
     */
    LocusLogBean bean;
    OrderBean orderBean;

    private MapView mapView;
    private AMap aMap;
    private ProgressDialog progDialog = null;
    private RouteSearch routeSearch;
    private DriveRouteResult driveRouteResult;

    // 当前选择的是驾车路线
    private int drivingMode = 11;
    private LatLonPoint startPoint = null;
    private LatLonPoint endPoint = null;
    /**
     * Each raw track latitude and longitude is divided by this before conversion, e.g. a raw
     * 18000000 becomes 18000000 / 600000 = 30.0.
     */
    private long unit = 600000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = MyApplication.getLocusLogBean();

        setContentView(R.layout.activity_locus_map);
        TextView tvTitle=findViewById(R.id.tv_title);
        llOrderLocation =findViewById(R.id.ll_order_location);
        tvCarNumber = findViewById(R.id.tv_carNumber);
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
        // The order is optional; its presence decides the title layout here and whether
        // orderLocation shows the address panel.
        orderBean = getIntent().getParcelableExtra("extra");
        if(orderBean==null){
            tvTitle.setText(getIntent().getStringExtra("poiname"));
        }else{
            // With an order, the title is fixed and the poiname extra is shown in the car number
            // field instead.
            tvTitle.setText("位置轨迹");
            tvCarNumber.setText(getIntent().getStringExtra("poiname"));
        }
        mapView = findViewById(R.id.map);
        UIUtils.initBar(this, findViewById(R.id.rl_toolbar));
        findViewById(R.id.iv_back).setOnClickListener((View.OnClickListener)v -> finish());
        // Has to run before initData, which reads latBean for its fallback bounds, camera target
        // and order markers.
        orderLocation();
        // The MapView must receive onCreate before initData calls getMap on it.
        mapView.onCreate(savedInstanceState);
        initData();
        requestPermissions();
    }


    /**
     * Hides the address panel when there is no order. Otherwise it copies the order's outset and
     * purpose addresses and coordinates into a new LatBean and shows both addresses.
     */
    private void orderLocation(){
        if(orderBean==null) {
            llOrderLocation.setVisibility(View.GONE);
            return;
        }
        llOrderLocation.setVisibility(View.VISIBLE);
        latBean = new LatBean();
        latBean.setStart(orderBean.getOutset_address());
        LatLonPoint outset =new LatLonPoint(Double.valueOf(orderBean.getOutset_latitude()),Double.valueOf(orderBean.getOutset_longitude()));

        LatLonPoint purpose = new LatLonPoint(orderBean.getPurpose_latitude(),orderBean.getPurpose_longitude());
        latBean.setEnd(orderBean.getPurpose_address());
        latBean.setLatlonStart(outset);
        latBean.setLatlonEnd(purpose);
        tvStart.setText(latBean.getStart());
        tvEnd.setText(latBean.getEnd());
    }
    /**
     * Asks for location permission only if it is missing. A popup explaining the request stays up
     * while the system prompt is answered.
     */
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        if (!XXPermissions.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {//没有权限
            BasePopupView popupView = new XPopup.Builder(this)
                    .asCustom(new PerDesPopup(this, getString(R.string.per_gps_title), getString(R.string.per_gps_content)))
                    .show();
            // requestEach emits once per permission. Each emission dismisses the popup, and a
            // denial of either permission finishes the activity.
            rxPermission.requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(permission -> {
                        popupView.dismiss();
                        if (!permission.granted) {
                            finish();
                        }
                    });
        }
    }

    /**
     * Parses the track, takes its first and last points as start and end, and draws every point as
     * one textured polyline. It then centres and zooms the camera and adds the markers.
     */
    public void initData() {
        List<LocusBean> locusBeans = JSONObject.parseArray(bean.getResult(), LocusBean.class);
        // With an empty track, startPoint and endPoint stay null, so no start or end marker is
        // drawn and the camera falls back to the order's destination.
        if(locusBeans.size()>0){
            // The scaled raw values are converted with GPSUtil.gps84_To_Gcj02, whose result array
            // is read as latitude at index 0 and longitude at index 1.
            double[] start = GPSUtil.gps84_To_Gcj02(Double.valueOf(locusBeans.get(0).getLat()) / unit, Double.valueOf(locusBeans.get(0).getLon()) / unit);
            startPoint = new LatLonPoint(start[0], start[1]);
            double[] end = GPSUtil.gps84_To_Gcj02(Double.valueOf(locusBeans.get(locusBeans.size() - 1).getLat()) / unit, Double.valueOf(locusBeans.get(locusBeans.size() - 1).getLon())/unit);
            endPoint = new LatLonPoint(end[0], end[1]);
        }
        // The track and camera are only set up the first time a map is obtained, but addMarkers
        // below runs on every call.
        if (aMap == null) {
            aMap = mapView.getMap();

            List<GeoCoordinate> geoCoordinateList = new ArrayList<>();

            List<LatLng> pointList = new ArrayList<>();
            for (LocusBean locusBean:locusBeans) {
                double[] coords = GPSUtil.gps84_To_Gcj02(Double.valueOf(locusBean.getLat()) / unit, Double.valueOf(locusBean.getLon()) / unit);
                geoCoordinateList.add(new GeoCoordinate(coords[0], coords[1]));
                pointList.add(new LatLng(coords[0], coords[1]));
            }
            // If the track has no points but an order is present, the order's start and end points
            // are used to compute the centre.
            if(geoCoordinateList.size()==0 && latBean!=null){
                geoCoordinateList.add(new GeoCoordinate(latBean.getLatlonStart().getLatitude(),latBean.getLatlonStart().getLongitude()));
                geoCoordinateList.add(new GeoCoordinate(latBean.getLatlonEnd().getLatitude(),latBean.getLatlonEnd().getLongitude()));
            }

            GeoCoordinate geoCoordinate = GetCenterPointFromListOfCoordinates.getCenterPoint(geoCoordinateList);

            // The bounds hold only the computed centre point, so the first camera move below just
            // centres the map on it.
            LatLngBounds.Builder builder = LatLngBounds.builder();
            LatLng latLng = new LatLng(geoCoordinate.getLatitude(), geoCoordinate.getLongitude());
            builder.include(latLng);
            // The polyline uses the same converted points as the centre calculation, at width 36
            // with a tiled texture.
            aMap.addPolyline((new PolylineOptions())
                    .addAll(pointList).width(36).setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.wenli)));

            // Posting defers the camera moves until the view has been laid out, since a
            // bounds-based camera update needs the view's size.
            mapView.post(new Runnable() {
                @Override
                public void run() {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 6));
                    // A second animation follows the first at once and zooms to 18.5 on the
                    // track's last point, or on the order's destination when the track is empty.
                    if(endPoint!=null) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(endPoint.getLatitude(), endPoint.getLongitude()),18.5f));
                    }else  if(latBean!=null){
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latBean.getLatlonEnd().getLatitude(), latBean.getLatlonEnd().getLongitude()),18.5f));
                    }

                }
            });

        }
        addMarkers();
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(LatLonPoint startPoint, LatLonPoint endPoint) {

        showProgressDialog();
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);

        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode,
                null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    @Override
    protected void onResume() {
        super.onResume();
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

    /**
     * The shared track log is cleared only when the activity is really finishing. A recreation
     * after a configuration change can then still read it from MyApplication.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (isFinishing()) {
            MyApplication.setLocusLogBean(null);
        }
    }


    /**
     * 显示进度条对话框
     */
    private void showProgressDialog() {
        // One dialog is created lazily and reused. Its settings are applied again on each call
        // before it is shown.
        if (progDialog == null) progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//风火轮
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
     * 在地图上添加marker
     */
    private void addMarkers() {
        if (startPoint != null) {
            LatLng startLatLng = new LatLng(startPoint.getLatitude(), startPoint.getLongitude());

            aMap.addMarker(new MarkerOptions()
                    .position(startLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.iv_start))
            );
        }



       if (endPoint != null) {
            LatLng endLatLng = new LatLng(endPoint.getLatitude(), endPoint.getLongitude());

            aMap.addMarker(new MarkerOptions()
                    .position(endLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.iv_end))
            );
        }

        if(latBean!=null) {
            LatLng first = new LatLng(latBean.getLatlonStart().getLatitude(), latBean.getLatlonStart().getLongitude());
            aMap.addMarker(new MarkerOptions().position(first).title("发货地址")
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_send)));

            LatLng second = new LatLng(latBean.getLatlonEnd().getLatitude(), latBean.getLatlonEnd().getLongitude());
            aMap.addMarker(new MarkerOptions().position(second).title("收货地址")
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_come)));
        }

    }

    /**
     * 绘制路线
     */
    private void drawRoutes(int routeId, AMapNaviPath path) {

        RouteOverLay routeOverLay = new RouteOverLay(aMap, path, this);
        routeOverLay.setTrafficLine(true);
        routeOverLay.setStartPointBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.iv_start));
        routeOverLay.setEndPointBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.iv_end));
        routeOverLay.addToMap();
        routeOverLay.zoomToSpan(120);

    }

    /**
     * 驾车结果回调
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        dissmissProgressDialog();
        // Clearing removes the track polyline and every marker, so a successful search leaves only
        // the planned route on the map.
        aMap.clear();// 清理地图上的所有覆盖物
        if (result != null && result.getPaths() != null) {
            if (result.getPaths().size() > 0) {
                // Only the first returned path is drawn; other alternatives are ignored.
                final DrivePath drivePath = result.getPaths().get(0);
                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                        this, aMap, drivePath,
                        result.getStartPos(),
                        result.getTargetPos(), null);
                drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                // The overlay's previous drawing is removed before adding, so addToMap starts from
                // an empty overlay.
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.addToMap();
                drivingRouteOverlay.zoomToSpan();
            }
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }


    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

    }

}
