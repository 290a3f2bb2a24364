/*
 * Drives the app's goods-source screens under Robolectric against one Backend shared by the whole
 * class, checking toasts, visible texts and the backend's own task lists. Each test signs users in
 * through the backend's HTTP endpoints and seeds loads with seedGoods. It then moves through
 * screens by catching started intents with waitForStart, opening them with Robo.open and handing
 * their results back with returnResult. Backend data persists from test to test, so tests give
 * each user its own phone number and pick rows by price, goods name or the owner's own list.
 * Helpers such as clickItem, inPopup and addPhoto measure and lay out views by hand so that rows
 * and buttons exist to be clicked.
 */
package com.drametor.mucktransportapp;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.ui.activity.FindGoodsInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.FindRecordActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.GoodsDetActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MainActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.PublishActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.SearchActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.StartActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.CargoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.PostGoodsActivityActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.PostSupplierActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.ShipmentsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.CarConditionActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrdersActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.publish.GoodsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.publish.TimeActivity;
import com.drametor.mucktransportapp.mvp.ui.fragment.ArriveFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.ComeFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.JsonFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 货源: 发布货源 (也从发货记录的历史再发一单、存草稿), 找货与详情, 找货记录, 申请接单与同意
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // 后台替身的数据在各测试间共用: 出场货源最后才发布
public class GoodsTest {
    /**
     * Started once before the class and stopped after it, so what one test publishes is still
     * there for later tests.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Robo.startBackend();
    }

    @After
    public void closeScreens() {
        // Runs after every test, so each test begins without screens left over from the one
        // before.
        Robo.closeAll(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** 注册、选择身份、实名, 然后经由后台替身的登录接口登录; 返回用户 id */
    private static int signIn(String phone, int role) throws Exception {
        Robo.register(backend, phone, "secret");
        // The login response's "data" object is read as an Auth, and its id drives the next two
        // calls.
        Auth auth = JSONObject.parseObject(Robo.call(backend, "app/user/login?phone=" + phone + "&password=secret"))
                .getObject("data", Auth.class);
        Robo.call(backend, "app/user/choose_role?user_id=" + auth.getId() + "&role_type=" + role);
        // The Auth from login is replaced by the one user_edit returns, so the Auth saved below is
        // the one taken after the role was chosen and is_real=1 was set.
        auth = JSONObject.parseObject(Robo.call(backend, "app/user/user_edit?id=" + auth.getId() + "&is_real=1"))
                .getObject("data", Auth.class);
        AuthManager.save(auth);
        return auth.getId();
    }

    /** 经由后台替身的接口发布一条货源 (连场运费) */
    private static void seedGoods(int userId, String goods, String unit, String price) throws Exception {
        // A connected load (type 0) with no extra fields.
        seedGoods(userId, goods, unit, price, 0);
    }

    /** 任务类型 0 连场, 1 出场, 2 到场 */
    private static void seedGoods(int userId, String goods, String unit, String price, int type) throws Exception {
        // Passes an empty extra-field string, so only the fixed fields are sent.
        seedGoods(userId, goods, unit, price, type, "");
    }

    /** more: 另外的字段 (&name=value...) */
    private static void seedGoods(int userId, String goods, String unit, String price, int type, String more) throws Exception {
        // goods_id and unit_id are the lengths of the names: 渣土 with 车 sends goods_id=2 and
        // unit_id=1. Text values are URL-encoded, and more is inserted after the fixed task_type,
        // state and money_type fields, as the payment test does with &money_type=payment.
        Robo.call(backend, "app/goods/publish?user_id=" + userId + "&task_type=" + type + "&state=1&money_type=freight" + more
                + "&goods_id=" + goods.length() + "&goods_name=" + URLEncoder.encode(goods, "UTF-8")
                + "&unit_id=" + unit.length() + "&unit_name=" + URLEncoder.encode(unit, "UTF-8")
                + "&unit_price=" + price + "&car_count=5&car_claim=" + URLEncoder.encode("车型不限/长度不限", "UTF-8")
                + "&start_time=2030-01-01%2008:00:00&end_time=2030-01-02%2018:00:59"
                + "&province=" + URLEncoder.encode("广东省", "UTF-8") + "&city=" + URLEncoder.encode("深圳市", "UTF-8")
                + "&areas=" + URLEncoder.encode("南山区", "UTF-8")
                + "&outset_title=" + URLEncoder.encode(goods + "装货点", "UTF-8")
                + "&outset_address=" + URLEncoder.encode(goods + "路1号", "UTF-8")
                + "&delivery_contact=" + URLEncoder.encode("{\"contactList\":[{\"contactName\":\"张三\",\"phone\":\"13900000000\",\"id\":\"0\"}]}", "UTF-8"));
    }

    /**
     * Waits until an intent for screen has been started and returns it; the one-element array
     * carries the match out of the lambda, which cannot assign a local variable.
     */
    private static Intent waitForStart(Class<?> screen) {
        Intent[] started = new Intent[1];
        Robo.waitUntil(() -> {
            Intent next = Robo.nextStarted();
            // Intents for other screens are taken off and dropped here, so a later waitForStart
            // cannot see them.
            while (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
                next = Robo.nextStarted();
            }
            started[0] = next;
            return next != null;
        });
        return started[0];
    }

