/*
 * Shows vehicle positions on an AMap map together with the device's own position. On creation, the
 * map view is tied into the activity lifecycle, the presenter is asked for locations by type and
 * id, the map is configured, and a single location fix is requested. The presenter's result
 * arrives in onSuccess, which converts each point, drops a plate-labelled marker and fits the
 * camera around all points. The location listener draws the device marker and accuracy circle. The
 * last good fix is shared through loc, so it joins the fitted bounds only if it arrived before the
 * result.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.app.MyApplication;
import com.drametor.mucktransportapp.bean.LocationItemBean;
import com.drametor.mucktransportapp.bean.LocationLogBean;
import com.drametor.mucktransportapp.di.component.DaggerMapCarComponent;
import com.drametor.mucktransportapp.mvp.contract.MapCarContract;
import com.drametor.mucktransportapp.mvp.presenter.MapCarPresenter;
import com.drametor.mucktransportapp.utils.GPSUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class MapCarActivity extends BaseActivity<MapCarPresenter> implements MapCarContract.View, AMapLocationListener, LocationSource {


    /**
     * Values for the "type" intent extra; initData falls back to car_map when the extra is absent.
     */
    public static final int order_map = 1;
    public static final int car_map = 2;

    /**
     * map相关
     */
    private MapView mapView;
    /**
     * Created lazily in initLocation; it stays null if construction throws, which startLocation
     * checks before starting.
     */
    private AMapLocationClient locationClient = null;//定位
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();//定位参数
    private AMap mAMap;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    /**
     * Created on the first good fix and afterwards only moved, together with mMyMarker.
     */
    private Circle mCircle;//定位区域的圆形
    private int type;//1是订单地图，2是车辆地图
    private int task_id;//订单地图是订单id，车辆地图是车辆id
    /**
     * 10 * 1000 * 60 = 600000, so a raw latitude of 18000000 becomes 30.0 degrees before the
     * GCJ-02 conversion.
     */
    private long unit= (long) (10 * 1000 * 60);//接口返回的经纬度除以该值得到度

    /**
     * 本地坐标点
     */
    AMapLocation loc;//本地坐标
    /**
     * Becomes true on the first fix with error code 0; later fixes move the existing circle and
     * marker instead of adding new ones.
     */
    private boolean mIsFirstLoc = false;//是否首次定位
    private Marker mMyMarker = null;//自己设置的定位标记

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's injection graph and sets mPresenter, which initData relies on.
        DaggerMapCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain the MapView with id map that initData looks up.
        return R.layout.activity_map_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mapView = findViewById(R.id.map);
        // MapView must receive onCreate with the saved state before getMap is used; the lifecycle
        // overrides below forward the rest of the lifecycle to it.
        mapView.onCreate(savedInstanceState);

        setTitle("全部车辆定位");
        // Missing extras default to car_map and id 0.
        type = getIntent().getIntExtra("type", 2);
        task_id = getIntent().getIntExtra("id", 0);


        // The result of this request is handled in onSuccess, which draws on mAMap.
        mPresenter.getCarLocationsByUser(type,task_id);
        initMap();
        // Location starts after initMap because the location callback draws the circle and marker
        // on mAMap.
        startLocation();
    }

    private void initMap() {
        mAMap = mapView.getMap();
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setLogoBottomMargin(-50);//地图的图标
        mUiSettings.setZoomControlsEnabled(false);//缩放按钮
        mUiSettings.setMyLocationButtonEnabled(false);//定位按钮
        mUiSettings.setScaleControlsEnabled(true);//显示比例尺
        // The map's own location layer is off; the device position is drawn by addCircleColor and
        // addLocalMarker instead.
        mAMap.setMyLocationEnabled(false);//不使用地图自带的定位图层
    }

    /*生命周期控制*/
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
        mapView.onSaveInstanceState(outState); //MapView的生命周期与Activity同步，当activity挂起时需保存地图当前的状态
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        stopLocation();//停止定位
        MyApplication.setLocusLogBean(null);//重置历史轨迹任务状态
    }
    /*生命周期控制*/


    /*----------高德地图定位功能实现----------*/
    /**
     * 前台开始定位
     */
    public void startLocation() {
        // initLocation creates the client only when none exists, so repeated calls reuse it.
        initLocation();//初始化
        // 定位客户端未能建立 (未同意隐私协议) 时不定位
        if (locationClient == null) {
            return;
        }
        // Reapplies the option built by getDefaultOption before each start.
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    private void initLocation() {
        if (null == locationClient) {
            try {
                // Construction may throw; the exception is printed and the method returns with
                // locationClient still null, so startLocation skips starting.
                locationClient = new AMapLocationClient(this.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Only reached after the client exists, so the default option replaces the instance
            // created at field declaration.
            locationOption = getDefaultOption();
            locationClient.setLocationOption(locationOption);
            //设置定位监听
            locationClient.setLocationListener(this);
        }
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        if (null != locationClient) {
            // Does nothing when the client was never created.
            locationClient.stopLocation();
        }
    }

    /**
     * 普通定位-默认配置
     */
    private AMapLocationClientOption getDefaultOption() {
        // Requests a single fix, so each startLocation call yields one result rather than a stream
        // every 2 seconds.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(true);//可选，设置是否单次定位。默认是false (这个就是指是否只定位一次)
        mOption.setOnceLocationLatest(true);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // setLocationProtocol is static, so it sets the protocol for every location client in the
        // process, not just this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        return mOption;
    }
    /*----------高德地图定位功能实现----------*/


    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public void onSuccess(LocationLogBean resultData) {
        //解析内容
        List<LocationItemBean> list = JSONObject.parseArray(resultData.getResult(), LocationItemBean.class);

        //设置显示的中心点
        LatLngBounds.Builder boundsbuilder = LatLngBounds.builder();
        // Records whether any point went into the builder, so the bounds are built only when the
        // builder is non-empty.
        boolean hasPoint = false;

        //展示到地图
        for (LocationItemBean bean : list) {
            // Entries with an empty lat or lon are skipped entirely and get no marker.
            if (!TextUtils.isEmpty(bean.getLat()) && !TextUtils.isEmpty(bean.getLon())) {
                //gcj02的坐标值
                double[] lodLatLon = GPSUtil.gps84_To_Gcj02(Double.valueOf(bean.getLat()) / unit, Double.valueOf(bean.getLon()) / unit);

                //设置显示的中心点
                LatLng trajLatLng = new LatLng(lodLatLon[0], lodLatLon[1]);
                boundsbuilder.include(trajLatLng);//把经纬度加到中心里面去
                hasPoint = true;

                // show repeats the unit division and coordinate conversion to place the marker.
                show(bean);//展示到地图
            }
        }
        //把本机定位的经纬度加到中心里面
        if(loc!=null){
            // The device fix is included only if onLocationChanged stored a good one before this
            // result arrived.
            boundsbuilder.include(new LatLng(loc.getLatitude(), loc.getLongitude()));
            hasPoint = true;
        }
        // With no vehicle coordinates and no device fix, the camera stays where onLocation or the
        // default left it.
        if (!hasPoint) {
            return;
        }
        LatLngBounds build = boundsbuilder.build();//获取最终经纬度范围

        //把中心点放到地图中间
        int padding_top = SizeUtils.dp2px(166);
        int padding_bottom = SizeUtils.dp2px(70);
        int padding = SizeUtils.dp2px(15);
        // Posted to the view's queue so the animation runs after the MapView has its size. The
        // bounds are fitted with 15dp on the left and right, 166dp at the top and 70dp at the
        // bottom, animated over 1000 ms.
        mapView.post(() -> {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(build, padding, padding, padding_top, padding_bottom), 1000, null);
        });
    }

    /**
     * Converts one record's raw coordinates to degrees, then to GCJ-02, and adds a plate-number
     * marker there with its info window opened.
     */
    private void show(LocationItemBean log) {
        //gcj02的坐标值
        double[] lodLatLon = GPSUtil.gps84_To_Gcj02(Double.valueOf(log.getLat()) / unit, Double.valueOf(log.getLon()) / unit);

        //Marker旋转角度是逆时针旋转的
        float markerRotation = 360 - log.getDrc();
        // The marker is labelled with the record's vno.
        Marker marker = getMarker(log.getVno(), markerRotation, new LatLng(lodLatLon[0], lodLatLon[1]));
        marker.showInfoWindow();
    }

    /**
     * 在地图上添加显示车牌号的车辆marker
     */
    public Marker getMarker(String code, float markerRotation, LatLng trajLatLng) {

        // Inflated without a parent, so it is never attached; convertViewToBitmap measures and
        // lays it out itself.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_map_marker, null);
        TextView tv_car_number = view.findViewById(R.id.tv_car_number);
        tv_car_number.setText(code);

        Bitmap bitmap = convertViewToBitmap(view);

        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(trajLatLng)//设置Marker覆盖物的位置坐标
                .icon(bitmapDescriptor)//Marker覆盖物的图片
                .draggable(false);//设置Marker覆盖物是否可拖拽
        // The marker is added to mAMap and shown at once; the caller gets it back to open its info
        // window.
        return mAMap.addMarker(markerOptions);//在地图上添加Marker，并显示
    }

    /**
     * 把未显示的View测量布局后绘制成Bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // A spec with size 0 and mode 0 is UNSPECIFIED, letting the view take its natural size.
        // Layout then applies that size so the drawing cache has real dimensions.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // The marker icon is built from this drawing cache bitmap.
        return view.getDrawingCache();
    }

    /**
     * 定位相关
     */

    public void onLocation(AMapLocation amapLocation) {
        // Fixes with a nonzero error code are ignored here.
        if (amapLocation.getErrorCode() == 0) {
            LatLng mylocation = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            if (!mIsFirstLoc) {
                mIsFirstLoc = true;
                // The circle radius is the fix's reported accuracy in meters.
                addCircleColor(mylocation, amapLocation.getAccuracy());
                addLocalMarker(mylocation);//首次定位，移动到定位点并把缩放级别设为5级
                // Jumps to zoom level 5 centred on the device; the next call recentres at whatever
                // zoom the camera now has, with zero duration.
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mylocation, 5f));
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mylocation, mAMap.getCameraPosition().zoom), 0, null);
            } else {
                // Later fixes reuse the circle and marker created on the first fix.
                mCircle.setCenter(mylocation);
                mMyMarker.setPosition(mylocation);
            }
        }
    }

    /**
     * 在地图上添加定位精度范围的圆
     */
    private void addCircleColor(LatLng mylocation, double accuracy) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(0.5f);//边框宽度
        options.strokeColor(Color.argb(180, 3, 145, 255));//边框颜色
        options.fillColor(Color.argb(10, 0, 0, 180));//填充颜色
        options.center(mylocation);//核心位置
        options.radius(accuracy);//半径
        // Stored so later fixes can move it with setCenter.
        mCircle = mAMap.addCircle(options);
    }

    /**
     * 在定位位置添加一个定位标记
     */
    private void addLocalMarker(LatLng mylocation) {
        try {
            // Decoding the icon can run out of memory; the error is printed and mMyMarker stays
            // unset.
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.navi_map_gps_locked));
            MarkerOptions options = new MarkerOptions();
            options.icon(descriptor);
            options.anchor(0.5f, 0.5f);//图标中心
            options.position(mylocation);
            mMyMarker = mAMap.addMarker(options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation.getErrorCode() == 0) {
            // Only fixes without error are remembered for the bounds in onSuccess.
            loc = aMapLocation;
        }
        // Every fix, good or not, is forwarded; onLocation filters by error code itself.
        onLocation(aMapLocation);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // On activation of the location source the map is zoomed to level 5.
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(5));
    }

    @Override
    public void deactivate() {
    }

}
