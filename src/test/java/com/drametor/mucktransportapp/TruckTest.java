/*
 * Exercises truck-owner and goods-owner flows under Robolectric against one backend shared by the
 * class. Tests create users, goods tasks, cars, staff and applications through backend calls and
 * store the acting user. They then drive the screens: finding a truck owner, editing and deleting
 * trucks, used-truck listings, applying for a task after paying the pledge, a goods owner
 * confirming shipment and receipt or refusing an applicant, route navigation, and adding a truck
 * with photos. Results go back to the calling screen through its shadow, and most checks end with
 * a backend query.
 */
package com.drametor.mucktransportapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.event.UploadEvent;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.ui.activity.BalanceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.CarActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.CarDriveActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.CarDriveInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.CarListActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.FindGoodsInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.LocusMapsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MainActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.OwnerCarInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.PayMoneyActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RouteActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.StartActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.UsedCarActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.ShipmentsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.AddCarActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.BindingActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.CarManageActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.CarTypeActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.DriverActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.AgreeActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrderInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrdersActivity;
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.parkingwang.keyboard.view.InputView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 车辆: 找车主与车辆详情, 选车接单, 车辆管理与添加/修改, 车辆与司机列表, 路线与导航
 */
@RunWith(RobolectricTestRunner.class)
public class TruckTest {
    /**
     * Kept for the class, so each test picks its own phone numbers.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Robo.startBackend();
    }

    @After
    public void closeScreens() {
        // Runs after every test, before the class-level stop.
        Robo.closeAll(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** 注册并经由后台替身的登录接口登录, 返回用户 */
    private static Auth signIn(String phone) throws Exception {
        // Gson needs a TypeToken to keep the generic Auth type inside BaseBean; the login's data
        // is both saved as the current user and returned.
        Robo.register(backend, phone, "pw");
        BaseBean<Auth> login = new Gson().fromJson(Robo.call(backend, "app/user/login?phone=" + phone + "&password=pw"),
                new TypeToken<BaseBean<Auth>>() { }.getType());
        AuthManager.save(login.getData());
        return login.getData();
    }

    /** 注册, 经由后台替身设置身份 (如 is_car=1), 登录; 返回用户 id */
    private static int signInAs(String phone, String fields) throws Exception {
        Auth me = signIn(phone);
        // The profile edit sets the real-name flag plus the given fields, e.g. is_car=1 or a
        // balance; its returned user replaces the one saved at login, while the id returned comes
        // from login.
        AuthManager.save(new Gson().<BaseBean<Auth>>fromJson(Robo.call(backend, "app/user/user_edit?id=" + me.getId()
                + "&is_real=1&" + fields), new TypeToken<BaseBean<Auth>>() { }.getType()).getData());
        return me.getId();
    }

    /** 经由后台替身的接口发布一条货源 (连场运费, 起点与终点带坐标); 返回它的 id */
    private static int publishGoods(int userId) throws Exception {
        // Non-ASCII values are URL-encoded and the times carry %20 for their space; the start and
        // end coordinates are the ones the route test later expects in the navigation intent.
        Robo.call(backend, "app/goods/publish?user_id=" + userId + "&task_type=0&state=1&money_type=freight"
                + "&goods_id=1&goods_name=" + URLEncoder.encode("渣土", "UTF-8") + "&unit_id=1&unit_name="
                + URLEncoder.encode("方", "UTF-8") + "&unit_price=30&car_count=5&electronic_duplicate=0&car_claim=" + URLEncoder.encode("车型不限/长度不限", "UTF-8")
                + "&start_time=2030-01-01%2008:00:00&end_time=2030-01-02%2018:00:59&areas=" + URLEncoder.encode("南山区", "UTF-8")
                + "&outset_title=" + URLEncoder.encode("科技园工地", "UTF-8") + "&outset_address=" + URLEncoder.encode("科技园一路", "UTF-8")
                + "&outset_latitude=22.54&outset_longitude=113.95&purpose_title=" + URLEncoder.encode("西丽消纳场", "UTF-8")
                + "&purpose_address=" + URLEncoder.encode("西丽大道", "UTF-8") + "&purpose_latitude=22.58&purpose_longitude=113.96");
        // The new task's id is read from the last entry of the first page of this user's state-1
        // tasks; Gson gives JSON numbers in a Map as Double, hence the Number cast and intValue.
        String mine = Robo.call(backend, "app/goods/my_task_list?pageNumber=1&pageSize=10&state=1&user_id=" + userId);
        BaseBean<java.util.List<java.util.Map<String, Object>>> list = new Gson().fromJson(mine,
                new TypeToken<BaseBean<java.util.List<java.util.Map<String, Object>>>>() { }.getType());
        return ((Number) list.getData().get(list.getData().size() - 1).get("id")).intValue();
    }