    /** 把打开的界面的结果交回给启动它的界面 */
    private static void returnResult(Activity caller, Intent started, Activity screen) {
        // The screen must already have finished, so that the result it set is final.
        assertTrue(screen.isFinishing());
        // receiveResult matches started to the caller's startActivityForResult request and
        // delivers the code and data to the caller's onActivityResult.
        Shadows.shadowOf(caller).receiveResult(started, Shadows.shadowOf(screen).getResultCode(),
                Shadows.shadowOf(screen).getResultIntent());
        // The condition is already true, so this wait ends on its first check; it gives the caller
        // one pass through Robo.waitUntil after the result arrives.
        Robo.waitUntil(() -> true);
    }

    /** 选时间: 日期对话框点 "确定", 再在时分对话框点确定 */
    private static void pickTime(TimeActivity time, int id) {
        // Tapping the start or end row opens a date dialog, whose OK button is found by its text
        // 确定. The time dialog that follows is then confirmed, so the initial date and time of both
        // dialogs are accepted.
        Robo.click(time.findViewById(id));
        Dialog date = ShadowDialog.getLatestDialog();
        Robo.click(Robo.withText(date.getWindow().getDecorView(), "确定"));
        TimePickerDialog hour = (TimePickerDialog) ShadowDialog.getLatestDialog();
        Robo.click(hour.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** 点列表的一项 (列表有数据后: 之前第 0 项是空视图); 返回点的那一行 */
    private static View clickItem(RecyclerView list, int position) {
        // Until the adapter holds data, row 0 is the empty view. So for a BaseQuickAdapter the
        // wait first needs more than position items; other adapters skip this check.
        Robo.waitUntil(() -> {
            if (list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                    && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() <= position) {
                return false;
            }
            // The list is scrolled, measured with unspecified specs and laid out at 1000 by 2000
            // on each try, until a view holder exists for position.
            list.scrollToPosition(position);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        Robo.click(row);
        return row;
    }

    /** 等列表里出现这个单价的货源, 点它; 返回点的那一行 */
    private static View clickLoad(RecyclerView list, double price) {
        com.chad.library.adapter.base.BaseQuickAdapter<com.drametor.mucktransportapp.bean.FindGoodsBean, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<com.drametor.mucktransportapp.bean.FindGoodsBean, ?>) list.getAdapter();
        // Prices are compared as doubles with ==, so callers pass whole numbers such as 35 or 60
        // that match the load's price exactly.
        Robo.waitUntil(() -> adapter.getData().stream().anyMatch(load -> load.getUnit_price() == price));
        int position = 0;
        // The wait above ensures a match exists, so this scan stops at the first load with that
        // price.
        while (adapter.getData().get(position).getUnit_price() != price) {
            position++;
        }
        return clickItem(list, position);
    }

    /** 弹出窗 (PopupWindow) 里写着这些字的那一行: 排好弹出窗, 等它出现 */
    private static View inPopup(String text) {
        View[] found = new View[1];
        Robo.waitUntil(() -> {
            for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
                // Only window roots whose class is nested in PopupWindow are searched, and the
                // search stops at the first match.
                if (android.widget.PopupWindow.class.equals(root.getClass().getEnclosingClass()) && found[0] == null) {
                    // Each popup root is measured exactly at 1080 by 1920 and laid out before its
                    // text is searched, so its rows exist as views.
                    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    root.layout(0, 0, 1080, 1920);
                    found[0] = Robo.withText(root, text);
                }
            }
            return found[0] != null;
        });
        View row = found[0];
        // Climbs from the matching text view to the view whose parent is the RecyclerView, so the
        // click lands on the whole row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void publishALoadFromTheHomeScreen() throws Exception {
        // Role 1 is the one these tests use for load owners, whose first home cell reads 发布货源.
        int owner = signIn("13900000001", 1);
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        View one = main.findViewById(R.id.ll_home_one);   // 点的那一格里写着 发布货源
        Robo.waitUntil(() -> Robo.visibleTexts(one).contains("发布货源"));
        Robo.click(one);
        PublishActivity publish = Robo.open(PublishActivity.class, waitForStart(PublishActivity.class));

        // With nothing filled in, posting is first refused for the missing loading place name.
        Robo.click(publish.findViewById(R.id.btn_sure_post));
        assertEquals("请输入装货地点名称", Robo.toast());

        // 连场: 装货和收货地点都在搜索地址里输入名称选出, 运距由距离搜索算出
        Robo.locate(22.5, 113.9, "深圳市");
        Robo.click(publish.findViewById(R.id.rl_deliver_address));
        Intent searchIntent = waitForStart(SearchActivity.class);
        // Searching with an empty field gives the 请输入地址 toast before any place is picked.
        Robo.click(Robo.open(SearchActivity.class, searchIntent).findViewById(R.id.tv_search));
        assertEquals("请输入地址", Robo.toast());
        Robo.pickPlace(publish, searchIntent, "科技园工地");
        Robo.click(publish.findViewById(R.id.rl_receiving_address));
        Robo.pickPlace(publish, waitForStart(SearchActivity.class), "宝安消纳场");
        com.drametor.mucktransportapp.widget.MyItemTextView distance = publish.findViewById(R.id.et_distance);
        // Both places are picked after the same Robo.locate call. The test waits for the computed
        // distance to read 0公里, which the backend later shows as distance 0.
        Robo.waitUntil(() -> "0公里".equals(distance.getMsg()));
        // The loading and receiving blocks each have their own contact name and phone fields,
        // filled directly.
        for (int id : new int[]{R.id.ll_contact, R.id.ll_contact_come}) {
            View contact = publish.findViewById(id);
            ((TextView) contact.findViewById(R.id.et_contact_name)).setText("张三");
            ((TextView) contact.findViewById(R.id.et_contact_phone)).setText("13900000000");
        }

        Robo.click(publish.findViewById(R.id.ll_select_time));
        Intent timeIntent = waitForStart(TimeActivity.class);
        TimeActivity time = Robo.open(TimeActivity.class, timeIntent);
        // Confirming with no start time is refused with a toast, which exercises the time screen's
        // own check.
        Robo.click(time.findViewById(R.id.tv_right));
        assertEquals("请选择开始时间", Robo.toast());
        pickTime(time, R.id.tv_start_time);
        pickTime(time, R.id.tv_end_time);
        Robo.click(time.findViewById(R.id.tv_right));
        returnResult(publish, timeIntent, time);

        ((EditText) ((com.drametor.mucktransportapp.widget.MyItemEditText) publish.findViewById(R.id.et_car_count))
                .getTv_msg()).setText("3");
        // The car count is typed before the condition screen opens. Confirming that screen without
        // changes gives the all-unrestricted car_claim checked at the end.
        Robo.click(publish.findViewById(R.id.ll_car_condition));
        Intent conditionIntent = waitForStart(CarConditionActivity.class);
        CarConditionActivity condition = Robo.open(CarConditionActivity.class, conditionIntent);
        Robo.click(condition.findViewById(R.id.btn_sure_condition));
        returnResult(publish, conditionIntent, condition);

        // 货物类型与单位从平台的列表里选
        Robo.click(publish.findViewById(R.id.tv_goods_name));
        Intent goodsIntent = waitForStart(GoodsActivity.class);
        GoodsActivity goods = Robo.open(GoodsActivity.class, goodsIntent);
        // Item 0 of the goods list becomes goods_name 渣土, as the final check shows, and sets the
        // unit to 车 before the popup changes it.
        clickItem(goods.findViewById(R.id.lv_goods), 0);
        returnResult(publish, goodsIntent, goods);
        TextView units = publish.findViewById(R.id.tv_units);
        Robo.waitUntil(() -> "车".contentEquals(units.getText()));
        Robo.click(units);
        // The unit is changed through the popup list that opens when the unit view is tapped.
        Robo.click(inPopup("方"));
        assertEquals("方", units.getText().toString());

        ((EditText) publish.findViewById(R.id.et_input_money)).setText("25");
        Robo.click(publish.findViewById(R.id.cb_check));
        Robo.click(publish.findViewById(R.id.btn_sure_post));
        Robo.waitUntil(publish::isFinishing);

        // Reads the owner's state=1 list straight from the backend, so the checked fields are what
        // was posted, not what the screen shows.
        String mine = Robo.call(backend, "app/goods/my_task_list?pageNumber=1&pageSize=10&state=1&user_id=" + owner);
        // Passing mine as the message prints the whole response if any field is off.
        assertTrue(mine, mine.contains("\"goods_name\":\"渣土\"") && mine.contains("\"unit_name\":\"方\"") && mine.contains("\"unit_price\":\"25\"")
                && mine.contains("\"outset_address\":\"科技园工地\"") && mine.contains("\"purpose_address\":\"宝安消纳场\"")
                && mine.contains("\"distance\":\"0\"") && mine.contains("\"car_claim\":\"车型不限/长度不限/方量不限/证件不限\""));
    }

    @Test
    public void findGoodsThenOpenALoad() throws Exception {
        int shipper = signIn("13900000002", 1);
        seedGoods(shipper, "砂石", "吨", "30");
        // Signing in a second user with role 2 makes the saved Auth this user's, so the home
        // screen that follows is theirs.
        signIn("13900000003", 2);
        MainActivity host = Robo.open(MainActivity.class, new Intent());
        Robo.settle(backend);
        Robo.click(host.findViewById(R.id.rb_goods));
        // The route line begins with the seeded province, city and district, so seeing it means
        // the loads have been bound to rows.
        Robo.waitUntil(() -> Robo.visibleTexts(host.getWindow().getDecorView()).contains("广东省深圳市南山区→"));

        // 最新发布的在最后
        RecyclerView list = host.findViewById(R.id.lv_find);
        // Earlier tests' loads remain in the shared backend and the newest comes last, so the last
        // index is the load just seeded.
        clickItem(list, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() - 1);
        Intent intent = waitForStart(FindGoodsInfoActivity.class);
        FindGoodsInfoActivity info = Robo.open(FindGoodsInfoActivity.class, intent);
        // 砂石装货点 is the outset_title that seedGoods builds from the goods name.
        Robo.waitUntil(() -> Robo.visibleTexts(info.getWindow().getDecorView()).contains("砂石装货点"));
        assertTrue(Robo.visibleTexts(info.getWindow().getDecorView()).contains("砂石"));
    }

    @Test
    public void applicationsWaitingForAgreementAreListed() throws Exception {
        int owner = signIn("13900000004", 1);
        seedGoods(owner, "渣土", "车", "40");
        String mine = Robo.call(backend, "app/goods/my_task_list?pageNumber=1&state=1&user_id=" + owner);
        // The load just seeded is read as the first entry of the owner's list to get its task id.
        String task = JSONObject.parseObject(mine).getJSONArray("data").getJSONObject(0).getString("id");
        // The applying user id is owner + 1000, a different user from the owner, with pay_type
        // left empty.
        Robo.call(backend, "app/order/car_apply_goods?goods_side_task_id=" + task + "&car_id=1&pay_type="
                + "&isinvoice=0&expected_amount=20&staff_id=0&user_id=" + (owner + 1000));

        MainActivity main = Robo.open(MainActivity.class, new Intent());
        Robo.waitUntil(() -> Robo.visibleTexts(main.getWindow().getDecorView()).contains("我的订单"));
        Robo.click(main.findViewById(R.id.ll_home_two));
        OrdersActivity orders = Robo.open(OrdersActivity.class, waitForStart(OrdersActivity.class));
        ((android.support.v4.view.ViewPager) orders.findViewById(R.id.pager)).setCurrentItem(1);
        // The orders list shows this price as ¥40.0/车, a different format from the ￥70.00/车 of the
        // shipments list.
        Robo.waitUntil(() -> Robo.visibleTexts(orders.getWindow().getDecorView()).contains("货物名称：渣土  ¥40.0/车"));

        // 取消申请: App 自己的提示
        Robo.click(Robo.withText(orders.getWindow().getDecorView(), "取消申请"));
        assertEquals("暂不支持该功能", Robo.toast());
    }

    @Test
    public void theElectronicManifestTakesItsLoadingPlaceFromAPublishedLoad() throws Exception {
        int owner = signIn("13900000005", 1);
        // The exit load (type 1) is seeded under owner + 1000, so it belongs to another user yet
        // can still be chosen here.
        seedGoods(owner + 1000, "渣土", "车", "60", 1);
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        TextView one = main.findViewById(R.id.tv_home_one);
        Robo.waitUntil(() -> "发布货源".contentEquals(one.getText()));
        Robo.click(main.findViewById(R.id.ll_home_one));
        PublishActivity publish = Robo.open(PublishActivity.class, waitForStart(PublishActivity.class));
        // The title bar's right button on the publish screen leads to the electronic manifest
        // screen.
        Robo.click(publish.findViewById(R.id.tv_right));
        PostSupplierActivity manifest = Robo.open(PostSupplierActivity.class, waitForStart(PostSupplierActivity.class));

        Robo.click(manifest.findViewById(R.id.btn_sure_post));
        assertEquals("请输入装货地点名称", Robo.toast());

        // 发货地址: 从出场货源里选一条
        Robo.click(manifest.findViewById(R.id.rl_deliver_address));
        Intent cargoIntent = waitForStart(CargoActivity.class);
        // The loading side opens the cargo list with type 1, the same type as the seeded exit
        // load.
        assertEquals(1, cargoIntent.getIntExtra("type", 0));
        CargoActivity cargo = Robo.open(CargoActivity.class, cargoIntent);
        RecyclerView list = cargo.findViewById(R.id.lv_find);
        com.chad.library.adapter.base.BaseQuickAdapter<com.drametor.mucktransportapp.bean.FindGoodsBean, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<com.drametor.mucktransportapp.bean.FindGoodsBean, ?>) list.getAdapter();
        // Picked by its price of 60, since the shared list also holds earlier tests' loads.
        Robo.waitUntil(() -> adapter.getData().stream().anyMatch(load -> load.getUnit_price() == 60));
        List<com.drametor.mucktransportapp.bean.FindGoodsBean> loads = adapter.getData();
        int mine = 0;
        while (loads.get(mine).getUnit_price() != 60) {
            mine++;
        }
        clickItem(list, mine);
        returnResult(manifest, cargoIntent, cargo);
        // The loading name and address come from the chosen load's outset_title and
        // outset_address, which seedGoods builds from the goods name.
        assertEquals("渣土装货点", ((TextView) manifest.findViewById(R.id.tv_position_name)).getText().toString());
        assertEquals("渣土路1号", ((TextView) manifest.findViewById(R.id.tv_position_address)).getText().toString());
        assertEquals("渣土", ((com.drametor.mucktransportapp.widget.MyItemTextView) manifest.findViewById(R.id.tv_goods_name)).getMsg());

        Robo.click(manifest.findViewById(R.id.btn_sure_post));
        // With the loading side filled, the check moves on to the missing receiving place.
        assertEquals("请输入收货地点名称", Robo.toast());
    }

    @Test
    public void theElectronicManifestOfAPaymentLoadFoundInTheListIsPublishedWithItsDistance() throws Exception {
        int shipper = signIn("13900000013", 1);
        // The payment exit load carries the loading coordinates. The arrival load (type 2) carries
        // receiving coordinates 0.1 degree of latitude further north, about 11.1 km away.
        seedGoods(shipper, "河沙", "吨", "50", 1, "&money_type=payment&outset_latitude=22.5&outset_longitude=113.9");
        seedGoods(shipper, "河沙", "车", "20", 2, "&purpose_title=" + URLEncoder.encode("宝安回填场", "UTF-8")
                + "&purpose_address=" + URLEncoder.encode("宝安大道9号", "UTF-8") + "&purpose_latitude=22.6&purpose_longitude=113.9"
                + "&receiving_contact=" + URLEncoder.encode("{\"contactList\":[{\"contactName\":\"李四\",\"phone\":\"13900000011\",\"id\":\"0\"}]}", "UTF-8"));
        int owner = signIn("13900000014", 1);
        Robo.click(Robo.open(StartActivity.class, new Intent()).findViewById(R.id.sure));   // 启动页: 同意隐私协议
        MainActivity host = Robo.open(MainActivity.class, waitForStart(MainActivity.class));
        Robo.settle(backend);
        Robo.click(host.findViewById(R.id.rb_goods));
        clickLoad(host.findViewById(R.id.lv_find), 50);
        FindGoodsInfoActivity info = Robo.open(FindGoodsInfoActivity.class, waitForStart(FindGoodsInfoActivity.class));
        // Waits for 立即购买 so the detail has loaded before the manifest button is tapped.
        Robo.waitUntil(() -> Robo.visibleTexts(info.getWindow().getDecorView()).contains("立即购买"));

        // 货主买货款货源: 带着它开电子联单, 装货地是它的
        Robo.click(info.findViewById(R.id.tv_order_reminder));
        PostSupplierActivity manifest = Robo.open(PostSupplierActivity.class, waitForStart(PostSupplierActivity.class));
        assertEquals("河沙装货点", ((TextView) manifest.findViewById(R.id.tv_position_name)).getText().toString());
        assertEquals("河沙", ((com.drametor.mucktransportapp.widget.MyItemTextView) manifest.findViewById(R.id.tv_goods_name)).getMsg());

        // 收货地址: 从收同种货的回填货源里选一条
        Robo.click(manifest.findViewById(R.id.rl_receiving_address));
        Intent cargoIntent = waitForStart(CargoActivity.class);
        // The receiving side opens the cargo list with type 2, the arrival loads.
        assertEquals(2, cargoIntent.getIntExtra("type", 0));
        CargoActivity cargo = Robo.open(CargoActivity.class, cargoIntent);
        clickLoad(cargo.findViewById(R.id.lv_find), 20);
        returnResult(manifest, cargoIntent, cargo);
        assertEquals("宝安回填场", ((TextView) manifest.findViewById(R.id.tv_come_position_name)).getText().toString());

        // 运距由距离搜索算出: 两地相距约 11 公里
        com.drametor.mucktransportapp.widget.MyItemTextView distance = manifest.findViewById(R.id.et_distance);
        // 0.1 degree of latitude is about 11.1 km; it is shown as 11公里 and stored as distance 11.
        Robo.waitUntil(() -> "11公里".equals(distance.getMsg()));
        // The manifest is an activity, so its decor view is the tree that holds the time row and
        // the car count field.
        timeAndTrucks(manifest, manifest.getWindow().getDecorView());
        Robo.click(manifest.findViewById(R.id.ll_car_condition));
        Intent conditionIntent = waitForStart(CarConditionActivity.class);
        CarConditionActivity condition = Robo.open(CarConditionActivity.class, conditionIntent);
        Robo.click(condition.findViewById(R.id.btn_sure_condition));
        returnResult(manifest, conditionIntent, condition);
        ((EditText) manifest.findViewById(R.id.et_input_money)).setText("18");
        Robo.click(manifest.findViewById(R.id.btn_sure_post));
        Robo.waitUntil(manifest::isFinishing);
        // The posted manifest is read back as this owner's first published load.
        JSONObject load = published(owner);
        assertEquals("11", load.getString("distance"));
        assertEquals("宝安大道9号", load.getString("purpose_address"));
    }

    /** 货主从首页的 "货源管理" 打开发货管理 */
    private static ShipmentsActivity shipments() {
        // Waits for the first home cell to read 发布货源, so the owner's home screen has loaded before
        // the sixth cell is tapped.
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        TextView one = main.findViewById(R.id.tv_home_one);
        Robo.waitUntil(() -> "发布货源".contentEquals(one.getText()));
        Robo.click(main.findViewById(R.id.ll_home_six));
        return Robo.open(ShipmentsActivity.class, waitForStart(ShipmentsActivity.class));
    }

    @Test
    public void shipmentsListTheOwnersLoadsBeingPublished() throws Exception {
        int owner = signIn("13900000006", 1);
        seedGoods(owner, "渣土", "车", "70");
        ShipmentsActivity shipments = shipments();
        // The shipments list shows the price with two decimals and a full-width yuan sign, as in
        // ￥70.00/车.
        Robo.waitUntil(() -> Robo.visibleTexts(shipments.getWindow().getDecorView()).contains("货物名称：渣土  ￥70.00/车"));
        assertTrue(Robo.visibleTexts(shipments.getWindow().getDecorView()).contains("发布中"));
    }

    @Test
    public void findRecordsListTheLoadsOneOpened() throws Exception {
        int shipper = signIn("13900000007", 1);
        seedGoods(shipper, "石粉", "方", "80");
        signIn("13900000008", 2);
        MainActivity host = Robo.open(MainActivity.class, new Intent());
        Robo.settle(backend);
        Robo.click(host.findViewById(R.id.rb_goods));
        RecyclerView list = host.findViewById(R.id.lv_find);
        com.chad.library.adapter.base.BaseQuickAdapter<com.drametor.mucktransportapp.bean.FindGoodsBean, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<com.drametor.mucktransportapp.bean.FindGoodsBean, ?>) list.getAdapter();
        // Found by goods name because the shared list also holds other tests' loads.
        Robo.waitUntil(() -> adapter.getData().stream().anyMatch(load -> "石粉".equals(load.getGoods_name())));
        int stone = 0;
        while (!"石粉".equals(adapter.getData().get(stone).getGoods_name())) {
            stone++;
        }
        clickItem(list, stone);
        FindGoodsInfoActivity info = Robo.open(FindGoodsInfoActivity.class, waitForStart(FindGoodsInfoActivity.class));
        Robo.waitUntil(() -> Robo.visibleTexts(info.getWindow().getDecorView()).contains("石粉装货点"));
        // 发货联系: 选发货人, 拨打
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // CALL_PHONE is granted just before this. The popup lists the seeded delivery contact, and
        // the dialog's right button confirms the call.
        Robo.click(info.findViewById(R.id.iv_come_phone));
        Robo.click(inPopup("张三 13900000000"));
        Robo.click(Robo.inDialog(R.id.tv_right));

        // The find record screen is opened from the home screen, which is still open under the
        // detail screen.
        Robo.click(host.findViewById(R.id.tv_find_record));
        FindRecordActivity records = Robo.open(FindRecordActivity.class, waitForStart(FindRecordActivity.class));
        com.chad.library.adapter.base.BaseQuickAdapter<com.drametor.mucktransportapp.bean.FindGoodsBean, ?> seen =
                (com.chad.library.adapter.base.BaseQuickAdapter<com.drametor.mucktransportapp.bean.FindGoodsBean, ?>)
                        ((RecyclerView) records.findViewById(R.id.lv_find)).getAdapter();
        Robo.waitUntil(() -> !seen.getData().isEmpty());
        List<com.drametor.mucktransportapp.bean.FindGoodsBean> loads = seen.getData();
        // There is exactly one record: the load this user opened.
        assertEquals(1, loads.size());
        assertEquals("石粉", loads.get(0).getGoods_name());

        // 货主的货源管理: 车主看过它, 联系过它
        Robo.closeAll(backend);
        // Signs the shipper back in with the same phone, so the shipments screen shows that
        // owner's load with the view and contact counts left by the other user.
        signIn("13900000007", 1);
        ShipmentsActivity shipments = shipments();
        Robo.waitUntil(() -> Robo.visibleTexts(shipments.getWindow().getDecorView()).contains("1人浏览，1人联系"));
    }

