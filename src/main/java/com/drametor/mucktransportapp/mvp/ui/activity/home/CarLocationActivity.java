/*
 * Shows a vehicle's last reported position on an AMap map next to the phone's own position.
 * initData sets up the map and asks AMapLocationClient for one device fix. If a plate arrived in
 * the "extra" extra, it also asks the presenter for that vehicle's location. Tapping the title
 * opens SearchCarActivity, and a plate returned for request 10010 triggers the same request.
 * onLocationChanged keeps the last good device fix in loc and draws or moves an accuracy circle
 * and a marker. onSucess parses the presenter's result, places a rotated car marker, frames it
 * together with loc, and fills in time, address, speed and heading. Every lifecycle call is
 * forwarded to the MapView.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.LocationItemBean;
import com.drametor.mucktransportapp.bean.LocationLogBean;
import com.drametor.mucktransportapp.di.component.DaggerCarLocationComponent;
import com.drametor.mucktransportapp.mvp.contract.CarLocationContract;
import com.drametor.mucktransportapp.mvp.presenter.CarLocationPresenter;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.utils.DialogUtils;
import com.drametor.mucktransportapp.utils.GPSUtil;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 车辆定位
 */
public class CarLocationActivity extends BaseActivity<CarLocationPresenter> implements CarLocationContract.View, AMapLocationListener ,LocationSource {

    MapView map;
    TextView tvTitle;
    LinearLayout rlToolbar;
    ImageView ivBack;

    TextView tvUpdateTime;
    TextView tvCarSpeek;
    TextView tvLocationInfo;
    TextView tvLog;
    LinearLayout llInfo;
    TextView tvCarNumber;
    /**
     * Holds only the plate from the starting intent. onActivityResult uses a local of the same
     * name, so later searches do not change this field.
     */
    private String carNumber;
    /**
     * Divisor applied to the raw lat and lon in the result before conversion. For example, a raw
     * value of 18000000 becomes 30.0.
     */
    private long unit = 600000;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_location; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The Dagger component supplies mPresenter, which initData and onActivityResult call.
        DaggerCarLocationComponent .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // mapView.onCreate must run before initMap calls getMap, and before any of the lifecycle
        // calls forwarded below.
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法须覆写，虚拟机需要在很多情况下保存地图绘制的当前状态。
        UIUtils.initBar(this,rlToolbar);
        //初始化地图
        initMap();
        // Location starts after initMap, because the location callback draws on mAMap.
        startLocation();

