/*
 * Shows a truck's current location on an AMap map next to the start point of the goods order
 * passed in the intent. initData reads the order bean, asks the presenter for the car location,
 * creates the map, checks location permissions and adds the start marker; later lifecycle calls
 * are forwarded to the MapView. When the presenter answers through onSucess, the raw coordinates
 * are scaled and converted, then marked with a rotated car icon, the camera moves there and a
 * straight-line distance to the start point is shown. latBean is the state shared by
 * orderLocation, addMarkers and onSucess, and onResult shows server messages.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.app.MyApplication;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.bean.LatBean;
import com.drametor.mucktransportapp.bean.LocationItemBean;
import com.drametor.mucktransportapp.bean.LocationLogBean;
import com.drametor.mucktransportapp.di.component.DaggerLocusOrderComponent;
import com.drametor.mucktransportapp.mvp.contract.LocusOrderContract;
import com.drametor.mucktransportapp.mvp.presenter.LocusOrderPresenter;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.DrivingRouteOverlay;
import com.drametor.mucktransportapp.utils.GPSUtil;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ConfirmDialog;
import com.drametor.mucktransportapp.widget.MyToast;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 卡车定位
 */
public class LocusOrderActivity extends BaseActivity<LocusOrderPresenter> implements LocusOrderContract.View {
   LinearLayout llOrderLocation;
    TextView tvStart, tv_distance;
    TextView tvEnd;
    /**
     * Order read from the "extra" parcelable; when it is null the order panel is hidden and no
     * start point is built.
     */
    FindGoodsBean bean;
    private AMap aMap;
    private MapView mapView;
    private DriveRouteResult driveRouteResult;
    private ProgressDialog progDialog = null;// 搜索时进度条
    /**
     * Passed unchanged as the mode argument of the drive route query in searchRouteResult.
     */
    private int drivingMode = 11;// 驾车模式
    private RouteSearch routeSearch;
    private LatLonPoint startPoint = null;
    private LatLonPoint endPoint = null;
    /**
     * Divisor applied to the raw lat and lon strings of the location result before coordinate
     * conversion; for example a raw value of 18000000 becomes 18000000 / 600000 = 30.0.
     */
    private long unit = 600000;
    /**
     * Start point built by orderLocation; it stays null when no order was passed, and both
     * addMarkers and onSucess read its coordinates.
     */
    LatBean latBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLocusOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_locus_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        bean = getIntent().getParcelableExtra("extra");
        TextView tvTitle = findViewById(R.id.tv_title);
        llOrderLocation = findViewById(R.id.ll_order_location);
        tvStart = findViewById(R.id.tv_start);
        tv_distance = findViewById(R.id.tv_distance);
        tvEnd = findViewById(R.id.tv_end);
        tvTitle.setText("货车定位");

        // The request uses the order's apply id and the poiname extra; the answer comes back
        // through onSucess or onResult.
        mPresenter.getCarLocationByCarNumber(bean.getApply_id(), getIntent().getStringExtra("poiname"));

        mapView = findViewById(R.id.map);