    @Test
    public void sellingWithDeliveryIsListedAsDeliveredAndOpensTheShop() throws Exception {
        signIn("13900000015", 1);
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        View one = main.findViewById(R.id.ll_home_one);
        Robo.waitUntil(() -> Robo.visibleTexts(one).contains("发布货源"));
        Robo.click(one);
        PublishActivity publish = Robo.open(PublishActivity.class, waitForStart(PublishActivity.class));
        clickItem(publish.findViewById(R.id.lv_post_type), 3);   // 销售
        Robo.click(publish.findViewById(R.id.rb_send_home));       // 送货上门
        Robo.locate(22.5, 113.9, "深圳市");
        Robo.click(publish.findViewById(R.id.rl_deliver_address));
        Robo.pickPlace(publish, waitForStart(SearchActivity.class), "南山建材店");
        // Time and car count are filled on the publish screen's own view tree.
        timeAndTrucks(publish, publish.getWindow().getDecorView());
        Robo.click(publish.findViewById(R.id.tv_goods_name));
        Intent goodsIntent = waitForStart(GoodsActivity.class);
        GoodsActivity goods = Robo.open(GoodsActivity.class, goodsIntent);
        clickItem(goods.findViewById(R.id.lv_goods), 0);
        returnResult(publish, goodsIntent, goods);
        Robo.waitUntil(() -> "车".contentEquals(((TextView) publish.findViewById(R.id.tv_units)).getText()));
        ((EditText) publish.findViewById(R.id.et_input_money)).setText("35");
        // A photo is added to the sale's goods image list before posting.
        addPhoto(publish, publish.findViewById(R.id.lv_send_goods_img));
        Robo.click(publish.findViewById(R.id.cb_check));
        Robo.click(publish.findViewById(R.id.btn_sure_post));
        Robo.waitUntil(publish::isFinishing);

        // 别的用户找货: 列表里写着送货上门, 点它打开商家的商品
        Robo.closeAll(backend);
        signIn("13900000016", 2);
        MainActivity host = Robo.open(MainActivity.class, new Intent());
        Robo.settle(backend);
        Robo.click(host.findViewById(R.id.rb_goods));
        Robo.settle(backend);   // 找货页的权限应答会刷新整个列表, 各行重新绑定
        // clickLoad returns the clicked row, whose visible texts must include 送货上门.
        assertTrue(Robo.visibleTexts(clickLoad(host.findViewById(R.id.lv_find), 35)).contains("送货上门"));
        // Tapping a send-home sale opens GoodsDetActivity, not the load detail screen.
        waitForStart(GoodsDetActivity.class);
    }