        carNumber = getIntent().getStringExtra("extra");
        // With no plate, only the device position is drawn and the info panel is left as the
        // layout sets it.
        if (!TextUtils.isEmpty(carNumber)){
            tvTitle.setText(carNumber);
            tvCarNumber.setText(carNumber);
            mPresenter.getCarLocationByCarNumber(carNumber);
        }

    }

    /**
     * amap地图中介绍d距离与缩放级别方法
     * 21 500米以内
     * 20 1公里
     * 19 2公里
     * 18 4公里
     * 17 8公里
     * 16 15公里
     * 15 30公里
     * 14 50公里
     * 13 100公里
     * 10 200公里
     * 7 1000公里
     * 4 5000公里
     */
    private void initMap() {
        // Takes the AMap instance from mapView. The zoom table above is for reference only,
        // because this method sets no zoom.
        mAMap = mapView.getMap();
        mUiSettings = mAMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setLogoBottomMargin(-50);//隐藏logo标志
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);//隐藏左下角  定位小圆点
        mUiSettings.setScaleControlsEnabled(true);//比例尺
        // AMap's built-in location layer is off. The device position is drawn by this class's own
        // circle and marker instead.
        mAMap.setMyLocationEnabled(false);
    }
    // 自定义类初始化对象
    private AMap mAMap;
    private MapView mapView;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    private AMapLocationClient locationClient = null;
    /**
     * Replaced by getDefaultOption once initLocation manages to create a client.
     */
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * False until the first successful fix. After that, fixes only move mCircle and mMyMarker.
     */
    private boolean mIsFirstLoc = false;//是否首次定位
    private Marker mMyMarker = null;
    private Circle mCircle;
    /**
     * Builds the client on first use, then applies the options and starts a request. If the client
     * could not be created, it returns without locating.
     */
    public void startLocation() {
        // 初始化定位参数
        initLocation();
        // 定位客户端未能建立 (未同意隐私协议) 时不定位
        if (locationClient == null) {
            return;
        }
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * Does nothing once a client exists, so a repeated startLocation reuses the same client and
     * listener.
     */
    private void initLocation() {
        if (locationClient == null) {
            // An exception from the client constructor is printed and swallowed. locationClient
            // then stays null and no listener is registered.
            try {
                locationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            locationOption = getDefaultOption();
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(this);
        }
    }

    // 停止定位
    private void stopLocation() {
        // Does nothing when no client exists.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式，默认高精度模式
        //此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为1000ms），并且在合适时自定义调用stopLocation()方法停止定位。
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mOption.setGpsFirst(false);//是否优先使用 GPS 定位
        mOption.setHttpTimeOut(30000);//网络超时，30 秒
        // Because once-location is enabled below, each startLocation yields a single fix rather
        // than a fix every 2000 ms.
        mOption.setInterval(2000);//连续定位的时间间隔，单位毫秒，该值大于等于 1000 的时候，定位生效
        //是否返回地址信息，默认返回
        mOption.setNeedAddress(true);
        //是否单次定位
        mOption.setOnceLocation(true);
        // 设置是否等待 WIFI 刷新，默认 false.
        // 如果设置为 true,会自动变为单次定位，持续定位时不要使用
        mOption.setOnceLocationLatest(true);
        //设置定位请求的协议，目前支持 HTTP 和 HTTPS 请求，默认 HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return mOption;
    }
    /**
     * These are the CarLocationContract.View callbacks. Loading uses the shared DialogUtils
     * dialog.
     */
    @Override
    public void showLoading() {
        DialogUtils.showWithStatus(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.disMissDialog();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is shown.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate sets the layout returned by initView, so binding must come after it.
        ButterKnife.bind(this);
        requestPermissions();
    }

    /**
     * Click handler that dispatches on the id of the clicked view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_log:
                // Opens the log page without passing the current plate.
                UIUtils.jumpToPage(LocationLogActivity.class);
                break;
            case R.id.tv_title:
                Intent intent = new Intent(this, SearchCarActivity.class);
                // The request code 10010 is matched in onActivityResult.
                startActivityForResult(intent,10010);
                break;
            default:
                break;
        }
    }

    /**
     * 动态请求权限
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Prompts only when the two location permissions are not both held. The explanatory popup
        // stays up until a permission result arrives.
        if (!XXPermissions.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            BasePopupView basePopupView = new XPopup.Builder(this)
                    .asCustom(new PerDesPopup(this,getString(R.string.per_gps_title),getString(R.string.per_gps_content)))
                    .show();
            // requestEach emits one Permission for each requested permission. A denial of either
            // one finishes the activity.
            rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            // Called for each emission, so dismiss may run twice on the same
                            // popup.
                            basePopupView.dismiss();
                            if (!permission.granted) {
                                killMyself();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive onResume, onPause, onSaveInstanceState and onDestroy to render
        // and release correctly.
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
        // The client is stopped, destroyed and nulled, so initLocation would build a fresh one
        // rather than reuse it.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    public void onLocation(AMapLocation location) {
        // A failed fix (non-zero error code) draws nothing and leaves mIsFirstLoc unchanged.
        if (location.getErrorCode() == 0) {
            LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            if (!mIsFirstLoc) {
                //设置为true表示初始化定位完成
                mIsFirstLoc = true;
                addCircleColor(ll, location.getAccuracy());
                addLocalMarker(ll);
                // The camera first jumps to zoom 5 on the fix.
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 5));//地图缩放至5级
                // This animates to the zoom just set, which is 5, over 0 ms, so it only re-centres
                // on the fix.
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ll, mAMap.getCameraPosition().zoom), 0, null);//零秒移动到最近的一个点
            }else {
                // Relies on the circle and marker created by the first successful fix.
                mCircle.setCenter(ll);
                mMyMarker.setPosition(ll);
            }
        }
    }

    /**
     * 精确范围的显示，以及其他颜色的 所有的 圆 都是这个 方法中
     * @param ll
     * @param radius
     */
    private void addCircleColor(LatLng ll,double radius) {
        // The radius is the fix accuracy from getAccuracy, so the circle shows the uncertainty
        // around the device position.
        CircleOptions options = new CircleOptions();
        options.strokeWidth(0.5f);//边框宽度
        // Stroke alpha 180 gives a visible blue outline, and fill alpha 10 leaves the map readable
        // underneath.
        options.strokeColor(Color.argb(180, 3, 145, 255));
        options.fillColor(Color.argb(10, 0, 0, 180));
        options.center(ll);
        options.radius(radius);
        mCircle = mAMap.addCircle(options);//精度圈的样式
    }

    /**
     * 添加定位图标
     * @param ll
     */
    private void addLocalMarker(LatLng ll) {
        try {
            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources() ,R.mipmap.navi_map_gps_locked));
            MarkerOptions options = new MarkerOptions();
            options.icon( des );
            // An anchor of 0.5, 0.5 centres the icon on the fix instead of pinning it by its
            // bottom edge.
            options.anchor(0.5f, 0.5f);
            options.position(ll);
            mMyMarker = mAMap.addMarker(options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // loc is updated only on success, so it always holds the last good fix. onLocation is
        // still called and ignores failures itself.
        if (aMapLocation.getErrorCode() == 0) {
            loc = aMapLocation;
        }
        onLocation(aMapLocation);
    }


    /**
     * The last successful device fix, null until one arrives. onSucess adds it to the camera
     * bounds.
     */
    AMapLocation loc;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, or any other result code, leaves the current vehicle shown.
        if (resultCode == Activity.RESULT_OK && requestCode == 10010) {
            String carNumber = data.getStringExtra("extra");
            tvCarNumber.setText(carNumber);
            tvTitle.setText(carNumber);
            mPresenter.getCarLocationByCarNumber(carNumber);
        }
    }

    /**
     * The current car marker. It is removed before each new one is added, so at most one car
     * marker stays on the map.
     */
    Marker marker;

    /**
     * Called with the presenter's result. The result string is JSON that is parsed into
     * LocationItemBean.
     */
    @Override
    public void onSucess(LocationLogBean locationLogBean) {
        llInfo.setVisibility(View.VISIBLE);
        LocationItemBean items = JSONObject.parseObject(locationLogBean.getResult(), LocationItemBean.class);
        tvUpdateTime.setText(String.format("更新时间：%s", TimeUtils.getYYMMDDHHMMSSStr(items.getUtc())));
        tvLocationInfo.setText(String.format("位置信息：%s", items.getAdr()));
        MarkerOptions markerOptions = new MarkerOptions();//在地图上添加marker
        if (marker!=null){
            marker.remove();
        }
        markerOptions.icon( BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(),R.mipmap.ic_map_car)));
        // The raw lat and lon strings are parsed, divided by unit, then converted from WGS-84 to
        // GCJ-02 for AMap. doubles[0] is the latitude and doubles[1] the longitude.
        double[] doubles = GPSUtil.gps84_To_Gcj02(Double.valueOf(items.getLat()) / unit, Double.valueOf(items.getLon()) / unit);

        markerOptions.position(new LatLng(doubles[0], doubles[1]));

        // This jump to zoom 7 is overridden by the 1000 ms bounds animation below, which sets the
        // final view.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(doubles[0], doubles[1]), 7));//地图缩放至7级

        marker = mAMap.addMarker(markerOptions);

        //声明 LatLngBounds 类
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //将所有的点加入到LatLngBounds的Builder中
        builder.include(new LatLng(doubles[0], doubles[1]));
        // 本机定位可能尚未返回
        if (loc != null) {
            builder.include(new LatLng(loc.getLatitude(), loc.getLongitude()));
        }
        // With only the car point, the bounds are a single point. With loc present, both positions
        // are fitted on screen.
        LatLngBounds latLngBounds = builder.build();
        //最后移动地图
        int right = SizeUtils.dp2px(166);
        int left = SizeUtils.dp2px(70);
        int top = SizeUtils.dp2px(15);
        int bottom = SizeUtils.dp2px(15);
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds,top, bottom,right,left),1000,null);
        // 设置起始旋转角度为正北方向，方向从上到下360度
        float drc = items.getDrc();
        // The heading is turned into the marker angle. For example, a heading of 90 gives an angle
        // of 270.
        marker.setRotateAngle(360 - (drc));

        // Maps the heading to one of eight compass labels. Exactly 0, 90, 180, 270 or 360 gives a
        // cardinal name, and a value strictly inside a quadrant gives that quadrant; for example,
        // 135 gives 东南. A value outside 0 to 360 keeps 正北.
        String title = "正北";
        if (drc==0||drc==360) {
        }else if (drc>0&&drc<90){
            title = "东北";
        }else if (drc==90){
            title = "正东";
        }else if (drc>90&&drc<180){
            title = "东南";
        }else  if (drc==180){
            title = "正南";
        }else if (drc>180&&drc<270){
            title = "西南";
        }else if (drc==270){
            title = "正西";
        }else if (drc>270&&drc<360){
            title = "西北";
        }
        // The speed is shown exactly as getSpd returns it, with km/h appended.
        tvCarSpeek.setText(String.format("当前车速：%skm/h   行驶方向：%s",items.getSpd(),title));
    }

    /**
     * Only sets zoom 5. The supplied listener is not stored, and the device position is drawn
     * through onLocation instead.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(5));//地图缩放至5级

    }

    /**
     * Has nothing to release, since activate keeps no state.
     */
    @Override
    public void deactivate() {


    }
}