        UIUtils.initBar(LocusOrderActivity.this, findViewById(R.id.rl_toolbar));
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });

        //用MapView.onCreate(Bundle)创建地图
        mapView.onCreate(savedInstanceState);

        // Location permissions are checked after the map is created; if the user refuses, the
        // activity finishes.
        requestPermissions();

        // 初始化AMap对象
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // orderLocation must run before addMarkers because it creates latBean, which addMarkers
        // reads for the start marker.
        orderLocation();
        addMarkers();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
        finish();
    }


    /**
     * 订单相关货物
     */
    private void orderLocation() {
        if (bean == null)
            llOrderLocation.setVisibility(View.GONE);
        else {
            llOrderLocation.setVisibility(View.VISIBLE);
            latBean = new LatBean();
            latBean.setStart(bean.getOutset_address());

            // The task type selects the coordinate source: types 0 and 1 use the outset latitude
            // and longitude, type 2 uses the purpose ones, and any other type leaves latlonStart
            // unset.
            if (bean.getTask_type() == 0) {
                tvStart.setText(bean.getOutset_title());
                // Coordinates arrive as strings and are parsed with Double.valueOf, which throws
                // NumberFormatException on empty or non-numeric text.
                LatLonPoint latlonStart = new LatLonPoint(Double.valueOf(bean.getOutset_latitude()),
                        Double.valueOf(bean.getOutset_longitude()));
                latBean.setLatlonStart(latlonStart);
            } else if (bean.getTask_type() == 1) {
                tvStart.setText(bean.getOutset_title());
                LatLonPoint latlonStart = new LatLonPoint(Double.valueOf(bean.getOutset_latitude()),
                        Double.valueOf(bean.getOutset_longitude()));
                latBean.setLatlonStart(latlonStart);
            } else if (bean.getTask_type() == 2) {
                tvStart.setText(bean.getPurpose_title());
                LatLonPoint latlonStart = new LatLonPoint(Double.valueOf(bean.getPurpose_latitude()),
                        Double.valueOf(bean.getPurpose_longitude()));
                latBean.setLatlonStart(latlonStart);
            }
            // This runs after every branch, so the label ends up showing the outset address stored
            // in latBean, whatever title a branch wrote.
            tvStart.setText(latBean.getStart());
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        // Both location permissions are checked together; the explanation popup and the request
        // happen only when this check is false.
        boolean permission =
                XXPermissions.hasPermission(LocusOrderActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!permission) {
            BasePopupView show = new XPopup.Builder(LocusOrderActivity.this)
                    .asCustom(new PerDesPopup(LocusOrderActivity.this, getString(R.string.per_gps_title),
                            getString(R.string.per_gps_content)))
                    .show();
            rxPermissions
                    .requestEach(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(permission1 -> {
                        show.dismiss();
                        if (!permission1.granted) {
                            // 用户拒绝了该权限
                            finish();
                        }
                    });
        }

    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(LatLonPoint startPoint, LatLonPoint endPoint) {
        // The progress dialog is shown before the asynchronous query is sent;
        // dissmissProgressDialog is the matching call that hides it.
        showProgressDialog();
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);
        // 驾车路径规划
        // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, null, null, "");
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarding the bundle lets the MapView save its own state alongside the activity's.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        // Clears the application-wide locus log value when this screen is destroyed.
        MyApplication.setLocusLogBean(null);
    }

    /**
     * 显示进度框
     */
    private void showProgressDialog() {
        // The dialog is created once and reused; its style, cancelable flag and message are set
        // again on every show.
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
        // Because the dialog is created lazily, it may not exist yet, and this guard covers that
        // case.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    private void addMarkers() {
        // With no order there is no latBean, and therefore no start marker.
        if (latBean != null) {
            LatLng latLng = new LatLng(latBean.getLatlonStart().getLatitude(), latBean.getLatlonStart().getLongitude());
            aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.iv_start)));
        }
    }

    @Override
    public void onSucess(LocationLogBean locationLogBean) {
        // The result field is a JSON string that fastjson parses into the location item; its lat
        // and lon fields are strings.
        LocationItemBean locationItemBean = JSONObject.parseObject(locationLogBean.getResult(), LocationItemBean.class);
        tvEnd.setText(locationItemBean.getAdr());
        // 车辆位置标记
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_map_car)));
        // Raw lat and lon are divided by unit and passed to GPSUtil.gps84_To_Gcj02; the returned
        // array is read as [latitude, longitude] for both the marker and the camera.
        double[] doubles = GPSUtil.gps84_To_Gcj02(Double.valueOf(locationItemBean.getLat()) / unit, Double.valueOf(locationItemBean.getLon()) / unit);
        markerOptions.position(new LatLng(doubles[0], doubles[1]));

        Marker marker = aMap.addMarker(markerOptions);

        // The camera animates to the car at zoom level 8.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(doubles[0], doubles[1]), 8));
        // Rotation is 360 minus the drc value, so a drc of 90 gives 270 and a drc of 0 gives 360.
        marker.setRotateAngle(360 - locationItemBean.getDrc());

        // This line reads latBean, so it relies on an order having been passed to this screen.
        LatLng latLng = new LatLng(latBean.getLatlonStart().getLatitude(), latBean.getLatlonStart().getLongitude());

        // The value from calculateDistance is divided by 1000 and inserted with %s, so the whole
        // fraction is printed; for example 12345 becomes 12.345.
        tv_distance.setText(String.format("大约距离%skm", DrivingRouteOverlay.calculateDistance(latLng, new LatLng(doubles[0], doubles[1])) / 1000));

    }

    @Override
    public void onResult(String responseModel) {
        // A message containing the insufficient-balance text opens a confirm dialog whose right
        // button opens RechargeActivity and whose left button has a null listener; any other
        // message is shown as a toast.
        if (responseModel.indexOf("余额不足") != -1)
            ConfirmDialog.showDialog(this, "温馨提示", responseModel, "再看看", "去充值", null, new ConfirmDialog.OnRightListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    UIUtils.jumpToPage(RechargeActivity.class);
                }
            });
        else
            MyToast.show(responseModel);
    }
}