    /** 货主的一条货源下架后, 在发货记录的历史里点 "再发一单" */
    private static PostGoodsActivityActivity againFromTheHistory(int owner) throws Exception {
        // The owner's published load is first taken off the shelf so it appears under history.
        // When none is published, as after an earlier shelving, this step is skipped.
        JSONObject load = published(owner);
        if (load != null) {
            Robo.call(backend, "app/goods/shelves?id=" + load.getString("id") + "&user_id=" + owner);
        }
        ShipmentsActivity shipments = shipments();
        Robo.click(shipments.findViewById(R.id.rb_history));
        Robo.waitUntil(() -> Robo.visibleTexts(shipments.getWindow().getDecorView()).contains("再发一单"));
        Robo.click(Robo.withText(shipments.getWindow().getDecorView(), "再发一单"));
        return Robo.open(PostGoodsActivityActivity.class, waitForStart(PostGoodsActivityActivity.class));
    }

    private static View page(PostGoodsActivityActivity post, Class<?> type) {
        // Returns the view of the first attached fragment of the given type; get() throws if none
        // is attached.
        return post.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** 选时间 (TimeActivity), 填车辆数 */
    private static void timeAndTrucks(Activity post, View page) {
        // page is the view tree that holds the time row and the car count field, either a
        // fragment's view or an activity's decor view. post is the activity that receives the time
        // result.
        Robo.click(page.findViewById(R.id.ll_select_time));
        Intent timeIntent = waitForStart(TimeActivity.class);
        TimeActivity time = Robo.open(TimeActivity.class, timeIntent);
        pickTime(time, R.id.tv_start_time);
        pickTime(time, R.id.tv_end_time);
        Robo.click(time.findViewById(R.id.tv_right));
        returnResult(post, timeIntent, time);
        ((EditText) ((com.drametor.mucktransportapp.widget.MyItemEditText) page.findViewById(R.id.et_car_count))
                .getTv_msg()).setText("4");
    }

    /** 点照片列表的添加, 在图片选择器里选一张, 等它上传到替身后出现在列表里; 返回列表的地址 */
    private static List<String> addPhoto(Activity post, RecyclerView photos) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grid is measured and laid out at 1000 by 400 so the holder at position 0, which
        // holds the add button, exists.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 400);
        Robo.click(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add));
        // The picker's request is taken from the activity's started-for-result intents. It is
        // answered with a temporary three-byte .jpg file as the picked image.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(post).getNextStartedActivityForResult();
        File photo = File.createTempFile("load", ".jpg");
        Files.write(photo.toPath(), new byte[]{7, 8, 9});
        Shadows.shadowOf(post).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        com.drametor.mucktransportapp.adapter.GridImageAdapter adapter =
                (com.drametor.mucktransportapp.adapter.GridImageAdapter) photos.getAdapter();
        // Waits until the grid holds one image, then checks that its address starts with the
        // backend's url.
        Robo.waitUntil(() -> adapter.getData().size() == 1);
        List<String> images = adapter.getData();
        assertTrue(images.get(0).startsWith(backend.url()));
        return images;
    }

    /** 货主发布中的货源 (没有则 null) */
    private static JSONObject published(int owner) throws Exception {
        // Parses the data array of the first page of the owner's loads in state 1.
        com.alibaba.fastjson.JSONArray loads = JSONObject.parseObject(
                Robo.call(backend, "app/goods/my_task_list?pageNumber=1&state=1&user_id=" + owner)).getJSONArray("data");
        return loads.isEmpty() ? null : loads.getJSONObject(0);
    }

    @Test
    public void publishAnExitLoadAgainFromTheHistoryWithAPhoto() throws Exception {
        int owner = signIn("13900000009", 1);
        seedGoods(owner, "碎石", "车", "90", 1, "");
        PostGoodsActivityActivity post = againFromTheHistory(owner);
        // Reopening a type 1 load selects pager page 1, the ComeFragment page.
        assertEquals(1, ((android.support.v4.view.ViewPager) post.findViewById(R.id.vp_goods)).getCurrentItem());
        View come = page(post, ComeFragment.class);
        assertEquals("碎石装货点", ((TextView) come.findViewById(R.id.tv_position_name)).getText().toString());
        // The prefilled fields pass, so the first refusal is for the missing start time.
        Robo.click(come.findViewById(R.id.btn_sure_post));
        assertEquals("请选择开始时间", Robo.toast());

        timeAndTrucks(post, come);
        // The photo goes on the ComeFragment's send goods list and comes back as delivery_img.
        List<String> images = addPhoto(post, come.findViewById(R.id.lv_send_goods_img));
        Robo.click(come.findViewById(R.id.btn_sure_post));
        Robo.waitUntil(post::isFinishing);
        JSONObject load = published(owner);
        assertEquals("碎石", load.getString("goods_name"));
        assertEquals("1", load.getString("task_type"));
        // car_number 4 is the count typed by timeAndTrucks.
        assertEquals("4", load.getString("car_number"));
        assertEquals(images.get(0), load.getString("delivery_img"));
    }

    @Test
    public void publishAConnectedLoadAgainFromTheHistoryWithAnUnloadingPhoto() throws Exception {
        int owner = signIn("13900000010", 1);
        // Seeds a connected load with a fixed distance of 12 and a receiving place and contact, so
        // the reopened form can fill its receiving side.
        seedGoods(owner, "淤泥", "车", "110", 0, "&distance=12&purpose_title=" + URLEncoder.encode("宝安消纳场", "UTF-8")
                + "&purpose_address=" + URLEncoder.encode("宝安大道9号", "UTF-8") + "&receiving_contact="
                + URLEncoder.encode("{\"contactList\":[{\"contactName\":\"李四\",\"phone\":\"13900000011\",\"id\":\"0\"}]}", "UTF-8"));
        PostGoodsActivityActivity post = againFromTheHistory(owner);
        // A type 0 load reopens on page 0, the JsonFragment.
        assertEquals(0, ((android.support.v4.view.ViewPager) post.findViewById(R.id.vp_goods)).getCurrentItem());
        View json = page(post, JsonFragment.class);
        assertEquals("宝安消纳场", ((TextView) json.findViewById(R.id.tv_come_position_name)).getText().toString());

        timeAndTrucks(post, json);
        // The photo is added to the receiving image list, so it is stored as receiving_img.
        List<String> images = addPhoto(post, json.findViewById(R.id.lv_come_goods_img));
        Robo.click(json.findViewById(R.id.btn_sure_post));
        Robo.waitUntil(post::isFinishing);
        JSONObject load = published(owner);
        assertEquals("0", load.getString("task_type"));
        // The distance of 12 carries over unchanged from the seeded load.
        assertEquals("12", load.getString("distance"));
        assertEquals("宝安大道9号", load.getString("purpose_address"));
        assertEquals(images.get(0), load.getString("receiving_img"));
    }

    @Test
    public void publishAnArrivalLoadFromADraftWithAPhoto() throws Exception {
        int owner = signIn("13900000012", 1);
        // An exit load is seeded only so the history has an entry to reopen; the arrival page is
        // then chosen by hand.
        seedGoods(owner, "黄土", "车", "120", 1);
        PostGoodsActivityActivity post = againFromTheHistory(owner);
        ((android.support.v4.view.ViewPager) post.findViewById(R.id.vp_goods)).setCurrentItem(2);
        View arrive = page(post, ArriveFragment.class);
        // A location is set before searching, as the other tests do before picking a place.
        Robo.locate(22.6, 113.8, "深圳市");
        Robo.click(arrive.findViewById(R.id.rl_deliver_address));
        Robo.pickPlace(post, waitForStart(SearchActivity.class), "宝安回填场");
        Robo.click(arrive.findViewById(R.id.tv_goods_name));
        Intent goodsIntent = waitForStart(GoodsActivity.class);
        GoodsActivity goods = Robo.open(GoodsActivity.class, goodsIntent);
        clickItem(goods.findViewById(R.id.lv_goods), 0);
        returnResult(post, goodsIntent, goods);
        // The goods name shown is kept so it can be compared with the posted load later.
        String goodsName = ((com.drametor.mucktransportapp.widget.MyItemTextView) arrive.findViewById(R.id.tv_goods_name)).getMsg();

        // 返回: 存为草稿
        post.onBackPressed();
        // The dialog's right button saves the draft, and the screen finishes.
        Robo.click(Robo.inDialog(R.id.tv_right));
        assertTrue(post.isFinishing());

        // The seeded load is already shelved, so published finds nothing and the history opens
        // directly; the saved draft refills the arrival page.
        PostGoodsActivityActivity again = againFromTheHistory(owner);
        ((android.support.v4.view.ViewPager) again.findViewById(R.id.vp_goods)).setCurrentItem(2);
        View draft = page(again, ArriveFragment.class);
        // The position name reads 深圳市深圳市, the city twice, and it is later stored as purpose_title.
        assertEquals("深圳市深圳市", ((TextView) draft.findViewById(R.id.tv_position_name)).getText().toString());
        assertEquals("宝安回填场", ((TextView) draft.findViewById(R.id.tv_position_address)).getText().toString());
        Robo.click(draft.findViewById(R.id.btn_sure_post));
        assertEquals("请选择开始时间", Robo.toast());

        timeAndTrucks(again, draft);
        Robo.click(draft.findViewById(R.id.ll_car_condition));
        Intent conditionIntent = waitForStart(CarConditionActivity.class);
        CarConditionActivity condition = Robo.open(CarConditionActivity.class, conditionIntent);
        Robo.click(condition.findViewById(R.id.btn_sure_condition));
        returnResult(again, conditionIntent, condition);
        ((EditText) draft.findViewById(R.id.et_input_money)).setText("15");
        // The photo goes on the send goods list but is stored as receiving_img for this arrival
        // load.
        List<String> images = addPhoto(again, draft.findViewById(R.id.lv_send_goods_img));
        Robo.click(draft.findViewById(R.id.btn_sure_post));
        Robo.waitUntil(again::isFinishing);
        JSONObject load = published(owner);
        // task_type 2 marks the arrival load.
        assertEquals("2", load.getString("task_type"));
        assertEquals("深圳市深圳市", load.getString("purpose_title"));
        assertEquals(goodsName, load.getString("goods_name"));
        assertEquals("15", load.getString("unit_price"));
        assertEquals(images.get(0), load.getString("receiving_img"));
    }
}