    /** 车主打开这条货源的详情, 等它显示出来 */
    private static FindGoodsInfoActivity goodsInfo(int task) {
        Intent intent = new Intent();
        intent.putExtra("id", task);
        FindGoodsInfoActivity info = Robo.open(FindGoodsInfoActivity.class, intent);
        // The wait ends once the start title set in publishGoods is visible.
        Robo.waitUntil(() -> shows(info, "科技园工地"));
        Robo.settle(backend);   // 这个界面自己的身份与权限
        return info;
    }

    /** 另一个用户 (车主) 的 id */
    private static int owner(String phone, String name) throws Exception {
        // Creates a second user without storing it as the current one: register, login only for
        // the id, and a name edit.
        Robo.register(backend, phone, "pw");
        BaseBean<Auth> login = new Gson().fromJson(Robo.call(backend, "app/user/login?phone=" + phone + "&password=pw"),
                new TypeToken<BaseBean<Auth>>() { }.getType());
        int id = login.getData().getId();
        Robo.call(backend, "app/user/user_edit?id=" + id + "&name=" + URLEncoder.encode(name, "UTF-8"));
        return id;
    }

    /** 经由后台替身的接口登记一辆车 */
    private static void addCar(int userId, String number) throws Exception {
        // Every car gets type 2 with the same sizes, company, photo names and driver staff name;
        // only owner and plate vary, so list rows read as plate, two spaces and that driver name.
        Robo.call(backend, "app/car/add_car?car.user_id=" + userId + "&car.car_number=" + URLEncoder.encode(number, "UTF-8")
                + "&car.type_id=2&car.type_name=" + URLEncoder.encode("三桥", "UTF-8")
                + "&car.car_long=8&car.car_width=2.5&car.car_high=3&car.volume=60&car.load_capacity=30"
                + "&car.company_name=" + URLEncoder.encode("顺达运输", "UTF-8")
                + "&car.cover_img=c.jpg&car.driver_license_positive=p.jpg&car.driver_license_reverse=r.jpg"
                + "&car.goods_transport_permit=g.jpg&car.freight_price=1&car.freight_price_end=2"
                + "&car.driver_user_staff_name=" + URLEncoder.encode("张师傅", "UTF-8"));
    }

    private static boolean shows(android.app.Activity activity, String text) {
        // Exact match against the texts of the whole window.
        return Robo.visibleTexts(activity.getWindow().getDecorView()).contains(text);
    }

    private static Intent waitForStart(Class<?> screen) {
        Intent[] started = new Intent[1];
        Robo.waitUntil(() -> {
            Intent next = Robo.nextStarted();
            // Intents for other screens are consumed and dropped; an empty queue fails the
            // condition, so the wait polls again.
            while (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
                next = Robo.nextStarted();
            }
            started[0] = next;
            return next != null;
        });
        return started[0];
    }

