package com.drametor.mucktransportapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.ui.activity.MainActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrdersActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/**
 * 订单: 按状态的订单列表、订单详情与取消、评价
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private static Backend backend;
    private static int phones = 0;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Robo.startBackend();
    }

    @After
    public void closeScreens() {
        Robo.closeAll(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static JsonObject json(String answer) {
        return new JsonParser().parse(answer).getAsJsonObject();
    }

    /** 注册一个选了身份 (1 货主, 2 车主) 的用户, 返回它的 id */
    private static int user(String phone, int role) throws Exception {
        Robo.register(backend, phone, "pw");
        int id = json(Robo.call(backend, "app/user/login?phone=" + phone + "&password=pw"))
                .getAsJsonObject("data").get("id").getAsInt();
        Robo.call(backend, "app/user/choose_role?user_id=" + id + "&role_type=" + role);
        return id;
    }

    /** 以该用户登录: 保存替身登录接口回答的 Auth */
    private static void signIn(String phone) throws Exception {
        String data = json(Robo.call(backend, "app/user/login?phone=" + phone + "&password=pw"))
                .getAsJsonObject("data").toString();
        AuthManager.save(new com.google.gson.Gson().fromJson(data, Auth.class));
    }

    /** 车主申请货源单, 货主同意: 返回订单号 */
    private static String order(int owner, int car, int task) throws Exception {
        Robo.call(backend, "app/order/car_apply_goods?goods_side_task_id=" + task + "&car_id=1&pay_type=1"
                + "&isinvoice=0&expected_amount=20&staff_id=0&user_id=" + car);
        String applyId = json(Robo.call(backend, "app/goods/side_apply_list?state=0&goods_side_task_id=" + task))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        Robo.call(backend, "app/goods/agree?state=0&applyId=" + applyId + "&user_id=" + owner);
        return json(Robo.call(backend, "app/goods/order_list?status=0&user_id=" + owner))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("order_number").getAsString();
    }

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

    private static boolean shows(Activity activity, String text) {
        return Robo.visibleTexts(activity.getWindow().getDecorView()).contains(text);
    }

    /** 货主从首页 "我的订单" 打开订单列表 */
    private static OrdersActivity ownerOrders() {
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        Robo.waitUntil(() -> shows(main, "我的订单"));
        View myOrders = main.findViewById(R.id.ll_home_two);
        Robo.click(myOrders);
        Intent intent = waitForStart(OrdersActivity.class);
        assertEquals(0, intent.getIntExtra("type", -1));
        return Robo.open(OrdersActivity.class, intent);
    }

    @Test
    public void theOwnersOrdersAreListedByStatus() throws Exception {
        int owner = user("13910000001", 1);
        int car = user("13910000002", 2);
        String number = order(owner, car, 101);
        signIn("13910000001");

        OrdersActivity orders = ownerOrders();
        Robo.waitUntil(() -> shows(orders, "订单号 " + number));
        Robo.waitUntil(() -> shows(orders, "待发货"));
    }
}
