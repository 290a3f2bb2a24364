/*
 * Robolectric tests for the tracking and map screens run against a Backend that stays up for the
 * whole class. Before each test, GPS is switched on and location permissions are granted. Cars and
 * position reports are created through the Backend's HTTP API before the screens are opened, so
 * the screens read them back. Map state is checked by reading the activities' own fields by
 * reflection, and marker codes through a subclass of MapCarActivity. Location SDK callbacks are
 * called directly with AMapLocation objects that have fixed coordinates.
 */
package com.drametor.mucktransportapp;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.ui.activity.LocusMapsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.LocusOrderActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MainActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MapActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MapCarActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.StartActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.CarLocationActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.LocationLogActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.LocusActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.LocusLogActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.SearchCarActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.CarManageActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.place.AddPlaceActivity;
import com.drametor.mucktransportapp.service.LocationService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 轨迹与地图: 轨迹回放与轨迹记录, 车辆定位与定位记录, 全部车辆地图, 地图选点, 上报本机位置
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * The Backend is shared by every test and is stopped after the last one. Each test signs in a
     * different phone number so its cars and reports stay apart.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Robo.startBackend();
    }

    @Before
    public void gpsOnAndAllowed() {
        LocationManager manager = (LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void closeScreens() {
        Robo.closeAll(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** 注册并经由后台替身的登录接口登录, 返回用户 */
    private static Auth signIn(String phone) throws Exception {
        Robo.register(backend, phone, "pw");
        // The login answer is parsed as a BaseBean of Auth, saved for the app through AuthManager,
        // and returned, so tests can read the user id.
        BaseBean<Auth> login = new Gson().fromJson(Robo.call(backend, "app/user/login?phone=" + phone + "&password=pw"),
                new TypeToken<BaseBean<Auth>>() { }.getType());
        AuthManager.save(login.getData());
        return login.getData();
    }

    /** 经由后台替身的接口登记一辆车 */
    private static void addCar(int userId, String number) throws Exception {
        // The plate is URL-encoded because it contains non-ASCII characters that would not survive
        // in a raw query string.
        Robo.call(backend, "app/car/add_car?car.user_id=" + userId + "&car.car_number=" + URLEncoder.encode(number, "UTF-8"));
    }

    /** 经由后台替身的上报接口记下用户的一个位置 */
    private static void report(int userId, double lat, double lng, String address) throws Exception {
        // Each report records one position for the user. Later screens read these reports back as
        // the car's location or track.
        Robo.call(backend, "app/staff/set_distance?userId=" + userId + "&latitude=" + lat + "&longitude=" + lng
                + "&present_address=" + URLEncoder.encode(address, "UTF-8"));
    }

    /**
     * Takes started Intents in turn, dropping those for other classes, until one targets the given
     * screen. The dropped Intents are used up.
     */
    private static Intent waitForStart(Class<?> screen) {
        Intent[] started = new Intent[1];
        Robo.waitUntil(() -> {
            Intent next = Robo.nextStarted();
            while (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
                next = Robo.nextStarted();
            }
            started[0] = next;
            return next != null;
        });
        return started[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 搜索车牌号的界面选中了这个车牌 */
    private static void pickCar(Activity activity, String number) {
        // Clicking the title starts SearchCarActivity, which is waited for but never opened. The
        // chosen plate is given straight to the screen as an RESULT_OK result carrying the plate
        // under "extra".
        Robo.click(activity.findViewById(R.id.tv_title));
        waitForStart(SearchCarActivity.class);
        Intent picked = new Intent().putExtra("extra", number);
        Shadows.shadowOf(activity).receiveResult(new Intent(activity, SearchCarActivity.class), Activity.RESULT_OK, picked);
        Robo.waitUntil(() -> true);
    }

    /** 列表里显示着这段文字的那一项 (等它出现) */
    private static View item(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        View[] found = new View[1];
        Robo.waitUntil(() -> {
            // A RecyclerView only has child views after a layout pass, so the list is measured and
            // laid out at a fixed 1080x1920 on each attempt before its children are searched for
            // the text.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                if (Robo.visibleTexts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** 最近显示的对话框里这段文字的 view */
    private static View inDialogText(String text) {
        // The dialog shown most recently is the last one in the list. A missing text fails the
        // test with a message naming that text.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        View found = find(dialogs.get(dialogs.size() - 1).getWindow().getDecorView(), text);
        assertTrue("no " + text, found != null);
        return found;
    }

    private static View find(View view, String text) {
        // A depth-first search that returns the first TextView whose text matches exactly. Unlike
        // the search in CertTest, it also looks inside invisible views.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 界面自己记着的地图对象 (离线时地图不绘制, 读不出屏幕上的标记) */
    private static Object field(Activity activity, String name) {
        // Only fields declared on the activity's own class are found, because getDeclaredField
        // ignores superclasses. A missing name becomes an AssertionError.
        try {
            java.lang.reflect.Field field = activity.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** 全部车辆地图: 记下它为哪些车牌加了标记 */
    public static class MarkedMapCarActivity extends MapCarActivity {
        /**
         * Every plate code that MapCarActivity asks to mark is recorded before the normal marker
         * is built, so a test can count markers without drawing the map.
         */
        final List<String> marked = new java.util.ArrayList<>();

        @Override
        public Marker getMarker(String code, float markerRotation, LatLng trajLatLng) {
            marked.add(code);
            return super.getMarker(code, markerRotation, trajLatLng);
        }
    }

    @Test
    public void replayATrucksTrackOfTodayThenSeeTheSearchInTheLog() throws Exception {
        Auth me = signIn("13700000001");
        // One car and two reports are set up. The first report, at latitude 30.60, should become
        // the start of the track, and the second, at 30.66, the end.
        addCar(me.getId(), "川A10001");
        report(me.getId(), 30.60, 104.06, "成都市武侯区");
        report(me.getId(), 30.66, 104.07, "成都市青羊区");

        MainActivity main = Robo.open(MainActivity.class, new Intent());
        Robo.click(main.findViewById(R.id.tv_home_line));
        LocusActivity locus = Robo.open(LocusActivity.class, waitForStart(LocusActivity.class));
        Robo.click(locus.findViewById(R.id.tv_search));
        // Searching with no plate is refused first. After a plate is picked, the same search is
        // refused for the missing date, and confirming the date dialog fills that in.
        assertEquals("请选择车牌号", Robo.toast());
        pickCar(locus, "川A10001");
        Robo.click(locus.findViewById(R.id.tv_search));
        assertEquals("请选择日期", Robo.toast());
        Robo.click(locus.findViewById(R.id.tv_time));
        Robo.click(inDialogText("确定"));
        Robo.click(locus.findViewById(R.id.tv_search));

        Intent shown = waitForStart(LocusMapsActivity.class);
        LocusMapsActivity track = Robo.open(LocusMapsActivity.class, shown);
        assertEquals("川A10001", text(track, R.id.tv_title));
        Robo.waitUntil(() -> field(track, "endPoint") != null);   // 轨迹的终点: 最后上报的一点 (换成高德坐标)
        // The test allows a tolerance of 0.01 degrees because the points are converted into AMap
        // coordinates. The end must still be near 30.66 and the start near 30.60.
        assertEquals(30.66, ((LatLonPoint) field(track, "endPoint")).getLatitude(), 0.01);
        assertEquals(30.60, ((LatLonPoint) field(track, "startPoint")).getLatitude(), 0.01);
        // 转屏: 界面重建后轨迹还在
        ActivityController<LocusMapsActivity> turned = Robolectric.buildActivity(LocusMapsActivity.class, shown).setup().recreate();
        Robo.waitUntil(() -> field(turned.get(), "endPoint") != null);
        turned.pause().stop().destroy();

        Robo.click(locus.findViewById(R.id.tv_log));
        LocusLogActivity log = Robo.open(LocusLogActivity.class, waitForStart(LocusLogActivity.class));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
        // The log lists the search made above under today's date in yyyy-MM-dd form, built with
        // the same pattern as the expected text.
        assertTrue(Robo.visibleTexts(item(log, R.id.lv_log, "川A10001")).contains("查询日期：" + today));
    }

    @Test
    public void seeOneTruckThenAllMyTrucksOnTheMap() throws Exception {
        Auth me = signIn("13700000002");
        addCar(me.getId(), "川A20001");
        addCar(me.getId(), "川A20002");
        addCar(me.getId(), "川A20003");
        report(me.getId(), 30.57, 104.06, "成都市高新区");

        // The start screen's confirm button is pressed before MainActivity is opened from the
        // Intent that the button started.
        Robo.click(Robo.open(StartActivity.class, new Intent()).findViewById(R.id.sure));   // 启动页: 同意隐私协议
        MainActivity main = Robo.open(MainActivity.class, waitForStart(MainActivity.class));
        Robo.click(main.findViewById(R.id.tv_home_location));
        CarLocationActivity location = Robo.open(CarLocationActivity.class, waitForStart(CarLocationActivity.class));
        assertTrue(field(location, "locationClient") != null);   // 地图上自己的位置: 定位客户端建立了
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.65);
        fix.setLongitude(104.08);
        // A GPS fix at 30.65, 104.08 is passed straight to the screen's location callback. Its own
        // marker must then sit at longitude 104.08.
        location.onLocationChanged(fix);   // 定位 SDK 的回调
        assertEquals(104.08, ((Marker) field(location, "mMyMarker")).getPosition().longitude, 0.01);
        pickCar(location, "川A20001");
        // Picking the first plate must show the address of the user's latest report. The car
        // marker must sit at that report's longitude, 104.06.
        Robo.waitUntil(() -> "位置信息：成都市高新区".equals(text(location, R.id.tv_location_info)));
        assertEquals("川A20001", text(location, R.id.tv_car_number));
        assertEquals(104.06, ((Marker) field(location, "marker")).getPosition().longitude, 0.01);

        Robo.click(location.findViewById(R.id.tv_log));
        LocationLogActivity log = Robo.open(LocationLogActivity.class, waitForStart(LocationLogActivity.class));
        assertTrue(Robo.visibleTexts(item(log, R.id.lv_log, "川A20001")).contains("成都市高新区"));

        // CarManageActivity is opened with extra true. Its map button starts MapCarActivity, and
        // that Intent is redirected to the recording subclass with its extras kept.
        Intent manageIntent = new Intent().putExtra("extra", true);
        CarManageActivity manage = Robo.open(CarManageActivity.class, manageIntent);
        Robo.click(manage.findViewById(R.id.tv_see_map));
        Intent allIntent = waitForStart(MapCarActivity.class);
        MarkedMapCarActivity all = Robo.open(MarkedMapCarActivity.class, allIntent.setClass(manage, MarkedMapCarActivity.class));
        // Three cars mean three recorded plate codes, and all of them must appear.
        Robo.waitUntil(() -> all.marked.size() == 3);   // 三辆车, 每辆一个车牌标记
        assertTrue(all.marked.containsAll(java.util.Arrays.asList("川A20001", "川A20002", "川A20003")));
    }

    @Test
    public void followTheTruckOfAnOrderAndItsDistanceFromTheLoad() throws Exception {
        Auth me = signIn("13700000005");
        addCar(me.getId(), "川A50001");
        report(me.getId(), 30.57, 104.06, "成都市双流区");
        // 确认订单页「查看位置」给的参数: 货源与车牌
        FindGoodsBean goods = new Gson().fromJson("{\"apply_id\":\"7\",\"task_type\":0,\"outset_title\":\"北门工地\","
                + "\"outset_address\":\"成都市金牛区北门\",\"outset_latitude\":30.67,\"outset_longitude\":104.06}", FindGoodsBean.class);
        Intent intent = new Intent().putExtra("extra", goods).putExtra("poiname", "川A50001");
        LocusOrderActivity order = Robo.open(LocusOrderActivity.class, intent);
        assertEquals("成都市金牛区北门", text(order, R.id.tv_start));
        Robo.waitUntil(() -> "成都市双流区".equals(text(order, R.id.tv_end)));
        // The only difference is 0.10 degrees of latitude, and at about 111 km per degree that is
        // about 11 km. So "大约距离11km" is stripped to "11", parsed as 11, and falls inside the range
        // of 10 to 12.
        String distance = text(order, R.id.tv_distance);   // 两点直线距离约 11 公里
        int km = Integer.parseInt(distance.replace("大约距离", "").replace("km", ""));
        assertTrue(distance, km >= 10 && km <= 12);
    }

    @Test
    public void placesOpenTheMapWhichAsksForAChoice() {
        AddPlaceActivity place = Robo.open(AddPlaceActivity.class, new Intent());
        Robo.click(place.findViewById(R.id.tv_position_address));
        MapActivity map = Robo.open(MapActivity.class, waitForStart(MapActivity.class));
        // The map screen's right button reads "确定". Pressing it before any point is chosen is
        // refused with a toast.
        assertEquals("确定", text(map, R.id.tv_right));
        Robo.click(map.findViewById(R.id.tv_right));
        assertEquals("请选择地址", Robo.toast());
    }

    @Test
    public void myOwnPositionIsTakenWhenTheMainScreenOpensAndReportedWhenItShowsAgain() throws Exception {
        Auth me = signIn("13700000004");
        addCar(me.getId(), "川A40001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        // Opening MainActivity must start LocationService. The test then builds that service
        // itself from the same Intent, so it can call the location callback on it.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());   // 主界面开始定位
        LocationService service = Robolectric.buildService(LocationService.class, started).create().get();
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.65);
        fix.setLongitude(104.08);
        fix.setAddress("成都市锦江区春熙路");
        fix.setDistrict("锦江区");
        // The fix carries an address and a district. The test expects that address to be stored
        // for the user's car once the main screen is shown again.
        service.onLocationChanged(fix);   // 定位 SDK 的回调

        // Pausing and then resuming MainActivity plays the part of coming back to the main screen,
        // and that is the step expected to send the stored position.
        main.pause().resume();   // 回到主界面
        Robo.waitUntil(backend::idle);
        // First the test waits for the Backend to be idle. Then it polls the car's location until
        // it holds the fix's address. The checked exceptions from Robo.call are wrapped, because
        // the lambda cannot throw them.
        Robo.waitUntil(() -> {
            try {
                return Robo.call(backend, "app/used_car/car_location?car_number=" + URLEncoder.encode("川A40001", "UTF-8")
                        + "&user_id=" + me.getId()).contains("成都市锦江区春熙路");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        main.pause().stop().destroy();
    }
}