    /** 列表里显示着这段文字的那一项 (等它出现) */
    private static View item(android.app.Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        View[] found = new View[1];
        Robo.waitUntil(() -> {
            // Measures exactly 1080 by 1920 and lays out on each poll so the list binds rows for
            // its current data; only rows that fit in that area exist as children.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Stops at the first row whose texts contain the wanted one.
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                if (Robo.visibleTexts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void findATruckOwnerThenContactHim() throws Exception {
        // The truck owner has two cars and is not the current user; the signed-in user does the
        // browsing.
        int owner = owner("13900000001", "王车主");
        addCar(owner, "川A12345");
        addCar(owner, "川A54321");
        signIn("13900000002");

        MainActivity main = Robo.open(MainActivity.class, new Intent());
        Robo.click(main.findViewById(R.id.rb_car));
        Robo.click(main.findViewById(R.id.rb_car));
        View owners = item(main, R.id.lv_find_car, "王车主");
        // The count matches the two cars added above.
        assertTrue(Robo.visibleTexts(owners).contains("拥有车辆数：2"));
        Robo.click(owners);

        Intent intent = waitForStart(OwnerCarInfoActivity.class);
        // The details screen receives the owner's id.
        assertEquals(owner, intent.getIntExtra("id", 0));
        OwnerCarInfoActivity info = Robo.open(OwnerCarInfoActivity.class, intent);
        // Once the second plate shows, the owner's car list has loaded.
        item(info, R.id.lv_car, "川A54321");
        assertTrue(shows(info, "王车主"));
        // Call permission is granted before the contact click, and the dialog confirm is clicked
        // only after the backend is idle.
        Shadows.shadowOf(info.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Robo.click(info.findViewById(R.id.tv_contact_owner));
        Robo.waitUntil(backend::idle);
        Robo.click(Robo.inDialog(R.id.tv_right));
        // The backend's call log for the current user must hold the owner's phone.
        assertTrue(Robo.call(backend, "app/call/list?user_id=" + AuthManager.getAuth().getId()).contains("13900000001"));
    }

    @Test
    public void editThenDeleteOneOfMyTrucks() throws Exception {
        // A car owner with one car, a driver-type staff member (type=1) to pick later, and a
        // stored location.
        int me = signInAs("13900000003", "is_car=1");
        addCar(me, "川A11111");
        Robo.call(backend, "app/staff/add?staff.name=" + URLEncoder.encode("赵师傅", "UTF-8") + "&staff.phone=13900000013"
                + "&staff.position_name=" + URLEncoder.encode("司机", "UTF-8") + "&staff.p_id=" + me + "&staff.type=1");
        Robo.call(backend, "app/staff/set_distance?userId=" + me + "&latitude=30.6&longitude=104.06&present_address=a");
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        android.widget.RadioGroup tabs = main.findViewById(R.id.rg_main);
        Robo.waitUntil(() -> tabs.getCheckedRadioButtonId() == R.id.rb_car);   // 车主先到找车
        Robo.click(tabs.findViewById(R.id.rb_home));
        Robo.click(text(main.getWindow().getDecorView(), "车辆管理"));
        CarManageActivity manage = Robo.open(CarManageActivity.class, waitForStart(CarManageActivity.class));
        // The row text is the plate, two spaces and the driver name from addCar.
        View car = item(manage, R.id.lv_car, "川A11111  张师傅");
        Robo.click(car.findViewById(R.id.btn_log));   // 历史轨迹: 选日期
        // Confirming the date dialog must start the track screen with the plate as its place name.
        Robo.click(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("川A11111", waitForStart(LocusMapsActivity.class).getStringExtra("poiname"));   // 当天的轨迹
        Robo.click(car.findViewById(R.id.rl_item));

        AddCarActivity edit = Robo.open(AddCarActivity.class, waitForStart(AddCarActivity.class));
        MyItemEditText company = edit.findViewById(R.id.tv_car_company);
        // Clearing the company field makes saving fail with the company prompt.
        company.setMsg("");
        Robo.click(edit.findViewById(R.id.tv_right));
        assertEquals("请输入公司名称", Robo.toast());

        Robo.click(edit.findViewById(R.id.tv_car_driver));
        // The driver list is opened for a result; clicking the staff member's container picks
        // them.
        pickIn(edit, DriverActivity.class, drivers -> Robo.click(item(drivers, R.id.lv_driver, "赵师傅").findViewById(R.id.ll_team)));
        Robo.click(edit.findViewById(R.id.tv_car_type));
        CarTypeActivity types = Robo.open(CarTypeActivity.class, waitForStart(CarTypeActivity.class));
        Robo.click(item(types, R.id.lv_car_type, "三桥"));
        // The type screen is opened directly, so its result is delivered with a new intent built
        // for that screen rather than a started one.
        Shadows.shadowOf(edit).receiveResult(new Intent(edit, CarTypeActivity.class),
                Shadows.shadowOf(types).getResultCode(), Shadows.shadowOf(types).getResultIntent());
        company.setMsg("新达运输");
        Robo.click(edit.findViewById(R.id.tv_right));
        Robo.waitUntil(edit::isFinishing);
        // The user's backend list now holds the new company name.
        assertTrue(Robo.call(backend, "app/car/car_list?pageNumber=1&userId=" + me).contains("新达运输"));

        // After the edit the row shows the picked driver, which also shows the driver change was
        // saved.
        Robo.click(item(manage, R.id.lv_car, "川A11111  赵师傅").findViewById(R.id.btn_delete));
        Robo.click(Robo.inDialog(R.id.tv_right));
        Robo.waitUntil(() -> shows(manage, "暂无数据"));
        // An empty data array means the car was deleted on the server too.
        assertTrue(Robo.call(backend, "app/car/car_list?pageNumber=1&userId=" + me).contains("\"data\":[]"));
    }

    @Test
    public void browseUsedTrucksThenTheSellerDeletesHis() throws Exception {
        int seller = owner("13900000005", "李卖家");
        // Mileage 3 and the area are what the listing later shows as '3万公里 | 成都'.
        Robo.call(backend, "app/used_car/add?user_id=" + seller + "&title=" + URLEncoder.encode("八成新渣土车", "UTF-8")
                + "&price=12&mileage=3&areas=" + URLEncoder.encode("成都", "UTF-8") + "&img=a.jpg&content=ok");
        signIn("13900000006");
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        Robo.click(main.findViewById(R.id.rl_serice_car));
        CarDriveActivity drive = Robo.open(CarDriveActivity.class, waitForStart(CarDriveActivity.class));
        View used = item(drive, R.id.lv_car_drive, "八成新渣土车");
        assertTrue(Robo.visibleTexts(used).contains("3万公里 | 成都"));
        Robo.click(used);

        Intent intent = waitForStart(CarDriveInfoActivity.class);
        CarDriveInfoActivity info = Robo.open(CarDriveInfoActivity.class, intent);
        assertTrue(shows(info, "李卖家"));
        // A buyer sees no delete button on someone else's listing.
        assertEquals(View.GONE, info.findViewById(R.id.btn_delete).getVisibility());

        signIn("13900000005");   // 卖家: 「我的」→ 二手车管理
        MainActivity sellers = Robo.open(MainActivity.class, new Intent());
        Robo.settle(backend);
        Robo.click(sellers.findViewById(R.id.rb_my));
        View entry = text(sellers.getWindow().getDecorView(), "二手车管理");
        // Climbs from the label to the view whose parent is the RecyclerView, so the click hits
        // the whole row.
        while (!(entry.getParent() instanceof RecyclerView)) {
            entry = (View) entry.getParent();
        }
        Robo.click(entry);
        UsedCarActivity usedCars = Robo.open(UsedCarActivity.class, waitForStart(UsedCarActivity.class));
        Robo.click(item(usedCars, R.id.lv_used_car, "八成新渣土车"));
        CarDriveInfoActivity mine = Robo.open(CarDriveInfoActivity.class, waitForStart(CarDriveInfoActivity.class));
        Robo.click(mine.findViewById(R.id.btn_delete));
        Robo.click(Robo.inDialog(R.id.tv_right));
        Robo.waitUntil(mine::isFinishing);
        // The seller's own list must come back empty.
        assertTrue(Robo.call(backend, "app/used_car/my_car_list?pageNumber=1&user_id=" + seller).contains("\"data\":[]"));
    }

    @Test
    public void chooseMyTruckToApplyForAGoodsTask() throws Exception {
        // One user publishes a task as goods owner; a second becomes a car owner with balance 500
        // and pledge money 200.
        int task = publishGoods(signInAs("13900000007", "is_goods=1"));
        int me = signInAs("13900000008", "is_car=1&account_balance=500&cash_pledge_money=200");
        addCar(me, "川A22222");

        // 履约保证金未缴足时先去缴纳: 从余额缴纳后可以接单
        Robo.click(goodsInfo(task).findViewById(R.id.tv_order_reminder));
        // The first order attempt opens a dialog asking for the performance pledge; its confirm
        // leads to the balance screen.
        View toPledge = Robo.inDialog(R.id.tv_right);
        assertTrue(Robo.visibleTexts(toPledge.getRootView()).contains("请缴纳履约保证金"));
        Robo.click(toPledge);
        Robo.open(BalanceActivity.class, waitForStart(BalanceActivity.class));
        Robo.click(Robo.inDialog(R.id.tv_right));
        PayMoneyActivity pay = Robo.open(PayMoneyActivity.class, waitForStart(PayMoneyActivity.class));
        ((RadioButton) pay.findViewById(R.id.rb_balance)).setChecked(true);
        // Balance is set as the payment method before paying.
        Robo.click(pay.findViewById(R.id.btn_pay));
        Robo.waitUntil(pay::isFinishing);

        // A fresh details screen is opened for the second attempt, which now starts the car list.
        FindGoodsInfoActivity info = goodsInfo(task);
        Robo.click(info.findViewById(R.id.tv_order_reminder));
        CarListActivity cars = Robo.open(CarListActivity.class, waitForStart(CarListActivity.class));
        Robo.click(item(cars, R.id.lv_car, "川A22222  张师傅").findViewById(R.id.rl_item));
        Robo.click(Robo.inDialog(R.id.tv_right));
        // Confirming without a quantity is rejected.
        assertEquals("请输入数量", Robo.toast());

        ((EditText) Robo.inDialog(R.id.et_count)).setText("20");
        Robo.click(Robo.inDialog(R.id.tv_right));
        Robo.waitUntil(cars::isFinishing);
        String applied = Robo.call(backend, "app/goods/side_apply_list?state=0&goods_side_task_id=" + task);
        // The task's pending list must hold quantity 20 and this user's id, both as JSON strings;
        // the whole response is the failure message.
        assertTrue(applied, applied.contains("\"expected_amount\":\"20\"") && applied.contains("\"user_id\":\"" + me + "\""));
    }

    /** 显示着这段文字的 TextView (等它出现) */
    private static TextView text(View root, String text) {
        TextView[] found = new TextView[1];
        // Polls the recursive search until a visible TextView with exactly this text exists.
        Robo.waitUntil(() -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    private static TextView find(View view, String text) {
        // Depth-first: a view matches only if it is visible and its text equals the wanted one.
        // Children are searched only inside a visible ViewGroup, so a hidden or gone parent hides
        // its whole subtree. Returns the first match in child order, or null.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 车主登记一辆车, 经由后台替身的接口用它申请这条货源 (20 方); 返回申请的 id */
    private static String applyWithATruck(int task, int driver, String plate) throws Exception {
        addCar(driver, plate);
        // The car id is the first in the driver's list, which is the car just added when the
        // driver owns only one; quantity is 20 and pay type is empty.
        Robo.call(backend, "app/order/car_apply_goods?goods_side_task_id=" + task + "&car_id="
                + first("app/car/car_list?pageNumber=1&userId=" + driver, "id")
                + "&pay_type=&isinvoice=0&expected_amount=20&staff_id=0&user_id=" + driver);
        // Returns the id of the first pending application for the task.
        return first("app/goods/side_apply_list?state=0&goods_side_task_id=" + task, "applyId");
    }

    /** 后台替身答的列表里第一项的这个字段 */
    private static String first(String path, String field) throws Exception {
        // Gson reads JSON numbers in a Map as Double, so an id of 7 prints as '7.0' and replace
        // turns it into '7'; string fields pass unchanged unless they contain '.0'.
        return new Gson().<BaseBean<java.util.List<java.util.Map<String, Object>>>>fromJson(Robo.call(backend, path),
                new TypeToken<BaseBean<java.util.List<java.util.Map<String, Object>>>>() { }.getType())
                .getData().get(0).get(field).toString().replace(".0", "");
    }

    @Test
    public void theGoodsOwnerConfirmsLoadingThenReceiptOfAnAgreedTruck() throws Exception {
        // The goods owner publishes a task, a second user applies with a truck, and the owner
        // agrees through the backend.
        int goodsOwner = signInAs("13900000031", "is_goods=1");
        int task = publishGoods(goodsOwner);
        int driver = owner("13900000032", "孙车主");
        String apply = applyWithATruck(task, driver, "川A77777");
        Robo.call(backend, "app/goods/agree?state=0&applyId=" + apply + "&user_id=" + goodsOwner);
        // 车到了, 车主通知发货 (订单由待到达变为待发货)
        Robo.call(backend, "app/order/car_change?id=" + first("app/goods/order_list?status=0&user_id=" + goodsOwner, "id")
                + "&user_id=" + driver);

        MainActivity main = Robo.open(MainActivity.class, new Intent());
        // The home screen has loaded once its orders label shows.
        Robo.waitUntil(() -> shows(main, "我的订单"));
        Robo.click(main.findViewById(R.id.ll_home_two));
        Activity orders = Robo.open(OrdersActivity.class, waitForStart(OrdersActivity.class));
        // The label searched for is the prefix, a space and the number the backend gives for the
        // owner's first status-0 order.
        String number = "订单号 " + first("app/goods/order_list?status=0&user_id=" + goodsOwner, "order_number");
        OrderInfoActivity info = orderInfo(orders, number);
        Robo.click(text(info.getWindow().getDecorView(), "确认发货"));
        // The shipment dialog must show the plate, the applied quantity 20 with its unit, and the
        // goods name.
        java.util.List<String> shown = Robo.visibleTexts(Robo.inDialog(R.id.ll_sure).getRootView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("川A77777", "20方", "渣土")));
        ((EditText) Robo.inDialog(R.id.et_come_volume)).setText("");
        // An emptied volume is rejected before 18 is entered.
        Robo.click(Robo.inDialog(R.id.tv_sure_goods));
        assertEquals("输入总数不能为空", Robo.toast());
        ((EditText) Robo.inDialog(R.id.et_come_volume)).setText("18");
        Robo.click(Robo.inDialog(R.id.tv_sure_goods));
        Robo.waitUntil(info::isFinishing);
        EventBus.getDefault().unregister(info);   // 它的 onDestroy 所做的: 关掉的详情页不再收确认的事件
        // Status 2 lists the order once shipment is confirmed.
        assertTrue(Robo.call(backend, "app/goods/order_list?status=2&user_id=" + goodsOwner).contains("川A77777"));

        OrderInfoActivity receive = orderInfo(orders, number);   // 车辆送达后收货
        Robo.click(text(receive.getWindow().getDecorView(), "收货确认"));
        assertEquals("18", ((EditText) Robo.inDialog(R.id.et_come_volume)).getText().toString());   // 发货时的数量
        ((EditText) Robo.inDialog(R.id.et_out_volume)).setText("18");
        // The outgoing volume is set equal to the incoming one, and status 3 then lists the order.
        Robo.click(Robo.inDialog(R.id.tv_sure_goods));
        Robo.waitUntil(receive::isFinishing);
        assertTrue(Robo.call(backend, "app/goods/order_list?status=3&user_id=" + goodsOwner).contains("川A77777"));
    }

    /** 在订单列表里点开这一单 */
    private static OrderInfoActivity orderInfo(Activity orders, String number) {
        View order = text(orders.getWindow().getDecorView(), number);
        // Climbs from the order-number text to the list's direct child so the click lands on the
        // row.
        while (!(order.getParent() instanceof RecyclerView)) {
            order = (View) order.getParent();
        }
        Robo.click(order);
        return Robo.open(OrderInfoActivity.class, waitForStart(OrderInfoActivity.class));
    }

    @Test
    public void theGoodsOwnerSeesAnApplyingTruckThenRefusesIt() throws Exception {
        int goodsOwner = signInAs("13900000021", "is_goods=1");
        int task = publishGoods(goodsOwner);
        // Applying makes one pending application, which the shipments screen counts as '待处理(1)'.
        applyWithATruck(task, owner("13900000022", "钱车主"), "川A66666");

        MainActivity main = Robo.open(MainActivity.class, new Intent());
        Robo.waitUntil(() -> shows(main, "我的订单"));
        Robo.click(main.findViewById(R.id.ll_home_six));   // 首页「发货」
        ShipmentsActivity shipments = Robo.open(ShipmentsActivity.class, waitForStart(ShipmentsActivity.class));
        Robo.click(text(shipments.getWindow().getDecorView(), "待处理(1)"));
        AgreeActivity agree = Robo.open(AgreeActivity.class, waitForStart(AgreeActivity.class));
        // This row separates plate and driver with one space, unlike the car lists.
        Robo.click(item(agree, R.id.lv_agreee, "川A66666 张师傅"));

        Intent intent = waitForStart(CarActivity.class);
        // Opened from the pending list, the car screen gets isAgree true and shows the
        // agree/refuse bar.
        assertTrue(intent.getBooleanExtra("isAgree", false));
        CarActivity info = Robo.open(CarActivity.class, intent);
        // The owner name and the one-car count both load before the plate is checked.
        Robo.waitUntil(() -> shows(info, "钱车主") && shows(info, "已注册1辆渣土车"));
        assertTrue(shows(info, "川A66666"));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_agree).getVisibility());
        Robo.click(info.findViewById(R.id.tv_refaued_employ));
        Robo.click(Robo.inDialog(R.id.tv_right));
        Robo.waitUntil(info::isFinishing);
        // State 2 lists refused applications, which must include this plate.
        String refused = Robo.call(backend, "app/goods/side_apply_list?state=2&goods_side_task_id=" + task);
        assertTrue(refused, refused.contains("\"car_number\":\"川A66666\""));
    }

    @Test
    public void seeTheRouteOfAGoodsTaskThenNavigateWithAMap() throws Exception {
        int task = publishGoods(signInAs("13900000009", "is_goods=1"));
        signInAs("13900000010", "is_car=1");
        // Registers a package under the name the navigation intent must target, and grants both
        // location permissions.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        Robo.click(Robo.open(StartActivity.class, new Intent()).findViewById(R.id.sure));   // 启动页: 同意隐私协议
        // The main screen must start before the task details are opened.
        waitForStart(MainActivity.class);
        Robo.click(goodsInfo(task).findViewById(R.id.tv_truck_distance));
        RouteActivity route = Robo.open(RouteActivity.class, waitForStart(RouteActivity.class));
        // Start and end show the addresses given in publishGoods.
        assertEquals("科技园一路", ((TextView) route.findViewById(R.id.tv_start)).getText().toString());
        assertEquals("西丽大道", ((TextView) route.findViewById(R.id.tv_end)).getText().toString());
        // 驾车路线搜索答出后画上路线, 方案栏列出它的一条路径
        android.support.v7.widget.RecyclerView routes = route.findViewById(R.id.lv_type);
        Robo.waitUntil(() -> routes.getAdapter().getItemCount() == 1);

        Robo.click(route.findViewById(R.id.btn_nav));
        // The other navigation option is hidden; the option for the installed package is chosen.
        assertEquals(View.GONE, Robo.inDialog(R.id.tv_baidu_navi).getVisibility());
        Robo.click(Robo.inDialog(R.id.tv_gaode_navi));
        Intent navigate = Shadows.shadowOf(route).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navigate.getPackage());
        // The destination latitude and longitude are the purpose coordinates from publishGoods.
        assertTrue(navigate.getDataString(), navigate.getDataString().contains("dlat=22.58&dlon=113.96"));
    }

    /** 点击照片, 在图片选择器里选一张, 等它上传完 */
    private static void pickPhoto(AddCarActivity add, int id, int requestCode) throws Exception {
        Robo.click(add.findViewById(id));
        // The click must start the picker for a result with the request code the caller expects;
        // each photo slot has its own.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(add).getNextStartedActivityForResult();
        assertEquals(requestCode, picker.requestCode);
        File photo = File.createTempFile("car", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Uploaded uploaded = new Uploaded();
        // The subscriber is registered before the result is delivered, so an upload event posted
        // during delivery is not missed; the wait ends once it carries a key.
        EventBus.getDefault().register(uploaded);
        Shadows.shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Robo.waitUntil(() -> uploaded.key != null);
        EventBus.getDefault().unregister(uploaded);
    }

    public static class Uploaded {
        /**
         * Volatile because the event arrives on whatever thread posts it, while the test thread
         * polls the field.
         */
        volatile String key;

        @Subscribe
        public void onEvent(UploadEvent event) {
            key = event.getKey();
        }
    }

    /** 被 add 启动等结果的界面: 打开它, 做完 pick, 把它的结果交回 add */
    private static void pickIn(Activity add, Class<? extends Activity> screen, java.util.function.Consumer<Activity> pick) {
        // Takes the next intent started for a result and checks that it targets the expected
        // screen.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(add).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        Activity opened = Robo.open(screen, started.intent);
        pick.accept(opened);
        Robo.waitUntil(opened::isFinishing);
        // The result is delivered with the started intent once the screen finishes, so the caller
        // matches it to its request.
        Shadows.shadowOf(add).receiveResult(started.intent, Shadows.shadowOf(opened).getResultCode(),
                Shadows.shadowOf(opened).getResultIntent());
    }

    @Test
    public void addATruckWithItsPlateTypeDriverAndPhotos() throws Exception {
        Auth me = signIn("13900000012");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The manage screen is opened directly with a boolean extra; no car exists yet.
        CarManageActivity manage = Robo.open(CarManageActivity.class, new Intent().putExtra("extra", true));
        Robo.click(manage.findViewById(R.id.tv_right));
        AddCarActivity add = Robo.open(AddCarActivity.class, waitForStart(AddCarActivity.class));
        Robo.click(add.findViewById(R.id.tv_right));
        // Saving the empty form first asks for the plate.
        assertEquals("请输入车牌号", Robo.toast());

        Robo.click(add.findViewById(R.id.tv_car_number));
        // The plate is typed through the keyboard view, then confirmed.
        pickIn(add, BindingActivity.class, binding -> {
            ((InputView) binding.findViewById(R.id.input_view)).updateNumber("川A33333");
            Robo.click(binding.findViewById(R.id.tv_sure_goods));
        });
        Robo.click(add.findViewById(R.id.tv_car_type));
        pickIn(add, CarTypeActivity.class, types -> Robo.click(item(types, R.id.lv_car_type, "二桥")));
        ((EditText) add.findViewById(R.id.et_car_length)).setText("8");
        ((EditText) add.findViewById(R.id.et_car_width)).setText("2.5");
        ((EditText) add.findViewById(R.id.et_car_height)).setText("3");
        ((EditText) add.findViewById(R.id.tv_car_weight)).setText("30");
        ((EditText) add.findViewById(R.id.et_low_price)).setText("1");
        ((EditText) add.findViewById(R.id.et_height_price)).setText("2");
        ((MyItemEditText) add.findViewById(R.id.tv_car_company)).setMsg("顺达运输");
        // Request codes 1004, 1005, 1006 and 1009 must match what each photo slot starts.
        pickPhoto(add, R.id.iv_driving_license_positive, 1004);
        pickPhoto(add, R.id.iv_driving_license_reverse, 1005);
        pickPhoto(add, R.id.iv_transportation_license_way, 1006);
        pickPhoto(add, R.id.iv_car_photo, 1009);
        Robo.click(add.findViewById(R.id.tv_right));
        Robo.waitUntil(add::isFinishing);

        // With no driver set, the row text ends after the two spaces.
        item(manage, R.id.lv_car, "川A33333  ");   // 没有选司机
        String mine = Robo.call(backend, "app/car/car_list?pageNumber=1&userId=" + me.getId());
        // Picking '二桥' stores type 1, and the cover image must be present as a string.
        assertTrue(mine, mine.contains("\"type_id\":\"1\"") && mine.contains("\"type_name\":\"二桥\"") && mine.contains("\"cover_img\":\""));
    }
}
